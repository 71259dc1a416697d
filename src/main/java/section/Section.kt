package section

import android.os.Parcelable
import app.model.list.PagedList

/**
 * One section of a home, explore or settings page as the server sends it: a paged list whose
 * placeHolder says how the app shows it. getSection() gives the plain list the screens take.
 */
open class Section : PagedList<Parcelable>() {
    open fun getSection(): PagedList<*> =
        PagedList(placeHolder, objectType, bullet, title, items, logSrcId, isRandom, hasMore, path, lastId, lastIndex, count, total)
}
