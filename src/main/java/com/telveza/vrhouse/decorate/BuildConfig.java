package com.telveza.vrhouse.decorate;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telveza.vrhouse.decorate";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "decoratev8";
  public static final int VERSION_CODE = 1303;
  public static final String VERSION_NAME = "3.6.3";
  public static final String google_ar_core = "1.18.0";
}
