package app.feed

import app.model2.UserProfile2 as Profile
import com.garrato.karaoke.ui.fragment.ExploreFragment

/**
 * Removes the user from the first type-12 row that contains them, then refreshes the adapter.
 */
class ProfileRemovalAction(val fragment: ExploreFragment):Function1<String,Unit> {
    override fun invoke(userId:String) {
        val adapter = fragment.adapter
        for ((index, type) in adapter.viewTypes.withIndex()) {
            if (type == 12 && adapter.arrayData.isNotEmpty()) {
                // A row of type 12 holds a list of profiles paired with a flag
                @Suppress("UNCHECKED_CAST")
                val profiles = (adapter.arrayData[index] as Pair<ArrayList<Profile>, Boolean>).first
                // A row without this user is skipped and the scan continues.
                val profile = profiles.firstOrNull { it.userId == userId } ?: continue
                profiles.remove(profile)
                if (profiles.isEmpty()) {
                    // arrayData, viewTypes and logSrcIds are parallel lists, so each must drop the same
                    // index.
                    adapter.arrayData.removeAt(index)
                    adapter.viewTypes.removeAt(index)
                    adapter.logSrcIds.removeAt(index)
                    // Also drop the entry of type -1 right before the emptied row
                    if (index > 0) {
                        // Only entries after the removed one shift, so index - 1 still points to
                        // the earlier entry.
                        val previous = index - 1
                        if (adapter.viewTypes[previous] == -1) {
                            adapter.arrayData.removeAt(previous)
                            adapter.viewTypes.removeAt(previous)
                            adapter.logSrcIds.removeAt(previous)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // Stops here, because the lists were changed during the loop.
                    break
                }
                adapter.notifyItemChanged(index)
                break
            }
        }
    }
}
