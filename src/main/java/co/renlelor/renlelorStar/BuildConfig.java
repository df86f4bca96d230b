package co.renlelor.renlelorStar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.renlelor.renlelorStar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "0.6.15";
  public static final String INSTABUG_KEY = "YOUR_INSTABUG_KEY";
  public static final String S3_ACCESS_KEY = "YOUR_S3_ACCESS_KEY";
  public static final String S3_BUCKET = "renlelor";
  public static final String S3_SECRET_KEY = "YOUR_S3_SECRET_KEY";
  // The storage service the receipts go to: the backend stand-in on this machine (stubs/backend).
  public static final String S3_ENDPOINT = "http://127.0.0.1:30390";
}
