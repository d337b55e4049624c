package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for AndEngine GLES1 (not served): no renderer; while started it steps its scene on the
 * main Looper, pStepsPerSecond times a second of the Looper's clock.
 */
public class Engine {

	private final EngineOptions mEngineOptions;
	private final int mStepsPerSecond;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final SoundManager mSoundManager = new SoundManager();
	private final TextureManager mTextureManager = new TextureManager();
	private Scene mScene;
	private long mStartTime;
	private long mSteps;

	/**
	 * Scene steps run here on the main Looper, each getting a fixed 1/pStepsPerSecond seconds.
	 * AndEngine instead ticks its updates from its own update thread, paced by its GL renderer.
	 */
	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			if (Engine.this.mScene != null) {
				Engine.this.mScene.onUpdate(1.0f / Engine.this.mStepsPerSecond);
			}
			Engine.this.mSteps++;
			Engine.this.scheduleStep();
		}
	};

	protected Engine(final EngineOptions pEngineOptions, final int pStepsPerSecond) {
		this.mEngineOptions = pEngineOptions;
		this.mStepsPerSecond = pStepsPerSecond;
	}

	public void start() {
		this.stop();
		this.mStartTime = SystemClock.uptimeMillis();
		this.mSteps = 0;
		this.scheduleStep();
	}

	public void stop() {
		this.mHandler.removeCallbacks(this.mStep);
	}

	private void scheduleStep() {
		this.mHandler.postAtTime(this.mStep, this.mStartTime + (this.mSteps + 1) * 1000 / this.mStepsPerSecond);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public SoundManager getSoundManager() {
		if (!this.mEngineOptions.needsSound()) {
			throw new IllegalStateException("EngineOptions.setNeedsSound(true) was not called");
		}
		return this.mSoundManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}
}
