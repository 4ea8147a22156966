package com.gardavan.ldzj2013hhb;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
