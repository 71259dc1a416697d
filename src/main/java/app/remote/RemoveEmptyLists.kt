package app.remote

import app.model.list.GiftList
import section.Page

object RemoveEmptyLists : (Page<GiftList>) -> ArrayList<GiftList>? {
    override fun invoke(data: Page<GiftList>): ArrayList<GiftList>? {
        // Drops empty lists from the page itself, not from a copy.
        data.items.removeAll(EmptyItemFilter)
        // null when nothing is left after dropping the empty lists
        return if (data.items.isNotEmpty()) ArrayList(data.items) else null

    }
}
