/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package cz.calvelor.housekeeping;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "cz.calvelor.housekeeping.permission.C2D_MESSAGE";
    }
}
