/*
 * Removes a profile by user id from the first adapter row of view type 4 holding it, whose item is
 * a pair of a profile list and a flag.
 */
package app.feed

import app.model2.UserProfile
import com.garrato.karaoke.ui.fragment.PersonalizeFragment

class PersonalizeUserRemover(private val fragment: PersonalizeFragment) : (String) -> Unit {
    override fun invoke(userId: String) {
        val adapter = fragment.adapter
        for (i in adapter.viewTypes.indices) {
            if (adapter.viewTypes[i] == 4 && adapter.items.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val profiles = (adapter.items[i] as Pair<ArrayList<UserProfile>, Boolean>).first
                val match = profiles.firstOrNull { it.userId == userId } ?: continue
                profiles.remove(match)
                // An emptied row is removed outright; otherwise only that row is redrawn.
                if (profiles.isEmpty()) {
                    adapter.removeItem(i)
                } else {
                    adapter.notifyItemChanged(i)
                }
                break
            }
        }
    }
}
