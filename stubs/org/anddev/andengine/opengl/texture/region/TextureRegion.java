package org.anddev.andengine.opengl.texture.region;

/** Stand-in for AndEngine GLES1 (not served): the part of a texture atlas that one image takes. */
public class TextureRegion {

	private final int mWidth;
	private final int mHeight;

	TextureRegion(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
