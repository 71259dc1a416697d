/*
 * Toggles the bookmark flag of one karaoke record when invoked: it reads the record's id and
 * current flag and asks the activity's presenter to store the opposite value.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GridPlaylistActivity;
import app.model2.KaraokeRecord;
import app.presenter.SettingsView5;

public final class BookmarkToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GridPlaylistActivity activity;
    public final Object item;

    public BookmarkToggleAction(GridPlaylistActivity gridPlaylistActivity, Object obj) {
        super(0);
        this.activity = gridPlaylistActivity;
        this.item = obj;
    }

    @Override
    public final Object invoke() {
        SettingsView5 presenter = this.activity.getPresenter();
        // The item is cast to KaraokeRecord on each call, so any other type throws
        // ClassCastException; a null id stops at checkNotNull before the presenter is reached.
        String recordId = ((KaraokeRecord) this.item).getRecordId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
        presenter.setOption(recordId, ((KaraokeRecord) this.item).isBookmarked() ^ true);
        return kotlin.Unit.INSTANCE;
    }
}
