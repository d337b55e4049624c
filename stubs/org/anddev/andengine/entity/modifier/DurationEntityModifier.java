package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for AndEngine GLES1 (not served): moves values from "from" to "to" over a duration, ending on "to". */
public abstract class DurationEntityModifier extends EntityModifier {

	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	protected DurationEntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final IEntity pItem) {
		final float secondsUsed = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += secondsUsed;
		// Once done, this stub forces the percentage to 1 so that span gives "to" exactly, whereas
		// AndEngine still runs the ease function on that last step.
		final float percentage = this.isDone() ? 1 : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		this.onSetValues(pItem, percentage);
		return secondsUsed;
	}

	@Override
	protected boolean isDone() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	@Override
	public void reset() {
		super.reset();
		this.mSecondsElapsed = 0;
	}

	protected static float span(final float pFrom, final float pTo, final float pPercentage) {
		return (pPercentage == 1) ? pTo : pFrom + (pTo - pFrom) * pPercentage;
	}

	protected abstract void onSetValues(IEntity pItem, float pPercentage);
}
