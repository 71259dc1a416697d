/*
 * Click handler that starts a new recording from the saved record held by a SavedRecordSheet, as a
 * duet or solo recording depending on isDuet. It reads the source id from the sheet's arguments,
 * stores it in StatLogger.logSourceId, launches the matching activity and then closes the sheet.
 */
package app.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.stats.StatLogger;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;

public final class RecordStartListener implements View.OnClickListener {
    public final SavedRecordSheet fragment;
    public final boolean isDuet;

    public RecordStartListener(SavedRecordSheet fragment, boolean isDuet) {
        this.fragment = fragment;
        this.isDuet = isDuet;
    }

    @Override
    public final void onClick(View p) {
        SavedRecordSheet fragment = this.fragment;
        boolean isDuet = this.isDuet;

        // fragment.record must be non-null here. A record without a beat starts nothing but still
        // closes the sheet.
        KaraokeRecord record = fragment.record;

        if (record.getBeat() != null) {
            // logSrcId stays null when the sheet has no arguments and becomes 0 when the arguments
            // lack "xLogSrcId". It is stored in the static field before any activity starts.
            Integer logSrcId = null;
            Bundle args = fragment.getArguments();
            if (args != null) {
                logSrcId = args.getInt("xLogSrcId", 0);
            }

            StatLogger.logSourceId = logSrcId;

            if (isDuet) {
                Context context = fragment.getContext();
                KaraokeRecord record2 = fragment.record;
                fragment.startActivity(RecordDuetActivity.IntentFactory.createRecordIntent(context, record2, null, logSrcId));
            } else {
                KaraokeRecord record3 = fragment.record;
                // The solo path passes the beat itself, so it is read again and null-checked
                // before building the intent.
                Beat beat = record3.getBeat();
                if (beat != null) {
                    fragment.startActivity(RecordActivity.Launcher.createIntent(fragment.getContext(), beat, null, logSrcId, null));
                }
            }
        }

        fragment.hideSheet();
    }
}
