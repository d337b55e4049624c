/*
 * Shows a downloaded interstitial ad in an AndEngine scene. The constructor fetches the image,
 * builds the hidden ad sprite and its close button, and registers both as touch areas.
 * doInterstitialPubli counts calls in the shared variables and slides the ad in on every
 * timesBean-th call. Tapping the ad slides it out and then opens its link, while close only slides
 * it out.
 */
package com.alralio.gameutilsanengine.ads;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;

import com.alralio.gameutilsanengine.AdvancedBitmapTextures;
import com.alralio.gameutilsanengine.BitmapTextureAtlasSource;
import com.alralio.gameutilsanengine.GraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.UtilsSharedVariables;

import java.io.IOException;
import java.net.URL;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.ease.EaseBackInOut;

public class AdsLib {

	private final Scene mGameScene;
	private GraphicsSpriteAndEngine interstitial;
	private GraphicsSpriteAndEngine close;
	private final UtilsSharedVariables shared;
	private final int timesBean;
	/**
	 * Set by the close button and cleared on each show; while true, taps on the ad do not open the
	 * link.
	 */
	private boolean cerrando = false;
	private boolean attached = false;

	public AdsLib(final BaseGameActivity activity, final Scene mGameScene,
			final UtilsSharedVariables shared, final AdsData bean) {
		this.mGameScene = mGameScene;
		this.shared = shared;
		this.timesBean = bean.getTimes();
		AdvancedBitmapTextures utilTextures;
		// Any IOException, including a failed image download, leaves interstitial and close null,
		// which doInterstitialPubli checks before showing.
		try {
			// This atlas receives the downloaded image at its origin; the close icon gets its own
			// 64x64 atlas below.
			utilTextures = new AdvancedBitmapTextures(activity, 512, 1024);
			utilTextures.doLoad();

			int interstitialX = 1000;
			int interstitialY = 2000;
			int closeWidth = 64;
			int closeHeight = 64;

			AdvancedBitmapTextures textures = new AdvancedBitmapTextures(
					activity, closeWidth, closeHeight);

			String imgs[] = { "grf/ads/close.png"};
			int[][] tiles = {{0,0}};
			textures.loadTextures(imgs, tiles);

			// The interstitial image is downloaded from the URL given by the ads server
			this.interstitial = new GraphicsSpriteAndEngine(interstitialX,
					interstitialY, TextureRegionFactory
							.createFromSource(utilTextures.getTextureAtlas(),
									new BitmapTextureAtlasSource(
											BitmapFactory
													.decodeStream(new URL(
															bean.getImage())
															.openConnection()
															.getInputStream())),
									0, 0), 0) {

				@Override
				public boolean onAreaTouched(final TouchEvent e, float pX,
						float pY) {
					if (e.getAction() == MotionEvent.ACTION_DOWN) {
						MoveModifier moveOut;
						Log.d("ADS", "Voy a la publi");
						if (!cerrando) {
							// Slides the ad down by its own height over 0.6 s; the link opens only
							// when that slide finishes.
							moveOut = new MoveModifier(0.6f, 0, 0, 0,
									this.getHeight(),
									EaseBackInOut.getInstance()) {
								@Override
								protected void onModifierFinished(
										IEntity pItem) {
									activity.startActivity(new Intent(
											Intent.ACTION_VIEW, Uri.parse(bean
													.getUrl())));
								}
							};
							this.registerEntityModifier(moveOut);
						}
					}
					return false;
				}
			};

			interstitial.setZIndex(10000);
			interstitial.setIgnoreUpdate(true);
			interstitial.setVisible(false);

			this.close = new GraphicsSpriteAndEngine(15, 15,
					textures.getTextureRegion(0), interstitial.getZIndex() + 1) {

				@Override
				public boolean onAreaTouched(final TouchEvent e, float pX,
						float pY) {
					if (e.getAction() == MotionEvent.ACTION_DOWN) {
						Log.d("ADS", "Cierro publicidad");
						// Keeps the ad's own handler from opening the link as it slides away;
						// close, being the ad's child, moves with it.
						cerrando = true;
						MoveModifier moveOut = new MoveModifier(0.6f, 0, 0, 0,
								interstitial.getHeight(),
								EaseBackInOut.getInstance());
						interstitial.registerEntityModifier(moveOut);
					}
					return false;
				}
			};
			this.close.setZIndex(interstitial.getZIndex() + 1);
			this.close.setIgnoreUpdate(true);
			this.close.setVisible(false);

			mGameScene.registerTouchArea(this.close);
			mGameScene.registerTouchArea(this.interstitial);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void doInterstitialPubli() {
		// The counter lives in the shared variables, so it keeps counting across AdsLib instances
		// that share them.
		int timesInterstitial = shared.getVariableInt("timesInterstitial") + 1;
		shared.setVariableInt("timesInterstitial", timesInterstitial);

		boolean noLanzar = false;

		// With timesBean 3 the counter goes 1, 2, 3 and the ad shows on the third call, then the
		// sixth; timesBean must be non-zero for the modulo.
		Log.d("ADS", "Ento en doInterstitialPubli con times:"+timesInterstitial+" timeBean:"+this.timesBean);
		
		// Without its image the ad was never built, and is never shown
		if (this.interstitial != null && ((timesInterstitial % this.timesBean == 0) || noLanzar)) {
			MoveModifier moveIn;
			if (!attached) {
				attached = true;
				this.interstitial.attachChild(this.close);
				this.mGameScene.attachChild(this.interstitial);
			}
			// Starts one ad-height down and ends at y 0 over 1.4 s, undoing any earlier slide-out.
			moveIn = new MoveModifier(1.4f, 0, 0, interstitial.getHeight(), 0,
					EaseBackInOut.getInstance());
			Log.d("ADS", "Muestro la publi");
			// Re-enables tap-to-open and resumes updates so the modifier registered below actually
			// runs.
			cerrando = false;
			interstitial.setIgnoreUpdate(false);
			close.setIgnoreUpdate(false);

			close.setVisible(true);

			interstitial.setVisible(true);
			interstitial.registerEntityModifier(moveIn);

		}
	}

	public Sprite getClose() {
		return close;
	}

	public Sprite getInterstitial() {
		return interstitial;
	}

}
