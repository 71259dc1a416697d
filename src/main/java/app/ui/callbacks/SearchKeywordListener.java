package app.ui.callbacks;

import app.ui.adapter.SearchAdapter2;
import com.garrato.karaoke.ui.activity.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only onSearch acts, showing results for the keyword. Completion clicks and query changes are
 * ignored by this listener.
 */
public final class SearchKeywordListener implements SearchAdapter2.SearchListener {
    public final SearchActivity activity;

    public SearchKeywordListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onCompletionClick(String keyword) {
    }

    @Override
    public final void onSearch(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        SearchActivity searchActivity = this.activity;
        searchActivity.showSearchResults(keyword);
    }

    @Override
    public final void onQueryChanged(String query) {
    }
}
