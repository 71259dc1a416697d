/*
 * Shows a paged list of Topic items, each in an inflated TopicItem whose callback is a
 * TopicClickListener tied to its holder and this adapter. BaseSlotAdapter is built with 5, and its
 * onBindViewHolder runs on every bind before the topic data is applied. When onNearEnd is called,
 * the listener is asked for the next page through onNodeAdded with topics.loadMoreInfo, but only
 * if topics can load more.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callback3.LinkAcceptor
import app.callback3.NodeEvents
import app.model.list.PagedList
import app.model2.Topic
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.TopicItem

class TopicAdapter: BaseSlotAdapter<RecyclerView.ViewHolder>(5) {

    @JvmField var topics = PagedList<Topic>()
    @JvmField var listener: TopicListener? = null

    override fun getItemCount(): Int {
        return topics.size
    }

    override fun onNearEnd() {
        if (topics.canLoadMore()) {
            listener?.onNodeAdded(topics.loadMoreInfo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_topic, parent, false) as TopicItem
        val topicHolder = TopicHolder(item)
        // The callback is set once, when the holder is created; rebinding reuses it instead of
        // allocating a new one for each position.
        topicHolder.item.callback = TopicClickListener(topicHolder, this)

        return topicHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val topicHolder = holder as TopicHolder
        // The base bind runs first, ahead of applying the topic at this position.
        super.onBindViewHolder(topicHolder, position)

        val topic = topics[position]
        topicHolder.item.bindData(topic)
    }

    inner class TopicHolder(val item: TopicItem) : RecyclerView.ViewHolder(item)

    interface TopicListener: LinkAcceptor, NodeEvents
}
