/*
 * Copies a feed page's section items into a new ArrayList of fuzzy paged lists.
 */
package app.remote

import app.model.list.FuzzyPagedList

import section.FeedSection

import section.Page

internal object ItemsToList : (Page<FeedSection>) -> ArrayList<FuzzyPagedList<*>> {
    override fun invoke(data: Page<FeedSection>): ArrayList<FuzzyPagedList<*>> = ArrayList(data.items)
}
