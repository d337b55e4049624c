package org.anddev.andengine.opengl.texture.atlas.bitmap;

/** Stand-in for AndEngine GLES1 (not served): a texture of the given size; nothing goes to a GPU. */
public class BitmapTextureAtlas {

	public BitmapTextureAtlas(final int pWidth, final int pHeight) {
	}
}
