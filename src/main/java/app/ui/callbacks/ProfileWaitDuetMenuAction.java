/*
 * Maps a chosen menu item id to a login-guarded action on a captured KaraokeRecord: bsBookmark
 * runs ProfileWaitDuetBookmarkAction and bsRequestDownload runs WaitDuetAction, each passed to the
 * activity's requireLogin2. Any other id does nothing.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;

public final class ProfileWaitDuetMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileWaitDuetActivity activity;
    public final KaraokeRecord video;

    public ProfileWaitDuetMenuAction(KaraokeRecord karaokeRecord, ProfileWaitDuetActivity profileWaitDuetActivity) {
        super(1);
        this.activity = profileWaitDuetActivity;
        this.video = karaokeRecord;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The id arrives as a boxed Number; any other type throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        if (intValue != R.id.bsBookmark) {
            if (intValue == R.id.bsRequestDownload) {
                this.activity.requireLogin2(new WaitDuetAction(this.video, this.activity));
            }
        } else {
            this.activity.requireLogin2(new ProfileWaitDuetBookmarkAction(this.video, this.activity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
