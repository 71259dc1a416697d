/*
 * Callback for a trending beat row that sends the beat's media ID at the row's current position to
 * the adapter's listener. ping() and stop() run the same steps and send the same value, so the
 * listener cannot tell which one fired.
 */
package app.ui.adapter;

import app.callback3.StrEvent;
import com.garrato.karaoke.ui.adapter.item.TopTrendingBeatItem;

public final class TrendingBeatClickListener implements TopTrendingBeatItem.ItemCallback {
    public final TopTrendingBeatAdapter adapter;
    public final TopTrendingBeatAdapter.TrendingViewHolder holder;

    public TrendingBeatClickListener(TopTrendingBeatAdapter.TrendingViewHolder trendingViewHolder, TopTrendingBeatAdapter topTrendingBeatAdapter) {
        this.holder = trendingViewHolder;
        this.adapter = topTrendingBeatAdapter;
    }

    @Override // com.garrato.karaoke.ui.adapter.item.TopTrendingBeatItem.ItemCallback
    public final void ping() {
        // Read when the callback fires, so the index matches the row's current place in beats.
        Integer num = Integer.valueOf(this.holder.getBindingAdapterPosition());
        // a negative position means the holder is no longer bound
        if (num.intValue() < 0) {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            StrEvent strEvent = this.adapter.listener;
            if (strEvent != null) {
                // Only the media ID is passed, not the beat object.
                strEvent.onStr(this.adapter.beats.get(intValue).getMediaId());
            }
        }
    }

    @Override // com.garrato.karaoke.ui.adapter.item.TopTrendingBeatItem.ItemCallback
    public final void stop() {
        // Same stale-holder check and same event as ping().
        Integer num = Integer.valueOf(this.holder.getBindingAdapterPosition());
        if (num.intValue() < 0) {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            StrEvent strEvent = this.adapter.listener;
            if (strEvent != null) {
                strEvent.onStr(this.adapter.beats.get(intValue).getMediaId());
            }
        }
    }
}
