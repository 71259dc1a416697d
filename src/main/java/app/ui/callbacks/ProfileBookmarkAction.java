/*
 * Toggles a profile record's bookmark by calling the presenter. A bookmarked record is deleted
 * through deleteRecord, and any other record is bookmarked.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import com.garrato.karaoke.ui.activity.ProfileActivity;

public final class ProfileBookmarkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final KaraokeRecord record;
    public final ProfileActivity activity;

    public ProfileBookmarkAction(KaraokeRecord karaokeRecord, ProfileActivity profileActivity) {
        super(0);
        this.record = karaokeRecord;
        this.activity = profileActivity;
    }

    @Override
    public final Object invoke() {
        // The flag is read when the action runs; this class does not update it, so any refresh of
        // the record comes from elsewhere.
        if (this.record.isBookmarked()) {
            this.activity.getPresenter().deleteRecord(this.record.getRecordId());
        } else {
            this.activity.getPresenter().bookmarkRecord(this.record.getRecordId());
        }
        return kotlin.Unit.INSTANCE;
    }
}
