/*
 * Turns a Frame into a pair of its banner page and its listing-frames URL, with the frames first.
 */
package app.remote

import app.model.list.PagedList
import app.model2.Banner
import section.Frame

object FramesAndUrlMapper : (Frame) -> Pair<PagedList<Banner>, String> {
    override fun invoke(it: Frame) = Pair(it.frames, it.listingFramesUrl)
}
