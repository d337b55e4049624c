package com.google.ads;

import android.app.Activity;
import android.view.View;

/** Stand-in for the old AdMob SDK (not served): an empty banner view; loadAd loads nothing. */
public class AdView extends View {

	public AdView(final Activity activity, final AdSize adSize, final String adUnitId) {
		super(activity);
	}

	public void loadAd(final AdRequest adRequest) {
	}
}
