package org.anddev.andengine.engine.handler;

/** Stand-in for AndEngine GLES1 (not served): called by its entity on every engine step. */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
