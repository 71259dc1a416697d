/*
 * One-argument callback that, given a non-null RecyclerView, calls the player screen's
 * onLyricLoaded with the position, query and source captured at construction.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.activity.PlayerActivity;

public final class PlayerListFetchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerActivity activity;
    public final int position;
    public final String query;
    public final String source;

    /**
     * The constructor takes query before position, while onLyricLoaded takes position first. Keep
     * the two orders apart when editing.
     */
    public PlayerListFetchAction(PlayerActivity playerActivity, String str, int i, String str2) {
        super(1);
        this.activity = playerActivity;
        this.query = str;
        this.position = i;
        this.source = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // This throws for a null list, and the list is otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RecyclerView) obj, "it");
        this.activity.onLyricLoaded(this.position, this.query, this.source);
        return kotlin.Unit.INSTANCE;
    }
}
