/*
 * A linear layout of three camera option rows with text labels, which fades the labels in and
 * fades them out after five seconds. The labels come back when the layout becomes visible or when
 * a touch ends on one of its views, and each of these restarts the five-second timer. The child
 * views and the main-thread handler are looked up and created in onFinishInflate, so showLabels
 * depends on inflation having finished.
 */
package com.garrato.karaoke.ui.widget.layout;

import app.util.FileUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;


import app.duet.binding.CameraSettingOverscrollListener;

import com.garrato.karaoke.R;

import app.ui.view.ViewUtils;

import java.util.Iterator;

public final class CameraSettingLayout extends LinearLayout {
    public View cameraSwitchLayout;
    public View cameraFilterLayout;
    public View cameraOverlayLayout;
    public View txtSwitch;
    public View txtFilter;
    public View txtOverlay;
    /**
     * Main-thread handler that holds the pending fade-out; showLabels clears it before each new
     * post.
     */
    public Handler vieHandler;

    public CameraSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View findViewById = findViewById(R.id.lytCameraSwitch);
        this.cameraSwitchLayout = findViewById;
        findViewById = findViewById(R.id.lytCameraFilter);
        this.cameraFilterLayout = findViewById;
        findViewById = findViewById(R.id.lytCameraOverlay);
        this.cameraOverlayLayout = findViewById;
        findViewById = findViewById(R.id.txtCameraSwitch);
        this.txtSwitch = findViewById;
        findViewById = findViewById(R.id.txtCameraFilter);
        this.txtFilter = findViewById;
        findViewById = findViewById(R.id.txtCameraOverlay);
        this.txtOverlay = findViewById;
        this.vieHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP. Each view whose bounds contain the touch point calls showLabels,
        // and the method always returns super's result, so this observes touches without stealing
        // them.
        if (event.getActionMasked() == 1) {
            Iterator it = FileUtil.toWrapper(this).iterator();
            while (it.hasNext()) {
                if (ViewUtils.boundsOf((View) it.next()).contains((int) event.getX(), (int) event.getY())) {
                    showLabels();
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            showLabels();
        }
    }

    // Fades the labels in and restarts the delayed task that runs after 5 seconds
    public final void showLabels() {
        Handler handler = this.vieHandler;
        // A null token removes every pending task, so only one fade-out is ever queued and each
        // call pushes it back to five seconds away.
        handler.removeCallbacksAndMessages(null);
        handler = this.vieHandler;
        // The delayed task fades the labels out again.
        handler.postDelayed(() -> txtSwitch.animate().alpha(0.0f).setDuration(300L).setUpdateListener(new CameraSettingOverscrollListener(0, this)).start(), 5000L);
        View view = this.txtSwitch;
        // Cancels any running fade so the fade-in starts from the current alpha instead of
        // competing with it.
        view.animate().cancel();
        view = this.txtSwitch;
        view.animate().alpha(1.0f).setDuration(300L).setUpdateListener(new CameraSettingOverscrollListener(0, this)).start();
    }
}
