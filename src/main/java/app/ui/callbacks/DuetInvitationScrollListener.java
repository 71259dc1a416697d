/*
 * Shows or hides the duet invitation screen's scroll-to-top button each time the list's scroll
 * state changes. The button therefore updates when scrolling starts or stops, not on every
 * scrolled pixel. The decision is based on the list given to the constructor, not on the one
 * passed to the callback.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DuetInvitationBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.DuetInvitationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DuetInvitationScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView listView;
    public final DuetInvitationActivity activity;

    public DuetInvitationScrollListener(RecyclerView recyclerView, DuetInvitationActivity invitationActivity) {
        this.listView = recyclerView;
        this.activity = invitationActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i10) {
        // The view passed to the callback is only null-checked; the offset and width come from
        // listView.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The scroll-to-top button shows once the list has scrolled further than its width.
        if (this.listView.computeVerticalScrollOffset() > this.listView.getWidth()) {
            ImageView imageView = ((DuetInvitationBinding) this.activity.getBinding()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        // Reached for any offset up to and including the width. For a list 1080 px wide, an offset
        // of 1080 hides the button and 1081 shows it.
        ImageView imageView2 = ((DuetInvitationBinding) this.activity.getBinding()).btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }
}
