/*
 * Drives the whole game under Robolectric. It covers the menu activity with its full-screen flag,
 * sliding buttons, banner and once-per-version news dialog. It then covers the game activity with
 * its scrolling background, nine falling animals, target prompt and sounds. The helpers work on
 * the game's scene: touch sends raw TouchEvents to it, tap hits an animal's centre in screen
 * coordinates, and run moves the main looper's clock so animations and timers finish. Sounds are
 * checked through messages logged under the Sound tag, so tests clear ShadowLog before the step
 * they inspect.
 */
package com.calsalio.zooland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calsalio.zooland.activities.ZooActivityGame;
import com.calsalio.zooland.activities.ZooActivityMain;
import com.calsalio.zooland.graphics.ZooGraphicsAnimal;
import com.calsalio.zooland.graphics.ZooGraphicsBackground;
import com.google.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ZooGameTest {

	private static final String NEWS = "http://www.ads-server.example/android/news.php?app=zoolander";
	/** The visible top of each animal, in the order they are built (ZooGraphicsAnimals' coords). */
	private static final float[] FINAL_TOPS = { 280, 200, 260, 240, 140, 230, 260, 150, 270 };

	private ActivityController<ZooActivityGame> gameController;
	private ZooActivityGame game;

	private void startGame() {
		this.gameController = Robolectric.buildActivity(ZooActivityGame.class).setup();
		this.game = this.gameController.get();
	}

	/** The menu as onCreate leaves it, before a first draw ends the buttons' slide. */
	private static ZooActivityMain startMenu() {
		// Only create() runs here, and the news dialog already shows after that, so every call
		// repeats the version check.
		return Robolectric.buildActivity(ZooActivityMain.class).create().get();
	}

	private static void run(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void touch(final float x, final float y, final int action) {
		this.game.getScene().onSceneTouchEvent(TouchEvent.obtain(x, y, action));
	}

	private String target() {
		return this.game.getGraphicsAnimals().getRandomAnimal();
	}

	/**
	 * Every child of the background is cast to ZooGraphicsAnimal, so a child of another type would
	 * throw ClassCastException. An unknown name fails the test.
	 */
	private ZooGraphicsAnimal animal(final String name) {
		final ZooGraphicsBackground background = this.game.getSpriteBackground();
		for (int i = 0; i < background.getChildCount(); i++) {
			if (((ZooGraphicsAnimal) background.getChild(i)).getName().equals(name)) {
				return (ZooGraphicsAnimal) background.getChild(i);
			}
		}
		throw new AssertionError("no animal " + name);
	}

	/** A finger put down and lifted on the animal's centre, where the player sees it. */
	private void tap(final ZooGraphicsAnimal animal) {
		// Animals are children of the background, so their x is relative to it and the
		// background's x is added. y uses the animal's own y alone, which matches the screen only
		// while the background sits at y 0.
		final float x = this.game.getSpriteBackground().getX() + animal.getX() + animal.getWidth() / 2;
		final float y = animal.getY() + animal.getHeight() / 2;
		this.touch(x, y, MotionEvent.ACTION_DOWN);
		this.touch(x, y, MotionEvent.ACTION_UP);
	}

	private static List<String> sounds() {
		final List<String> sounds = new ArrayList<String>();
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
			sounds.add(item.msg);
		}
		return sounds;
	}

	@Test
	public void mainMenuIsFullScreenWithSlidingButtonsBannerAndNews() {
		final ZooActivityMain main = startMenu();
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(main.findViewById(R.id.boton_spanish).getAnimation() != null);
		assertTrue(main.findViewById(R.id.boton_english).getAnimation() != null);
		final LinearLayout layout = (LinearLayout) main.findViewById(R.id.mainLayout);
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
		// Exactly one line logged under AdView means a single banner was requested.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
		final Dialog news = ShadowDialog.getLatestDialog();
		assertTrue(news.isShowing());
		assertEquals(NEWS, shadowOf((WebView) news.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void versionDialogOnlyOnFirstStartOfEachVersionAndItsSpinnerStopsWithThePage() {
		startMenu();
		final Dialog news = ShadowDialog.getLatestDialog();
		final WebView web = (WebView) news.findViewById(R.id.webView1);
		assertEquals(View.VISIBLE, news.findViewById(R.id.progressBar1).getVisibility());
		// The WebViewClient's onPageFinished is called by hand here; until then the spinner stays
		// VISIBLE.
		shadowOf(web).getWebViewClient().onPageFinished(web, NEWS);
		assertEquals(View.GONE, news.findViewById(R.id.progressBar1).getVisibility());

		// A second start with the same versionCode shows no new dialog, because the stored version
		// already matches.
		startMenu();
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// Changing the installed versionCode to 2 makes the stored value differ, so the next start
		// shows the dialog again.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2;
		startMenu();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void playButtonSlidesOutAndStartsTheGameInANewTask() {
		final ZooActivityMain main = startMenu();
		final Button play = (Button) main.findViewById(R.id.boton_spanish);
		final Animation slideIn = play.getAnimation();
		play.performClick();
		// The click replaces the slide-in animation with a different one.
		assertNotSame(slideIn, play.getAnimation());
		final Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ZooActivityGame.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void otherButtonOpensTheOtherGameInTheStore() {
		final ZooActivityMain main = startMenu();
		main.findViewById(R.id.boton_english).performClick();
		final Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.calsalio.thepuzz", started.getDataString());
	}

	@Test
	public void gameShowsCentredBackgroundFallingAnimalsAndTheFirstTarget() {
		startGame();
		// The content view's first child is a frame holding the render surface first and the
		// banner second.
		final ViewGroup frame = (ViewGroup) ((ViewGroup) this.game.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
		assertTrue(frame.getChildAt(1) instanceof AdView);

		final ZooGraphicsBackground background = this.game.getSpriteBackground();
		assertSame(this.game.getScene(), this.game.getEngine().getScene());
		assertSame(this.game.getScene(), background.getParent());
		// -597 centres the background: with a background 2048 wide and a screen 854 wide, (854 -
		// 2048) / 2 = -597.
		assertEquals(-597, background.getX(), 0);
		assertEquals(9, background.getChildCount());
		final List<String> all = new ArrayList<String>();
		// Each array_animales entry holds the animal name after a |. The nine children must be
		// nine consecutive names, starting wherever the first child's name sits in that list.
		for (final String entry : this.game.getResources().getStringArray(R.array.array_animales)) {
			all.add(entry.split("\\|")[1]);
		}
		final int first = all.indexOf(((ZooGraphicsAnimal) background.getChild(0)).getName());
		for (int i = 0; i < 9; i++) {
			assertEquals(all.get(first + i), ((ZooGraphicsAnimal) background.getChild(i)).getName());
		}

		final String target = target();
		assertEquals("Encuentra " + target, this.game.getGraphicsTexts().getText());
		// The spoken prompt is played from sounds/es_ followed by the target name.
		assertTrue(sounds().contains("play sounds/es_" + target + ".ogg"));

		// 3.1 s of looper time lets the animals' fall and the prompt's move to y 10 both end.
		run(3100);
		for (int i = 0; i < 9; i++) {
			// Each animal ends 64 above its listed top; for example, the first one ends at 280 -
			// 64 = 216.
			assertEquals(FINAL_TOPS[i] - 64, background.getChild(i).getY(), 0);
		}
		assertEquals(10, this.game.getGraphicsTexts().getY(), 0);
		// Half a second later the first animal's x has changed by more than 0.5, so the animals
		// keep moving after they land.
		final float x = background.getChild(0).getX();
		run(500);
		assertNotEquals(x, background.getChild(0).getX(), 0.5f);
	}

	@Test
	public void touchingTheTargetPulsesItAndAsksForTheNextWithTheGoodSound() {
		startGame();
		run(3100);
		final String first = target();
		final ZooGraphicsAnimal animal = animal(first);
		ShadowLog.clear();
		tap(animal);
		final String next = target();
		assertNotEquals(first, next);
		assertEquals("Encuentra " + next, this.game.getGraphicsTexts().getText());
		// The next target's prompt sound is logged before the good sound.
		assertEquals(Arrays.asList("play sounds/es_" + next + ".ogg", "play sounds/good.ogg"), sounds());
		run(1000);
		// After 1 s the tapped animal is near scale 1.3, within 0.05.
		assertEquals(1.3f, animal.getScaleX(), 0.05f);
	}

	@Test
	public void touchingAnotherAnimalShakesItWithTheBadSoundAndKeepsTheTarget() {
		startGame();
		run(3100);
		final String target = target();
		final ZooGraphicsBackground background = this.game.getSpriteBackground();
		// Picks child 0, or child 1 when child 0 is the target, so the tapped animal is never the
		// target.
		final ZooGraphicsAnimal other = (ZooGraphicsAnimal) background.getChild(background.getChild(0) == animal(target) ? 1 : 0);
		ShadowLog.clear();
		tap(other);
		assertEquals(target, target());
		assertEquals(Arrays.asList("play sounds/bad.ogg"), sounds());
		run(100);
		// 100 ms in, the shake has turned the animal more than 1 degree away from 0; by 600 ms it
		// is back to exactly 0.
		assertNotEquals(0, other.getRotation(), 1);
		run(500);
		assertEquals(0, other.getRotation(), 0);
	}

	@Test
	public void targetsWalkAllNineAnimalsThenWrap() {
		startGame();
		final List<String> targets = new ArrayList<String>();
		// Ten correct taps with no run in between. The first nine targets are all different and
		// the tenth repeats the first, so targets go round the nine animals in a fixed order.
		for (int i = 0; i < 10; i++) {
			targets.add(target());
			tap(animal(target()));
		}
		assertEquals(9, new HashSet<String>(targets.subList(0, 9)).size());
		assertEquals(targets.get(0), targets.get(9));
	}

	@Test
	public void releasingADragGlidesTheBackgroundByTheDragEvenOffIt() {
		startGame();
		// The glide uses the x distance from press to release, 500 - 400 = 100, so -597 + 100 =
		// -497. The MOVE at 450 and the change in y don't add to it.
		touch(400, 450, MotionEvent.ACTION_DOWN);
		touch(450, 600, MotionEvent.ACTION_MOVE);
		touch(500, 600, MotionEvent.ACTION_UP);
		run(1100);
		assertEquals(-497, this.game.getSpriteBackground().getX(), 0);
	}

	@Test
	public void dragsStopAtBothEdgesOfTheBackground() {
		startGame();
		// A drag of 1000 to the right would pass 0 and is held at 0. A drag of 2000 to the left is
		// held at -(2048 - 854) = -1194, where the background's right edge meets the screen's
		// right edge.
		touch(100, 450, MotionEvent.ACTION_DOWN);
		touch(1100, 450, MotionEvent.ACTION_UP);
		run(1100);
		assertEquals(0, this.game.getSpriteBackground().getX(), 0);
		touch(1000, 450, MotionEvent.ACTION_DOWN);
		touch(-1000, 450, MotionEvent.ACTION_UP);
		run(1100);
		assertEquals(-(2048 - 854), this.game.getSpriteBackground().getX(), 0);
	}

	@Test
	public void comingBackToTheGameKeepsItPlayableAndEndingItTakesTheBackgroundAndAnimalsOffTheScene() {
		startGame();
		final ZooGraphicsBackground background = this.game.getSpriteBackground();
		// A full pause-to-resume cycle; a correct tap afterwards must still change the target.
		this.gameController.pause().stop().restart().start().resume();
		final String first = target();
		tap(animal(first));
		assertNotEquals(first, target());
		// Destroying the activity detaches the background from the scene, but its nine animals
		// stay attached to the background.
		this.gameController.pause().stop().destroy();
		assertNull(background.getParent());
		assertEquals(9, background.getChildCount());
	}
}
