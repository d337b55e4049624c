package org.anddev.andengine.util.modifier.ease;

/** Stand-in for AndEngine GLES1 (not served): how far a modifier is, 0 at its start and 1 at its end. */
public interface IEaseFunction {

	IEaseFunction DEFAULT = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	float getPercentage(float pSecondsElapsed, float pDuration);
}
