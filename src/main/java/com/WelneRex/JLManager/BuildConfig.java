package com.WelneRex.JLManager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.WelneRex.JLManager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.2.1";
}
