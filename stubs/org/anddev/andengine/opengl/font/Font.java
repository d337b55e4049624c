package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

/** Stand-in for AndEngine GLES1 (not served): a typeface at a size and colour; no glyphs are drawn. */
public class Font {

	public Font(final Typeface pTypeface, final float pSize, final int pColor) {
	}
}
