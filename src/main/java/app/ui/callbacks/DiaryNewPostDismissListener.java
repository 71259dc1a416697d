/*
 * Dismiss callback for a popup window; its handler only reads a static constant of the diary
 * new-post activity.
 */
package app.ui.callbacks;

import android.widget.PopupWindow;

import com.garrato.karaoke.ui.activity.DiaryNewPostActivity;

public final class DiaryNewPostDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public final void onDismiss() {
        int typeNone = DiaryNewPostActivity.TYPE_NONE;
    }
}
