/*
 * Puts one asset into its own atlas of the given size at 0,0 through AdvancedBitmapTextures, which
 * also loads that atlas into the engine, and keeps only the region at index 0.
 */
package com.alralio.gameutilsanengine;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Una imagen de assets en su propia textura, cargada en el motor.
 */
public class GraphicsBitmapTextures {

	private final TextureRegion textureRegion;

	public GraphicsBitmapTextures(BaseGameActivity activity, String asset, int atlasWidth, int atlasHeight) {
		AdvancedBitmapTextures textures = new AdvancedBitmapTextures(activity, atlasWidth, atlasHeight);
		textures.loadTextures(new String[] { asset }, new int[][] { { 0, 0 } });
		this.textureRegion = textures.getTextureRegion(0);
	}

	public TextureRegion getTextureRegion() {
		return this.textureRegion;
	}
}
