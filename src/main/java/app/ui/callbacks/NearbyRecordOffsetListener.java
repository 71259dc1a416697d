/*
 * Drives the collapsing header of the nearby-records screen from the app bar's vertical offset.
 * The offset is turned into a collapse fraction, and a repeated fraction is skipped. Otherwise the
 * header is faded and shifted, the toolbar fades in near full collapse, and the loading, error and
 * empty-state views move with the bar. The last fraction is stored on the activity between calls.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.garrato.karaoke.ui.activity.NearbyRecordActivity;
import databinding.NearbyRecordBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyRecordOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NearbyRecordActivity activity;

    public NearbyRecordOffsetListener(NearbyRecordActivity nearbyRecordActivity) {
        this.activity = nearbyRecordActivity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        NearbyRecordActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 0 when the app bar is expanded, 1 when it is fully collapsed
        float fraction = (-((float) verticalOffset)) / ((float) appBarLayout.getTotalScrollRange());
        // An unchanged fraction skips every view update below.
        if (!(fraction == this$0.getLastOffset())) {
            this$0.setLastOffset(fraction);
            this$0.getBinding3().ivHeader.setAlpha(1.0f - this$0.getLastOffset());
            this$0.getBinding3().lytHeader.setAlpha(1.0f - this$0.getLastOffset());
            // The header moves at half the bar's travel. For example, fraction 0.5 with a range of
            // 400 shifts it by -100.
            this$0.getBinding3().lytHeader.setTranslationY((-this$0.getLastOffset()) * ((float) appBarLayout.getTotalScrollRange()) * 0.5f);
            // This value is at most 0 up to fraction 0.75 and rises to 1 at full collapse; for
            // example, 0.875 gives 0.5.
            this$0.getBinding3().toolbar.setAlpha((this$0.getLastOffset() - 0.75f) * 4.0f);
            this$0.getBinding3().toolbarTitle.setAlpha((this$0.getLastOffset() - 0.75f) * 4.0f);
            float offset = this$0.getLastOffset();
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            View loadingView = this$0.loadingView;
            // The views are moved in order. If one was never initialised, it throws
            // UninitializedPropertyAccessException after the earlier views have already moved.
            if (loadingView != null) {
                // When expanded, the overlays shift up by two thirds of the range, returning to 0
                // when collapsed. For example, range 300 at fraction 0 gives -200.
                float translationY = ((totalScrollRange * (offset - 1.0f)) * 2) / 3;
                loadingView.setTranslationY(translationY);
                View errorView = this$0.errorView;
                if (errorView != null) {
                    errorView.setTranslationY(translationY);
                    View noDataView = this$0.noDataView;
                    if (noDataView != null) {
                        noDataView.setTranslationY(translationY);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("noDataView");
                        throw null;
                    }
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
