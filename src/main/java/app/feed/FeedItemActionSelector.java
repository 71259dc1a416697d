/*
 * Bottom-sheet item handler for a record in DuetARecordsFragment. It maps the chosen item id to a
 * follow-up action and wraps that action in the fragment's requireLogin.
 */
package app.feed;

import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;

public final class FeedItemActionSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DuetARecordsFragment fragment;
    public final KaraokeRecord item;

    public FeedItemActionSelector(KaraokeRecord karaokeRecord, DuetARecordsFragment duetARecordsFragment) {
        super(1);
        this.item = karaokeRecord;
        this.fragment = duetARecordsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // bsBookmark builds a BookmarkToggleAction and bsRequestDownload a RequestDownloadAction;
        // any other id is ignored.
        if (intValue != R.id.bsBookmark) {
            if (intValue == R.id.bsRequestDownload) {
                this.fragment.requireLogin(new RequestDownloadAction(this.item, this.fragment));
            }
        } else {
            this.fragment.requireLogin(new BookmarkToggleAction(this.item, this.fragment));
        }
        return kotlin.Unit.INSTANCE;
    }
}
