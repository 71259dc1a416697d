/*
 * Scroll listener for the profile wait-duet list with two jobs. When the scroll state changes, it
 * shows the scroll-to-top button once the list has scrolled further than its own width, and hides
 * it otherwise. On every scroll it asks the presenter for more when the last item is visible and
 * the adapter has a footer. The activity's layoutManager and adapter must both be set before the
 * list scrolls.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;

import app.binding.ActivityProfileWaitDuetBinding;
import app.ui.adapter.RecordGridAdapter;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileWaitDuetScrollListener2 extends RecyclerView.OnScrollListener {
    public final ProfileWaitDuetActivity activity;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Example: on a list 1080 px wide, an offset of 1200 shows the button and an offset of 900
        // hides it.
        if (recyclerView.computeVerticalScrollOffset() > recyclerView.getWidth()) {
            ImageView btnScrollToTop = ((ActivityProfileWaitDuetBinding) this.activity.getBinding3()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.show(btnScrollToTop);
        } else {
            ImageView btnScrollToTop2 = ((ActivityProfileWaitDuetBinding) this.activity.getBinding3()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop2, "binding.btnScrollToTop");
            ViewUtils.hide(btnScrollToTop2);
        }
    }

    public ProfileWaitDuetScrollListener2(ProfileWaitDuetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        RecordGridAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Reaching the last position is the trigger for loading, for example position 19 of 20
        // items.
        if (lastVisiblePosition == adapter.getItemCount() - 1) {
            ProfileWaitDuetActivity profileWaitDuetActivity = this.activity;
            RecordGridAdapter adapter2 = profileWaitDuetActivity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Without a footer nothing loads; when there is one, the error state is cleared before
            // the refresh.
            if (adapter2.hasFooter) {
                profileWaitDuetActivity.setError(null, false);
                this.activity.getPresenter().refreshState();
            }
        }
    }
}
