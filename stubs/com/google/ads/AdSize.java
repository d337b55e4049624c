package com.google.ads;

/** Stand-in for the old AdMob SDK (not served): the size of a banner. */
public class AdSize {

	public static final AdSize BANNER = new AdSize();
}
