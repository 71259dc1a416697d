package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;

import app.binding.TabBinding;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tab listener: bolds the selected title, unbolds the unselected one, and hides the new badge on
 * both.
 */
public final class VideoEditorTabListener implements TabLayout.OnTabSelectedListener {
    public final VideoEditorActivity activity;

    public VideoEditorTabListener(VideoEditorActivity videoEditorActivity) {
        this.activity = videoEditorActivity;
    }

    // Tab selected: bold title, hide the "new" badge
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        boolean z;
        // Tab and its custom view may both be null here. Styling is skipped then.
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                TabBinding bind = TabBinding.bind(customView);
                // Style 1 is Typeface.BOLD, and 0 below is Typeface.NORMAL.
                bind.txtTab.setTypeface(null, 1);
                ImageView imageView = (ImageView) bind.icoNew;
                Intrinsics.checkNotNullExpressionValue(imageView, "icoNew");
                ViewUtils.hide(imageView);
            }
        }
        if (tab == null) {
            z = false;
        } else {
            // The presenter hears of the change only when the position is 1. A null tab never triggers
            // it.
            z = tab.getPosition() == 1;
        }
        if (z) {
            this.activity.getPresenter().onTabChanged();
        }
    }

    // Tab unselected: normal title, hide the "new" badge
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Unlike onTabSelected(), this dereferences tab without a null check.
        View customView = tab.getCustomView();
        if (customView != null) {
            TabBinding bind = TabBinding.bind(customView);
            bind.txtTab.setTypeface(null, 0);
            ImageView imageView = (ImageView) bind.icoNew;
            Intrinsics.checkNotNullExpressionValue(imageView, "icoNew");
            ViewUtils.hide(imageView);
        }
    }

    // Tab reselected: nothing to do
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
