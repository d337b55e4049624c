package com.google.ads;

/** Stand-in for the old AdMob SDK (not served): a request for an ad. */
public class AdRequest {
}
