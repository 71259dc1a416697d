/*
 * Rebuilds a generic paged section into a list type chosen by its placeholder number: 7 and 34 get
 * a tracking list keyed by record ID with header fields copied, 33 gets a ranked list carrying
 * myRank, and any other value gets a plain paged copy. Each read of section builds a new object.
 */
package section

import android.os.Parcelable
import app.model2.KaraokeRecord
import app.model2.UserProfile2
import app.model.list.PagedList
import app.model.list.RankedRecordList
import app.model.list.TrackingPagedList

class ContentSection : PagedList<Parcelable>() {

    var imgBanner: String? = null
    var deepLink: String? = null
    var myRank: Int = 0
    var botText: String? = null

    @Suppress("UNCHECKED_CAST")
    val section: PagedList<*> get() {
        return when (placeHolder) {
            7 -> {
                val h = TrackingPagedList<KaraokeRecord>(ContentRecordIdMapper)
                // The unchecked cast assumes every item is a KaraokeRecord; only placeholder,
                // objectType, bullet, title and logSrcId are set explicitly afterwards.
                h.append(this as PagedList<KaraokeRecord>)
                h.placeHolder = placeHolder
                h.objectType = objectType
                h.bullet = bullet
                h.title = title
                h.logSrcId = logSrcId
                h
            }
            33 -> {
                // Items are cast to UserProfile2 here, unlike the record branches.
                RankedRecordList(placeHolder, objectType, bullet, title, items as ArrayList<UserProfile2>, logSrcId, isRandom, hasMore, path, lastId, lastIndex, count, total, myRank)
            }
            34 -> {
                val h = TrackingPagedList<KaraokeRecord>(ContentRecordIdMapper)
                h.append(this as PagedList<KaraokeRecord>)
                h.placeHolder = placeHolder
                h.objectType = objectType
                h.bullet = bullet
                h.title = title
                h.logSrcId = logSrcId
                h
            }
            else -> {
                PagedList(placeHolder, objectType, bullet, title, items, logSrcId, isRandom, hasMore, path, lastId, lastIndex, count, total)
            }
        }
    }

    private object ContentRecordIdMapper : (KaraokeRecord) -> String {
        override fun invoke(it: KaraokeRecord): String {
            // Throws if a record's ID is null.
            return it.recordId!!
        }
    }
}
