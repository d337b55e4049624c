package com.alralio.gameutilsanengine;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Fuente TrueType de assets, de un tamano y un color.
 */
public class GraphicsTrueType {

	private final Font font;

	public GraphicsTrueType(BaseGameActivity activity, String fontAsset, int size, int color) {
		this.font = new Font(Typeface.createFromAsset(activity.getAssets(), fontAsset), size, color);
	}

	public Font getFont() {
		return this.font;
	}
}
