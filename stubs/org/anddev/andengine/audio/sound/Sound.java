package org.anddev.andengine.audio.sound;

import android.util.Log;

/** Stand-in for AndEngine GLES1 (not served): plays nothing; play() logs its asset under the tag "Sound". */
public class Sound {

	private final String mAssetPath;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		Log.i("Sound", "play " + this.mAssetPath);
	}

	public void stop() {
	}

	public void release() {
	}
}
