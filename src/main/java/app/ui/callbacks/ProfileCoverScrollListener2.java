/*
 * Shows the scroll-to-top button of ProfileCoverActivity once the list has scrolled past its own
 * width, and hides it otherwise. The check runs on each scroll-state change, not on every scrolled
 * pixel. The button therefore updates when a drag starts, settles or stops.
 */
package app.ui.callbacks;

import app.binding.ProfileCoverBinding;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCoverScrollListener2 extends RecyclerView.OnScrollListener {
    public final OverScrollableRecyclerView view;
    public final ProfileCoverActivity activity;

    public ProfileCoverScrollListener2(OverScrollableRecyclerView view, ProfileCoverActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The offset is compared with the width. For example, a list 1080 wide shows the button
        // only once the offset passes 1080; an offset of exactly 1080 still hides it.
        if (view.computeVerticalScrollOffset() > view.getWidth()) {
            ImageView btnScrollToTop = ((ProfileCoverBinding) activity.getBinding()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.show(btnScrollToTop);
        } else {
            ImageView btnScrollToTop = ((ProfileCoverBinding) activity.getBinding()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.hide(btnScrollToTop);
        }
    }
}
