/*
 * Loads several asset images into one BitmapTextureAtlas, each at the x,y given for its index, and
 * keeps one TextureRegion per image in the order of the asset array. loadTextures decodes and
 * places every image before it hands the atlas to the engine's texture manager. getTextureRegion
 * then reads the regions back by that same index.
 */
package com.alralio.gameutilsanengine;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Una textura con varias imagenes de assets, cada una en su posicion.
 */
public class AdvancedBitmapTextures {

	private final BaseGameActivity activity;
	private final BitmapTextureAtlas textureAtlas;
	private final ArrayList<TextureRegion> textureRegions = new ArrayList<TextureRegion>();

	public AdvancedBitmapTextures(BaseGameActivity activity, int width, int height) {
		this.activity = activity;
		this.textureAtlas = new BitmapTextureAtlas(width, height);
	}

	public void doLoad() {
		this.activity.getEngine().getTextureManager().loadTexture(this.textureAtlas);
	}

	// Cada imagen va a la posicion x,y de su indice en positions.
	public void loadTextures(String[] assets, int[][] positions) {
		// positions needs at least assets.length rows of two values each, or the loop throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < assets.length; i++) {
			try (InputStream in = this.activity.getAssets().open(assets[i])) {
				this.textureRegions.add(TextureRegionFactory.createFromSource(this.textureAtlas,
						new BitmapTextureAtlasSource(BitmapFactory.decodeStream(in)), positions[i][0], positions[i][1]));
			} catch (IOException e) {
				// An unreadable asset stops the loop: regions added before it stay in the list,
				// and the atlas is never handed to the engine.
				throw new IllegalArgumentException("No se puede leer " + assets[i], e);
			}
		}
		this.doLoad();
	}

	public BitmapTextureAtlas getTextureAtlas() {
		return this.textureAtlas;
	}

	public TextureRegion getTextureRegion(int index) {
		return this.textureRegions.get(index);
	}
}
