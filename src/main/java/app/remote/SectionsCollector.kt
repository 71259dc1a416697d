/*
 * Turns a content page into a list of its sections' paged lists. Sections flagged random get their
 * items shuffled in place first, so the page's own sections are changed as well.
 */
package app.remote

import app.model.list.PagedList

import section.ContentSection

import java.util.ArrayList

import section.Page

internal object SectionsCollector : (Page<ContentSection>) -> ArrayList<PagedList<*>> {
    override fun invoke(data: Page<ContentSection>): ArrayList<PagedList<*>> {
        return ArrayList(data.items.map { section -> section.let {
            // Shuffling happens before the section's list is taken, so that list shows the new
            // order.
            if (it.isRandom) it.items.shuffle()
            it.section
        } })
    }
}
