package com.ixmelio.netquicken;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixmelio.netquicken";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "main_app";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "3.0";
}
