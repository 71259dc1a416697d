/*
 * Asks the profile presenter to download one karaoke record, the one captured at construction,
 * using its record id.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model2.KaraokeRecord;

public final class ProfileDownloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final KaraokeRecord record;
    public final ProfileActivity activity;

    public ProfileDownloadAction(KaraokeRecord karaokeRecord, ProfileActivity profileActivity) {
        super(0);
        this.record = karaokeRecord;
        this.activity = profileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        String recordId = this.record.getRecordId();
        // A record without an id is skipped: no download is requested and no message is shown.
        if (recordId != null) {
            this.activity.getPresenter().requestDownload(recordId);
        }
    }
}
