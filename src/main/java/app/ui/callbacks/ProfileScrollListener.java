/*
 * Scroll listener for the profile list. It turns the content's vertical scroll offset into a ratio
 * of the toolbar height and fades the toolbar title, divider and background with it. The ratio is
 * cached in the activity's lastRatio, so a repeated value skips the updates.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import com.garrato.karaoke.ui.activity.ProfileActivity;

public final class ProfileScrollListener extends RecyclerView.OnScrollListener {
    public final ProfileBinding binding;
    public final ProfileActivity activity;

    public ProfileScrollListener(ProfileBinding profileBinding, ProfileActivity profileActivity) {
        this.binding = profileBinding;
        this.activity = profileActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // Ratio = scroll offset / toolbar height; e.g. an offset of 250 with a height of 100 gives
        // 2.5.
        float computeVerticalScrollOffset = ((float) this.binding.rcvContent.computeVerticalScrollOffset()) / ((float) ((Number) this.activity.toolbarHeight.getValue()).intValue());
        ProfileActivity profileActivity = this.activity;
        if (computeVerticalScrollOffset != profileActivity.lastRatio) {
            profileActivity.lastRatio = computeVerticalScrollOffset;
            // Alpha is ratio - 1.75, so these parts begin to appear after 1.75 toolbar heights of
            // scrolling and reach alpha 1 at 2.75; e.g. a ratio of 2.5 gives 0.75.
            this.binding.toolbarTitle.setAlpha(computeVerticalScrollOffset - 1.75f);
            this.binding.toolbarDivider.setAlpha(this.activity.lastRatio - 1.75f);
            this.binding.toolbarBackground.setAlpha(this.activity.lastRatio - 1.75f);
        }
    }
}
