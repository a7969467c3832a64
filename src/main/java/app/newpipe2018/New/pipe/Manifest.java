/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package app.newpipe2018.New.pipe;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "app.newpipe2018.New.pipe.permission.C2D_MESSAGE";
  }
}
