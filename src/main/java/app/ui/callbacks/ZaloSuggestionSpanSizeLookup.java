/*
 * Gives each grid cell its span count from the adapter's view type: type 1 takes 2 spans, type 3
 * takes 1 and every other type gets 0.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;

public final class ZaloSuggestionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ZaloUserSuggestionActivity activity;

    public ZaloSuggestionSpanSizeLookup(ZaloUserSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // The view type is read for each position on every call, so span sizes follow changes in
        // the adapter's contents.
        int viewType = activity.adapter.getItemViewType(position);
        if (viewType == 1) {
            return 2;
        }
        if (viewType == 3) {
            return 1;
        }
        return 0;
    }
}
