/*
 * Shows a post's comments in a RecyclerView, with three kinds of row: a comment card, an "other
 * thread" button and an empty placeholder. updateItems passes fresh lists and the paged data to
 * CommentListUpdater, which runs on the io scheduler and yields a DiffUtil result. Back on the
 * main thread, those lists replace itemTypes and items, and the diff is dispatched. itemTypes and
 * items are read at the same position by getItemViewType and onBindViewHolder, so they must stay
 * the same length and index-aligned. Each holder casts its row object to the type its view type
 * implies.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCommentThreadOtherBinding
import app.callback3.ConfigSink
import app.callback3.ConfigVisitor
import app.callback3.DoneSignal
import app.callback3.FlagEvent
import app.callback3.NameSink
import app.callback3.NodeEvents
import app.callback3.PageApplier
import app.callback3.QueryAcceptor
import app.callback3.TwoWayFeed
import app.model.CommentParcel
import app.model.PostRef
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.ui.view.inflateLayout
import app.ui.view.setOnClick
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.CommentItem
import io.reactivex.internal.operators.single.SingleCreate as CallbackObservable
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable

/**
 * source and userId are handed to bindOwnerState on every comment bind, so a change to either
 * shows up on the next rebind.
 */
class CommentAdapter2(
    @JvmField var source: PostRef,
    @JvmField var userId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var listener: CommentListener? = null
    @JvmField var commentList: LoadMoreInfo? = null
    @JvmField var defaultComment = CommentParcel()
    /**
     * View type per row, parallel to items: 0 and 1 are comment cards, 2 and 3 the other-thread
     * button, and any other value the empty placeholder.
     */
    @JvmField var itemTypes = arrayListOf<Int>()
    /**
     * Row objects: a CommentParcel for types 0 and 1, or a Pair of Int and click action for types
     * 2 and 3.
     */
    @JvmField var items = arrayListOf<Any>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as CommentBaseViewHolder).bindData(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as CommentBaseViewHolder)
        // With no payloads the row is fully rebound; otherwise each payload list is applied in
        // turn as a partial update of the same item.
        if (payloads.isEmpty()) {
            val item = items[position]
            holder.bindData(item)
        } else {
            payloads.forEach {
                val item = items[position]
                holder.bindPayload(item, it as List<Any>)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0, 1 -> {
            val itemView = parent.inflateLayout(R.layout.item_comment) as CommentItem
            val viewHolder = CommentViewHolder(itemView)
            viewHolder.view.setCallback(CommentActionListener2(viewHolder, this))
            // Blinking starts only when the holder is created, so a recycled type-1 holder is not
            // made to blink again on later binds.
            if (viewType == 1) {
                viewHolder.view.startBlink()
            }
            viewHolder
        }
        2, 3 -> {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = ItemCommentThreadOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OtherThreadViewHolder(binding)
        }
        else -> {
            val itemView = parent.inflateLayout(R.layout.item_comment_thread_empty)
            EmptyViewHolder(itemView)
        }
    }

    // Builds the new rows in the background and applies the diff once it is ready
    fun updateItems(data: PagedList<CommentParcel>?, endAction: () -> Unit) {
        val types = ArrayList<Int>()
        val items = ArrayList<Any>()
        val updater = CommentListUpdater(this, types, items, data)
        // The cast lets the updater act as a Single source: its work runs on the io scheduler, and
        // the result is delivered on the main thread.
        val disposable = CallbackObservable(updater as SingleOnSubscribe<DiffUtil.DiffResult>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { results: DiffUtil.DiffResult ->
            itemTypes = types
            this.items = items
            results.dispatchUpdatesTo(this)
            endAction.invoke()
        }
        // Disposing the previous pending update keeps an older, slower result from landing after a
        // newer one; the endAction of a disposed update never runs.
        loadDisposable?.let { it.dispose() }
        loadDisposable = disposable
    }

    var loadDisposable: Disposable? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = itemTypes[position]

    interface CommentListener : QueryAcceptor, PageApplier, FlagEvent, TwoWayFeed, ConfigSink, ConfigVisitor, DoneSignal, NameSink, NodeEvents

    inner class CommentViewHolder(val view: CommentItem) : CommentBaseViewHolder(view) {

        override fun bindData(data: Any) {
            (data as CommentParcel).apply {
                view.bind(this)
                view.bindOwnerState(source, this, userId)
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
            (data as CommentParcel).apply {
                view.partialBind(this, payloads)
                view.bindOwnerState(source, this, userId)
            }
        }
    }

    inner class EmptyViewHolder(val view: View) : CommentBaseViewHolder(view) {

        override fun bindData(data: Any) {
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
        }
    }

    inner class OtherThreadViewHolder(val binding: ItemCommentThreadOtherBinding) : CommentBaseViewHolder(binding.root) {

        @Suppress("UNCHECKED_CAST")
        override fun bindData(data: Any) {
            (data as Pair<*, *>).let {
                // Pair layout: first is the Int handed to the button text, second the action run
                // on tap.
                val otherCount = it.first as Int
                val callback = it.second as () -> Unit
                binding.btnOther.setText(otherCount)
                binding.btnOther.setOnClick { callback() }
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
        }
    }

    /**
     * Shared bind contract that lets onBindViewHolder treat all three holders the same way.
     */
    inner abstract class CommentBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindData(data: Any)
        abstract fun bindPayload(data: Any, payloads: List<Any>)
    }
}
