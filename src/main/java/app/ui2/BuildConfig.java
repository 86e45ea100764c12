package app.ui2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mobi.inland.sdk.adclub";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 90301;
  public static final String VERSION_NAME = "V9.3.1-bdfeed-beta1";
  public static final String FLAVOR = "";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.mobi.inland.sdk.adclub";
}
