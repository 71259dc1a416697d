package section;

import app.model.list.BreakSlotData;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * The following feed: the records of followed users and what shows between them.
 */
public final class FeedFollowing {
    private PagedList<KaraokeRecord> playlist = new PagedList<>();
    private BreakSlotData<?> breakSlot;

    public final PagedList<KaraokeRecord> getPlaylist() {
        return playlist;
    }

    public final BreakSlotData<?> getBreakSlot() {
        return breakSlot;
    }
}
