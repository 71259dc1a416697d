/*
 * Rebuilds a generic paged section into a list type chosen by its placeholder number. Placeholders
 * 7, 18, 9 and 11 get a tracking list keyed by record ID with the header fields copied over.
 * Placeholder 25 gets a profile list carrying imgBanner, deepLink and botText, and 10 a ranked
 * list carrying myRank. Any other value gets a plain paged copy.
 */
package section

import android.os.Parcelable
import app.model2.KaraokeRecord
import app.model2.UserProfile2
import app.model.list.PagedList
import paging.ProfileList
import app.model.list.RankedRecordList
import app.model.list.TrackingPagedList

class BannerSection : PagedList<Parcelable>() {

    /**
     * Used only by the profile branch below, together with deepLink and botText.
     */
    var imgBanner: String? = null
    var deepLink: String? = null
    var myRank: Int = 0
    var botText: String? = null

    /**
     * Each read builds a new list object; the unchecked casts assume the items match the chosen
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    val section: PagedList<*> get() {
        return when (placeHolder) {
            7, 18 -> {
                val h = TrackingPagedList<KaraokeRecord>(BannerRecordIdMapper)
                h.append(this as PagedList<KaraokeRecord>)
                h.placeHolder = placeHolder
                h.objectType = objectType
                h.bullet = bullet
                h.title = title
                h.logSrcId = logSrcId
                h
            }
            25 -> {
                ProfileList(placeHolder, objectType, bullet, title, items as ArrayList<UserProfile2>, logSrcId, isRandom, hasMore, path, lastId, lastIndex, count, total, imgBanner, deepLink, botText)
            }
            10 -> {
                RankedRecordList(placeHolder, objectType, bullet, title, items as ArrayList<UserProfile2>, logSrcId, isRandom, hasMore, path, lastId, lastIndex, count, total, myRank)
            }
            9, 11 -> {
                val h = TrackingPagedList<KaraokeRecord>(BannerRecordIdMapper)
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

    private object BannerRecordIdMapper : (KaraokeRecord) -> String {
        override fun invoke(it: KaraokeRecord): String {
            // Throws if a record has no ID.
            return it.recordId!!
        }
    }
}
