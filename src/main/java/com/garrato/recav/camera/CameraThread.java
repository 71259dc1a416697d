/*
 * Runs a camera2 preview on its own looper thread and renders it into the given SurfaceTexture.
 * createHandler starts the thread and waits until run has built a CameraHandler, and calls through
 * that handler run startPreview and stopPreview on this thread. Start picks a camera with the
 * requested facing, chooses an output size and opens it. The device, session and repeating-request
 * steps then chain through callbacks in that order, and each reports any failure through Callback.
 */
package com.garrato.recav.camera;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.garrato.recav.utils.SyncUtilKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CameraThread extends Thread {

  /**
   * onPreviewStart fires once the repeating request is set, onPreviewError for a failure anywhere
   * in the chain, and onPreviewStop after the looper quits.
   */
  public interface Callback {
    void onPreviewStart(Size cameraSize, int cameraOrientation);
    void onPreviewStop();
    void onPreviewError(Exception e);
  }

  public CameraThread(
      int screenOrientation,
      SurfaceTexture surfaceTexture,
      CameraManager cameraManager,
      CameraFacing cameraFacing,
      Callback callback) {
    this.screenOrientation = screenOrientation;
    this.surfaceTexture = surfaceTexture;
    this.cameraManager = cameraManager;
    this.cameraFacing = cameraFacing;
    this.callback = callback;
  }

  private final int screenOrientation;
  private final SurfaceTexture surfaceTexture;
  private final CameraManager cameraManager;
  private final CameraFacing cameraFacing;
  private final Callback callback;
  /**
   * Guards the handoff of handler from run to createHandler.
   */
  private final Object lock = new Object();

  /**
   * A handoff slot: run sets it on this thread, and createHandler reads it and clears it.
   */
  private CameraHandler handler;
  private CameraDevice cameraDevice;
  private CameraCaptureSession captureSession;
  private CaptureRequest.Builder requestBuilder;
  /**
   * Chosen in startPreview, then used by createCaptureSession for the buffer size and passed to
   * onPreviewStart.
   */
  private Size cameraSize;
  private int sensorOrientation;

  private final CameraDevice.StateCallback cameraDeviceCallback = new CameraDevice.StateCallback() {
    @Override
    public void onError(CameraDevice camera, int error) {
      // The device is closed and its field nulled, so a later stopPreview skips closing it again;
      // the looper keeps running until a stop message.
      camera.close();
      cameraDevice = null;
      if (callback != null) {
        callback.onPreviewError(new Exception("CameraDevice error " + error));
      }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
      camera.close();
      cameraDevice = null;
      if (callback != null) {
        callback.onPreviewError(new Exception("CameraDevice is disconnected"));
      }
    }

    @Override
    public void onOpened(CameraDevice camera) {
      // Stored before createCaptureSession, because that method reads cameraDevice.
      cameraDevice = camera;
      createCaptureSession();
    }
  };

  private final CameraCaptureSession.StateCallback captureSessionCallback = new CameraCaptureSession.StateCallback(
    ) {
    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
      if (callback != null) {
        callback.onPreviewError(new Exception("CameraCaptureSession creation failed"));
      }
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
      // Stored first because requestRepeatingPreview reads captureSession.
      captureSession = session;
      requestRepeatingPreview();
    }
  };

  /**
   * Sizes the texture buffer to cameraSize before wrapping it in a Surface, so frames arrive at
   * the chosen resolution. It then builds a TEMPLATE_RECORD request aimed at that surface and asks
   * for a session with that single output. A failure at either step is logged and reported, and
   * the chain stops there.
   */
  private void createCaptureSession() {
    surfaceTexture.setDefaultBufferSize(cameraSize.getWidth(), cameraSize.getHeight());
    Surface surface = new Surface(surfaceTexture);
    try {
      requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
      requestBuilder.addTarget(surface);
    } catch (Exception e) {
      e.printStackTrace();
      Callback callback = this.callback;
      if (callback != null) {
        callback.onPreviewError(e);
      }
      return;
    }
    try {
      cameraDevice.createCaptureSession(Collections.singletonList(surface),
          captureSessionCallback, null);
    } catch (Exception e) {
      e.printStackTrace();
      Callback callback = this.callback;
      if (callback != null) {
        callback.onPreviewError(e);
      }
    }
  }

  /**
   * Keeps only sizes with exactly the requested aspect ratio, taken after any swap. It returns the
   * smallest of those, by area, whose width reaches the request; failing that, the largest
   * narrower one; failing that, the first supported size whatever its ratio.
   */
  private Size getClosestSupportedSize(Size[] supportedSizes, int width, int height) {
    List<Size> bigEnough = new ArrayList<>();
    List<Size> notBigEnough = new ArrayList<>();

    int w = width;
    int h = height;
    boolean flipSize = false;
    // Orientations of 0 or 180 count as portrait, for the screen and the sensor alike.
    boolean screenIsPortrait =
        (screenOrientation == 0)
            || (screenOrientation == 180);
    boolean cameraIsPortrait =
        (sensorOrientation == 0) || (sensorOrientation == 180);
    // Swap the requested dimensions when the sensor is rotated relative to the screen.
    if (screenIsPortrait != cameraIsPortrait) {
      flipSize = true;
    }
    // For example, screen 0 with sensor 90 turns a 1080x1920 request into w=1920, h=1080.
    if (flipSize) {
      int tmpWidth = w;
      w = h;
      h = tmpWidth;
    }

    for (Size supportedSize : supportedSizes) {
      // Cross-multiplying compares ratios without division. With w=1920 and h=1080, 1280x720
      // matches (1280*1080 == 720*1920 == 1382400), while 1440x1080 does not (1555200 vs 2073600).
      if (supportedSize.getWidth() * h == supportedSize.getHeight() * w) {
        // Only width is checked, since a matching ratio makes height follow.
        if (supportedSize.getWidth() >= w) {
          bigEnough.add(supportedSize);
        } else {
          notBigEnough.add(supportedSize);
        }
      }
    }

    Size size;
    if (!bigEnough.isEmpty()) {
      // With w=1920, both 1920x1080 and 3840x2160 qualify and the smaller area wins; if only
      // 1280x720 matched, max picks it.
      size = Collections.min(bigEnough, new AreaComparator());
    } else if (!notBigEnough.isEmpty()) {
      size = Collections.max(notBigEnough, new AreaComparator());
    } else {
      // An empty array makes this index throw; startPreview catches that and reports it through
      // onPreviewError.
      return supportedSizes[0];
    }

    return size;
  }

  /**
   * onPreviewStart is called only after setRepeatingRequest succeeds, and it receives the raw
   * sensor orientation, not one combined with screenOrientation.
   */
  private void requestRepeatingPreview() {
    requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
    try {
      // With a null listener and handler, no per-frame capture results are delivered.
      captureSession.setRepeatingRequest(requestBuilder.build(), null, null);
    } catch (Exception e) {
      e.printStackTrace();
      Callback callback = this.callback;
      if (callback != null) {
        callback.onPreviewError(e);
      }
      return;
    }
    Callback callback = this.callback;
    if (callback != null) {
      callback.onPreviewStart(cameraSize, sensorOrientation);
    }
  }

  // Starts the thread and blocks until its looper handler has been created.
  public final CameraHandler createHandler() {
    CameraHandler handler;
    // Starting the thread while holding lock means run's synchronized block, which creates the
    // handler, cannot complete before this thread gives up lock.
    synchronized (lock) {
      start();
      SyncUtilKt.wait(lock);
      handler = this.handler;
      // If woken with no handler set, this fails with NullPointerException instead of returning
      // null.
      if (handler == null) {
        throw new NullPointerException();
      }
    }
    // The slot is cleared once its value is in hand, so the caller holds the handler from here on.
    this.handler = null;
    return handler;
  }

  @Override
  public void run() {
    // Must come before building CameraHandler, since a Handler made without a looper argument
    // binds to the current thread's looper.
    Looper.prepare();
    synchronized (lock) {
      handler = new CameraHandler(this);
      SyncUtilKt.notify(lock);
    }
    // Processes messages until CameraHandler quits the looper on stop; onPreviewStop follows only
    // then.
    Looper.loop();
    Callback callback = this.callback;
    if (callback != null) {
      callback.onPreviewStop();
    }
  }

  @SuppressLint("MissingPermission")
  public final void startPreview(int width, int height) {
    // This check sits outside the try, so a bad size throws to the caller instead of going through
    // onPreviewError.
    if (width <= 0 || height <= 0) {
      throw new IllegalArgumentException(
          "Preview size " + width + "x" + height + " is invalid, width and height MUST be positive.");
    }
    try {
      String[] cameraIdList = cameraManager.getCameraIdList();
      for (String cameraId : cameraIdList) {
        CameraCharacteristics cameraCharacteristics = cameraManager
                                                          .getCameraCharacteristics(cameraId);
        Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        Integer sensorOrientation = cameraCharacteristics
                                        .get(CameraCharacteristics.SENSOR_ORIENTATION);
        StreamConfigurationMap map =
            cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Takes the first camera whose facing matches and which reports both an orientation and a
        // stream map; if none does, nothing opens and no callback fires.
        if (map != null
                && sensorOrientation != null
                && lensFacing != null
                && lensFacing == cameraFacing.getFacing()) {
          this.sensorOrientation = sensorOrientation;
          Size[] supportedSizes = map.getOutputSizes(SurfaceTexture.class);
          this.cameraSize = getClosestSupportedSize(supportedSizes, width, height);
          // Opening is asynchronous: with a null handler, cameraDeviceCallback runs on the calling
          // thread's looper, and onOpened carries the chain on.
          cameraManager.openCamera(cameraId, cameraDeviceCallback, null);
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      Callback callback = this.callback;
      if (callback != null) {
        callback.onPreviewError(e);
      }
    }
  }

  /**
   * Stops the repeating request before closing the device; any failure is only logged, not
   * reported. The fields are not cleared.
   */
  public final void stopPreview() {
    try {
      if (captureSession != null) {
        captureSession.stopRepeating();
      }
      if (cameraDevice != null) {
        cameraDevice.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Orders sizes by pixel count, e.g. 1280x720 (921600) before 1920x1080 (2073600).
   */
  public static final class AreaComparator implements Comparator<Size> {
    @Override
    public int compare(Size lhs, Size rhs) {
      return (lhs.getWidth() * lhs.getHeight()) - (rhs.getWidth() * rhs.getHeight());
    }
  }
}
