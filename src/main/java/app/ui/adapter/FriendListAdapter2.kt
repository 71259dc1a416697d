/*
 * Shows suggested friends between an optional invitation header at position 0 and an optional
 * "more" footer after the last friend. Whenever hasHeader is true, each lookup into friends
 * subtracts one from the adapter position. Friend and header cells are sized to three sevenths of
 * the width left after padding and spacing. A follow tap runs togglePage only inside the
 * listener's acceptQuery block. Removing a friend or dismissing the header changes the backing
 * state and then notifies the adapter.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendSuggestBinding
import app.callback3.InitSignal
import app.callback3.PageToggle
import app.callback3.QueryAcceptor
import app.model2.UserProfile2
import app.stats.EventTracker
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.FriendItem
import decoration.FriendSpacingDecoration

class FriendListAdapter2(
    var hasHeader: Boolean,
    val layoutMetrics: FriendSpacingDecoration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The footer is counted only while this is true, and setting it does not notify the adapter.
     */
    var hasLoadMore: Boolean = false

    var listener: FriendListListener? = null

    var friends: ArrayList<UserProfile2> = ArrayList()

    interface FriendListListener : QueryAcceptor, InitSignal, PageToggle {
        fun applyPage(profile: UserProfile2)
        fun onStart()
        fun onToggle(key: String, enabled: Boolean)
    }

    // View types: 0 friend, 1 "more" footer, 2 invitation header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var itemView: View
        val holder: FriendHolder
        when (viewType) {
            0 -> {
                val item: FriendItem = ViewUtils.inflateLayout(parent, R.layout.item_friend) as FriendItem
                itemView = item
                holder = FriendItemHolder(item)
            }
            1 -> {
                itemView = ViewUtils.inflateLayout(parent, R.layout.item_more)
                // This returns before the width is computed, so the footer keeps the width from
                // its layout.
                return MoreHolder(itemView)
            }
            2 -> {
                val binding = FriendSuggestBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_invitation_explore_friend, parent, false))
                itemView = binding.root
                holder = InviteHolder(binding)
            }
            else -> {
                // Any view type other than 0, 1 or 2 throws.
                throw IllegalArgumentException()
            }
        }
        val itemLayoutParams: RecyclerView.LayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        val contentPadding: Int = layoutMetrics.contentPadding
        val friendSpacing: Int = layoutMetrics.friendSpacing
        // Worked example: a width of 1080 with content padding 40 and friend spacing 20 gives
        // (1080 - 40 - 40) * 3 / 7 = 428 after integer division.
        itemLayoutParams.width = (screenWidth - contentPadding - friendSpacing * 2) * 3 / 7
        return holder
    }

    abstract inner class FriendHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(data: Any)

        abstract fun bindPayload(data: Any, payload: Any)
    }

    inner class FriendItemHolder(val item: FriendItem) : FriendHolder(item) {

        override fun bind(data: Any) {
            val profile: UserProfile2 = data as UserProfile2
            item.bind(profile, true)
            item.setCallback(object : FriendItem.Callback {
                override fun signalFollow() {
                    // The requested follow state is the inverse of the profile's current
                    // isFollowing.
                    listener?.acceptQuery {
                        listener?.togglePage(profile, !profile.isFollowing)
                    }
                }

                override fun fire() {
                    val position: Int = bindingAdapterPosition
                    // A tap on a holder that is no longer attached is ignored.
                    if (position == RecyclerView.NO_POSITION) return
                    // This converts the adapter position to a friends index, so with a header,
                    // position 1 removes friends[0].
                    val removed: UserProfile2 = friends.removeAt(if (hasHeader) position - 1 else position)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, itemCount - 1)
                    // The second argument tells the listener whether the removal left no
                    // suggestions.
                    listener?.onToggle(removed.userId, friends.isEmpty())
                    EventTracker.logEvent("suggest_friend_remove_tap")
                }

                override fun ping() {
                    listener?.applyPage(data)
                }
            })
        }

        override fun bindPayload(data: Any, payload: Any) {
            val profile: UserProfile2 = data as UserProfile2
            // Only the "follow" payload refreshes the follow button; any other payload leaves the
            // cell unchanged.
            if (payload == "follow") {
                item.updateFollowButton(profile)
            }
        }
    }

    inner class MoreHolder(val view: View) : FriendHolder(view) {

        override fun bind(data: Any) {
            ViewUtils.setOnClick(view) { listener?.initialize() }
        }

        override fun bindPayload(data: Any, payload: Any) {

        }

    }

    inner class InviteHolder(val binding: FriendSuggestBinding) : FriendHolder(binding.root) {

        override fun bind(data: Any) {
            ViewUtils.setOnClick(binding.icRemove) {
                // hasHeader is cleared before notifying, so the counts and index offsets already
                // match the list without the header.
                hasHeader = false
                notifyItemRemoved(0)
                notifyItemRangeChanged(0, itemCount - 1)
            }
            ViewUtils.setOnClick(binding.btnInvite) { listener?.onStart() }
            ViewUtils.setOnClick(binding.root) { listener?.onStart() }
        }

        override fun bindPayload(data: Any, payload: Any) {

        }

    }

    fun bindItem(holder: FriendHolder, position: Int) {
        val item: Any = if (holder is FriendItemHolder) {
            // With a header, position 1 maps to friends[0]; without one, positions map directly.
            friends[if (hasHeader) position - 1 else position]
        } else {
            Any()
        }
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val h = holder as FriendHolder

        if (payloads.isEmpty()) {
            bindItem(h, position)
        } else {
            for (data in payloads) {
                if (h is FriendItemHolder) {
                    h.bindPayload(friends[if (hasHeader) position - 1 else position], data)
                } else {
                    // Holders that are not friend cells ignore the payload content and fully
                    // rebind once for each payload.
                    bindItem(h, position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as FriendHolder, position)
    }

    override fun getItemCount(): Int {
        // For example, 5 friends with both header and footer give 7 rows.
        return friends.size + (if (hasLoadMore) 1 else 0) + (if (hasHeader) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // With a header, the footer sits at friends.size + 1 (position 6 for 5 friends); without
        // one, it sits at friends.size.
        return if (hasHeader) when (position) {
            0 -> 2
            friends.size + 1 -> 1
            else -> 0
        } else when (position) {
            friends.size -> 1
            else -> 0
        }
    }
}
