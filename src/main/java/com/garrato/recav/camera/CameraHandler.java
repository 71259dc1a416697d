/*
 * Turns preview start and stop calls into messages for the looper it is bound to, and runs them on
 * CameraThread there. A stop also quits that looper, so CameraThread.run leaves Looper.loop and
 * reports onPreviewStop.
 */
package com.garrato.recav.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CameraHandler extends Handler {
  private final CameraThread cameraThread;

  public CameraHandler(CameraThread cameraThread) {
    this.cameraThread = cameraThread;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      // The width and height travel in arg1 and arg2, which startPreview fills from its two
      // arguments.
      case MSG_PREVIEW_START:
        cameraThread.startPreview(msg.arg1, msg.arg2);
        break;
      case MSG_PREVIEW_STOP:
        cameraThread.stopPreview();
        // The looper is quit only after stopPreview returns, so the camera is closed before the
        // thread ends.
        Looper looper = Looper.myLooper();
        if (looper != null) {
          looper.quit();
        }
        break;
    }
  }

  public final void startPreview(int width, int height) {
    sendMessage(obtainMessage(MSG_PREVIEW_START, width, height));
  }

  public final void stopPreview() {
    sendEmptyMessage(MSG_PREVIEW_STOP);
  }

  public static final Companion Companion = new Companion();

  private static final int MSG_PREVIEW_START = 0;

  private static final int MSG_PREVIEW_STOP = 1;

  public static final class Companion {
    private Companion() {
    }
  }
}
