/*
 * Hosts the game screen: an AndEngine activity whose content view stacks the render surface under
 * an ad banner, whose engine uses a fixed 854 by 480 landscape camera, and whose scene is built
 * once in onLoadScene. The scene holds a scrollable background with the animal sprites attached to
 * it, plus a prompt text drawn on top. The graphics classes call this activity's getters to reach
 * the scene, background, animal group and text. Those fields must therefore be set in the order
 * onLoadScene sets them.
 */
package com.calsalio.zooland.activities;

import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.alralio.gameutilsanengine.GraphicsBitmapTextures;
import com.alralio.gameutilsanengine.ads.GUtilsAdsAdmob;
import com.calsalio.zooland.constants.ZooConstantsGeneric;
import com.calsalio.zooland.graphics.ZooGraphicsAnimals;
import com.calsalio.zooland.graphics.ZooGraphicsBackground;
import com.calsalio.zooland.graphics.ZooGraphicsTexts;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.FixedStepEngine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class ZooActivityGame extends BaseGameActivity {

	// ===========================================================
	// Fields
	// ===========================================================

	private Scene mGameScene;
	private ZooGraphicsBackground spriteBackground;
	private ZooGraphicsAnimals spritesAnimals;
	private ZooGraphicsTexts texts;
		
	private Camera mCamera;
	private GUtilsAdsAdmob utilAds;
	
	private boolean inicializado=false;
	
	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
	    final FrameLayout.LayoutParams frameLayoutLayoutParams = 
				new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

	    final AdView adView = new AdView(this, AdSize.BANNER, ZooConstantsGeneric.MY_AD_UNIT_ID);
		final FrameLayout.LayoutParams adViewLayoutParams = 
				new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL|Gravity.TOP);
		
		utilAds = new GUtilsAdsAdmob(this, frameLayout);
		utilAds.doAdInterstitial(ZooConstantsGeneric.MY_AD_UNIT_ID_INTERSTITIAL);
		
		adView.refreshDrawableState();
		adView.setVisibility(AdView.VISIBLE);
		
		adView.loadAd(new AdRequest());
		
		//Create the surfaceView
		mRenderSurfaceView = new RenderSurfaceView(this);
		// The engine returned by onLoadEngine must already exist here, since the surface view
		// renders through it.
		mRenderSurfaceView.setRenderer(mEngine);

		// Reuses the base class's surface layout params, so the surface is sized as
		// BaseGameActivity would size it by default.
		final FrameLayout.LayoutParams surfaceViewLayoutParams = 
				new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

		
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// Added after the surface, the banner is drawn above the game, at the top center.
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	@Override
	public Engine onLoadEngine() {
		mCamera = new Camera(0, 0, ZooConstantsGeneric.CAMERA_WIDTH, ZooConstantsGeneric.CAMERA_HEIGHT);
		// The true flag requests fullscreen; FillResolutionPolicy stretches the 854 by 480 camera
		// over the whole display without keeping its aspect ratio.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE,
				new FillResolutionPolicy(), mCamera);
		// Without this the sound manager that ZooGraphicsAnimal.loadSound uses is not available.
		engineOptions.setNeedsSound(true);
		
		// Updates advance in fixed steps of 1/60 s rather than by real frame time.
		return new FixedStepEngine(engineOptions, 60);
	}

	@Override
	public void onLoadResources() {

	}

	//Se crea la escena de juego, recibe los recursos cargados y es donde se trabaja
	//con ellos.
	@Override
	public Scene onLoadScene() {
		//Cada objeto que se crea, entra a formar parte de la pantalla que se está mostrando.		
		this.mGameScene = new Scene();
		// With binding on, the move and up events of a gesture go to the touch area that took its
		// down, so the background receives the release of a drag even when it ends elsewhere.
		this.mGameScene.setTouchAreaBindingEnabled(true);
				
		//Se crea el sprite con el fondo del juego.
		this.spriteBackground = new ZooGraphicsBackground(0, 0, new GraphicsBitmapTextures(this,
				 "grf/backgrounds/fondo_3.jpg", 2048, 512), this);
		this.mGameScene.attachChild( this.spriteBackground );
		
		
		// Must come after the background: its constructor reads the background width, attaches
		// each animal to it and registers each on mGameScene.
		this.spritesAnimals = new ZooGraphicsAnimals(this);
		this.texts = new ZooGraphicsTexts(this);
		this.mGameScene.attachChild(this.texts);
		// The text must exist before this call, which writes the first prompt through
		// getGraphicsTexts; it was attached after the background, so it draws above it.
		this.spritesAnimals.createRandomAnimal();
		
		// The animals registered themselves during their initialize, so the background is
		// registered after them.
		this.mGameScene.registerTouchArea(this.spriteBackground);
		
		return this.mGameScene;
	}
	
	//Obtenemos el sprite del fondo, para tocarlo.
	public ZooGraphicsBackground getSpriteBackground(){
		return this.spriteBackground;
	}
	
	//Obtenemos un objeto con todos los animales del juego.
	public ZooGraphicsAnimals getGraphicsAnimals(){
		return this.spritesAnimals;
	}
	
	public ZooGraphicsTexts getGraphicsTexts(){
		return this.texts;
	}
	
	public Scene getScene(){
		return this.mGameScene;
	}
	
	@Override
	public void onLoadComplete() {
	
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onDestroy() {		
		super.onDestroy();
		// doGarbage sets the animal list to null, and onLoadScene runs once, so the scene is only
		// released when the activity ends, if it was ever loaded.
		if (this.spritesAnimals != null) {
			this.spriteBackground.doGarbage();
			this.spritesAnimals.doGarbage();
		}
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}
	
}
