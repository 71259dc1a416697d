/*
 * Search list listener whose only action is to show results for a sent keyword; label display and
 * performString do nothing.
 */
package app.ui.callbacks;

import app.ui.adapter.SearchAdapter2;
import com.garrato.karaoke.ui.activity.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchKeywordListener implements SearchAdapter2.SearchListener {
    public final SearchActivity activity;

    public SearchKeywordListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void showLabel(String keyword) {
    }

    @Override
    public final void sendText(String keyword) {
        // A null keyword throws here, before the activity is asked to search.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        SearchActivity searchActivity = this.activity;
        // The keyword is passed exactly as received, with no trimming and no check for an empty
        // string.
        searchActivity.showSearchResults(keyword);
    }

    @Override
    public final void performString(String query) {
    }
}
