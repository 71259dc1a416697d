package section

import app.model.list.PagedList
import app.model2.Group2

/**
 * The signed-in user's groups, in lists (own groups, joined groups...).
 */
class GroupList {
    var items: Array<PagedList<Group2>>? = null
}
