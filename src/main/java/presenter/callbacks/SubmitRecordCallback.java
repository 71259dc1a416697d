/*
 * Receives song lookup results for the record-submission presenter and forwards each to its view:
 * a single record, a list, an error or a position. When a single record arrives and the presenter
 * holds a non-empty duetId, it also broadcasts an ACTION_DUET_INVITATION_COMPLETED intent carrying
 * that ID through LocalBroadcastManager.
 */
package presenter.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.model2.KaraokeRecord;
import app.view.SuggestPlaceView;
import com.garrato.karaoke.presenter.impl.SubmitRecordPresenterImpl;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitRecordCallback implements SuggestPlaceView.PlaceCallback {
    public final SubmitRecordPresenterImpl presenter;

    public SubmitRecordCallback(SubmitRecordPresenterImpl submitRecordPresenterImpl) {
        this.presenter = submitRecordPresenterImpl;
    }

    @Override
    public final void onPlace(KaraokeRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.presenter.getView().showSong(record);
        CharSequence charSequence = this.presenter.duetId;
        // z is true when duetId is null or empty, and the broadcast is sent only when z is false.
        // Example: duetId "" sends nothing, while "r1" sends it.
        boolean z = true;
        if (charSequence != null && charSequence.length() != 0) {
            z = false;
        }
        if (!z) {
            Context context = this.presenter.context;
            // Without a context nothing is broadcast, though showSong has already run.
            if (context != null) {
                Intrinsics.checkNotNull(context);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_DUET_INVITATION_COMPLETED").putExtra("RECORD_ID_EXTRA", this.presenter.duetId));
            }
        }
    }

    @Override
    public final void onPlaces(ArrayList places) {
        Intrinsics.checkNotNullParameter(places, "places");
        this.presenter.getView().showSongs(places);
    }

    @Override
    public final void onPlaceError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.presenter.getView().showError(t);
    }

    @Override
    public final void onPlaceIndex(int i) {
        this.presenter.getView().setPosition(i);
    }
}
