package section

import app.model.list.PagedList
import app.model2.Banner

/**
 * The avatar frames and where the full listing is.
 */
class Frame {
    var frames: PagedList<Banner> = PagedList()
    var listingFramesUrl: String = ""
}
