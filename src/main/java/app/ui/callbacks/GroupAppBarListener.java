/*
 * Drives the group screen's collapsing header from the app bar offset. Each offset becomes a
 * scrolled fraction that is stored on the activity, and work runs only when that fraction changes.
 * Pull-to-refresh is allowed only at the top, the cover gets a parallax shift, and the toolbar
 * background, title and small avatar fade in as the cover leaves. The floating row is then toggled
 * and the activity resyncs its fragment translation.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.GroupDetailBinding;
import format.NumberFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.garrato.karaoke.ui.activity.GroupActivity;
import app.ui.view.ViewExtensions;

public final class GroupAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final GroupActivity activity;
    public final GroupDetailBinding binding;

    public GroupAppBarListener(GroupActivity groupActivity, GroupDetailBinding groupDetailBinding) {
        activity = groupActivity;
        binding = groupDetailBinding;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        GroupActivity groupActivity = activity;
        GroupDetailBinding groupDetailBinding = binding;
        // offset is 0 when fully expanded and negative while collapsing; example: offset -150 with
        // a range of 300 gives 0.5.
        float totalScrollRange = ((float) (-offset)) / ((float) appBarLayout.getTotalScrollRange());
        if (totalScrollRange != groupActivity.getAppBarOffset()) {
            groupActivity.setAppBarOffset(totalScrollRange);
            boolean showFloating = false;
            groupDetailBinding.swipeRefresh.setEnabled(offset >= 0);
            if (groupDetailBinding.tvToolbar.getAlpha() < 1.0f) {
                // The cover moves down by half the scrolled distance, so it scrolls at half speed;
                // this stops once the title is fully opaque.
                groupDetailBinding.groupCover.setTranslationY(((float) (-offset)) / 2.0f);
            }
            // Each alpha is the distance scrolled past the cover bottom (minus the toolbar height
            // for the background) divided by the header height; example: cover 400, toolbar 100,
            // header 200 and offset -350 give a background of 50/200 = 0.25 and a title of -50/200
            // = -0.25.
            groupDetailBinding.bgToolbar.setAlpha(((float) (-((offset + groupDetailBinding.groupCover.getMeasuredHeight()) - groupDetailBinding.toolbar.getMeasuredHeight()))) / ((float) groupDetailBinding.header.getMeasuredHeight()));
            groupDetailBinding.tvToolbar.setAlpha(((float) (-(offset + groupDetailBinding.groupCover.getMeasuredHeight()))) / ((float) groupDetailBinding.header.getMeasuredHeight()));
            groupDetailBinding.groupAvatarSmall.setAlpha(((float) (-(offset + groupDetailBinding.groupCover.getMeasuredHeight()))) / ((float) groupDetailBinding.header.getMeasuredHeight()));
            // The floating row shows while the scrolled distance is at most the range minus the
            // top image height, minus the invite row once a loaded group allows invites, minus 1 dp.
            if (-offset <= (appBarLayout.getTotalScrollRange() - groupDetailBinding.banner.getMeasuredHeight()) - (!groupActivity.getPresenter().isLoading() ? 0 : groupDetailBinding.rlInvite.getMeasuredHeight()) - NumberFormatter.dp(1)) {
                showFloating = true;
            }
            if (!showFloating) {
                LinearLayout llFloating = groupDetailBinding.llFloating;
                ViewExtensions.hide(llFloating);
                TextView btnInvite = groupDetailBinding.btnInvite;
                ViewExtensions.setInvisible(btnInvite);
            } else {
                LinearLayout llFloating = groupDetailBinding.llFloating;
                ViewExtensions.show(llFloating);
                TextView btnInvite = groupDetailBinding.btnInvite;
                ViewExtensions.setVisible(btnInvite);
            }
            activity.syncFragmentTranslation();
        }
    }
}
