/*
 * Zero-argument callback for one record in DuetARecordsFragment: it calls the presenter's
 * selectItem when the record is already bookmarked and attachItem otherwise.
 */
package app.feed;

import app.model2.KaraokeRecord;

public final class BookmarkToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final KaraokeRecord item;
    public final DuetARecordsFragment fragment;

    public BookmarkToggleAction(KaraokeRecord karaokeRecord, DuetARecordsFragment duetARecordsFragment) {
        super(0);
        this.item = karaokeRecord;
        this.fragment = duetARecordsFragment;
    }

    @Override
    public final Object invoke() {
        // The bookmark flag is read when the action runs, not when it is built.
        if (this.item.isBookmarked()) {
            this.fragment.getPresenter().selectItem(this.item);
        } else {
            this.fragment.getPresenter().attachItem(this.item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
