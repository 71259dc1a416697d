package section

import app.model.list.PagedList

/**
 * One section of the user notifications answer.
 */
class DonationNotification {
    var section: PagedList<*> = PagedList<android.os.Parcelable>()
}
