package com.google.ads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the old AdMob SDK (not served): ready once loadAd was called; show() logs under the tag "Ads". */
public class InterstitialAd {

	private final String adUnitId;
	private volatile boolean ready;

	public InterstitialAd(final Activity activity, final String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(final AdRequest adRequest) {
		this.ready = true;
	}

	public boolean isReady() {
		return this.ready;
	}

	public void show() {
		Log.i("Ads", "interstitial shown " + this.adUnitId);
	}
}
