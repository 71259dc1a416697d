/*
 * Hides the soft keyboard attached to the search field whenever the results list's scroll state
 * changes, whatever the new state is.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchActivityBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public final void onScrollStateChanged(
            RecyclerView recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        EllipsizedHintEditText ellipsizedHintEditText = ((SearchActivityBinding) activity.getBinding())
                .edtSearch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ellipsizedHintEditText, "binding.edtSearch");
        // Called on every state change, including settling and idle, so hideKeyboard runs again
        // even when the keyboard is already closed.
        ViewUtils.hideKeyboard(ellipsizedHintEditText);
    }
}
