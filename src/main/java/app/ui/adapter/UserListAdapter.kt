/*
 * Feeds a RecyclerView with user profiles, either as user rows or as a single state row for a load
 * error or an empty result. Data arrives through setUsers, which rebuilds the parallel arrayType
 * and itemData lists and refreshes everything, or through loadData, which appends rows to lists
 * passed in by the caller. Rows of view type 4 are built in onCreateViewHolder and bound by
 * UserViewHolder, whose extra TextView is either a follow button or a send-status button depending
 * on mode. Follow changes are sent as a "follow" payload, so only that button is rebound.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.ItemGridBinding
import app.media.loadAvatar
import app.model.list.FuzzyPagedList
import app.model2.UserProfile2 as UserProfile
import app.ui.view.getDrawable
import app.ui.view.getThemeColor
import app.ui.view.setClickListener
import app.ui.view.ViewUtils
import app.ui.view.show
import app.util.dpToPx
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.textview.UsernameTextView
import java.net.UnknownHostException

/**
 * mode is copied into each holder when it is created, so changing it later only affects holders
 * created afterwards. filter is used only in modes 1 and 2, through matchesFilter, to mark a user
 * as already sent.
 */
class UserListAdapter(
    val glide: RequestManager,
    val clickListener: View.OnClickListener?,
    var mode: Int?,
    var filter: ((String) -> Boolean)?,
) : SearchAdapter(0) {

    inner class UserViewHolder(
        val binding: ItemGridBinding,
        val mode: Int?
    ) : SearchViewHolder(binding.root) {

        override fun bind(item: Any?) {
            // The cast holds because only type 4 rows become UserViewHolder, and those rows are
            // always filled from the user page.
            val data = item as UserProfile
            loadAvatar(glide, data, binding.content as ImageView)
            (binding.footer as UsernameTextView).apply {
                text = data.displayName
                setOfficialAccount(data.isOfficial)
            }
            // 0: follow button, 1: sent status, 2: invite status
            when (mode) {
                0 -> {
                    (binding.extra as TextView).apply {
                        show()
                        ViewUtils.setFollowState(this, data.isFollowing, data.isFollower)
                    }
                }
                1 -> {
                    // matchesFilter gives false for a null or blank id or a null filter, so such
                    // users show the enabled "Gửi" button.
                    val sent = matchesFilter(data.userId)
                    (binding.extra as TextView).apply {
                        show()
                        if (sent) {
                            text = ""
                            background = getDrawable(R.drawable.bg_button_success_outline)
                        } else {
                            text = "Gửi"
                            background = getDrawable(R.drawable.bg_button_primary_outline)
                        }
                        // Disabling the button on sent users stops the shared click listener from
                        // firing for them.
                        isEnabled = !sent
                    }
                }
                2 -> {
                    val sent = matchesFilter(data.userId)
                    (binding.extra as TextView).apply {
                        show()
                        if (sent) {
                            text = ""
                            background = getDrawable(R.drawable.bg_button_success_outline)
                        } else {
                            text = "Gửi"
                            background = getDrawable(R.drawable.bg_button_primary_outline)
                        }
                        isEnabled = !sent
                    }
                }
                else -> {}
            }
        }

        override fun bindWithPayloads(item: Any?, payloads: List<Any>) {
            // Only the first element is read. setFollowing and setFollowingByUserId send
            // listOf("follow"), and onBindViewHolder passes that list here. Any other payload
            // leaves the row as it is.
            val payload = payloads[0]
            if ("follow" == payload) {
                val data = item as UserProfile
                (binding.extra as TextView).apply {
                    show()
                    ViewUtils.setFollowState(this, data.isFollowing, data.isFollower)
                }
            }
        }
    }

    /**
     * Picks the state row that loadData shows when no page is held. An UnknownHostException gives
     * the no-connection row, and any other value, null included, gives the generic error row.
     * setUsers resets it to null.
     */
    var loadError: Throwable? = null

    var userPage: FuzzyPagedList<UserProfile>? = null

    /**
     * Rows are appended to the lists passed in. Fresh lists become the adapter's own only when
     * both arguments are null; if just one is null, its new list is filled but not stored. No
     * change notification is sent here.
     */
    override fun loadData(arrayType: ArrayList<Int>?, itemData: ArrayList<Any?>?) {
        val liveData = arrayType ?: arrayListOf()
        val liveItemData = itemData ?: arrayListOf()
        val page = this.userPage
        if (page == null) {
            liveData.add(0)
            // The retry action reports the adapter's current keyword to the listener, so the same
            // search is run again.
            liveItemData.add(
                if (loadError is UnknownHostException) SearchAdapter.StateData(
                    R.drawable.ic_no_connection, R.string.no_connection,
                    R.string.no_connection_hint, R.string.load_data_error_retry,
                    { listener?.onEvent(this@UserListAdapter.keyword) }
                )
                else SearchAdapter.StateData(
                    R.drawable.ic_error, R.string.load_data_error,
                    R.string.load_data_error_hint, R.string.load_data_error_retry,
                    { listener?.onEvent(this@UserListAdapter.keyword) }
                )
            )
            if (arrayType == null && itemData == null) {
                this.arrayType = liveData
                this.itemData = liveItemData
            }
            return
        }

        if (page.isEmpty()) {
            liveData.add(0)
            liveItemData.add(
                SearchAdapter.StateData(
                    R.attr.drawableNoUser,
                    R.string.no_user_match_for_keyword
                )
            )
            if (arrayType == null && itemData == null) {
                this.arrayType = liveData
                this.itemData = liveItemData
            }
            return
        }

        // Each profile becomes one type 4 row in page order, so after empty lists are passed in, a
        // row's position equals its page index.
        for (i in 0 until page.size) {
            liveData.add(4)
            liveItemData.add(page[i])
        }
        // Load-more info is set only when more pages exist; otherwise loadMoreInfo keeps its
        // previous value.
        if (page.canLoadMore())
            loadMoreInfo = page.loadMoreInfo

        if (arrayType == null && itemData == null) {
            this.arrayType = liveData
            this.itemData = liveItemData
        }
    }

    /**
     * A full bind tags the item view with its item and its position under R.id.tagPosition, which
     * lets the shared click listener tell which row was tapped. Each payload is cast to a List,
     * matching the listOf("follow") this adapter sends with notifyItemChanged.
     */
    override fun onBindViewHolder(holder: SearchViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            holder.itemView.tag = itemData[position]
            holder.itemView.setTag(R.id.tagPosition, position)
            onBindViewHolder(holder, position)
        } else
            for (payload in payloads)
                holder.bindWithPayloads(itemData[position], payload as List<Any>)
    }

    /**
     * Type 4 inflates item_my_follow and requires the avatar, btnFollow and name views; a missing
     * one throws a NullPointerException naming its resource. All other types are created by
     * SearchAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return when (viewType) {
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_follow, parent, false)
                val avatar = ViewBindings.findChildViewById<ImageView>(view, R.id.avatar)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.avatar)
                    )
                val btnFollow = ViewBindings.findChildViewById<TextView>(view, R.id.btnFollow)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.btnFollow)
                    )
                val name = ViewBindings.findChildViewById<UsernameTextView>(view, R.id.name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.name)
                    )
                // avatar, btnFollow and name are passed in the positions that bind later reads as
                // content, extra and footer.
                val holder = UserViewHolder(
                    ItemGridBinding(view as LinearLayout, avatar, btnFollow, name, 2), mode
                )
                // Only mode 0 makes the whole row clickable. In every mode, the extra button gets
                // the listener when one is set.
                if (mode == 0) {
                    holder.itemView.apply {
                        clickListener?.let { setClickListener(it) }
                    }
                }
                clickListener?.let { (holder.binding.extra as TextView).setClickListener(it) }
                if (mode == 1 || mode == 2) {
                    (holder.binding.extra as TextView).apply {
                        (layoutParams as LinearLayout.LayoutParams)
                            .apply {
                                // In the send modes the button is fixed at 62dp wide. Assigning
                                // layoutParams back makes the view apply the new width.
                                width = 62.dpToPx()
                            }.let {
                                layoutParams = it
                            }
                        setTextColor(holder.itemView.getThemeColor(R.attr.colorButtonPrimaryOutlineText))
                    }
                }
                holder
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Returns early when the state is unchanged, so no needless rebind happens. The position must
     * point at a UserProfile, or the cast throws.
     */
    fun setFollowing(position: Int, following: Boolean) {
        val profile = itemData[position] as UserProfile
        if (profile.isFollowing == following)
            return
        (itemData[position] as UserProfile).isFollowing = following
        notifyItemChanged(position, listOf("follow"))
    }

    fun setFollowingByUserId(userId: String, following: Boolean) {
        if (itemData.isEmpty())
            return
        // Every row with a matching userId is updated and notified on its own. State rows are
        // skipped by the type check.
        itemData.forEachIndexed { index, item ->
            if (item is UserProfile && item.userId == userId) {
                item.isFollowing = following
                notifyItemChanged(index, listOf("follow"))
            }
        }
    }

    /**
     * For a null page, userPage and loadError are still reset, but the row lists and the
     * RecyclerView are left as they were. An empty page gives one no-match state row.
     */
    fun setUsers(page: FuzzyPagedList<UserProfile>?) {
        this.userPage = page
        this.loadError = null
        val liveItemTypes = arrayListOf<Int>()
        val liveItemData = arrayListOf<Any?>()
        val liveUserPage = this.userPage
        if (liveUserPage == null)
            return
        if (liveUserPage.isEmpty()) {
            liveItemTypes.add(0)
            liveItemData.add(
                SearchAdapter.StateData(
                    R.attr.drawableNoUser, R.string.no_user_match_for_keyword
                )
            )
        } else {
            for (i in 0 until liveUserPage.size) {
                liveItemTypes.add(4)
                liveItemData.add(liveUserPage[i])
            }
            // As in loadData, when no more pages exist the previous loadMoreInfo is kept.
            if (liveUserPage.canLoadMore())
                loadMoreInfo = this.userPage?.loadMoreInfo
        }
        arrayType = liveItemTypes
        itemData = liveItemData
        notifyDataSetChanged()
    }

    /**
     * The lists are emptied in place without any notify call, and loadError is kept. The caller
     * has to refresh the list.
     */
    fun reset() {
        userPage = null
        loadMoreInfo = null
        itemData.clear()
        arrayType.clear()
    }

    /**
     * Does nothing while no page is held. Unlike setUsers, this clears loadMoreInfo when no
     * further pages exist. The row lists are not rebuilt and no notify call is made here.
     */
    fun setPage(more: FuzzyPagedList<*>) {
        if (this.userPage == null)
            return
        loadMoreInfo = if (more.canLoadMore()) more.loadMoreInfo else null
        this.userPage!!.update(more as FuzzyPagedList<UserProfile>, SameUserCheck)
    }

    /**
     * Passed to update as the identity check: two profiles count as the same user when their
     * userIds are equal, whatever their other fields hold.
     */
    private object SameUserCheck: Function2<UserProfile, UserProfile, Boolean> {
        override fun invoke(singer1: UserProfile, singer2: UserProfile): Boolean {
            return singer1.userId == singer2.userId
        }
    }

    companion object {
        /**
         * True only for a non-null, non-blank id that the filter accepts; a null filter always
         * gives false.
         */
        private fun UserListAdapter.matchesFilter(userId: String?): Boolean {
            return userId != null && userId.isNotBlank() && filter?.invoke(userId) == true
        }
    }

}
