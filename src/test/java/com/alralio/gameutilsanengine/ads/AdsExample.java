/*
 * Runs the ad flow end to end under Robolectric and prints what happens instead of asserting. It
 * fetches the house ad for the app and calls doInterstitialPubli until the interstitial becomes
 * visible. It then lets the slide run, taps the ad and prints the URL the tap opened. Last, it
 * puts the AdMob banner on a FrameLayout and waits for the first log under the Ads tag.
 */
package com.alralio.gameutilsanengine.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alralio.gameutilsanengine.UtilsSharedVariables;
import com.calsalio.zooland.activities.ZooActivityGame;
import com.calsalio.zooland.constants.ZooConstantsGeneric;
import com.google.ads.AdSize;

import java.time.Duration;

import adsserver.AdsServerStandIn;

import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The library's example (the README's example command): the house ad from the ads-server
 * stand-in on the game's scene, then the AdMob helper on a FrameLayout.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class AdsExample {

	@Test
	public void example() throws Exception {
		AdsServerStandIn.start();
		final ZooActivityGame game = Robolectric.buildActivity(ZooActivityGame.class).setup().get();
		final AdsData ad = new AdsConnection("zoolander").loadData();
		System.out.println("House ad: " + ad.getImage() + ", opens " + ad.getUrl() + ", every " + ad.getTimes() + " calls");

		final AdsLib ads = new AdsLib(game, game.getScene(), new UtilsSharedVariables(game, "zoolander"), ad);
		int calls = 0;
		// The loop has no upper bound, so it ends only once a call shows the ad; calls counts how
		// many that took.
		while (!ads.getInterstitial().isVisible()) {
			ads.doInterstitialPubli();
			calls++;
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		System.out.println("Shown after " + calls + " calls, at y " + ads.getInterstitial().getY());
		game.getScene().onSceneTouchEvent(TouchEvent.obtain(240, 700, MotionEvent.ACTION_DOWN));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("Tap opens " + shadowOf(game).getNextStartedActivity().getDataString());

		final FrameLayout frameLayout = new FrameLayout(game);
		new GUtilsAdsAdmob(game, frameLayout).doAdsInterstitialAndNormal(ZooConstantsGeneric.MY_AD_UNIT_ID,
				ZooConstantsGeneric.MY_AD_UNIT_ID_INTERSTITIAL, AdSize.BANNER, Gravity.BOTTOM, true);
		System.out.println("AdMob banner added: " + frameLayout.getChildAt(0).getClass().getSimpleName());
		// Polls at most 50 times, 100 ms apart, which is about 5 s in all, and drains the main
		// looper each time so that work queued on it can run.
		for (int i = 0; i < 50 && ShadowLog.getLogsForTag("Ads").isEmpty(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// get(0) throws IndexOutOfBoundsException if nothing was logged under Ads before the
		// polling gave up.
		System.out.println("AdMob: " + ShadowLog.getLogsForTag("Ads").get(0).msg);
	}
}
