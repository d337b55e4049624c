package com.calsalio.zooland;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
