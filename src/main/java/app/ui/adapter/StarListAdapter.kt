/*
 * Shows a ranked user list: the first three entries together in one header card, each later entry
 * in its own row, and a trailing load-more row while more pages exist. Adapter positions are
 * offset from pagedItems indices: position 0 stands for entries 0 to 2, and any row position p for
 * entry p + 2. onNearEnd, overriding BaseSlotAdapter, asks the listener for the next page using
 * loadMoreInfo. Follow taps go through acceptQuery before togglePage, and the load-more row shows
 * a spinner or an error button depending on sectionLoaded.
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
import app.model2.UserProfile2 as UserProfile
import app.ui.view.hide
import app.ui.view.inflateLayout
import app.ui.view.show
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.StarItem
import com.garrato.karaoke.ui.adapter.item.TopStarDuetCreatorItem

class StarListAdapter(var currentUserId: String?) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {

    var listener: StarListener? = null
    @JvmField var pagedItems = RankedRecordList()

    // The first three entries share one header item
    override fun getItemCount(): Int {
        val noOfLoadMoreItem = if (pagedItems.canLoadMore() && pagedItems.size > 2) {
            1
        } else {
            0
        }
        return pagedItems.size - 2 + noOfLoadMoreItem
    }

    /**
     * Position size - 2 falls one past the last entry row, so it is the load-more slot; it is
     * reached only when getItemCount counted that row.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> 0
        pagedItems.size - 2 -> 2
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as StarBaseViewHolder, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as StarBaseViewHolder)
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            payloads.forEach {
                // Data is looked up afresh for each payload, using the same position offset as
                // bindItem.
                val data = when (holder) {
                    is TopStarDuetViewHolder -> Triple(pagedItems[0], pagedItems[1], pagedItems[2])
                    is StarViewHolder -> pagedItems[position + 2]
                    else -> Any()
                }
                holder.bindPayload(data, it as List<Any>)
            }
        }
    }

    fun bindItem(holder: StarBaseViewHolder, position: Int) {
        // The base adapter's bind runs first for every row, including the header and load-more
        // rows.
        super.onBindViewHolder(holder, position)
        // The load-more holder gets a placeholder object, which it only passes on to its click
        // listener.
        val data = when (holder) {
            is TopStarDuetViewHolder -> Triple(pagedItems[0], pagedItems[1], pagedItems[2])
            is StarViewHolder -> pagedItems[position + 2]
            else -> Any()
        }
        holder.bindData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> TopStarDuetViewHolder(parent.inflateLayout(R.layout.item_top_star_duet_creator) as TopStarDuetCreatorItem)
        1 -> StarViewHolder(parent.inflateLayout(R.layout.item_star) as StarItem)
        else -> LoadMoreViewHolder(LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onNearEnd() {
        // The listener is asked for more only while pagedItems reports another page.
        if (pagedItems.canLoadMore()) {
            listener?.onNodeAdded(pagedItems.loadMoreInfo)
        }
    }

    inner class TopStarDuetViewHolder(val view: TopStarDuetCreatorItem) : StarBaseViewHolder(view) {

        override fun bindData(data: Any) {
            (data as Triple<*, *, *>).apply {
                // The header reads indices 0 to 2 directly, so it needs at least three entries.
                val p1 = first as UserProfile
                val p2 = second as UserProfile
                val p3 = third as UserProfile

                view.bindStars(p1, p2, p3)
                // A new callback is built on each bind so the captured p1 to p3 always match the
                // current top three.
                view.callback = object : TopStarDuetCreatorItem.Callback {
                    override fun onStar1Clicked() {
                        listener?.applyPage(p1)
                    }

                    override fun onStar2Clicked() {
                        listener?.applyPage(p2)
                    }

                    override fun onStar3Clicked() {
                        listener?.applyPage(p3)
                    }

                    override fun onFollow1Clicked() {
                        // The new follow state is the inverse of isFollowing as read when the
                        // accepted query runs, not when the card was bound.
                        listener?.acceptQuery {
                            listener?.togglePage(p1, !p1.isFollowing)
                        }
                    }

                    override fun onFollow2Clicked() {
                        listener?.acceptQuery {
                            listener?.togglePage(p2, !p2.isFollowing)
                        }
                    }

                    override fun onFollow3Clicked() {
                        listener?.acceptQuery {
                            listener?.togglePage(p3, !p3.isFollowing)
                        }
                    }
                }

                // Passes 1 to 3 for whichever top entry is the current user, or 0 for none; if
                // several match, the first one wins.
                view.setFollowVisibility(
                    when (currentUserId) {
                        p1.userId -> 1
                        p2.userId -> 2
                        p3.userId -> 3
                        else -> 0
                    }
                )
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
            (data as Triple<*, *, *>).apply {
                val p1 = first as UserProfile
                val p2 = second as UserProfile
                val p3 = third as UserProfile
                view.updateFromPayloads(p1, p2, p3, payloads)
            }
        }
    }

    inner class StarViewHolder(val view: StarItem) : StarBaseViewHolder(view) {

        override fun bindData(data: Any) {
            (data as UserProfile).apply {
                view.bind(this, false)
                // Highlights the row only when it belongs to the current user.
                view.setHighlight(userId == currentUserId)
                view.callback = object : StarItem.StarCallback {

                    override fun signalB() {
                        listener?.acceptQuery {
                            // Same follow toggle as in the header, applied to this row's profile.
                            listener?.togglePage(this@apply, !this@apply.isFollowing)
                        }
                    }

                    override fun ping() {
                        listener?.applyPage(this@apply)
                    }
                }
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
            view.bindPayload(data as UserProfile, payloads)
        }
    }

    inner class LoadMoreViewHolder(val binding: LoadMoreBinding) : StarBaseViewHolder(binding.root) {

        override fun bindData(data: Any) {
            // Error taps go to ItemClickListener along with this adapter, this holder and the
            // placeholder data.
            binding.error.setOnClickListener(ItemClickListener(this@StarListAdapter, this, data))
            bindPayload(data, emptyList())
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
            // When sectionLoaded is true the spinner shows, otherwise the error button; bindData
            // reuses this with an empty payload list.
            if (sectionLoaded) {
                binding.loading.show()
                binding.error.hide()
            } else {
                binding.loading.hide()
                binding.error.show()
            }
        }
    }

    inner abstract class StarBaseViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bindData(data: Any)

        abstract fun bindPayload(data: Any, payloads: List<Any>)
    }

    interface StarListener : QueryAcceptor, PageApplier, PageToggle, NodeEvents
}
