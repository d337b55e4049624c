package org.anddev.andengine.util.modifier.ease;

/** Stand-in for AndEngine GLES1 (not served): backs off a little at the start, overshoots a little at the end. */
public class EaseBackInOut implements IEaseFunction {

	private static final float OVERSHOOT = EaseBackOut.OVERSHOOT * 1.525f;
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		float t = 2 * pSecondsElapsed / pDuration;
		if (t < 1) {
			return 0.5f * t * t * ((OVERSHOOT + 1) * t - OVERSHOOT);
		}
		t -= 2;
		return 0.5f * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 2);
	}
}
