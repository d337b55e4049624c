package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine GLES1 (not served): nothing is rendered, so it holds nothing. */
public class FillResolutionPolicy {
}
