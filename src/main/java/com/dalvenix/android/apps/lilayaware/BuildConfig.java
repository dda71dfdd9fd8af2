package com.dalvenix.android.apps.lilayaware;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dalvenix.android.apps.lilayaware";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0.80";

  public static final int VERSION_CODE = 10080;
}
