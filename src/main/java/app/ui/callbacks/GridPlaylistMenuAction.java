package app.ui.callbacks;

import app.callback3.QueryAcceptor;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.GridPlaylistActivity;

public final class GridPlaylistMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GridPlaylistActivity activity;
    public final KaraokeRecord record;

    public GridPlaylistMenuAction(GridPlaylistActivity gridPlaylistActivity, KaraokeRecord karaokeRecord) {
        super(1);
        this.activity = gridPlaylistActivity;
        this.record = karaokeRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        // Takes the chosen menu item id. Bookmark and download requests go through the adapter's
        // listener; with no acceptor set the choice is dropped silently. Any other id does
        // nothing.
        int itemId = ((Number) obj).intValue();
        if (itemId != R.id.bsBookmark) {
            if (itemId == R.id.bsRequestDownload) {
                QueryAcceptor queryAcceptor = this.activity.getAdapter().listener;
                if (queryAcceptor != null) {
                    queryAcceptor.acceptQuery(new DownloadRecordAction(this.activity, this.record));
                }
            }
        } else {
            QueryAcceptor queryAcceptor2 = this.activity.getAdapter().listener;
            if (queryAcceptor2 != null) {
                queryAcceptor2.acceptQuery(new BookmarkToggleAction(this.activity, this.record));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
