/*
 * Handles the beat list on a genre screen. Loading more asks the presenter for the next page of
 * the current genre. Tapping sing opens the recording screen and logs an event, and visiting an
 * item opens the beat's detail page. Removal and clear events are ignored.
 */
package app.ui.callbacks;

import android.content.Context;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.Beat;
import app.stats.EventTracker;
import app.ui.adapter.BeatListAdapter2;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.GenreActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class GenreListener implements BeatListAdapter2.BeatListListener {
    public final GenreActivity activity;
    public final OverScrollableRecyclerView view;

    public GenreListener(GenreActivity activity, OverScrollableRecyclerView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        // The genre id is read from the activity on each call, so every page request is tied to
        // the genre being shown.
        activity.getPresenter().showThread(activity.getGenreId(), loadMoreInfo);
    }

    @Override
    public void handleItem(Beat beat) {
        Context context = activity;
        context.startActivity(RecordActivity.Launcher.createIntent(view.getContext(), beat, null, null, null));
        // Only the sing tap is logged; visitItem records no event.
        EventTracker.logEvent("home_sing_tap");
    }

    @Override
    public void visitItem(Beat beat) {
        Context context = activity;
        context.startActivity(BeatDetailActivity.IntentFactory.intentForBeat(view.getContext(), beat, null));
    }

    @Override
    public void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public void onClear() {
    }
}
