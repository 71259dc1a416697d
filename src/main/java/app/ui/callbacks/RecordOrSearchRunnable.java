/*
 * A single Runnable that does one of two unrelated jobs, chosen by the type passed to the
 * constructor, with target and extra read differently for each. Type 0 hides a visible layout on
 * the record screen and sets that screen's not-touch-modal flag. Any other type shows search
 * results for a keyword.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.activity.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RecordOrSearchRunnable implements Runnable {
    public final int type;
    /**
     * A LinearLayout for type 0, otherwise a SearchActivity; a mismatch fails with a
     * ClassCastException in run.
     */
    public final KeyEvent.Callback target;
    /**
     * A RecordActivity for type 0, otherwise the search keyword as a String.
     */
    public final Object extra;

    public RecordOrSearchRunnable(KeyEvent.Callback callback, Object obj, int i) {
        this.type = i;
        this.target = callback;
        this.extra = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 hides a layout of the record screen; any other type runs a search.
        switch (this.type) {
            case 0:
                LinearLayout layout = (LinearLayout) this.target;
                BaseActivity activity = (RecordActivity) this.extra;
                Intrinsics.checkNotNullParameter(layout, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If the layout is already hidden, the not-touch-modal flag is left unchanged.
                if (ViewUtils.isVisible(layout)) {
                    ViewUtils.hide(layout);
                    activity.setNotTouchModal(true);
                    return;
                }
                return;
            default:
                SearchActivity searchActivity = (SearchActivity) this.target;
                String keyword = (String) this.extra;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(keyword, "keyword");
                searchActivity.showSearchResults(keyword);
        }
    }
}
