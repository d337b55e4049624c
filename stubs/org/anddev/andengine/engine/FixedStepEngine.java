package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;

/** Stand-in for AndEngine GLES1 (not served): an Engine that advances its scene in fixed steps. */
public class FixedStepEngine extends Engine {

	public FixedStepEngine(final EngineOptions pEngineOptions, final int pStepsPerSecond) {
		super(pEngineOptions, pStepsPerSecond);
	}
}
