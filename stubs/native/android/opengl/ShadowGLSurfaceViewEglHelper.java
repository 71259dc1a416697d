// Stand-in for the EGL 1.0 display, context and window surface of a GLSurfaceView's render thread (javax.microedition EGL, whose calls are native), as a Robolectric shadow: each step succeeds and draws nothing.
package android.opengl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "android.opengl.GLSurfaceView$EglHelper", isInAndroidSdk = false)
public class ShadowGLSurfaceViewEglHelper {
    @Implementation
    protected void start() {
    }

    @Implementation
    protected boolean createSurface() {
        return true;
    }

    /** The renderer draws through GLES20's static calls; there is no GL 1 object to hand it. */
    @Implementation
    protected GL createGL() {
        return null;
    }

    @Implementation
    protected int swap() {
        return EGL10.EGL_SUCCESS;
    }

    @Implementation
    protected void destroySurface() {
    }

    @Implementation
    protected void finish() {
    }
}
