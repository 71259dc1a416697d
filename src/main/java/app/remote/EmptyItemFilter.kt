/*
 * Predicate that is true for a GiftList whose isEmpty returns true.
 */
package app.remote

import app.model.list.GiftList

object EmptyItemFilter : (GiftList) -> Boolean {
    override fun invoke(it: GiftList): Boolean {
        return it.isEmpty()
    }
}
