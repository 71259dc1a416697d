package section

import android.os.Parcelable
import app.model.list.PagedList

/**
 * One section of a home, explore or settings page as the server sends it: a paged list whose
 * placeHolder says how the app shows it. section is the plain list the screens take.
 */
open class Section : PagedList<Parcelable>() {
    open val section: PagedList<*>
        get() = PagedList(placeHolder, objectType, bullet, title, items, logSrcId, isRandom, hasMore, path, lastId, lastIndex, count, total)
}
