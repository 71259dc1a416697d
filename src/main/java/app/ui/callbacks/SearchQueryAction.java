/*
 * Runs a search with the current text of the search field. String.valueOf keeps the argument to
 * showSearchResults non-null even when getText returns null.
 */
package app.ui.callbacks;

import app.binding.SearchActivityBinding;
import com.garrato.karaoke.ui.activity.SearchActivity;

public final class SearchQueryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SearchActivity activity;

    public SearchQueryAction(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        SearchActivity searchActivity = this.activity;
        searchActivity.showSearchResults(String.valueOf(((SearchActivityBinding) searchActivity.getBinding()).edtSearch.getText()));
        return kotlin.Unit.INSTANCE;
    }
}
