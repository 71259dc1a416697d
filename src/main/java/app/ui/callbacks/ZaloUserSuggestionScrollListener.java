/*
 * Scroll listener for the user suggestion list. On each change of scroll state, it shows the
 * scroll-to-top button once the list has moved more than its own width from the top, and hides the
 * button otherwise.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ZaloUserSuggestionBinding;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;

public final class ZaloUserSuggestionScrollListener extends RecyclerView.OnScrollListener {
    public final ZaloUserSuggestionActivity activity;

    public ZaloUserSuggestionScrollListener(ZaloUserSuggestionActivity zaloUserSuggestionActivity) {
        this.activity = zaloUserSuggestionActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ZaloUserSuggestionActivity zaloUserSuggestionActivity = this.activity;
        // Uses the callback's own recycler view, and the comparison is strict. Example: with a
        // width of 720, an offset of 800 shows the button, while an offset of exactly 720 hides
        // it.
        if (recyclerView.computeVerticalScrollOffset() > recyclerView.getWidth()) {
            ImageView imageView = zaloUserSuggestionActivity.getBinding().btnScrollToTop;
            // The button can be null in the binding, and in that case neither branch touches it.
            if (imageView != null) {
                ViewUtils.show(imageView);
                return;
            }
            return;
        }
        ImageView imageView2 = zaloUserSuggestionActivity.getBinding().btnScrollToTop;
        if (imageView2 != null) {
            ViewUtils.hide(imageView2);
        }
    }
}
