/*
 * App bar listener for the media screen. It turns the collapse offset into a progress value p from
 * 0 (expanded) to 1 (collapsed), then drives header fading, the toolbar title fade-in, enabling of
 * the short lyric and a parallax shift of the loading and error views. The activity's lastProgress
 * caches the previous p, so a repeated offset does nothing.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.MediaActivity;

public final class MediaAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MediaActivity activity;

    public MediaAppBarOffsetListener(MediaActivity mediaActivity) {
        this.activity = mediaActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        MediaActivity mediaActivity = this.activity;

        int i2 = MediaActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
        if (appBarLayout != null) {
            // Offsets are 0 or negative, so negating and dividing by the scroll range gives p;
            // e.g. offset -150 over a range of 300 gives 0.5.
            float abs = (-(float) i) / ((float) appBarLayout.getTotalScrollRange());
            if (abs != mediaActivity.getLastProgress()) {
                mediaActivity.setLastProgress(abs);
                View actionView = mediaActivity.getBinding3().medialHeader.txtMediaShortLyric;
                Intrinsics.checkNotNullExpressionValue(actionView, "initListener$lambda$4$lambda$3$lambda$2");
                // The short lyric stays tappable only while attached and less than 95% collapsed.
                actionView.setEnabled(ViewUtils.isAttached(actionView) && abs < 0.95f);
                mediaActivity.getBinding().medialHeader.rootView.setAlpha(1.0f - abs);
                // Title alpha is (p - 0.75) * 4, so the title stays hidden until the bar is 75%
                // collapsed and is fully opaque at 1; e.g. p = 0.875 gives 0.5.
                mediaActivity.getBinding().toolbarTitle.setAlpha((abs - 0.75f) * 4.0f);
                View view = mediaActivity.loadingView;
                if (view != null) {
                    // Shift is (p - 1) * range * 2 / 3, so the views sit two thirds of the range
                    // higher when expanded and at 0 when collapsed; e.g. range 300 and p 0.5 give
                    // -100.
                    float totalScrollRange = (abs - 1.0f) * ((float) appBarLayout.getTotalScrollRange()) * 2.0f;
                    float f2 = totalScrollRange / ((float) 3);
                    view.setTranslationY(f2);
                    View view2 = mediaActivity.errorView;
                    if (view2 != null) {
                        view2.setTranslationY(f2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("errorView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
            }
        }
    }
}
