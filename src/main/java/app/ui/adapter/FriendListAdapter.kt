/*
 * Lists friend profiles as fixed-width cards, with an optional footer cell after them when the
 * paged list reports more data. Both the row count and the view type depend on canLoadMore, so the
 * footer occupies the position just past the last profile. One click listener is shared by each
 * card, its follow and remove buttons, and the footer image. setFollowingByUserId and removeUser
 * change the backing list in place and refresh only the affected rows. emptyCallback runs once the
 * last profile is removed.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendItemBinding
import app.binding.ItemSimpleBinding
import app.model.list.PagedList
import app.model2.UserProfile2
import app.ui.callbacks.ViewClickListener2
import app.ui.view.getDimenPixels
import app.ui.view.setClickListener
import app.util.Dimens
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

class FriendListAdapter(
    clickListener: ViewClickListener2,
    val emptyCallback: () -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val clickListener: View.OnClickListener = clickListener
    var items: PagedList<UserProfile2>? = null

    override fun getItemCount(): Int {
        val count = items?.items?.size ?: 0
        // The footer adds one row. For example, 5 profiles with hasMore true give 6 rows, while an
        // empty list gives 0 rows even when hasMore is set.
        return count + (if (canLoadMore()) 1 else 0)
    }

    // 1: friend item, 2: "more" footer, 0: otherwise
    override fun getItemViewType(position: Int): Int {
        val itemCount = items?.items?.size ?: 0
        return if (position == itemCount) {
            if (canLoadMore()) 2 else 0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val userHolder = holder as FriendViewHolder
                // The position tag and the profile tag set below are what a click handler can read
                // back from this view, since the shared listener receives only the view.
                userHolder.itemView.setTag(R.id.tagPosition, position)
                val item = items?.get(position)
                item?.let {
                    userHolder.binding.root.bind(it, true)
                    userHolder.binding.root.setTag(it)
                    userHolder.binding.root.updateFollowButton(it)
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = parent.getDimenPixels(R.dimen.main_content_padding)
        val margin = parent.getDimenPixels(R.dimen.item_horizontal_list_spacing)
        // The width is three sevenths of the space left after padding and two spacings, so about
        // two and a third cards fit. For example, 1080 px width, 32 px padding and 8 px spacing
        // give (1080-32-16)*3/7 = 442 px with integer division.
        val measuredWidth = (Dimens.screenWidth - padding - (margin * 2)) * 3 / 7
        if (viewType == 1) {
            val itemBinding = FriendItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_friend, parent, false))
            val holder = FriendViewHolder(itemBinding)
            holder.itemView.apply {
                val layoutParams = layoutParams as RecyclerView.LayoutParams
                layoutParams.width = measuredWidth
                this.layoutParams = layoutParams
            }
            holder.itemView.setClickListener(clickListener)
            holder.binding.btnFollow.setClickListener(clickListener)
            holder.binding.icRemove.setClickListener(clickListener)
            return holder
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_more, parent, false)
            val image = itemView.findViewById<ImageView>(R.id.btnMore)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.btnMore))
            itemView.findViewById<TextView>(R.id.txtMore)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.txtMore))
            val binding = ItemSimpleBinding(
                itemView as LinearLayout, image
            )
            val holder = MoreViewHolder(binding)
            holder.binding.image.setClickListener(clickListener)
            return holder
        }
    }

    /**
     * Finds the first profile with the given userId and updates its flag. If that row is attached,
     * it refreshes the follow button directly without notifying the adapter. Returns the index, or
     * -1 when there is no match or the list is null or empty.
     */
    fun setFollowingByUserId(userId: String, isFollowing: Boolean, rv: OverScrollableRecyclerView): Int {
        val list = items?.items
        if (list == null || list.isEmpty()) return -1
        for (i in list.indices) {
            val item = list[i]
            if (item.userId == userId) {
                item.isFollowing = isFollowing
                val holder = rv.findViewHolderForAdapterPosition(i)
                if (holder != null && holder is FriendViewHolder) {
                    holder.binding.root.setTag(item)
                    holder.binding.root.updateFollowButton(item)
                }
                return i
            }
        }
        return -1
    }

    fun canLoadMore(): Boolean {
        val canLoadMore = items?.items?.isNotEmpty() == true && items?.hasMore == true
        return canLoadMore
    }

    inner class MoreViewHolder(val binding: ItemSimpleBinding): RecyclerView.ViewHolder(binding.root) {

    }

    inner class FriendViewHolder(val binding: FriendItemBinding): RecyclerView.ViewHolder(binding.root) {

    }

    fun removeUser(userId: String) {
        val items = items ?: return
        val list = items.items ?: return
        // Only the first match is removed, and the break right after removeAt stops the iterator
        // from advancing over the changed list. Removing the last profile triggers a full refresh
        // and emptyCallback. Otherwise the removal is animated and later rows rebind with shifted
        // positions.
        for ((index, item) in list.withIndex()) {
            if (item.userId == userId) {
                list.removeAt(index)
                if (list.isEmpty()) {
                    notifyDataSetChanged()
                    emptyCallback.invoke()
                } else {
                    notifyItemRemoved(index)
                    notifyItemRangeChanged(index, itemCount)
                }
                break
            }
        }
    }

}
