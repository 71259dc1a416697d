/*
 * Zero-argument callback that branches on the record's bookmark state: a bookmarked record goes to
 * the presenter's openRecord, any other record goes to addRecord, and Unit is returned.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;

public final class ProfileWaitDuetBookmarkAction extends Lambda implements Function0 {
    /**
     * The record is captured at construction, but its bookmark state is read only when invoke
     * runs.
     */
    public final KaraokeRecord item;
    public final ProfileWaitDuetActivity activity;

    public ProfileWaitDuetBookmarkAction(KaraokeRecord karaokeRecord, ProfileWaitDuetActivity activity) {
        super(0);
        this.item = karaokeRecord;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.item.isBookmarked()) {
            this.activity.getPresenter().openRecord(this.item);
        } else {
            this.activity.getPresenter().addRecord(this.item);
        }
        return Unit.INSTANCE;
    }
}
