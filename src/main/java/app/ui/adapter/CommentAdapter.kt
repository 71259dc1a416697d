/*
 * Flattens a paged list of comments into RecyclerView rows: an optional header, an empty-state
 * row, and then each top-level comment. Each comment is followed by its loaded replies and, when
 * more replies exist, a row that offers them. setComments rebuilds the parallel viewTypes and
 * itemData lists, which getItemCount, getItemViewType and both onBindViewHolder overloads read by
 * position, and it posts no change notification itself. updateLikedState, removeComment and
 * updateCommentLiked edit rows in place by scanning comment and reply rows for a match. User
 * actions and page requests go out through host, which also supplies the header row and its
 * holder.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BlinkTextBinding
import app.binding.ErrorBinding
import app.callback3.ConfigAllVisitor
import app.callback3.ConfigSink
import app.callback3.ConfigVisitor
import app.callback3.FlagEvent
import app.callback3.NameSink
import app.callback3.NodeEvents
import app.callback3.PageApplier
import app.callback3.QueryAcceptor
import app.callback3.TwoWayFeed
import app.model.CommentParcel
import app.model.PostRef
import app.model.list.CommentPage
import app.model.list.PagedList
import app.stats.EventTracker
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.CommentItem
import com.garrato.karaoke.ui.widget.textview.BlinkTextView

/**
 * Rows are kept as two parallel lists: viewTypes holds the view type and itemData holds the bound
 * object at the same index. Every insert or remove must touch both lists.
 */
@SuppressLint("NotifyDataSetChanged")
class CommentAdapter(
    @JvmField val source: PostRef,
    @JvmField var ownerId: String?,
    @JvmField var highlightComment: String?
) : BaseSlotAdapter<RecyclerView.ViewHolder>(10) {

    /**
     * Every top-level comment loaded so far; pages passed to setComments are merged into it, and
     * setComments(null) rebuilds all rows from it.
     */
    @JvmField var comments = CommentPage<CommentParcel>()

    // view type per row: 0 header, 1 comment, 2 reply, 3 more replies, 4 empty state
    @JvmField var viewTypes = ArrayList<Int>()
    @JvmField var itemData = ArrayList<Any>()

    /**
     * Supplies the header row and its holder and receives clicks and load-more requests; when
     * null, setComments adds no header row, and the more-replies click and onNearEnd send nothing.
     */
    @JvmField var host: CommentAdapterHost? = null

    open class CommentBaseViewHolder(view: View): RecyclerView.ViewHolder(view) {
        open fun bind(item: Any) {}
        /**
         * Called once per payload list for a partial update; the default does nothing.
         */
        open fun bindWithPayloads(dataItem: Any, payloads: List<Any>) {
        }
    }

    /**
     * setComments adds a header row only when hasHeader returns true, and then headerItem must be
     * non-null and createHeaderHolder must return a holder, or an Exception is thrown.
     */
    interface CommentAdapterHost: QueryAcceptor, PageApplier, FlagEvent, TwoWayFeed, ConfigSink,
        ConfigVisitor, ConfigAllVisitor, NameSink, NodeEvents {
        fun createHeaderHolder(parent: RecyclerView): CommentBaseViewHolder?
        fun hasHeader(): Boolean
        fun headerItem(): Any?
    }

    inner class CommentViewHolder(val view: CommentItem): CommentBaseViewHolder(view) {
        override fun bind(item: Any) {
            val comment = item as CommentParcel

            // highlight the targeted comment once
            if (highlightComment == comment.commentId) {
                // Cleared before drawing so the highlight appears once; a later rebind of this or
                // any other row does not repeat it.
                highlightComment = null
                view.fadeAlpha = 255
                // The fade drawable is a rectangle rounded by the main corner radius dimension.
                view.fadeDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    color = ColorStateList.valueOf(0x4DFFFFFF)
                    cornerRadius = ViewUtils.dimen(view, R.dimen.main_corner_radius).toFloat()
                }
                view.invalidate()
            }

            // Full bind first, then owner-specific state, which depends on source and the current
            // ownerId and not on the comment alone.
            view.bind(comment)
            view.bindOwnerState(source, comment, ownerId)
        }

        /**
         * Partial rebinds also reapply owner state, since ownerId can change between binds.
         */
        override fun bindWithPayloads(dataItem: Any, payloads: List<Any>) {
            val comment = dataItem as CommentParcel
            view.partialBind(comment, payloads)
            view.bindOwnerState(source, comment, ownerId)
        }
    }

    /**
     * Treats two comments as the same when their commentId values are equal; passed to
     * comments.update when a page is merged.
     */
    private object CommentIdComparator: Function2<CommentParcel, CommentParcel, Boolean> {
        override fun invoke(c1: CommentParcel, c2: CommentParcel): Boolean {
            return c1.commentId == c2.commentId
        }
    }

    inner class MoreRepliesViewHolder(val binding: BlinkTextBinding): CommentBaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Remaining count is totalReply minus loaded replies, e.g. 5 total with 2 loaded shows
            // 3; a null replies list counts as 0.
            binding.blinkText.text = ViewUtils.getString(itemView, R.string.comment_reply_more, (item as CommentParcel).totalReply - (item.replies?.size() ?: 0))
            ViewUtils.setOnClick(binding.blinkText) {
                host?.visitConfigAll(item as CommentParcel)
                // Source type 1, 2 or 3 picks the event name; any other type logs nothing.
                val eventValue = when (source.getType()) {
                    1 -> "cmt_bts_viewMore"
                    2 -> "group_postDetail_cmt_viewMore"
                    3 -> "diary_postDetail_cmt_viewMore"
                    else -> null
                }
                eventValue?.let { EventTracker.logEvent(it) }
            }
        }
    }

    inner class ErrorViewHolder(val binding: ErrorBinding): CommentBaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Type 4 row data is a drawable resource id paired with a string resource id.
            val (icon, text) = (item as Pair<Int, Int>)
            binding.icoError.setImageResource(icon)
            binding.txtError.setText(text)
        }
    }

    /**
     * With null, rebuilds every row from comments. With a page, keeps the current rows, merges the
     * page into comments and appends rows for that page's items only.
     */
    fun setComments(page: PagedList<CommentParcel>?) {
        val newType = ArrayList<Int>()
        val newData = ArrayList<Any>()

        if (page == null) {
            // header row, plus an empty-state row when there are no comments
            if (host?.hasHeader() == true) {
                newType.add(0)
                // Throws when the host reports a header but gives no header item.
                newData.add(host?.headerItem() ?: throw Exception())

                // The empty-state row is added only after a header, so with no header an empty
                // list yields no rows; its text depends on whether ownerId matches the source
                // owner.
                if (comments.isEmpty()) {
                    newType.add(4)
                    newData.add(
                        Pair(
                            R.drawable.ic_no_comment,
                            if (ownerId == source.getOwnerId()) R.string.no_comments_yet else R.string.be_the_first_comment
                        )
                    )
                }
            }
        } else {
            // Existing rows stay ahead of the new page, so this branch appends.
            newType.addAll(viewTypes)
            newData.addAll(itemData)
            comments.update(page, CommentIdComparator)
        }

        (page ?: comments).items.forEach { comment ->
            newType.add(1)
            newData.add(comment)

            // Replies are listed in reverse of their stored order, each as a type 2 row under its
            // parent.
            comment.replies?.takeUnless { it.isEmpty() }?.let { replies ->
                replies.items.reversed().forEach { reply ->
                    newType.add(2)
                    newData.add(reply)
                }
            }

            // Example: totalReply 5 with 2 loaded replies adds a type 3 row carrying the parent
            // comment; 2 of 2 adds none.
            if (comment.totalReply > (comment.replies?.size() ?: 0)) {
                newType.add(3)
                newData.add(comment)
            }
        }

        // Both lists are replaced together, so their sizes match.
        viewTypes = newType
        itemData = newData
    }

    /**
     * Sets ownerBlocked on every comment and reply row written by userId; it changes data only and
     * posts no notify, so visible rows change at their next bind.
     */
    fun updateLikedState(userId: String, isOwnerBlocked: Boolean) {
        viewTypes.forEachIndexed { pos, type ->
            if (type == 1 || type == 2) {
                val comment = itemData[pos] as? CommentParcel ?: return@forEachIndexed
                if (comment.userId == userId) {
                    comment.ownerBlocked = isOwnerBlocked
                }
            }
        }
    }

    /**
     * Matches the first comment or reply row by exact, case-sensitive commentId, and throws if
     * either id is null. A top-level comment keeps its row and takes the removed comment's
     * message, while a reply row is dropped from both lists.
     */
    fun removeComment(removed: CommentParcel) {
        viewTypes.forEachIndexed { pos, type ->
            if (type == 1 || type == 2) {
                val item = itemData[pos] as? CommentParcel ?: return@forEachIndexed
                if (item.commentId!!.equals(removed.commentId!!, false)) {
                    if (item.depth == 0) {
                        item.message = removed.message
                        notifyItemChanged(pos)
                    } else {
                        viewTypes.removeAt(pos)
                        itemData.removeAt(pos)
                        notifyItemRemoved(pos)
                    }
                    // Iteration must stop after a row is removed, since advancing the
                    // forEachIndexed iterator over the changed list would throw
                    // ConcurrentModificationException.
                    return
                }
            }
        }
    }

    fun updateCommentLiked(commentId: String, liked: Boolean) {
        viewTypes.forEachIndexed { pos, type ->
            if (type == 1 || type == 2) {
                val comment = itemData[pos] as? CommentParcel ?: return@forEachIndexed
                if (comment.commentId == commentId) {
                    // Only a real change touches the count, e.g. totalLike 4 becomes 5 when liked
                    // turns true; repeating the current state posts nothing.
                    if (comment.liked != liked) {
                        comment.liked = liked
                        comment.totalLike += if (liked) 1 else -1
                        // Payload listOf(0) routes to bindWithPayloads for a partial update
                        // instead of a full rebind.
                        this.notifyItemChanged(pos, listOf(0))
                    }
                    return
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            // The header holder comes from host; a null host or null holder throws.
            0 -> host?.createHeaderHolder(parent as RecyclerView) ?: throw Exception()

            1, 2 -> { // parent, child
                val commentItem = ViewUtils.inflate(parent, R.layout.item_comment) as CommentItem
                CommentViewHolder(commentItem).apply {
                    commentItem.setCallback(CommentActionListener(this, this@CommentAdapter))

                    // Types 1 and 2 share one holder class; reply rows differ only by
                    // updateChildAvatarSize.
                    if (type == 2) commentItem.updateChildAvatarSize()
                }
            }

            3 -> {
                val root = inflater.inflate(R.layout.item_comment_other, parent, false)
                // The binding is built by hand; a missing btnOther fails with its resource name in
                // the message.
                val button = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnOther) as BlinkTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnOther))
                MoreRepliesViewHolder(BlinkTextBinding(root as FrameLayout, button))
            }

            else -> {
                val root = inflater.inflate(R.layout.item_comment_error, parent, false)
                // missingId tracks which lookup failed so the exception names that view; type 4
                // and any type not listed above land here.
                var missingId = R.id.icoError
                val icon = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.icoError) as ImageView?
                if (icon != null) {
                    missingId = R.id.txtError
                    val text = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.txtError) as TextView?
                    if (text != null) {
                        return ErrorViewHolder(ErrorBinding(root as LinearLayout, icon, text))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, payloads: List<Any>) {
        val vh = holder as CommentBaseViewHolder
        // Empty payloads mean a full bind; otherwise each payload must be a List, as posted by
        // updateCommentLiked.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(vh, pos)
            vh.bind(itemData[pos])
        } else {
            payloads.forEach { vh.bindWithPayloads(itemData[pos], it as List<Any>) }
        }
    }

    override fun getItemCount(): Int {
        return itemData.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypes[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val vh = holder as CommentBaseViewHolder
        super.onBindViewHolder(vh, pos)
        vh.bind(itemData[pos])
    }

    /**
     * Asks host for the next page only while comments can load more.
     */
    override fun onNearEnd() {
        if (comments.canLoadMore()) {
            host?.onNodeAdded(comments.loadMoreInfo)
        }
    }
}
