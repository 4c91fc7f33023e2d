package net.norlatec.easymemo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
