/*
 * A two-argument function object for the search field's editor action; it ignores the event and
 * searches with the field's current text.
 */
package app.ui.callbacks;

import android.widget.TextView;

import app.binding.SearchActivityBinding;
import com.garrato.karaoke.ui.activity.SearchActivity;

public final class SearchEditorActionListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SearchActivity activity;
    public SearchEditorActionListener(SearchActivity searchActivity){
        super(2);
        this.activity = searchActivity;
    }
    @Override
    public final Object invoke(Object view, Object event) {
        // Only the first argument is checked, and only for null; the cast fails if it is not a
        // TextView.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextView)view, "<anonymous parameter 0>");
        // String.valueOf turns null text into the string "null" rather than an empty query.
        activity.showSearchResults(String.valueOf(((SearchActivityBinding)
                activity.getBinding()).edtSearch.getText()));
        return kotlin.Unit.INSTANCE;
    }
}
