// Stand-in for the camera's stream (a camera fills the surfaces of its repeating request with frames; Robolectric's capture session sends none), as a Robolectric shadow over Robolectric's: while a repeating request runs, each of its surfaces made from a SurfaceTexture (Robolectric's ShadowSurface under legacy graphics, ShadowTexturedNativeSurface under native graphics keep it) is told of a new frame 30 times a second of the clock (SystemClock: Robolectric's), as the platform tells it, until the request stops, the session closes or the test that started it is over (its application is gone); the frames carry no picture.
package android.hardware.camera2.impl;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.ShadowTexturedNativeSurface;
import java.lang.ref.WeakReference;
import java.util.Collection;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
public class ShadowStreamingCameraCaptureSessionImpl extends ShadowCameraCaptureSessionImpl {
    private static final long FRAME_MS = 1000 / 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable stream;

    @Override
    @Implementation
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler callbackHandler)
            throws CameraAccessException {
        stopRepeating();
        Collection<Surface> targets = ReflectionHelpers.callInstanceMethod(request, "getTargets");
        Application device = RuntimeEnvironment.getApplication();
        stream = new Runnable() {
            @Override
            public void run() {
                if (device != RuntimeEnvironment.getApplication()) {
                    return;
                }
                for (Surface surface : targets) {
                    Object shadow = Shadow.extract(surface);
                    SurfaceTexture texture = shadow instanceof ShadowSurface && surface.isValid() ? ((ShadowSurface) shadow).getSurfaceTexture()
                            : shadow instanceof ShadowTexturedNativeSurface ? ((ShadowTexturedNativeSurface) shadow).getSurfaceTexture() : null;
                    if (texture != null) {
                        ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                                ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
                    }
                }
                handler.postDelayed(this, FRAME_MS);
            }
        };
        handler.postDelayed(stream, FRAME_MS);
        return super.setRepeatingRequest(request, callback, callbackHandler);
    }

    @Implementation
    protected void stopRepeating() {
        handler.removeCallbacks(stream);
    }

    @Override
    @Implementation
    protected void close() {
        stopRepeating();
        super.close();
    }
}
