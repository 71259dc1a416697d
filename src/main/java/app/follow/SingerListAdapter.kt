/*
 * Shows a paged list of user profiles as UserItem rows and highlights the row whose userId equals
 * currentUserId. Each row gets a UserItemHandler that holds its holder and this adapter. A full
 * bind redraws a row, while a payload bind only refreshes its follow state. Load-more requests
 * reach the listener with the list's own paging info.
 */
package app.follow

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model2.UserProfile2
import app.ui.adapter.BaseSlotAdapter
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.UserItem

class SingerListAdapter(
    @JvmField var currentUserId: String
) : BaseSlotAdapter<SingerListAdapter.SingerViewHolder>(GAP) {
    @JvmField var singers = PagedList<UserProfile2>()

    override fun getItemCount() = singers.size()

    @JvmField var listener: SingerListAdapterListener? = null

    override fun onBindViewHolder(holder: SingerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val singer = singers[position]
        // The flag is true only for the row matching currentUserId: with currentUserId "u1", a
        // singer whose userId is "u1" gets true and all others get false.
        holder.userItem.bind(singer, singer.userId == currentUserId)
    }

    override fun onBindViewHolder(holder: SingerViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise each payload is applied to the same
        // singer as a follow-state update, and the rest of the row stays as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                val singer = singers[position]
                holder.userItem.bindFollowPayload(singer, payload as List<Any?>)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingerViewHolder {
        val view = parent.inflate(R.layout.item_user) as UserItem
        return SingerViewHolder(view).also { holder ->
            view.setCallback(UserItemHandler(holder, this))
        }
    }

    override fun onNearEnd() {
        // The next page is requested only while the paged list reports more to load. With no
        // listener set, the request is dropped.
        if (singers.canLoadMore()) {
            listener?.onLoadMore(singers.loadMoreInfo)
        }
    }

    inner class SingerViewHolder(view: UserItem) : RecyclerView.ViewHolder(view) {
        val userItem = view
    }

    companion object {
        private const val GAP = 10
    }

    interface SingerListAdapterListener {
        fun onLoadMore(loadMore: LoadMoreInfo)
        fun requireLogin(action: () -> Unit)
        fun onProfileClick(profile: UserProfile2)
        fun onFollowClick(profile: UserProfile2, follow: Boolean)
    }
}
