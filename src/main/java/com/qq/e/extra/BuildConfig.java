package com.qq.e.extra;

public final class BuildConfig {
 public static final boolean DEBUG = false;
 public static final String LIBRARY_PACKAGE_NAME = "com.qq.e.extra";
 public static final String BUILD_TYPE = "release";
 public static final String HX_SDK_VER = "10.6.4.3";
 public static final String VERSION_NAME = "1.0.0";
 public static final int VERSION_CODE = 100;
}
