/*
 * Adjusts the video editor's button once, after the first layout. When the gap between the
 * toolbar's bottom and the video's top is smaller than the status bar height, the button is pinned
 * to the top end, 7 dp below the toolbar, and gets a different background.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.VideoEditorBinding;
import app.util.Dimens;
import format.NumberFormatter;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;

public final class VideoEditorLayoutListener implements View.OnLayoutChangeListener {
    public final VideoEditorActivity activity;

    @Override
    public final void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The listener removes itself first, so the layout pass triggered by applying the new
        // constraints does not run it again.
        view.removeOnLayoutChangeListener(this);
        // Not enough room between the toolbar and the video: move the button up under the toolbar
        if (activity.getBinding3().videoView.getTop() - activity.getBinding3().toolbar.getBottom() < Dimens.statusBarHeight) {
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the layout's current constraints, so only the button's bias and top
            // link change.
            constraintSet.clone((activity.getBinding3()).constraintLayout);
            // A horizontal bias of 1.0 places the button at the end side, and a vertical bias of
            // 0.0 places it at the top.
            constraintSet.getConstraint(activity.getBinding3().button.getId()).layout.horizontalBias = 1.0F;
            constraintSet.getConstraint(activity.getBinding3().button.getId()).layout.verticalBias = 0.0F;
            constraintSet.connect(activity.getBinding3().button.getId(), ConstraintSet.TOP, activity.getBinding3().toolbar.getId(), ConstraintSet.BOTTOM, NumberFormatter.dp(7));
            constraintSet.applyTo((activity.getBinding3()).constraintLayout);
            activity.getBinding3().button.setBackgroundResource(R.drawable.bg_button_secondary_left_round);
        }
    }

    public VideoEditorLayoutListener(VideoEditorActivity activity) {
        this.activity = activity;
    }
}
