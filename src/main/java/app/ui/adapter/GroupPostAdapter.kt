/*
 * Lays out a group or diary feed in which each Post becomes several RecyclerView rows. rebuild()
 * rewrites indices from items after every change to the list itself (append, remove post, remove
 * comment), and a full notifyDataSetChanged follows. getDataSize, getViewType and bindItem all
 * read indices, so a row position maps to a view type and to a post through it. Changes that keep
 * the row layout (updateItem, removePost, setCommentLiked) instead find the post's rows with
 * rowsOf and rebind only those. Row views share clickListener and have the bound Post in their
 * tag; the header avatar and the comment row report to actions.
 */
package app.ui.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.viewholder.AudioGridHolder
import app.adapter.viewholder.AudioHolder
import app.adapter.viewholder.DuetVideoHolder
import app.adapter.viewholder.PhotoViewHolder
import app.adapter.viewholder.PlaceholderHolder
import app.adapter.viewholder.PlainHolder
import app.adapter.viewholder.PostHolder
import app.adapter.viewholder.VideoHolder
import app.binding.InteractionBarBinding
import app.media.loadAvatarWithInfo
import app.model.CommentParcel
import app.model2.Comment
import app.model2.Post
import app.model2.UserProfile2
import app.presenter.SharedView
import app.ui.view.setOnClickListeners
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.CommentItem
import format.NumberFormatter

/**
 * Group and diary feed: each post is laid out as several rows (header, text, media, footer, first
 * comment). indices holds, per row, its view type and the index of its post in items.
 */
open class GroupPostAdapter(
    presenter: SharedView,
    layoutManager: LinearLayoutManager,
    val requestManager: RequestManager,
    val isDiary: Boolean? = null,
    val isTaggable: Boolean,
    private val clickListener: View.OnClickListener,
) : PagedAdapter<Post>(presenter, layoutManager) {

    /**
     * Host callbacks. The header avatar tap calls onProfileClick, and each comment row gets a
     * CommentItemListener built with this adapter, the comment and its post.
     */
    interface PostActions {
        fun onProfileClick(profile: UserProfile2)
        fun onCommentMenu(comment: CommentParcel)
        fun onCommentClick(post: Post, comment: CommentParcel)
        fun onNameClick(displayName: String?)
        fun onOptionToggle(viewId: String?, actioned: Boolean)
        fun onPostClick(post: Post, editMode: Boolean, commentId: String?)
    }

    /**
     * While this is null, avatar taps do nothing.
     */
    @JvmField var actions: PostActions? = null
    /**
     * One entry per row, in row order: first is the view type and second is the post's index in
     * items. It is only valid for the items list it was built from, so any change to items must be
     * followed by rebuild().
     */
    @JvmField val indices = ArrayList<Pair<Int, Int>>()
    /**
     * Builds a new list of the row view types on each read.
     */
    val dataViewIds: List<Int> get() = indices.map { it.first }
    /** Row of the first post that carries a suggestion, or null. */
    var suggestedIndex: Int? = null
    /**
     * Only held here; the shown code never reads it.
     */
    var footerHidden = false
    /**
     * Passes through to the base class's hasFooter flag.
     */
    var showLoadMore: Boolean
        get() = hasFooter
        set(value) { hasFooter = value }

    /**
     * The post id is the key that removeItem and the other lookups by id compare against.
     */
    override fun getItemKey(item: Post): Any? = item.id

    /**
     * Counts rows, not posts. A post with text, a photo and a comment counts as five.
     */
    override fun getDataSize(): Int = indices.size

    override fun getViewType(position: Int): Int = indices[position].first

    /**
     * For each post, rows are added in a fixed order: header, text when msg is not blank, media,
     * footer, then one comment row. Type 10 adds a photo row only when it has photos, type 20 adds
     * the row picked by getRecordType, and any other type adds no media row. Example: a type 20
     * post with a message, a valid audio record and 3 comments gives HEADER, TEXT, AUDIO, FOOTER,
     * COMMENT. A type 10 post with no photos and a blank message gives only HEADER, FOOTER.
     */
    private fun rebuild() {
        indices.clear()
        suggestedIndex = null
        items.forEachIndexed { index, post ->
            if (suggestedIndex == null && !post.suggestInfo.isNullOrBlank()) suggestedIndex = indices.size
            indices.add(TYPE_HEADER to index)
            if (!post.msg.isNullOrBlank()) indices.add(TYPE_TEXT to index)
            when (post.type) {
                10 -> if (post.photos.isNotEmpty()) indices.add(TYPE_PHOTO to index)
                20 -> indices.add(getRecordType(post) to index)
            }
            indices.add(TYPE_FOOTER to index)
            // There is at most one comment row, however many comments the post has; bindItem shows
            // the first one.
            if (!post.isBlockedComment && post.comments.size() > 0) indices.add(TYPE_COMMENT to index)
        }
    }

    /**
     * Appended posts only get rows once rebuild runs, so the whole row list is rebuilt and
     * redrawn.
     */
    override fun appendAll(moreItems: ArrayList<Post>) {
        items.addAll(moreItems)
        rebuild()
        notifyDataSetChanged()
    }

    /**
     * Does the same as the ArrayList overload.
     */
    override fun appendAll(moreItems: List<Post>) {
        items.addAll(moreItems)
        rebuild()
        notifyDataSetChanged()
    }

    /**
     * A null key changes nothing. Every post with a matching id is removed, so duplicates go
     * together.
     */
    override fun removeItem(key: Any?) {
        if (key == null) return
        items.removeAll { it.id == key }
        rebuild()
        notifyDataSetChanged()
    }

    /** Rows of the post at data index [dataIndex], as adapter positions. */
    private fun rowsOf(dataIndex: Int): List<Int> = indices.indices.filter { indices[it].second == dataIndex }

    /** Lets [consumer] change the post with [postId], then rebinds its rows when [notify] is set. */
    fun updateItem(postId: String?, notify: Boolean, consumer: (Post) -> Any?) {
        // A negative index means no post matched, and nothing happens.
        val index = indexOfItem(postId)
        if (index < 0) return
        // The post is changed in place and indices is not rebuilt. Changing the message blankness,
        // the type, the photos or the comments here leaves the rows out of step until the next
        // rebuild.
        consumer(items[index])
        // Without notify the change shows only when those rows are bound again.
        if (notify) rowsOf(index).forEach { notifyItemChanged(it) }
    }

    /** Rebinds the rows of the post with [postId]. */
    fun removePost(postId: String) {
        // The post stays in items and indices; only the bind of its rows is run again.
        val index = indexOfItem(postId)
        if (index >= 0) rowsOf(index).forEach { notifyItemChanged(it) }
    }

    /**
     * Scans the posts in order and stops at the first one that holds the comment. A null liked is
     * stored as false.
     */
    fun setCommentLiked(commentId: String, liked: Boolean?) {
        items.forEachIndexed { index, post ->
            val comment = post.comments.items.firstOrNull { it.commentId == commentId } ?: return@forEachIndexed
            comment.isLiked = liked == true
            // Only the comment row is rebound, since it is the only row that shows comment state.
            rowsOf(index).filter { indices[it].first == TYPE_COMMENT }.forEach { notifyItemChanged(it) }
            return
        }
    }

    /**
     * A post without the comment, or an unknown post id, leaves everything as it was.
     */
    fun removeComment(postId: String, commentId: String) {
        val post = items.firstOrNull { it.id == postId } ?: return
        if (post.comments.items.removeAll { it.commentId == commentId }) {
            // Removing the last comment removes the post's comment row, so the row layout must be
            // rebuilt.
            rebuild()
            notifyDataSetChanged()
        }
    }

    fun clearComment(commentId: String) {
        // Finds the first post that holds the comment and then removes it by that post's id.
        // removeComment again takes the first post with that id.
        val post = items.firstOrNull { p -> p.comments.items.any { it.commentId == commentId } } ?: return
        removeComment(post.id, commentId)
    }

    /**
     * Maps each row type to its holder. The text, audio, video, photo and footer views, and the
     * duet action buttons, send taps to the shared clickListener. The header wires its own
     * listeners in HeaderViewHolder. The placeholder and comment rows get none here, and unknown
     * types go to the base class's createDefaultHolder.
     */
    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(inflater.inflate(R.layout.item_group_post_header, parent, false))
            TYPE_TEXT -> PlainHolder(inflater.inflate(R.layout.item_group_post_desc, parent, false).also {
                it.setOnClickListener(clickListener)
            })
            TYPE_AUDIO -> AudioHolder(inflater.inflate(R.layout.item_group_post_audio, parent, false).also {
                it.setOnClickListener(clickListener)
            })
            TYPE_AUDIO_DUET -> AudioGridHolder(inflater.inflate(R.layout.item_group_post_audio_duet, parent, false).also {
                it.findViewById<View>(R.id.actionAudioDuet)?.setOnClickListener(clickListener)
                it.setOnClickListener(clickListener)
            })
            TYPE_VIDEO -> VideoHolder(inflater.inflate(R.layout.item_group_post_video, parent, false).also {
                it.setOnClickListener(clickListener)
            })
            TYPE_VIDEO_DUET -> DuetVideoHolder(inflater.inflate(R.layout.item_group_post_video_duet, parent, false).also {
                it.findViewById<View>(R.id.actionVideoDuet)?.setOnClickListener(clickListener)
                it.setOnClickListener(clickListener)
            })
            TYPE_RECORD_UNAVAILABLE -> PlaceholderHolder(inflater.inflate(R.layout.item_group_post_record_unavailable, parent, false))
            // The photo layout's root must be a ViewGroup, or this cast throws.
            TYPE_PHOTO -> PhotoViewHolder(inflater.inflate(R.layout.item_group_post_photo, parent, false) as ViewGroup).also {
                it.itemView.setOnClickListener(clickListener)
            }
            TYPE_FOOTER -> PostHolder(InteractionBarBinding.bind(inflater.inflate(R.layout.layout_interaction_bar, parent, false)).also {
                setOnClickListeners(clickListener, it.actionLike, it.actionComment, it.actionShare, it.interactionInfo, it.likeCountText)
            })
            // The comment layout's root must be a CommentItem, or this cast throws.
            TYPE_COMMENT -> CommentViewHolder(inflater.inflate(R.layout.item_comment, parent, false) as CommentItem)
            else -> createDefaultHolder(parent, viewType)
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The second half of the row's index entry picks the post, so every row of a post binds
        // the same Post.
        val post = items[indices[position].second]
        // Tagging the root with the post lets the avatar listener in HeaderViewHolder find the
        // post currently bound to a recycled view.
        holder.itemView.tag = post
        when (holder) {
            is HeaderViewHolder -> holder.bind(post)
            is PlainHolder -> (holder.itemView as? TextView)?.text = post.msg
            is AudioHolder -> holder.bind(requestManager, post)
            is VideoHolder -> holder.bind(requestManager, post)
            is PhotoViewHolder -> holder.bindPost(requestManager, post)
            is PostHolder -> holder.bind(post)
            is CommentViewHolder -> {
                // first() relies on the comment row existing only for posts that had comments at
                // the last rebuild; a post emptied without a rebuild would throw here.
                val comment = post.comments.items.first()
                val parcel = CommentParcel(comment)
                holder.item.bind(parcel)
                // A new parcel and a new listener are made on each bind, so the callback always
                // refers to the post now shown.
                holder.item.setCallback(CommentItemListener(this, parcel, comment, post, holder))
            }
        }
    }

    /**
     * Inner, so it can reach clickListener, actions and requestManager. Each view is looked up by
     * id and may be null, in which case that part is skipped.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView? = view.findViewById(R.id.postAvatar)
        val name: TextView? = view.findViewById(R.id.postName)
        val time: TextView? = view.findViewById(R.id.time)

        init {
            view.findViewById<View>(R.id.actionMore)?.setOnClickListener(clickListener)
            // The post is read from the tag at tap time, not captured at bind time. A post without
            // an owner or profile makes the tap do nothing.
            avatar?.setOnClickListener { (itemView.tag as? Post)?.owner?.profile?.let { actions?.onProfileClick(it) } }
        }

        fun bind(post: Post) {
            val profile = post.owner?.profile
            name?.text = profile?.displayName
            // createdTime is multiplied by 1000, so it is stored in seconds and formatted as
            // milliseconds; 1,700 s becomes 1,700,000 ms.
            time?.text = NumberFormatter.formatDate(post.createdTime * 1000)
            avatar?.let { loadAvatarWithInfo(requestManager, profile?.avatar, profile?.userId, profile?.displayName, profile?.isDefaultAvatar == true, it) }
        }
    }

    inner class CommentViewHolder(val item: CommentItem) : RecyclerView.ViewHolder(item) {
        /**
         * Returns NO_POSITION (-1) while the holder is not bound to a position.
         */
        fun currentPosition(): Int = bindingAdapterPosition
    }

    /** 8dp above each post header but the first. */
    class PostItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Views that are not in a holder get no offset. The check uses TYPE_HEADER (0) only, so
         * the decoration works with any adapter whose header type is 0.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.findContainingViewHolder(view) ?: return
            if (holder.itemViewType == TYPE_HEADER && holder.bindingAdapterPosition > 0) {
                outRect.top = NumberFormatter.dpToPx(8)
            }
        }
    }

    /**
     * View type constants shared by the adapter and the decoration. The comment type is 12,
     * leaving 9 to 11 unused.
     */
    companion object RecordTypeResolver {
        const val TYPE_HEADER = 0
        const val TYPE_TEXT = 1
        const val TYPE_AUDIO = 2
        const val TYPE_AUDIO_DUET = 3
        const val TYPE_VIDEO = 4
        const val TYPE_VIDEO_DUET = 5
        const val TYPE_RECORD_UNAVAILABLE = 6
        const val TYPE_FOOTER = 7
        const val TYPE_PHOTO = 8
        const val TYPE_COMMENT = 12

        /** Row type of a record post: audio 2, audio duet 3, video 4, video duet 5, else 6. */
        @JvmStatic
        fun getRecordType(post: Post): Int {
            // The key packs both fields as type * 10 + duetType. Type 1 with duetType 1 gives 11,
            // an audio duet. Type 2 with duetType 0 gives 20, a video. Type 3 gives 30 or more and
            // falls to unavailable.
            val record = post.record
            // A missing or invalid record shows the placeholder row instead of media.
            if (record == null || !record.isValid) return TYPE_RECORD_UNAVAILABLE
            return when (record.type * 10 + record.duetType) {
                10, 12 -> TYPE_AUDIO
                11 -> TYPE_AUDIO_DUET
                20, 22 -> TYPE_VIDEO
                21 -> TYPE_VIDEO_DUET
                else -> TYPE_RECORD_UNAVAILABLE
            }
        }
    }
}
