/*
 * Zero-argument callback that asks the grid playlist presenter to download one record, identified
 * by the id of the record the callback was built with.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import app.presenter.SettingsView5;
import com.garrato.karaoke.ui.activity.GridPlaylistActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadRecordAction extends Lambda<Unit> implements Function0<Unit> {
    public final GridPlaylistActivity activity;
    /**
     * Held as Object but cast to KaraokeRecord in invoke, so any other type fails there with a
     * ClassCastException.
     */
    public final Object record;

    public DownloadRecordAction(GridPlaylistActivity gridPlaylistActivity, Object obj) {
        super(0);
        this.activity = gridPlaylistActivity;
        this.record = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SettingsView5 settingsView5 = this.activity.getPresenter();
        String recordId = ((KaraokeRecord) this.record).getRecordId();
        // A null record id throws here, so requestDownload never receives null.
        Intrinsics.checkNotNull(recordId);
        settingsView5.requestDownload(recordId);
        return Unit.INSTANCE;
    }
}
