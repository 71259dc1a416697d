/*
 * Collects each profile setting's section into a new list. Settings marked random first have their
 * own item lists shuffled in place.
 */
package app.remote

import app.model.list.PagedList
import section.Page
import section.ProfileSetting

object ShuffleRandomSections : (Page<ProfileSetting>) -> ArrayList<PagedList<*>> {
    override fun invoke(data: Page<ProfileSetting>): ArrayList<PagedList<*>> {
        return ArrayList(data.items
                .map {
                    if (it.isRandom) {
                        it.items.shuffle()
                    }
                    it.section
                })
    }
}
