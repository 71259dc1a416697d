/*
 * Lists Topic values followed by an optional trailing "more" row, sizing each topic row from the
 * system screen width. getItemCount adds one slot when hasMore is true, and getItemViewType gives
 * that slot, at index items.size, the more type. Binding goes through bindItem, which passes the
 * topic to TopicHolder and a placeholder to MoreTopicHolder. Topic taps reach listener.acceptLink.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.callback3.LinkAcceptor
import app.callback3.ItemEvent
import app.model2.Topic
import app.ui.binding.GenericClickListener
import app.ui.view.inflateLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.TopicItem
import decoration.TopicDecoration

class TopicAdapter2(private var config: TopicDecoration) : RecyclerView.Adapter<ViewHolder>() {

    var listener: TopicListener? = null
    /**
     * items and hasMore are plain fields; whoever changes them must notify the adapter.
     */
    var items = ArrayList<Topic>()
    var hasMore = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Width is three sevenths of the screen width minus content padding and two spacings:
            // 1080 - 48 - 2 * 16 = 1000, and 1000 * 3 / 7 = 428 px after integer division.
            VIEW_TYPE_ITEM -> TopicHolder(parent.inflateLayout(R.layout.item_topic) as TopicItem).apply {
                (item.layoutParams as RecyclerView.LayoutParams).width =
                    (Resources.getSystem().displayMetrics.widthPixels - config.contentPadding - config.topicSpacing * 2) * 3 / 7
            }

            else -> MoreTopicHolder(parent.inflateLayout(R.layout.item_more))
        }
    }

    override fun getItemCount(): Int {
        return items.size + if (hasMore) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Reached only when hasMore is true, since getItemCount otherwise stops before
            // items.size.
            items.size -> VIEW_TYPE_MORE
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder as BaseTopicHolder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as BaseTopicHolder).apply {
            if (payloads.isEmpty()) {
                bindItem(holder, position)
            } else {
                // Topic rows ignore payloads because TopicHolder.bindPayload is empty; the more
                // row instead rebinds once per payload.
                for (payload in payloads) {
                    when (holder) {
                        is TopicHolder -> holder.bindPayload(items[position], payload)
                        else -> bindItem(this, position)
                    }
                }
            }
        }
    }

    abstract inner class BaseTopicHolder(view: View) : ViewHolder(view) {

        abstract fun bind(item: Any)

        abstract fun bindPayload(item: Any, payload: Any)
    }

    inner class TopicHolder(val item: TopicItem) : BaseTopicHolder(item) {

        override fun bind(item: Any) {
            val topic: Topic = item as Topic
            this.item.bindData(topic)
            // The callback captures the topic bound now and is replaced on every bind.
            this.item.callback = object : TopicItem.TopicCallback {
                override fun ping() {
                    listener?.acceptLink(topic)
                }
            }
        }

        override fun bindPayload(item: Any, payload: Any) {}
    }

    inner class MoreTopicHolder(val moreView: View) : BaseTopicHolder(moreView) {

        override fun bind(item: Any) {
            // Sets a fresh click listener on each bind, built from the constant 1 and this
            // adapter.
            moreView.setOnClickListener(
                GenericClickListener(
                    1,
                    this@TopicAdapter2
                )
            )
        }

        override fun bindPayload(item: Any, payload: Any) {}
    }

    private fun bindItem(holder: BaseTopicHolder, position: Int) {
        // The more row ignores its argument, so a placeholder object is passed.
        holder.bind(
            when (holder) {
                is TopicHolder -> items[position]
                else -> Any()
            }
        )
    }

    interface TopicListener : LinkAcceptor, ItemEvent

    companion object {
        /**
         * View-type codes; any value other than VIEW_TYPE_ITEM yields the more holder.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_MORE = 1
    }
}
