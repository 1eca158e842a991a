package com.galsavik.healthdevice;

public final class BuildConfig {
}
