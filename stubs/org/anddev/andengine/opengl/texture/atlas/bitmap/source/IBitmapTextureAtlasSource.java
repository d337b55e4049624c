package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

/** Stand-in for AndEngine GLES1 (not served): an image that is put into a texture atlas. */
public interface IBitmapTextureAtlasSource {

	int getWidth();

	int getHeight();
}
