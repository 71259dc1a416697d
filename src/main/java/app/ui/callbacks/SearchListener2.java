/*
 * Connects the search adapter's callbacks to the search screen. Typed query text goes to the
 * presenter, a chosen keyword shows results, and a label picked from the list is put into the
 * search box for editing.
 */
package app.ui.callbacks;

import app.ui.adapter.SearchAdapter2;
import app.ui.view.ViewExtensions;
import app.binding.SearchActivityBinding;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class SearchListener2 implements SearchAdapter2.SearchListener {
    public final SearchActivity activity;

    public SearchListener2(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void performString(String queryText) {
        activity.getPresenter().onQueryChanged(queryText);
    }

    @Override
    public final void sendText(String keyword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        SearchActivity a = activity;
        int b = SearchActivity.DEFAULT_VALUE;
        a.showSearchResults(keyword);
    }

    @Override
    public final void showLabel(String s) {
        EllipsizedHintEditText e = ((SearchActivityBinding) activity.getBinding3()).edtSearch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(e, "binding.edtSearch");
        // The keyboard opens before the text is set. The cursor then moves to the end, so "abc"
        // leaves the selection at 3. s must not be null, because its length is read.
        ViewExtensions.showKeyboard(e);
        ((SearchActivityBinding) activity.getBinding3()).edtSearch.setText(s);
        ((SearchActivityBinding) activity.getBinding3()).edtSearch.setSelection(s.length());
    }
}
