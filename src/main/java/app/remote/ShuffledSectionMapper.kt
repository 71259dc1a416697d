/*
 * Maps a page of banner sections to a new ArrayList of their sections, first shuffling the items
 * of those marked random.
 */
package app.remote

import app.model.list.PagedList
import section.BannerSection
import section.Page
import java.util.Collections

object ShuffledSectionMapper : Function1<Page<BannerSection>, ArrayList<PagedList<*>>> {
    override fun invoke(data: Page<BannerSection>): ArrayList<PagedList<*>> {
        return ArrayList(data.items.map {
            if (it.isRandom) {
                // The shuffle changes it.items in place, so the input page is altered too.
                Collections.shuffle(it.items)
            }
            it.section
        })
    }
}
