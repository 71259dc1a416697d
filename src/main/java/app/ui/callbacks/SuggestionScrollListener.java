/*
 * Shows the scroll-to-top button on the user suggestion list once the list has been scrolled
 * further than it is wide, and hides it otherwise. The check runs only when the scroll state
 * changes, not on every scrolled pixel.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.activity.UserSuggestionActivity;

import app.ui.view.ViewUtils;
import app.binding.UserSuggestionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionScrollListener extends RecyclerView.OnScrollListener {
    public final UserSuggestionActivity activity;

    public SuggestionScrollListener(UserSuggestionActivity userSuggestionActivity) {
        this.activity = userSuggestionActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        UserSuggestionActivity userSuggestionActivity = this.activity;
        // Compares the vertical offset with the view's width: on a 1080-pixel-wide list the button
        // shows at offset 1081 and hides at 1080.
        if (recyclerView.computeVerticalScrollOffset() > recyclerView.getWidth()) {
            ImageView imageView = userSuggestionActivity.getBinding3().btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        ImageView imageView2 = userSuggestionActivity.getBinding3().btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }
}
