package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine GLES1 (not served): the base of the modifiers here. Each step gives it
 * some seconds; it uses what it needs and calls onModifierFinished once when it ends.
 */
public abstract class EntityModifier {

	private boolean mFinished;

	/** Returns the seconds used, less than pSecondsElapsed only when the modifier ended. */
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		final float secondsUsed = this.onAdvance(pSecondsElapsed, pItem);
		if (this.isDone()) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void reset() {
		this.mFinished = false;
	}

	protected abstract float onAdvance(float pSecondsElapsed, IEntity pItem);

	protected abstract boolean isDone();

	protected void onModifierFinished(final IEntity pItem) {
	}
}
