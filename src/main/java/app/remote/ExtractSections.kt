/*
 * Turns a page of donation notifications into a new mutable list holding each item's section, in
 * the same order.
 */
package app.remote

import app.model.list.PagedList
import section.DonationNotification
import section.Page

object ExtractSections : (Page<DonationNotification>) -> ArrayList<PagedList<*>> {
    override fun invoke(data: Page<DonationNotification>): ArrayList<PagedList<*>> {
        return ArrayList(data.items
                .map { it.section })
    }
}
