/*
 * Runs the app the way a launcher would and prints what it sees instead of asserting. It takes the
 * launch intent from the package manager, builds the activity that intent names, and prints the
 * two button labels and the class of the layout's last child. It also prints the news URL when
 * that dialog is showing. It then clicks play, builds the activity from the started intent,
 * advances the main looper by 4 s, and prints the target, the prompt, the background x and each
 * animal's name and position.
 */
package com.calsalio.zooland;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calsalio.zooland.activities.ZooActivityGame;
import com.calsalio.zooland.graphics.ZooGraphicsAnimal;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here (the README's start command): starts the launcher activity that the
 * manifest names, prints the menu, taps play and prints the game after 4 s of engine time.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ZooLaunch {

	@Test
	public void launch() throws Exception {
		final Application application = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the package declares no launcher activity,
		// and then the next line throws NullPointerException.
		final Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		final Activity menu = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		final Button play = (Button) menu.findViewById(R.id.boton_spanish);
		final LinearLayout layout = (LinearLayout) menu.findViewById(R.id.mainLayout);
		System.out.println("Menu " + menu.getClass().getSimpleName() + ": buttons \"" + play.getText() + "\" and \""
				+ ((Button) menu.findViewById(R.id.boton_english)).getText() + "\", banner "
				+ layout.getChildAt(layout.getChildCount() - 1).getClass().getSimpleName());
		final Dialog news = ShadowDialog.getLatestDialog();
		// Nothing is printed when no dialog is showing, as happens when the stored version already
		// matches the installed one.
		if (news != null && news.isShowing()) {
			System.out.println("Version dialog: " + shadowOf((WebView) news.findViewById(R.id.webView1)).getLastLoadedUrl());
		}

		play.performClick();
		final Intent started = shadowOf(application).getNextStartedActivity();
		final ZooActivityGame game = (ZooActivityGame) Robolectric.buildActivity(
				Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
		// 4 s covers the 3.1 s that ZooGameTest lets the animals take to land, so the printed y
		// values are their resting ones.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		System.out.println("Game " + game.getClass().getSimpleName() + ": target " + game.getGraphicsAnimals().getRandomAnimal()
				+ ", prompt \"" + game.getGraphicsTexts().getText() + "\", background x " + game.getSpriteBackground().getX());
		for (int i = 0; i < game.getSpriteBackground().getChildCount(); i++) {
			final Entity animal = game.getSpriteBackground().getChild(i);
			// Casts every child to ZooGraphicsAnimal; the format pads names to 9 characters and
			// prints positions with one decimal.
			System.out.printf("  %-9s x %7.1f  y %6.1f%n", ((ZooGraphicsAnimal) animal).getName(), animal.getX(), animal.getY());
		}
	}
}
