/*
 * Turns each valid KaraokeRecord into a run of RecyclerView rows: a header, an optional caption,
 * an audio or video content row, and a footer that is either full or empty. rebuildIndex fills two
 * structures. One is a list of row view types; the other maps each row position to its record's
 * index in items. getViewType and getDataSize read these, and bindItem uses the map to find the
 * record behind a row. createItemHolder inflates each layout and wires its binding by hand,
 * attaching the single shared click listener. PostItemDecoration reads the same type constants to
 * space rows and to draw dividers under footers.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.ForegroundImageView
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView

import databinding.ItemPostContentAudioBinding
import databinding.ItemPostContentVideoBinding
import databinding.ItemPostFooterBinding
import databinding.ItemPostHeaderBinding
import android.view.View.OnClickListener as ClickHandler
import app.media.RecycledImageSpan
import app.media.loadAvatar
import app.media.loadRoundedImage
import app.model2.KaraokeRecord
import app.presenter.SharedView as ProfileView
import app.util.Dimens as ScreenInfo
import app.transform.BlurTransformation
import app.ui.view.ViewUtils
import format.NumberFormatter as AppUtils

/**
 * Row view types. They must stay distinct, because RecyclerView keeps a separate holder pool for
 * each view type and PostItemDecoration compares against these same values.
 */
private const val TYPE_HEADER = 0
private const val TYPE_CAPTION = 1
private const val TYPE_CONTENT_SONG = 21
private const val TYPE_CONTENT_MEDIA = 22
private const val TYPE_FOOTER = 3
private const val TYPE_FOOTER_EMPTY = 4

/**
 * One record spans several adapter positions, so positions here are row positions, not record
 * indices. profileView and layoutManager are only passed on to PagedAdapter.
 */
class PostListAdapter(
    profileView: ProfileView,
    layoutManager: LinearLayoutManager,
    val requestManager: RequestManager,
    clickHandler: ClickHandler,
) : PagedAdapter<KaraokeRecord>(profileView, layoutManager) {

    /**
     * Fixed switches read in bindItem for header rows. showStatus picks a status label or the
     * plain creation time, and showSinger controls whether the avatar carries the singer tag.
     */
    val showStatus = false
    val showSinger = true
    /**
     * The one listener attached in createItemHolder to every clickable child of every row. A
     * handler tells clicks apart by view and by the tags bindItem sets: the record as the plain
     * tag, plus tagPosition and tagSinger.
     */
    val clickListener: View.OnClickListener = clickHandler

    /**
     * types holds the view type of each row in display order, and indices maps a row position to
     * an index in items. Example: if items[0] has a description, type 1 and a footer-eligible
     * status, rows 0..3 become [HEADER, CAPTION, CONTENT_SONG, FOOTER] and all four map to 0.
     * rebuildIndex replaces both fields together.
     */
    var types = arrayListOf<Int>()
    var indices = SparseIntArray()

    /**
     * The four status colours are resolved once, when the holder is created, so each bind only
     * applies a stored colour.
     */
    class HeaderViewHolder(val binding: ItemPostHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val secondaryTextColor = ViewUtils.resolveColor(binding.root, R.color.item_card_text_secondary)
        val rejectedTextColor = ViewUtils.resolveColor(binding.root, R.color.item_record_text_status_rejected)
        val processingTextColor = ViewUtils.resolveColor(binding.root, R.color.item_record_text_status_processing)
        val lockedTextColor = ViewUtils.resolveColor(binding.root, R.color.item_record_text_status_locked)
    }

    class AudioViewHolder(val binding: ItemPostContentAudioBinding) : RecyclerView.ViewHolder(binding.root)

    class VideoViewHolder(val binding: ItemPostContentVideoBinding) : RecyclerView.ViewHolder(binding.root)

    class CaptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The heart is tinted with the accent colour when liked and with the secondary text colour
     * otherwise.
     */
    class FooterViewHolder(val binding: ItemPostFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        val accentColor = ViewUtils.resolveAttrColor(binding.root, R.attr.colorAccent)
        val secondaryColor = ViewUtils.resolveAttrColor(binding.root, R.attr.colorTextSecondary)
        /**
         * Example: count 0 and liked recurses with count 1, so the text "1" shows with the accent
         * tint. Count 0 and not liked hides the number and applies the secondary tint. A positive
         * count shows the number through formatCount.
         */
        fun updateReaction(count: Int, isLiked: Boolean) {
            // a liked post always shows at least one reaction
            if (count <= 0 && isLiked) {
                updateReaction(1, isLiked)
            } else {
                if (count > 0) {
                    binding.reaction.text = AppUtils.formatCount(count)
                    ViewUtils.show(binding.reaction)
                } else {
                    ViewUtils.hide(binding.reaction)
                }
                ImageViewCompat.setImageTintList(binding.ivReaction, ColorStateList.valueOf(if (isLiked) accentColor else secondaryColor))
            }
        }
    }

    class EmptyFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Rows are re-derived for the whole list before the adapter is notified, so getDataSize and
     * getViewType already match the new data when RecyclerView asks for them.
     */
    override fun appendAll(new: ArrayList<KaraokeRecord>) {
        this.items.addAll(new)
        rebuildIndex()
        notifyDataSetChanged()
    }

    // Splits every valid record into header, caption, content and footer rows
    fun rebuildIndex() {
        // Both structures are built in locals and assigned to the fields only at the end, so the
        // fields never hold a half-built index.
        val types = arrayListOf<Int>()
        val indices = SparseIntArray()
        for (i in 0 until this.items.size) {
            // Invalid records produce no rows at all, which is why row positions cannot be
            // computed from record indices.
            if (!this.items[i].isValid) continue
            types.add(TYPE_HEADER)
            indices.put(types.size - 1, i)
            // TextUtils.isEmpty treats null as empty, so a null or "" description adds no caption
            // row.
            if (!TextUtils.isEmpty(this.items[i].description)) {
                types.add(TYPE_CAPTION)
                indices.put(types.size - 1, i)
            }
            // Only type 1 and type 2 add a content row. Any other type leaves the record with just
            // a header, an optional caption and a footer.
            when (this.items[i].type) {
                1 -> {
                    types.add(TYPE_CONTENT_SONG)
                    indices.put(types.size - 1, i)
                }
                2 -> {
                    types.add(TYPE_CONTENT_MEDIA)
                    indices.put(types.size - 1, i)
                }
            }
            // A full footer with counts is added only when convertStatus is 0, censorStatus is 3
            // and the record is not bookmarked. Every other record gets the empty footer, so each
            // record still ends with exactly one footer row, which the decoration relies on.
            if (this.items[i].convertStatus == 0 &&
                this.items[i].censorStatus == 3 &&
                !this.items[i].isBookmarked
            ) {
                types.add(TYPE_FOOTER)
                indices.put(types.size - 1, i)
            } else {
                types.add(TYPE_FOOTER_EMPTY)
                indices.put(types.size - 1, i)
            }
        }
        this.types = types
        this.indices = indices
    }

    /**
     * Despite its name, items is the single record behind this row, looked up through indices. The
     * row type then picks the branch, and the cast in each branch matches the holder class that
     * createItemHolder creates for that type.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val items = items[indices[position]]
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                holder as HeaderViewHolder
                with(holder.binding) {
                    // The more button carries both the record and the row position, so the click
                    // handler can act on the post without a lookup.
                    more.tag = items
                    more.setTag(R.id.tagPosition, position)
                    // loadAvatar draws the singer's avatar into postAvatar using this adapter's
                    // Glide RequestManager.
                    loadAvatar(requestManager, items.singer, postAvatar)
                    postName.text = items.singer?.displayName
                    if (showSinger) {
                        postAvatar.setTag(R.id.tagSinger, items.singer)
                        postName.setTag(R.id.tagSinger, items.singer)
                    }
                    postName.setTag(R.id.tagSinger, items.singer)
                    // When showStatus is on, the time view shows a status label chosen from
                    // convertStatus and censorStatus instead of the plain creation time.
                    if (showStatus) {

                        with(holder.itemView.context) {
                            when {
                                (items.convertStatus == 0 && items.censorStatus == -3) -> {
                                    // The text opens with three spaces, and the span over the
                                    // range 0 to 1 draws the status icon in place of the first
                                    // space, followed by a middle dot and the label.
                                    time.text = SpannableString(
                                        "   \u00b7  ${getString(R.string.status_locked)}"
                                    ).apply {
                                        setSpan(RecycledImageSpan(this@with, R.drawable.ic_record_status_private), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                    time.setTextColor(holder.lockedTextColor)
                                }
                                (items.convertStatus == 0 && items.censorStatus == 2) -> {
                                    time.text = SpannableString(
                                        "   \u00b7  ${getString(R.string.status_rejected)}"
                                    ).apply {
                                        setSpan(RecycledImageSpan(this@with, R.drawable.ic_record_status_rejected), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                    time.setTextColor(holder.rejectedTextColor)
                                }
                                (items.convertStatus == 0 && items.censorStatus == 3) -> {
                                    // For censorStatus 3 the creation time is shown. Privacy 1
                                    // prefixes the private icon, privacy 2 the public icon, and
                                    // any other privacy value shows the time with no icon.
                                    val status = AppUtils.formatTime(this, items.createdTime)
                                    time.text = when (items.privacy) {
                                        1 -> SpannableString("   \u00b7  ${status}").apply { setSpan(RecycledImageSpan(this@with, R.drawable.ic_record_status_private), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                        2 -> SpannableString("   \u00b7  ${status}").apply { setSpan(RecycledImageSpan(this@with, R.drawable.ic_record_status_public), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                        else -> status
                                    }
                                    time.setTextColor(holder.secondaryTextColor)
                                }
                                else -> {
                                    // Every other combination of convertStatus and censorStatus
                                    // falls here and is labelled as processing.
                                    time.text = SpannableString(
                                        "   \u00b7  ${getString(R.string.status_processing)}"
                                    ).apply {
                                        setSpan(RecycledImageSpan(this@with, R.drawable.ic_record_status_processing), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                    time.setTextColor(holder.processingTextColor)
                                }
                            }
                        }
                    } else {
                        // The default header shows the formatted creation time in the secondary
                        // colour.
                        time.text = AppUtils.formatTime(holder.itemView.context, items.createdTime)
                        time.setTextColor(holder.secondaryTextColor)
                    }
                }
            }
            // The root view of item_post_caption is used directly as the TextView, and the caption
            // holder has no binding.
            TYPE_CAPTION -> ((holder as CaptionViewHolder).itemView as TextView).text = items.description
            TYPE_CONTENT_SONG -> {
                holder as AudioViewHolder
                with(holder.binding) {
                    // The whole row is clickable, so the record is stored on itemView for the
                    // click handler.
                    holder.itemView.tag = items
                    // The thumbnail is loaded as a bitmap, run through a chain of transformations
                    // starting with BlurTransformation and CenterCrop, and delivered to
                    // BannerImageTarget together with the binding, the holder and the root layout.
                    requestManager
                        .asBitmap().load(items.imgThumbnail)
                        .transform(BlurTransformation(), com.bumptech.glide.load.resource.bitmap.CenterCrop(), s3.x_2(AppUtils.dpToPx(8)))
                        .into(BannerImageTarget(holder.binding, holder, layout))
                    // The same thumbnail is also drawn sharp as a small image with rounded corners
                    // of 8 dp in audioThumb.
                    loadRoundedImage(requestManager, items.imgThumbnail, R.drawable.placeholder_media_small, AppUtils.dpToPx(8f), audioThumb)
                    audioTitle.text = items.beat?.title
                    // censorStatus -3 and 2 are the values the header labels as locked and
                    // rejected. For these the play button is hidden.
                    if (items.censorStatus == -3 || items.censorStatus == 2) {
                        ViewUtils.hide(aPlay)
                    } else {
                        ViewUtils.show(aPlay)
                    }
                    // Duet records (duetType 1) show the join count and the duet icon. Other
                    // records show the listen count and hide the icon. In both cases a count of
                    // zero hides the count view.
                    if (items.duetType != 1) {
                        if (items.numOfView > 0) {
                            audioListen.text = holder.itemView.context.getString(R.string.format_listen_count, AppUtils.formatCount(items.numOfView))
                            ViewUtils.show(audioListen)
                        } else {
                            ViewUtils.hide(audioListen)
                        }
                        ViewUtils.hide(ivDuet)
                    } else {
                        if (items.numOfDuetSing > 0) {
                            audioListen.text = holder.itemView.context.getString(R.string.format_join_count, AppUtils.formatCount(items.numOfDuetSing))
                            ViewUtils.show(audioListen)
                        } else {
                            ViewUtils.hide(audioListen)
                        }
                        ViewUtils.show(ivDuet)
                    }
                }
            }
            TYPE_CONTENT_MEDIA -> {
                holder as VideoViewHolder
                with(holder.binding) {
                    holder.itemView.tag = items
                    loadRoundedImage(requestManager, items.imgThumbnail, R.drawable.placeholder_media_large, AppUtils.dpToPx(8f), videoThumb)
                    videoTitle.text = items.beat?.title
                    // Unlike the audio row, the counts here are written unformatted through
                    // toString, and a count of zero clears the text instead of hiding the view.
                    if (items.duetType != 1) {
                        if (items.numOfView > 0) {
                            videoListen.text = holder.itemView.context.getString(R.string.format_listen_count, items.numOfView.toString())
                        } else {
                            videoListen.text = ""
                        }
                    } else {
                        if (items.numOfDuetSing <= 0) {
                            videoListen.text = ""
                        } else {
                            videoListen.text = holder.itemView.context.getString(R.string.format_join_count, items.numOfDuetSing.toString())
                        }
                    }
                    // For censorStatus -3 or 2 the play icon becomes a lock icon and the lock
                    // overlay is shown. For any other value the normal play icon is restored and
                    // the overlay hidden, undoing any earlier state on a recycled holder.
                    if (items.censorStatus == -3 || items.censorStatus == 2) {
                        vPlay.setImageResource(R.drawable.ic_record_locked)
                        ViewUtils.show(lock)
                    } else {
                        vPlay.setImageResource(R.drawable.ic_post_video_play)
                        ViewUtils.hide(lock)
                    }
                }
            }
            TYPE_FOOTER -> {
                // root is itemView here, so the one view carries both the position (under
                // tagPosition) and the record (as the plain tag).
                holder.itemView.setTag(R.id.tagPosition, position)
                with((holder as FooterViewHolder).binding) {
                    root.tag = items
                    // updateReaction adjusts a zero like count on a liked post to 1 before
                    // displaying it.
                    holder.updateReaction(items.numOfLike, items.isLiked)
                    if (items.numOfComment > 0) {
                        comment.text = AppUtils.formatCount(items.numOfComment)
                        ViewUtils.show(comment)
                    } else {
                        ViewUtils.hide(comment)
                    }
                    if (items.numOfShare > 0) {
                        share.text = AppUtils.formatCount(items.numOfShare)
                        ViewUtils.show(share)
                    } else {
                        ViewUtils.hide(share)
                    }
                }
            }
        }
    }

    /**
     * Bindings are built by hand: each required child is found with
     * ViewBindings.findChildViewById, and if an id is missing a NullPointerException naming the
     * resource is thrown. A layout that does not match therefore fails when the holder is created
     * rather than when it is bound.
     */
    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.item_post_header, parent, false)
                val more = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.more) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.more))
                val postAvatar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.postAvatar) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.postAvatar))
                val postName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.postName) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.postName))
                val time = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.time))
                // The arguments are positional and must follow the order of the binding class's
                // constructor.
                val binding = ItemPostHeaderBinding(view as LinearLayout, more, postAvatar, postName, time)
                // Listeners are attached once per holder here rather than on every bind. The
                // record each click refers to comes from the tags bindItem sets.
                HeaderViewHolder(binding).apply {
                    ViewUtils.setClickListeners(clickListener, binding.more)
                    ViewUtils.setClickListeners(clickListener, binding.postAvatar)
                    ViewUtils.setClickListeners(clickListener, binding.postName)
                }
            }
            TYPE_CAPTION -> {
                val view = inflater.inflate(R.layout.item_post_caption, parent, false)
                CaptionViewHolder(view)
            }
            TYPE_CONTENT_SONG -> {
                val view = inflater.inflate(R.layout.item_post_content_audio, parent, false)
                val aPlay = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.aPlay) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.aPlay))
                // The root RelativeLayout is passed to the binding twice, as the root and as the
                // layout field, and the same view becomes the banner target in bindItem.
                val layout = view as RelativeLayout
                val audioListen = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audioListen) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.audioListen))
                val audioThumb = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audioThumb) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.audioThumb))
                val audioTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audioTitle) as EllipsizedTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.audioTitle))
                val ivDuet = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivDuet) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivDuet))
                val binding = ItemPostContentAudioBinding(layout, aPlay, layout, audioListen, audioThumb, audioTitle, ivDuet)
                AudioViewHolder(binding).apply {
                    ViewUtils.setClickListeners(clickListener, itemView)
                }
            }
            TYPE_CONTENT_MEDIA -> {
                val view = inflater.inflate(R.layout.item_post_content_video, parent, false)
                val lock = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lock))
                val vPlay = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vPlay) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.vPlay))
                val videoListen = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.videoListen) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.videoListen))
                val videoThumb = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.videoThumb) as ForegroundImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.videoThumb))
                val videoTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.videoTitle) as EllipsizedTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.videoTitle))
                val binding = ItemPostContentVideoBinding(view as RelativeLayout, lock, vPlay, videoListen, videoThumb, videoTitle)
                VideoViewHolder(binding).apply {
                    // square item spanning the screen width minus the side paddings
                    with(itemView.layoutParams as RecyclerView.LayoutParams) {
                        val contentPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.main_content_padding)
                        height = ScreenInfo.screenWidth - contentPadding * 2
                        width = height
                        marginStart = contentPadding
                        marginEnd = contentPadding
                        itemView.layoutParams = this
                    }
                    ViewUtils.setClickListeners(clickListener, itemView)
                }
            }
            TYPE_FOOTER -> {
                val view = inflater.inflate(R.layout.item_post_footer, parent, false)
                val btnComment = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnComment) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnComment))
                val btnReaction = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnReaction) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnReaction))
                val btnShare = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnShare) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnShare))
                val comment = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.comment) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.comment))
                val ivReaction = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivReaction) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivReaction))
                val reaction = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reaction) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.reaction))
                val share = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.share))
                val binding = ItemPostFooterBinding(view as LinearLayout, btnComment, btnReaction, btnShare, comment, ivReaction, reaction, share)
                FooterViewHolder(binding).apply {
                    ViewUtils.setClickListeners(clickListener, binding.btnReaction)
                    ViewUtils.setClickListeners(clickListener, binding.btnComment)
                    ViewUtils.setClickListeners(clickListener, binding.btnShare)
                }
            }
            // The empty footer has no binding and no listeners. It exists so that every record
            // still ends with a footer row.
            TYPE_FOOTER_EMPTY -> {
                val view = inflater.inflate(R.layout.item_post_footer_empty, parent, false)
                EmptyFooterViewHolder(view)
            }
            else -> createDefaultHolder(parent, viewType)
        }
    }

    /**
     * Row types and the row count come from the index, not from items, because one record spans
     * several rows.
     */
    override fun getViewType(position: Int): Int = types[position]

    override fun getDataSize(): Int = types.size

    /**
     * Spaces rows by their view type and draws a divider under each footer row, which marks the
     * end of a post.
     */
    class PostItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        /**
         * sidePadding and topPadding both read main_content_padding.
         */
        private val sidePadding: Int = context.resources.getDimensionPixelSize(R.dimen.main_content_padding)
        private val topPadding: Int = context.resources.getDimensionPixelSize(R.dimen.main_content_padding)
        private val verticalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.item_vertical_list_padding)
        private var mDivider: Drawable? = null
        private val mBounds = Rect()

        /**
         * Nothing is drawn when the divider drawable could not be loaded.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView) {
            val divider = mDivider ?: return
            val left = sidePadding
            val right = parent.width - sidePadding
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildViewHolder(child).adapterPosition
                // dividers are drawn only below footer rows, except the last item
                if (parent.findContainingViewHolder(child)?.itemViewType == TYPE_FOOTER ||
                    parent.findContainingViewHolder(child)?.itemViewType == TYPE_FOOTER_EMPTY
                ) {
                    if (position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1) {
                        // mBounds is reused on every pass and receives the child's bounds
                        // including decoration offsets and margins.
                        if (parent.layoutManager != null) parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
                        // Adding the rounded translationY keeps the divider attached to the row
                        // while it is translated, for example during item animations.
                        val bottom = mBounds.bottom + Math.rint(child.translationY.toDouble()).toInt()
                        // The divider takes up the bottom intrinsicHeight pixels of the decorated
                        // area, which places it inside the footer's bottom offset.
                        divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
                        mDivider?.draw(canvas)
                    }
                }
            }

        }

        /**
         * Example with a padding of 16 px: a header gets 16 on top, a footer gets 8 on top and 16
         * below, content rows get verticalPadding above and below, and captions get no offset.
         */
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            val adapter: RecyclerView.Adapter<*> = parent.adapter ?: return
            if (itemPosition == RecyclerView.NO_POSITION) return
            when (adapter.getItemViewType(itemPosition)) {
                TYPE_HEADER -> outRect.top = topPadding
                TYPE_FOOTER, TYPE_FOOTER_EMPTY -> outRect.set(0, topPadding / 2, 0, topPadding)
                TYPE_CONTENT_SONG,
                TYPE_CONTENT_MEDIA -> {
                    outRect.top = verticalPadding
                    outRect.bottom = verticalPadding
                }
            }
        }

        /**
         * The divider is loaded once. If ContextCompat returns null, onDraw draws nothing.
         */
        init {
            mDivider = ContextCompat.getDrawable(context, R.drawable.bg_divider)
        }
    }

}
