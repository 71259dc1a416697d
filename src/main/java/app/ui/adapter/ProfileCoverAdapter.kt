/*
 * Builds a sectioned list of profile covers from a paged list of Badge2 values, and binds each row
 * as a header, a cover or a "more" row. setSection rebuilds two lists, items and viewTypes, that
 * line up by index, and getItemCount, getItemViewType and the bind methods read them by position.
 * Cover rows report taps through listener, and CoverHolder passes singleCover to every cover view.
 * onNearEnd asks listener for the next page while the section can still load more.
 */
package app.ui.adapter

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MoreDecorationBinding
import app.binding.ProfileCoverItemBinding
import app.binding.SectionDecorTitleBinding
import app.callback3.NodeEvents
import app.callback3.TextConsumer
import app.callback3.CommitSignal
import app.click.ClickActionListener
import app.model.list.PagedList
import app.model2.Badge2
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.ProfileCoverItem

class ProfileCoverAdapter : BaseSlotAdapter<ProfileCoverAdapter.BaseCoverHolder>(10) {

    /**
     * Receives cover taps and next-page requests; when it is null, both are dropped.
     */
    @JvmField var listener: CoverListener? = null
    @JvmField var section: PagedList<Badge2> = PagedList()

    // data
    private val viewTypes = ArrayList<Int>()
    /**
     * items is public but must stay the same length as viewTypes and match it by index; setSection
     * clears and refills both together.
     */
    @JvmField val items = ArrayList<Any>()
    /**
     * True when exactly one not-expired badge exists; every cover view gets this value on bind,
     * expired ones included.
     */
    private var singleCover = true

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypes[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCoverHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SECTION -> HeaderHolder(SectionDecorTitleBinding.inflate(inflater, parent as RecyclerView))
            VIEW_TYPE_COVER -> CoverHolder(ProfileCoverItemBinding.bind(inflater.inflate(R.layout.item_profile_cover, parent, false)))
            VIEW_TYPE_MORE -> MoreCoversHolder(MoreDecorationBinding.inflate(inflater, parent as RecyclerView))
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseCoverHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.bind(item)
    }

    /**
     * Each payload must be a list whose first element names the change. CoverHolder accepts only
     * "active" and throws on anything else, while header and more rows ignore payloads.
     */
    override fun onBindViewHolder(holder: BaseCoverHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
            val item = items[position]
            holder.bind(item)
        } else {
            for (payload in payloads) {
                holder.bindPayload(items[position], payload as List<Any?>)
            }
        }
    }

    /**
     * Passes section.loadMoreInfo to onNodeAdded only while section.canLoadMore() is true.
     */
    override fun onNearEnd() {
        if (section.canLoadMore()) {
            listener?.onNodeAdded(section.loadMoreInfo)
        }
    }

    /**
     * Example: with badges A (valid), B (expired) and C (valid) in a non-empty section, items
     * becomes header, A, C, the number 2, header, B, and viewTypes becomes 0, 1, 1, 2, 0, 1.
     */
    fun setSection(section: PagedList<Badge2>) {
        this.section = section
        items.clear()
        viewTypes.clear()

        // Active covers come first, then the "more" entry, then the expired covers
        val expiredBadges = section.items.filter { it.isExpired }
        // subtract returns a set, so any badge equal to an expired one is left out and repeated
        // badges collapse to one, kept in first-seen order.
        val notExpiredBadges = section.items.subtract(expiredBadges)
        if (notExpiredBadges.isNotEmpty()) {
            viewTypes.add(VIEW_TYPE_SECTION)
            items.add("Hi\u1ec7n c\u00f3")
        }
        notExpiredBadges.forEach { badge ->
            viewTypes.add(VIEW_TYPE_COVER)
            items.add(badge)
        }
        singleCover = notExpiredBadges.size == 1

        // The more row appears whenever section.isEmpty() is false, even if every badge is
        // expired; MoreCoversHolder ignores its item value.
        if (!section.isEmpty()) {
            viewTypes.add(VIEW_TYPE_MORE)
            items.add(2)
        }

        if (expiredBadges.isNotEmpty()) {
            viewTypes.add(VIEW_TYPE_SECTION)
            items.add("H\u1ebft h\u1ea1n")
        }
        expiredBadges.forEach { badge ->
            viewTypes.add(VIEW_TYPE_COVER)
            items.add(badge)
        }

        // A full refresh is signalled because both lists were rebuilt from scratch.
        notifyDataSetChanged()
    }

    open inner class BaseCoverHolder(view: View) : RecyclerView.ViewHolder(view) {

        open fun bind(item: Any) {}

        open fun bindPayload(item: Any, payload: List<Any?>) {}
    }

    inner class HeaderHolder(val binding: SectionDecorTitleBinding) : BaseCoverHolder(binding.first) {

        /**
         * Header rows receive the section title string stored in items.
         */
        override fun bind(item: Any) {
            (binding.second as TextView).text = item as String
        }
    }

    inner class CoverHolder(val binding: ProfileCoverItemBinding) : BaseCoverHolder(binding.root) {

        override fun bind(item: Any) {
            val badge = item as Badge2
            binding.root.bind(badge, singleCover)
            // The callback captures this badge and is replaced on every bind, so recycled holders
            // never act on an old badge. Taps on the active cover do nothing; other taps send
            // badge.id to consumeText.
            binding.root.callback = object : ProfileCoverItem.Callback {
                override fun execute() {
                    if (!badge.isActive) {
                        listener?.consumeText(badge.id)
                    }
                }
            }
        }

        /**
         * Updates only the cover's active state, without a full rebind.
         */
        override fun bindPayload(item: Any, payload: List<Any?>) {
            val badge = item as Badge2
            when (payload[0]) {
                "active" -> binding.root.updateActiveState(badge.isActive)
                else -> throw IllegalArgumentException()
            }
        }
    }

    inner class MoreCoversHolder(val binding: MoreDecorationBinding) : BaseCoverHolder(binding.rootView) {

        override fun bind(item: Any) {
            binding.tvMore.text = itemView.context.getString(R.string.profile_edit_get_more_covers)
            // A new click listener is set on each bind, built from the constant 6 and this
            // adapter.
            binding.rootView.setOnClickListener(ClickActionListener(6, this@ProfileCoverAdapter))
        }
    }

    /**
     * One listener type, so a single object implements TextConsumer, CommitSignal and NodeEvents.
     */
    interface CoverListener : TextConsumer, CommitSignal, NodeEvents

    companion object {
        /**
         * View-type codes stored in viewTypes; onCreateViewHolder throws for any other value.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_COVER = 1
        private const val VIEW_TYPE_MORE = 2
    }
}
