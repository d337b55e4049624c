package org.anddev.andengine.util.modifier.ease;

/** Stand-in for AndEngine GLES1 (not served): overshoots its end a little, then settles on it. */
public class EaseBackOut implements IEaseFunction {

	static final float OVERSHOOT = 1.70158f;
	private static final EaseBackOut INSTANCE = new EaseBackOut();

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration - 1;
		return t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1;
	}
}
