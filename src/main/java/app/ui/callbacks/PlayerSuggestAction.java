/*
 * For each numeric value it receives, decides whether the player should request the suggest popup
 * for the given record, and returns that decision.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import app.presenter.ContentView;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerSuggestAction extends Lambda implements Function1 {
    public final PlayerActivity activity;

    public final KaraokeRecord record;

    public PlayerSuggestAction(PlayerActivity activity, KaraokeRecord record) {
        super(1);
        this.activity = activity;
        this.record = record;
    }

    @Override
    public Boolean invoke(Object it) {
        long num = ((Number) it).longValue();
        // The result is true only when the value has reached suggestPopupDelay and the adapter
        // holds at least one item. For example, with a delay of 10 and a value of 12, it asks when
        // there are 5 items and does not ask when there are 0.
        Boolean shouldShow = num >= activity.suggestPopupDelay && activity.getAdapter().getItemCount() != 0;
        if (shouldShow) {
            ContentView presenter = activity.getPresenter();
            String recordId = record.getRecordId();
            // The record id must be set, because a null id throws here before the request is made.
            Intrinsics.checkNotNull(recordId);
            presenter.getSuggestPopup(recordId);
        }
        return shouldShow;
    }
}
