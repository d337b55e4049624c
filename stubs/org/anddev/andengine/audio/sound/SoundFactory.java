package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Stand-in for AndEngine GLES1 (not served): a Sound of an asset, failing with IOException when the asset is missing. */
public class SoundFactory {

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Sound(pAssetPath);
	}
}
