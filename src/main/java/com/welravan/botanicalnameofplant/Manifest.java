/*
 * Holds the full name of this app's C2D_MESSAGE permission as a string constant.
 */
package com.welravan.botanicalnameofplant;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.welravan.botanicalnameofplant.permission.C2D_MESSAGE";
    }
}
