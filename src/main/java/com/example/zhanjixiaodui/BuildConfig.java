package com.example.zhanjixiaodui;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
