/*
 * Lists user profiles from displayUsers, with one UserAreaItem per row. Each row gets a
 * UserAreaClickListener built from this adapter and its holder. refreshDisplayUsers copies users
 * into a new snapshot and stores the load-more info. onNearEnd hands that stored info to the
 * listener through onNodeAdded, so no page is requested until a refresh has found more to load.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.NodeEvents
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model2.UserProfile2
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.UserAreaItem

class UserAreaAdapter(
    itemsPerPage: Int
) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {
    interface UserAreaListener : NodeEvents {
        fun onItemClick(user: UserProfile2)
    }

    var listener: UserAreaListener? = null
    /**
     * Only refreshDisplayUsers sets this. It is null before any refresh, or when the last refresh
     * found nothing more to load.
     */
    var loadMoreInfo: LoadMoreInfo? = null

    var users = PagedList<UserProfile2>()
    /**
     * The list shows this snapshot, not users. Changes to users appear only after
     * refreshDisplayUsers.
     */
    @JvmField
    var displayUsers = arrayListOf<UserProfile2>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserAreaViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_user_area, parent, false) as UserAreaItem
        ).apply {
            u.callback = UserAreaClickListener(this@UserAreaAdapter, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserAreaViewHolder).apply {
            super.onBindViewHolder(this, position)
            u.bind(displayUsers[position])
        }
    }

    override fun getItemCount() = displayUsers.size

    override fun onNearEnd() {
        loadMoreInfo?.let {
            listener?.onNodeAdded(it)
        }
    }

    fun refreshDisplayUsers() {
        val tempList = arrayListOf<UserProfile2>()
        // Cleared first so that a list which can no longer load more leaves it null.
        loadMoreInfo = null

        for (index in 0 until users.size) {
            tempList.add(users[index])
        }
        if (users.canLoadMore())
            loadMoreInfo = users.getLoadMoreInfo()

        // A new list replaces the old one instead of being filled in place. Nothing here notifies
        // the adapter, so the caller must do that.
        displayUsers = tempList
    }

    internal inner class UserAreaViewHolder(val u: UserAreaItem) : RecyclerView.ViewHolder(u)
}
