/*
 * True when a record is not playable; PlayableItemsFilterAlt drops such records.
 */
package app.remote

import app.model2.KaraokeRecord

object PlayableItemPredicateAlt : Function1<KaraokeRecord, Boolean> {
    override fun invoke(it: KaraokeRecord): Boolean = !it.isPlayable
}
