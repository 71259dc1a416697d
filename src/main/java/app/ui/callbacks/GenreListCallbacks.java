/*
 * Listener for the genre card list in GenreListActivity. A load-more request goes to the
 * activity's presenter through submitReport. Tapping a genre starts GenreActivity for that genre's
 * id, using the recycler view's context. The node-removed and clear callbacks are left empty.
 */
package app.ui.callbacks;

import android.content.Context;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.Genre;
import app.ui.adapter.CardImageAdapter;
import com.garrato.karaoke.ui.activity.GenreActivity;
import com.garrato.karaoke.ui.activity.GenreListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GenreListCallbacks implements CardImageAdapter.CardImageListener {
    public final GenreListActivity activity;
    public final OverScrollableRecyclerView recyclerView;

    public GenreListCallbacks(GenreListActivity activity, OverScrollableRecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        activity.getPresenter().submitReport(loadMore);
    }

    @Override
    public final void visitGroup(Genre genre) {
        Intrinsics.checkNotNullParameter(genre, "genre");
        Context context = recyclerView.getContext();
        String id = genre.getId();
        // A genre with no id throws NullPointerException here, before any activity is started.
        Intrinsics.checkNotNull(id);
        activity.startActivity(GenreActivity.Launcher.createIntent(context, id));
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
