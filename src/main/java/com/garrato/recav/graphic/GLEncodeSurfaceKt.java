/*
 * Holds one private constant equal to the recordable attribute that GLEncodeSurface passes as a
 * literal.
 */
package com.garrato.recav.graphic;

public final class GLEncodeSurfaceKt {
    private static final int EGLXT_EGL_RECORDABLE_ANDROID = 12610;
}
