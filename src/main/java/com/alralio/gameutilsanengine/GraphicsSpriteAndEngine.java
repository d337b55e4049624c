package com.alralio.gameutilsanengine;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Sprite de AndEngine a partir de una textura ya cargada en el motor.
 */
public class GraphicsSpriteAndEngine extends Sprite {

	public GraphicsSpriteAndEngine(float pX, float pY, GraphicsBitmapTextures pTextures) {
		super(pX, pY, pTextures.getTextureRegion());
	}

	public GraphicsSpriteAndEngine(float pX, float pY, TextureRegion pTextureRegion, int zIndex) {
		super(pX, pY, pTextureRegion);
		this.setZIndex(zIndex);
	}

	// Quita el sprite, con sus hijos, de la escena.
	public void doGarbage() {
		this.detachSelf();
	}
}
