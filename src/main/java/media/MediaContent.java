package media;

import android.view.View;

import com.garrato.karaoke.ui.activity.BaseActivity;

import app.ui.view.ViewUtils;

/**
 * Posted to the countdown view by the recapture duet screen: kind 1 hides the countdown and gives
 * touch back to the window.
 */
public final class MediaContent implements Runnable {
    public final int kind;
    public final View view;
    public final BaseActivity<?> activity;

    public MediaContent(int kind, View view, BaseActivity<?> activity) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ViewUtils.hide(view);
            activity.setNotTouchModal(true);
        }
    }
}
