/*
 * Two-argument callback, called with an int and a float, that shows the search field's cursor only
 * while the int is positive. A positive int also turns the activity's adjust-resize mode on. Zero
 * or less hides the cursor but leaves that mode as it is. The float is read and discarded.
 */
package app.ui.callbacks;

import app.binding.SearchActivityBinding;
import com.garrato.karaoke.ui.activity.SearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchCursorHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final SearchActivity activity;

    public SearchCursorHandler(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ((Number) obj2).floatValue();
        ((SearchActivityBinding) this.activity.getBinding()).edtSearch.setCursorVisible(intValue > 0);
        if (intValue > 0) {
            this.activity.setAdjustResize(true);
        }
        return Unit.INSTANCE;
    }
}
