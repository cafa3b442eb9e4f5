/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package www.myjio.com.jiotvchannel;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="www.myjio.com.jiotvchannel.permission.C2D_MESSAGE";
    }
}
