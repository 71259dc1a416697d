package section

import app.model.list.PagedList
import app.model.list.BreakSlotData
import app.model2.KaraokeRecord

/**
 * The following feed: the records of followed users and what shows between them.
 */
class FeedFollowing {
    var playlist: PagedList<KaraokeRecord> = PagedList()
    var breakSlot: BreakSlotData<*>? = null
}
