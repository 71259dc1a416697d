/*
 * Starts a recording from the first beat of the media screen's pending song. On click it reads the
 * adapter's pendingItem and its beat list. If there is at least one beat, it launches
 * RecordActivity with that beat, asks the adapter to redraw position 0 with a "selected", false
 * payload, and logs "media_lyrics_tap". A missing adapter, song or list, or an empty list, means
 * nothing happens.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.activity.MediaActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;

import java.util.ArrayList;

import app.stats.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.NotificationSettingsView;
import app.model2.Beat;
import app.model2.SongDetail;
import app.ui.adapter.MediaAdapter;

public final class MediaLyricsClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final MediaActivity activity;

    public MediaLyricsClickHandler(MediaActivity mediaActivity) {
        super(1);
        this.activity = mediaActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }

    public final void invoke2(View view) {
        ArrayList<Beat> beatList;
        Beat beat;
        MediaAdapter mediaAdapter = this.activity.mediaAdapter;
        // Starts at 0, so a missing song or beat list fails the size check below and the click
        // does nothing.
        int size = 0;
        if (mediaAdapter == null) {
            // Returns quietly when the adapter is not set. The later re-reads throw instead,
            // because by then the adapter has already been seen as non-null.
            return;
        }
        SongDetail songDetail = mediaAdapter.pendingItem;
        if (songDetail != null && (beatList = songDetail.getBeatList()) != null) {
            size = beatList.size();
        }
        if (size > 0) {
            MediaAdapter mediaAdapter2 = this.activity.mediaAdapter;
            if (mediaAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                throw null;
            }
            SongDetail songDetail2 = mediaAdapter2.pendingItem;
            if (songDetail2 == null) {
                return;
            }
            ArrayList<Beat> beatList2 = songDetail2.getBeatList();
            // Only the first beat is used; with three beats in the list, index 0 is launched and
            // the other two are ignored.
            if (beatList2 == null || (beat = beatList2.get(0)) == null) {
                return;
            }
            MediaActivity context = this.activity;
            // The beat is the only data passed; the three trailing arguments are null.
            context.startActivity(RecordActivity.Launcher.createIntent(context, beat, null, null, null));
            RecyclerView.Adapter adapter = this.activity.mediaAdapter;
            if (adapter != null) {
                // A partial-update payload: the adapter's bind code decides how the list
                // ["selected", false] is applied to the item at position 0.
                adapter.notifyItemChanged(0, kotlin.collections.CollectionsKt.listOf("selected", Boolean.FALSE));
                NotificationSettingsView tracker = EventTracker.analytics;
                // Logged only after the activity start and the adapter update, so a tap that finds
                // no beats never produces this event.
                EventTracker.logEvent("media_lyrics_tap");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
            throw null;
        }
    }
}
