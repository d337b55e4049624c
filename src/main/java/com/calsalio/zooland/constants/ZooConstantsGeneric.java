/*
 * Holds shared constants: the 854 by 480 camera size used by the engine setup, background and
 * prompt text, a TIEMPO value, and the ad unit ids the activities pass to their ad views.
 */
package com.calsalio.zooland.constants;

public class ZooConstantsGeneric {

	// ===========================================================
	// Constants
	// ===========================================================

	public static final int CAMERA_WIDTH = 854;
	public static final int CAMERA_HEIGHT = 480;
	
	public static final int TIEMPO=30;
	
	public static final String MY_AD_UNIT_ID="YOUR_BANNER_AD_UNIT_ID";
	public static final String MY_AD_UNIT_ID_INTERSTITIAL="YOUR_INTERSTITIAL_AD_UNIT_ID";
}
