package com.cydano.pzplayer;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("false");
}
