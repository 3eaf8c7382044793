package com.mirivio.tallking.game;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jigsaw.puzzles.food.games";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "t013_Jigsaw_Food_gp_";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean IS_PRO = false;
  public static final String ImaProdaja = "Ne";
  public static final String ADM_banner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String ADM_IDINTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String ADM_REW_VIDEO = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String ADM_NATIVE_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final boolean ADS_INT_ENABLED = true;
  public static final String Notif_ID = "01011";
  public static final String fANALYTIC = "YOUR_ANALYTICS_API_KEY";
}
