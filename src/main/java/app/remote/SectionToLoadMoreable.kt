/*
 * Returns the page held in a section wrapper's section field, cast to a page of donation
 * notifications; the input type is the section one, not the imported model.
 */
package app.remote

import app.model.list.PagedList
import app.model2.DonationNotification

internal object SectionToLoadMoreable : (section.DonationNotification) -> PagedList<DonationNotification> {
    override fun invoke(it: section.DonationNotification): PagedList<DonationNotification> {
        @Suppress("UNCHECKED_CAST")
        return it.section as PagedList<DonationNotification>
    }
}
