/*
 * Menu selection callback for one profile record. The chosen item id decides which action the
 * presenter observes: a bookmark action for bsBookmark, or a download request action for
 * bsRequestDownload.
 */
package app.ui.callbacks;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ProfileActivity;

import app.model2.KaraokeRecord;

public final class ProfileMenuHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileActivity activity;

    public final KaraokeRecord item;

    public ProfileMenuHandler(KaraokeRecord record, ProfileActivity activity2) {
        super(1);
        this.activity = activity2;
        this.item = record;
    }

    @Override
    public final Object invoke(Object integer) {
        int id = ((Number) integer).intValue();
        // Any other id is ignored. Each action is built fresh from the same record and activity.
        if (id != R.id.bsBookmark) {
            if (id == R.id.bsRequestDownload) {
                this.activity.getPresenter().observeState(new ProfileDownloadAction(this.item, this.activity));
            }
        } else {
            this.activity.getPresenter().observeState(new ProfileBookmarkAction(this.item, this.activity));
        }

        return kotlin.Unit.INSTANCE;
    }
}
