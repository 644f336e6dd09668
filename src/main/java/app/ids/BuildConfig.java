package app.ids;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldenix.talvaren";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 127;
  public static final String VERSION_NAME = "2.2.5";
  public static final Boolean IS_REAL_SERVER = true;
  public static final int TEST_VERSION = 1;
  public static final String REQUIRED_SERVER_VERSION = "0.62.0";
  public static final String RECOMMENDED_SERVER_VERSION = "0.63.0";
}
