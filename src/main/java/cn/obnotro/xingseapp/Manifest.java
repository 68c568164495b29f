/*
 * Holds one permission name string in nested class permission.
 */
package cn.obnotro.xingseapp;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.mirivex.app.permission.C2D_MESSAGE";
    }
}
