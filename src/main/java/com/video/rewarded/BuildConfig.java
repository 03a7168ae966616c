package com.video.rewarded;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.video.rewarded";
  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 5;

  public static final String VERSION_NAME = "1.5";

  public static final String API_KEY = "Y28CN2dCNkpZP4R7KGo9DSqXZfTIHI99";

  public static final String API_URL = "YUhSMGNITTZMeTkyYVdSbGIzSmxkMkZ5WkM1cGJtWnZMdz09";
}
