package org.anddev.andengine.engine.camera;

/** Stand-in for AndEngine GLES1 (not served): nothing is rendered, so the camera only takes its bounds. */
public class Camera {

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
