package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Stand-in for AndEngine GLES1 (not served): runs its modifier again and again, pLoopCount times or forever. */
public class LoopEntityModifier extends EntityModifier {

	private static final int LOOP_CONTINUOUS = -1;

	private final EntityModifier mEntityModifier;
	private final int mLoopCount;
	private int mLoop;

	public LoopEntityModifier(final EntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS);
	}

	public LoopEntityModifier(final EntityModifier pEntityModifier, final int pLoopCount) {
		this.mEntityModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final IEntity pItem) {
		float secondsUsed = 0;
		while (!this.isDone()) {
			final float secondsStep = this.mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pItem);
			secondsUsed += secondsStep;
			if (!this.mEntityModifier.isFinished()) {
				break;
			}
			this.mLoop++;
			this.mEntityModifier.reset();
			if (secondsStep == 0) {
				break;
			}
		}
		return secondsUsed;
	}

	@Override
	protected boolean isDone() {
		return this.mLoop == this.mLoopCount;
	}

	@Override
	public void reset() {
		super.reset();
		this.mLoop = 0;
		this.mEntityModifier.reset();
	}
}
