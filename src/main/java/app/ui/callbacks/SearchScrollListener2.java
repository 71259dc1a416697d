/*
 * Scroll listener that hides the soft keyboard for the search field each time the result list's
 * scroll state changes.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchActivityBinding;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;
import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;

public final class SearchScrollListener2 extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;

    public SearchScrollListener2(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        EllipsizedHintEditText ellipsizedHintEditText = ((SearchActivityBinding) this.activity.getBinding()).edtSearch;
        Intrinsics.checkNotNullExpressionValue(ellipsizedHintEditText, "binding.edtSearch");
        // Runs on every state change, including the return to idle, so the keyboard is dismissed
        // even when the user only stops a fling.
        ViewUtils.hideKeyboard(ellipsizedHintEditText);
    }
}
