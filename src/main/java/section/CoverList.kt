package section

import app.model.list.PagedList
import app.model2.Badge2

/**
 * The user's profile covers and where the full listing is.
 */
class CoverList {
    var covers: PagedList<Badge2> = PagedList()
    var listingCoversUrl: String = ""
}
