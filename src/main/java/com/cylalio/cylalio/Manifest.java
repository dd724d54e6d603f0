/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.cylalio.cylalio;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.cylalio.cylalio.permission.C2D_MESSAGE";
    }
}
