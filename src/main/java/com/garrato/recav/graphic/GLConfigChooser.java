/*
 * Selects an EGL configuration for a GLSurfaceView with 8-bit red, green and blue channels that
 * can render OpenGL ES 2. The public chooseConfig queries EGL twice: first for the number of
 * configs matching configSpec, then to fetch that many. It passes the array to the private
 * overload, which returns the first config that meets the size rules, and any failure along the
 * way throws IllegalArgumentException. outValue is a single scratch slot that every EGL query and
 * attribute read overwrites.
 */
package com.garrato.recav.graphic;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class GLConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private final int redSize;
    private final int greenSize;
    private final int blueSize;
    private int alphaSize;
    private int depthSize;
    private int stencilSize;
    private final int[] outValue;
    private final int[] configSpec;

    {
        redSize = 8;
        greenSize = 8;
        blueSize = 8;


        outValue = new int[]{0};


        // The spec is built in the initializer, so alpha, depth and stencil enter it at their
        // default of 0; the list is attribute/value pairs ending in EGL_NONE.
        configSpec = new int[]{EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize,
                EGL10.EGL_BLUE_SIZE, blueSize, EGL10.EGL_ALPHA_SIZE, alphaSize,
                EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize,
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
    }

    private final EGLConfig chooseConfig(EGL10 egl,
                                         EGLDisplay display,
                                         EGLConfig[] configs) {

        for (EGLConfig eglConfig : configs) {
            if (eglConfig != null) {
                int d = findConfigAttrib(egl, display, eglConfig, EGL10.EGL_DEPTH_SIZE);
                int s = findConfigAttrib(egl, display, eglConfig, EGL10.EGL_STENCIL_SIZE);
                // Depth and stencil only need to reach the minimums, but color sizes must match
                // exactly: with alphaSize 0, a config reporting alpha 8 is skipped even when its
                // depth of 24 passes.
                if (d >= depthSize && s >= stencilSize) {
                    int r = findConfigAttrib(egl, display, eglConfig, EGL10.EGL_RED_SIZE);
                    int g = findConfigAttrib(egl, display, eglConfig, EGL10.EGL_GREEN_SIZE);
                    int b = findConfigAttrib(egl, display, eglConfig, EGL10.EGL_BLUE_SIZE);
                    int a = findConfigAttrib(egl, display, eglConfig, EGL10.EGL_ALPHA_SIZE);
                    if (r == redSize && g == greenSize && b == blueSize && a == alphaSize) {
                        return eglConfig;
                    }
                }
            }
        }
        return null;
    }

    private final int findConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig eglConfig,
                                       int attribute) {
        // A failed query yields 0, which passes the depth and stencil checks but fails the 8-bit
        // color checks.
        return egl.eglGetConfigAttrib(display, eglConfig, attribute, outValue) ?
                outValue[0] : 0;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // With a null array and a size of 0, EGL only writes the number of matches into
        // outValue[0].
        if (!egl.eglChooseConfig(display, configSpec, null, 0, outValue))
            throw new IllegalArgumentException("eglChooseConfig failed");

        int numConfig = outValue[0];
        if (numConfig <= 0)
            throw new IllegalArgumentException("No configs match configSpec");

        EGLConfig[] configs = new EGLConfig[numConfig];
        if (!egl.eglChooseConfig(display, configSpec, configs, numConfig, outValue))
            throw new IllegalArgumentException("eglChooseConfig#2 failed");

        EGLConfig config = chooseConfig(egl, display, configs);

        if (config == null)
            throw new IllegalArgumentException("No config chosen");

        return config;
    }



}
