// Stand-in for the window surface under a GLSurfaceView (the device's compositor hands it over; Robolectric's SurfaceView has none), as a Robolectric shadow: once the view is laid out, it is told its surface is there and its size, so its render thread runs; the surface shows nothing.
package android.opengl;

import android.content.Context;
import android.graphics.PixelFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(GLSurfaceView.class)
public class ShadowWindowGLSurfaceView extends ShadowGLSurfaceView {
    @RealObject
    private GLSurfaceView view;
    private boolean created;

    @Override
    @Implementation
    protected void __constructor__(Context context) {
        super.__constructor__(context);
        // The view's own constructor, which Robolectric's shadow leaves out (its render thread needs the view's fields).
        Shadow.invokeConstructor(GLSurfaceView.class, view, ClassParameter.from(Context.class, context));
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (!created) {
                created = true;
                view.surfaceCreated(view.getHolder());
            } else if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                return;
            }
            view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, right - left, bottom - top);
        });
    }
}
