// Stand-in for the link between a Surface and the SurfaceTexture it is made from, under Robolectric's native graphics (the platform's producer/consumer pair is native, and Robolectric's native Surface keeps no SurfaceTexture and no handle for one), as a Robolectric shadow over Robolectric's: the Surface keeps its SurfaceTexture until it is released, as Robolectric's legacy ShadowSurface does, so that a camera can fill it with frames.
package android.view;

import android.graphics.SurfaceTexture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = Surface.class, shadowPicker = ShadowTexturedNativeSurface.Picker.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowTexturedNativeSurface extends ShadowNativeSurface {
    @RealObject
    private Surface surface;
    private SurfaceTexture surfaceTexture;

    @Implementation
    protected void __constructor__(SurfaceTexture texture) {
        surfaceTexture = texture;
        Shadow.invokeConstructor(Surface.class, surface, ClassParameter.from(SurfaceTexture.class, texture));
    }

    /** The SurfaceTexture the Surface is made from, null once the Surface is released. */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    @Implementation
    protected void release() {
        surfaceTexture = null;
        super.release();
    }

    /** Legacy graphics keep Robolectric's ShadowSurface, native graphics this one. */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowSurface.class, ShadowTexturedNativeSurface.class);
        }
    }
}
