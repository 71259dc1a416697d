/*
 * Drives the diary screen's collapsing header from the app bar offset. It turns the offset into a
 * collapse fraction stored on the activity and fades the header, shade, title bar and dim overlay
 * by that fraction. Pull-to-refresh is allowed only when the bar is fully expanded, and the
 * listener decides whether the floating edit button shows. Last, it asks the activity to
 * reposition its fragments, and it skips all of this when the fraction equals the stored one.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.DiaryBinding;
import app.ui.view.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.garrato.karaoke.ui.activity.DiaryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DiaryActivity activity;
    public final DiaryBinding binding;

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        DiaryActivity diaryActivity = this.activity;
        DiaryBinding diaryBinding = this.binding;
        boolean z = true;
        int i2 = DiaryActivity.FLAGS_NONE;
        Intrinsics.checkNotNullParameter(diaryActivity, "this$0");
        Intrinsics.checkNotNullParameter(diaryBinding, "$this_with");
        // The offset runs from 0 when expanded to minus the total scroll range when collapsed, so
        // the fraction goes from 0 to 1. An offset of -300 with a range of 400 gives 0.75.
        float f = -((float) i) / ((float) appBarLayout.getTotalScrollRange());
        if (f != diaryActivity.scrollFraction) {
            z = false;
        }
        // Only a changed fraction causes updates. The shared scrollFraction is written first
        // because every alpha below reads it.
        if (!z) {
            diaryActivity.scrollFraction = f;
            diaryBinding.swipeRefresh.setEnabled(i >= 0);
            diaryBinding.header.rootView.setAlpha(1.0f - diaryActivity.scrollFraction);
            View view = diaryBinding.headerShade;
            // The factor of 4 maps the last quarter of the collapse onto alpha 0 to 1, so a
            // fraction of 0.875 gives 0.5.
            view.setAlpha((diaryActivity.scrollFraction - 0.75f) * ((float) 4));
            diaryBinding.titleBar.setAlpha((diaryActivity.scrollFraction - 0.75f) * ((float) 4));
            diaryBinding.dimOverlay.setAlpha((diaryActivity.scrollFraction - 0.75f) * ((float) 4));
            // The button is hidden unless the bar is fully collapsed and the presenter reports
            // empty.
            if (-i < appBarLayout.getTotalScrollRange() || !diaryActivity.getPresenter().isEmpty()) {
                ImageView imageView = diaryBinding.floatingEdit;
                Intrinsics.checkNotNullExpressionValue(imageView, "floatingEdit");
                ViewUtils.hide(imageView);
            } else {
                // The floating button only shows when both the hint and the post button are visible
                TextView textView = diaryActivity.getBinding().header.txtPostDiaryHint;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.header.txtPostDiaryHint");
                if (ViewUtils.isVisible(textView)) {
                    ImageView imageView2 = diaryActivity.getBinding().header.btnPostDiary;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.header.btnPostDiary");
                    if (ViewUtils.isVisible(imageView2)) {
                        z = true;
                    }
                }
                // z is false on entering this branch, so it is true here only when both header
                // views were found visible.
                if (z) {
                    ImageView imageView3 = diaryBinding.floatingEdit;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "floatingEdit");
                    ViewUtils.show(imageView3);
                } else {
                    ImageView imageView4 = diaryBinding.floatingEdit;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "floatingEdit");
                    ViewUtils.hide(imageView4);
                }
            }
            diaryActivity.updateFragmentOffsets();
        }
    }

    public DiaryAppBarOffsetListener(DiaryActivity diaryActivity, DiaryBinding diaryBinding) {
        this.activity = diaryActivity;
        this.binding = diaryBinding;
    }
}
