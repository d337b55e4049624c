package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/** Stand-in for the old AdMob SDK (not served): an empty banner view; loadAd logs the request under the tag "AdView". */
public class AdView extends View {

	private final String adUnitId;

	public AdView(final Activity activity, final AdSize adSize, final String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
	}

	public void loadAd(final AdRequest adRequest) {
		Log.i("AdView", "banner requested " + this.adUnitId);
	}
}
