package co.renlelor.renlelorStar;

public final class Manifest {
  /**
   * Holds the custom permission name used for remote notification messages.
   */
  public static final class permission {
    /**
     * Permission to receive remote notifications from Google Play Services
     */
    public static final String C2D_MESSAGE = "co.renlelor.renlelorStar.permission.C2D_MESSAGE";
  }
}
