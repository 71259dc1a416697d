/*
 * Shows a ranking of user profiles in a RecyclerView: the first three share one top row, each
 * later profile gets its own row, and a load-more footer comes last while the list can grow.
 * Positions map to list indices by a fixed offset of two, which both the full bind and the payload
 * bind apply. Taps on profiles and follow buttons go to a single listener; follow changes first
 * pass through the listener's acceptQuery. onNearEnd asks the listener for the next page, and the
 * footer switches between its loading and error views by the base adapter's sectionLoaded flag.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadMoreBinding
import app.callback3.NodeEvents
import app.callback3.PageApplier
import app.callback3.PageToggle
import app.callback3.QueryAcceptor
import app.model.list.RankedRecordList
import app.model2.UserProfile2
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.StarItem
import com.garrato.karaoke.ui.adapter.item.TopStarItem

/**
 * currentUserId marks the viewer's own entry: it sets the highlight on normal rows and the
 * follow-visibility mode of the top row.
 */
class StarListAdapter2(var currentUserId: String) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {

    /**
     * Ranked order; indices 0 to 2 feed the top row and index n+2 feeds position n.
     */
    @JvmField var items = RankedRecordList()
    @JvmField var listener: StarListListener? = null

    companion object {
        private const val ITEM_TOP = 0
        private const val ITEM_NORMAL = 1
        private const val ITEM_FOOTER = 2
    }

    // The first three stars share the top item; a footer follows while more can be loaded
    override fun getItemCount(): Int {
        // Top row, normal rows, then footer. Example: 10 stars with more to load gives 9
        // positions: 0 is the top item, 1..7 show stars 3..9, and 8 is the footer. With fewer than
        // three stars only the footer is shown.
        if (items.size < 3) return if (items.canLoadMore()) 1 else 0
        return items.size - 2 + (if (items.canLoadMore()) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // With fewer than three profiles, position 0 is the lone footer.
            0 -> if (items.size < 3) ITEM_FOOTER else ITEM_TOP
            // The position just past the last normal row, e.g. 8 for 10 profiles.
            items.size - 2 -> ITEM_FOOTER
            else -> ITEM_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ItemViewHolder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val localHolder = holder as ItemViewHolder
        // No payloads means a full bind; otherwise each payload is applied as a partial update to
        // the same data.
        if (payloads.isEmpty()) {
            bindHolder(localHolder, position)
        } else {
            for (payload in payloads) {
                val data = when (localHolder) {
                    is TopStarHolder -> Triple(items[0], items[1], items[2])
                    is StarHolder -> items[position + 3 - 1]
                    else -> Any()
                }
                // Each payload must be a List, or this cast throws.
                localHolder.bindPayload(data, payload as List<Any?>)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TOP -> TopStarHolder(ViewUtils.inflate(parent, R.layout.item_star_top) as TopStarItem)
            ITEM_NORMAL -> StarHolder(ViewUtils.inflate(parent, R.layout.item_star) as StarItem)
            else -> FooterHolder(LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun onNearEnd() {
        // Asks for the next page only while the list reports more to load.
        if (items.canLoadMore()) {
            listener?.onNodeAdded(items.loadMoreInfo)
        }
    }

    /**
     * Position 0 maps to indices 0 to 2 and position n to index n+2, e.g. position 1 binds
     * items[3]; the footer gets a placeholder object.
     */
    private fun bindHolder(pHolder: ItemViewHolder, pPosition: Int) {
        super.onBindViewHolder(pHolder, pPosition)
        val data = when (pHolder) {
            is TopStarHolder -> Triple(items[0], items[1], items[2])
            is StarHolder -> items[pPosition + 3 - 1]
            else -> Any()
        }
        pHolder.bindData(data)
    }

    abstract inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bindData(data: Any)

        abstract fun bindPayload(data: Any, payloads: List<Any?>)

    }

    private inner class TopStarHolder(val topStarView: TopStarItem) :
        ItemViewHolder(topStarView) {

        override fun bindData(data: Any) {
            // The Triple holds ranks one to three in order, and each click handler below captures
            // the profile of its own slot.
            with(data as Triple<*, *, *>) {
                val first = first as UserProfile2
                val second = second as UserProfile2
                val third = third as UserProfile2
                topStarView.bindStars(first, second, third)
                topStarView.callback = object : TopStarItem.Callback {

                    override fun onBackgroundClick1() {
                        listener?.applyPage(first)
                    }

                    override fun onBackgroundClick3() {
                        listener?.applyPage(third)
                    }

                    override fun onBackgroundClick2() {
                        listener?.applyPage(second)
                    }

                    // Sends the opposite of the current isFollowing, so a followed user is asked
                    // to be unfollowed; the toggle runs only inside the block given to
                    // acceptQuery.
                    override fun onFollowClick1() {
                        // Follow/unfollow 1 user
                        listener?.acceptQuery {
                            listener?.togglePage(
                                first,
                                !first.isFollowing
                            )
                        }
                    }

                    override fun onFollowClick3() {
                        // Follow/unfollow 3 user
                        listener?.acceptQuery {
                            listener?.togglePage(
                                third,
                                !third.isFollowing
                            )
                        }
                    }

                    override fun onFollowClick2() {
                        // Follow/unfollow 2 user
                        listener?.acceptQuery {
                            listener?.togglePage(
                                second,
                                !second.isFollowing
                            )
                        }
                    }

                }
                // Gives which top slot (1 to 3) holds the viewer, or 0 if none, e.g. the viewer
                // ranked second gives 2; if ids repeat, the first match wins.
                val followViewType = when (currentUserId) {
                    first.userId -> 1
                    second.userId -> 2
                    third.userId -> 3
                    else -> 0
                }
                topStarView.setFollowVisibility(followViewType)
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any?>) {
            with(data as Triple<*, *, *>) {
                // Null payload entries are dropped here, while StarHolder passes its list on
                // unfiltered.
                topStarView.bindPayloads(
                    first as UserProfile2,
                    second as UserProfile2,
                    third as UserProfile2,
                    payloads.filterNotNull()
                )
            }
        }

    }

    private inner class StarHolder(val starView: StarItem) : ItemViewHolder(starView) {

        override fun bindData(data: Any) {
            val user = data as UserProfile2
            // Each bind replaces the callback, so taps act on the profile now shown.
            starView.bind(user, true)
            starView.setHighlight(user.userId == currentUserId)
            starView.callback = object : StarItem.StarCallback {

                override fun ping() {
                    listener?.applyPage(user)
                }

                override fun signalB() {
                    // Follow/unfollow user
                    listener?.acceptQuery { listener?.togglePage(user, !user.isFollowing) }
                }

            }
        }

        override fun bindPayload(data: Any, payloads: List<Any?>) {
            starView.bindPayload(data as UserProfile2, payloads)
        }

    }

    inner class FooterHolder(val binding: LoadMoreBinding) :
        ItemViewHolder(binding.root) {

        override fun bindData(data: Any) {
            // The error view's click listener gets the adapter, this holder and the bound data.
            binding.error.setOnClickListener(RetryClickListener(this@StarListAdapter2, this, data))
            bindPayload(data, emptyList())
        }

        override fun bindPayload(data: Any, payloads: List<Any?>) {
            // Loading shows while sectionLoaded is true and the error view shows otherwise, so the
            // two are never visible together.
            if (this@StarListAdapter2.sectionLoaded) {
                ViewUtils.show(binding.loading)
                ViewUtils.hide(binding.error)
            } else {
                ViewUtils.hide(binding.loading)
                ViewUtils.show(binding.error)
            }
        }

    }

    /**
     * Joins the callbacks used above: profile taps, guarded follow toggles and requests for the
     * next page.
     */
    interface StarListListener : QueryAcceptor, PageApplier, PageToggle, NodeEvents

}
