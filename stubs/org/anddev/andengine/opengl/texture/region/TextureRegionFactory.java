package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** Stand-in for AndEngine GLES1 (not served): the region that a source takes at x,y in an atlas, as large as the source. */
public class TextureRegionFactory {

	public static TextureRegion createFromSource(final BitmapTextureAtlas pTextureAtlas,
			final IBitmapTextureAtlasSource pTextureAtlasSource, final int pTexturePositionX, final int pTexturePositionY) {
		return new TextureRegion(pTextureAtlasSource.getWidth(), pTextureAtlasSource.getHeight());
	}
}
