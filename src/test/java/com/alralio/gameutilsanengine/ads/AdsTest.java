/*
 * Checks the ad helpers under Robolectric, with AdsServerStandIn.start answering the ad and image
 * requests locally before each test; it does nothing once the server is already running. The tests
 * cover the house ad's data, the call count that decides when the interstitial slides in and out,
 * what a tap on it opens, an ad whose image can't be fetched, and the AdMob banner and
 * interstitial helper. run advances main-looper time so that animations and posted work finish. A
 * log under the Ads tag is taken as the sign that an AdMob interstitial was shown.
 */
package com.alralio.gameutilsanengine.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alralio.gameutilsanengine.UtilsSharedVariables;
import com.calsalio.zooland.activities.ZooActivityGame;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.time.Duration;

import adsserver.AdsServerStandIn;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * The store link that this app's house ad carries; both the data test and the tap test compare
	 * against it.
	 */
	private static final String HOUSE_AD_URL = "market://details?id=com.calsalio.thepuzz";

	private ZooActivityGame game;

	@Before
	public void startGame() throws Exception {
		AdsServerStandIn.start();
		this.game = Robolectric.buildActivity(ZooActivityGame.class).setup().get();
	}

	private static void run(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The house ad on a scene of its own, which the game's engine runs. */
	private AdsLib houseAd(final Scene scene) {
		// The scene becomes the engine's current scene before AdsLib is built. Each call makes a
		// new AdsLib with a new preferences wrapper and freshly loaded data, but always under the
		// same preferences name.
		this.game.getEngine().setScene(scene);
		return new AdsLib(this.game, scene, new UtilsSharedVariables(this.game, "zoolander"),
				new AdsConnection("zoolander").loadData());
	}

	/**
	 * Tests that rely on this clear ShadowLog first, so Ads logs from earlier steps don't count.
	 */
	private static boolean interstitialShown() {
		return !ShadowLog.getLogsForTag("Ads").isEmpty();
	}

	@Test
	public void loadDataGivesTheAppsHouseAdAndNullForAnUnknownApp() {
		final AdsData ad = new AdsConnection("zoolander").loadData();
		assertEquals("http://www.ads-server.example/android/img/interstitial.png", ad.getImage());
		assertEquals(HOUSE_AD_URL, ad.getUrl());
		assertEquals(3, ad.getTimes());
		// An app that the server doesn't know gives an empty data list, and loadData returns null
		// for it.
		assertNull(new AdsConnection("nobody").loadData());
	}

	@Test
	public void everyThirdCallSlidesTheAdInAndTheCountOutlivesItsVariables() {
		final Scene scene = new Scene();
		// Each of the first two AdsLib objects gets a single call. The third object shows the ad
		// on its own first call, so the count must be kept in the shared preferences, not in an
		// AdsLib field.
		houseAd(scene).doInterstitialPubli();
		houseAd(scene).doInterstitialPubli();
		final AdsLib ads = houseAd(scene);
		assertFalse(ads.getInterstitial().isVisible());
		ads.doInterstitialPubli();
		assertTrue(ads.getInterstitial().isVisible());
		assertEquals(480, ads.getInterstitial().getWidth(), 0);
		// 1.5 s of looper time lets the slide-in finish at y 0.
		run(1500);
		assertEquals(0, ads.getInterstitial().getY(), 0);
	}

	@Test
	public void closeSlidesTheAdOutAndALaterTapOpensItsUrlOnceItHasSlidOut() {
		final Scene scene = new Scene();
		final AdsLib ads = houseAd(scene);
		for (int i = 0; i < 3; i++) {
			ads.doInterstitialPubli();
		}
		run(1500);
		// A tap at 40,40 while the ad is shown closes it. After 700 ms the ad has slid down to y
		// 800, and no activity was started.
		scene.onSceneTouchEvent(TouchEvent.obtain(40, 40, MotionEvent.ACTION_DOWN));
		run(700);
		assertEquals(800, ads.getInterstitial().getY(), 0);
		assertNull(shadowOf(this.game).getNextStartedActivity());

		// Three more calls bring the ad back, showing that the count keeps running after the first
		// showing.
		for (int i = 0; i < 3; i++) {
			ads.doInterstitialPubli();
		}
		run(1500);
		// A tap in the middle, at 240,400, opens the URL only once the ad has slid out: nothing
		// has started at 300 ms, and the intent is there by 700 ms.
		scene.onSceneTouchEvent(TouchEvent.obtain(240, 400, MotionEvent.ACTION_DOWN));
		run(300);
		assertNull(shadowOf(this.game).getNextStartedActivity());
		run(400);
		final Intent opened = shadowOf(this.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(HOUSE_AD_URL, opened.getDataString());
	}

	@Test
	public void doAdAddsABannerAtTheGravityOnlyWhenShown() {
		final FrameLayout frame = new FrameLayout(this.game);
		final GUtilsAdsAdmob admob = new GUtilsAdsAdmob(this.game, frame);
		// With the show flag false, no view is added at all.
		admob.doAd("banner", AdSize.BANNER, Gravity.TOP, false);
		assertEquals(0, frame.getChildCount());
		admob.doAd("banner", AdSize.BANNER, Gravity.TOP, true);
		assertTrue(frame.getChildAt(0) instanceof AdView);
		// The banner's gravity is the requested one combined with CENTER_HORIZONTAL.
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, ((FrameLayout.LayoutParams) frame.getChildAt(0).getLayoutParams()).gravity);
	}

	@Test
	public void loadSplashShowsTheInterstitialOnTheUiThreadOnceItIsReady() throws InterruptedException {
		ShadowLog.clear();
		new GUtilsAdsAdmob(this.game, new FrameLayout(this.game)).doAdsInterstitialAndNormal("banner", "interstitial",
				AdSize.BANNER, Gravity.BOTTOM, true);
		// Waits up to about 5 s for work to be queued on the main looper. The check below then
		// proves nothing was shown before that queued work ran.
		for (int i = 0; i < 50 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(100);
		}
		assertFalse(interstitialShown());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitialShown());
	}

	@Test
	public void anAdWhoseImageCannotBeFetchedIsNeverShownAndLeavesTheSceneTouchable() {
		final Scene scene = new Scene();
		final AdsLib ads = new AdsLib(this.game, scene, new UtilsSharedVariables(this.game, "zoolander"),
				new AdsData("http://www.ads-server.example/android/img/missing.png", HOUSE_AD_URL, 1));
		ads.doInterstitialPubli();
		assertNull(ads.getInterstitial());
		assertFalse(scene.onSceneTouchEvent(TouchEvent.obtain(240, 400, MotionEvent.ACTION_DOWN)));
	}

	@Test
	public void doStopKeepsTheInterstitialFromShowing() {
		ShadowLog.clear();
		final GUtilsAdsAdmob admob = new GUtilsAdsAdmob(this.game, new FrameLayout(this.game));
		admob.doAdInterstitial("interstitial");
		// doStop right after the interstitial is requested; showInterstitial then returns false
		// and nothing is logged.
		admob.doStop();
		assertFalse(admob.showInterstitial());
		assertFalse(interstitialShown());
	}
}
