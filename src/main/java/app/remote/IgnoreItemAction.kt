/*
 * Callback that accepts a SongRecord and does nothing with it.
 */
package app.remote

import app.model2.SongRecord

internal object IgnoreItemAction : (SongRecord) -> Unit {
    override fun invoke(song: SongRecord) {}
}
