/*
 * Turns a profile screen's parallel lists of rows and row-type codes into RecyclerView rows. The
 * rows are a header, section titles, top-fan and gift cards, a horizontal duet-invite carousel,
 * shortcut rows, an empty-records message and two-column record cards. onCreateViewHolder maps
 * each type code to a layout and a holder class. onBindViewHolder reads items at the same position
 * and casts it to the model that type expects. Partial binds with payloads refresh only the
 * carousel's invite mode or one header field. onNearEnd, setSectionSubtitle and
 * markRecordNoHalfDuet let callers request more rows, push header text or change one record. The
 * rows' events reach the ProfileListener through handler objects built with this adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualLayoutBinding
import app.binding.ItemProfileRecordBinding
import app.binding.ItemProfileSectionTitleBinding
import app.binding.ItemShortcutDiaryBinding
import app.binding.ItemShortcutWaitDuetBinding
import app.binding.ProfileGiftItemBinding
import app.binding.ProfileRcvBinding
import app.binding.ProfileTopFanBinding
import app.binding.UserProfileHeaderBinding
import app.callback3.ActionSet
import app.callback3.BatchAcceptor
import app.callback3.BatchTask
import app.callback3.ItemBatchEvents
import app.callback3.ItemEvents
import app.callback3.ItemReadyEvents
import app.callback3.MixedVisitor
import app.callback3.NodeEvents
import app.callback3.TextPublisher
import format.NumberFormatter.formatNumber
import app.image.ImageRequestManager
import app.model.list.GiftList
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.model2.UserProfile
import app.model2.UserProfile3
import app.records.RecordDataStatus
import app.records.isHalfDuetAllowed
import app.records.toStatus
import app.ui.view.applyStatusTint
import app.ui.view.colorOf
import app.ui.view.dimen
import app.ui.view.hide
import app.ui.view.setOnClick
import app.ui.view.show
import app.ui.view.stringOf
import app.util.Dimens
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.FlexibleRoundedImageView
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.textview.BlinkTextView
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView

/**
 * The RequestManager and the autoPlay value are handed to each duet-invite carousel adapter when
 * its row is inflated. autoPlay is also read on every header bind, so changing it affects headers
 * at their next bind but not carousel adapters that already exist.
 */
class ProfileAdapter2(requestManager: ImageRequestManager, var autoPlay : Boolean) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {
    val requestManager: RequestManager = requestManager
    /**
     * Row models, indexed in step with itemTypes. Each entry's runtime type must match the cast
     * its type code gets in onBindViewHolder: a Pair for 0, a PagedList for 1 and 2, a Boolean for
     * 3 and 5, a UserProfile3 for 6, a GiftList for 7, a Triple for 8, and a KaraokeRecord for
     * every other code. A mismatch throws a ClassCastException during binding.
     */
    var items = ArrayList<Any>()
    /**
     * Row type codes, one per row. Its size is the item count, so items must hold at least as many
     * entries, or binding throws an IndexOutOfBoundsException.
     */
    var itemTypes = ArrayList<Int>()
    var sectionIds = ArrayList<Int>()

    /**
     * Profile used for partial header updates. The payload path skips header updates while this is
     * null; a full header bind does not set it.
     */
    var currentBeat: UserProfile3? = null
    /**
     * Paging cursor handed to the listener from onNearEnd. While it is null, no more rows are
     * requested.
     */
    var loadMore : LoadMoreInfo? = null
    /**
     * Passed to every RecordHolder as its mode, and the PUBLIC branch of the record bind compares
     * that mode with 2.
     */
    val sourceType = 0
    /**
     * Receives load-more requests. It is null until assigned, and onNearEnd does nothing while it
     * is null.
     */
    @JvmField var listener : ProfileListener? = null

    /**
     * Builds the holder for a type code. Codes 1, 6 and 7 use generated bind() calls. The others
     * look up children one by one, so the exception names the first required child that is absent.
     * Every code not handled explicitly, including 4, becomes a record card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        // Layouts inflated by hand are bound view by view; a missing child aborts with its resource name.
        return when(viewType) {
            0 -> {
                val itemView = layoutInflater.inflate(R.layout.item_profile_section_title, parent, false)
                // Preset to txtTitle because the path where txtMore is found but txtTitle is not
                // reaches the throw without reassigning it.
                var missingId = R.id.txtTitle
                val txtMore = ViewBindings.findChildViewById(itemView, R.id.txtMore) as BlinkTextView?
                if (txtMore != null) {
                    val txtTitle = ViewBindings.findChildViewById(itemView, R.id.txtTitle) as TextView?
                    if (txtTitle != null) {
                        val sectionBinding = ItemProfileSectionTitleBinding(itemView as LinearLayout, txtMore, txtTitle)
                        return SectionTitleHolder(sectionBinding)
                    }
                } else {
                    missingId = R.id.txtMore
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            1 -> {
                val binding = ProfileTopFanBinding.bind(layoutInflater.inflate(R.layout.item_profile_top_fan, parent, false))
                // Two cards fit per line. For example, with screenWidth 1080, padding 48 (doubled
                // to 96) and spacing 24: (1080 − 96 − 24) / 2 = 480 px per card. Integer division
                // drops an odd remaining pixel.
                val itemPadding = binding.root.dimen(R.dimen.main_content_padding) * 2
                val spacingHorizontal = binding.root.dimen(R.dimen.item_profile_top_fan_spacing_horizontal)
                val columnSize = (Dimens.screenWidth - itemPadding - spacingHorizontal) / 2

                binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                    width = columnSize
                }

                // The handler is attached once, at inflation, and is never replaced on rebind, so
                // it cannot depend on the row's current model.
                binding.fanButton.setOnClick(RefreshActionHandler(this@ProfileAdapter2) as (View) -> Unit)

                TopFanHolder(binding)
            }
            2 -> {
                val itemView = layoutInflater.inflate(R.layout.item_profile_wait_duet, parent, false)
                var missingId = R.id.txtTitle
                val rcvWaitDuet = ViewBindings.findChildViewById(itemView, R.id.rcvWaitDuet) as OverScrollableRecyclerView?
                if (rcvWaitDuet != null) {
                    val txtMore = ViewBindings.findChildViewById(itemView, R.id.txtMore) as BlinkTextView?
                    if (txtMore != null) {
                        // Only the presence of txtTitle is checked; the view is not kept, because
                        // ProfileRcvBinding is built without it. If it is absent, missingId still
                        // holds its preset txtTitle value.
                        if ((ViewBindings.findChildViewById(itemView, R.id.txtTitle) as TextView?) != null) {
                            missingId = R.id.vDividerBottom
                            val vDividerBottom = ViewBindings.findChildViewById<View>(itemView, R.id.vDividerBottom)
                            if (vDividerBottom != null) {
                                missingId = R.id.vDividerTop
                                val vDividerTop = ViewBindings.findChildViewById<View>(itemView, R.id.vDividerTop)
                                if (vDividerTop != null) {
                                    val rcvBinding = ProfileRcvBinding(itemView as LinearLayout, rcvWaitDuet, txtMore, vDividerBottom, vDividerTop)

                                    // The carousel scrolls horizontally inside the vertical list.
                                    // Nested scrolling is disabled, and fixed size is set because
                                    // the row's own size does not depend on its adapter's content.
                                    val recyclerView = rcvWaitDuet.apply {
                                        isFocusableInTouchMode = false
                                        isNestedScrollingEnabled = false
                                        setHasFixedSize(true)
                                        layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context).apply {
                                            orientation = LinearLayoutManager.HORIZONTAL
                                        }

                                        // Each carousel row gets its own DuetInviteAdapter.
                                        // WaitDuetHolder later recovers it by casting the
                                        // RecyclerView's adapter, which only works while this
                                        // assignment stays a DuetInviteAdapter.
                                        adapter = DuetInviteAdapter(requestManager, autoPlay)
                                    }

                                    // The decoration receives the RecyclerView it decorates and is
                                    // added once per inflated row, so spacing does not stack on
                                    // rebind.
                                    recyclerView.addItemDecoration(DuetSpacingDecoration(recyclerView))

                                    return WaitDuetHolder(rcvBinding)
                                }
                            }
                        }
                    } else {
                        missingId = R.id.txtMore
                    }
                } else {
                    missingId = R.id.rcvWaitDuet
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            3 -> {
                val itemView = layoutInflater.inflate(R.layout.item_shortcut_wait_duet, parent, false)
                // Preset to txtLabel so that a missing txtLabel, the last lookup, reports the
                // right ID. Each earlier failure overwrites missingId before falling through to
                // the throw.
                var missingId = R.id.txtLabel
                val icArrow = ViewBindings.findChildViewById(itemView, R.id.icArrow) as ImageView?
                if (icArrow != null) {
                    val icFolderDuet = ViewBindings.findChildViewById(itemView, R.id.icFolderDuet) as ImageView?
                    if (icFolderDuet != null) {
                        val imgEnd = ViewBindings.findChildViewById(itemView, R.id.imgEnd) as FlexibleRoundedImageView?
                        if (imgEnd != null) {
                            val txtLabel = ViewBindings.findChildViewById(itemView, R.id.txtLabel) as EllipsizedTextView?
                            if (txtLabel != null) {
                                val binding = ItemShortcutWaitDuetBinding(itemView as LinearLayout, icArrow, icFolderDuet, imgEnd, txtLabel)
                                return ShortcutWaitDuetHolder(binding)
                            }
                        } else {
                            missingId = R.id.imgEnd
                        }
                    } else {
                        missingId = R.id.icFolderDuet
                    }
                } else {
                    missingId = R.id.icArrow
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            5 -> {
                val itemView = layoutInflater.inflate(R.layout.item_no_public_record, parent, false)
                // Here missingId is reassigned before each lookup, so whichever lookup fails
                // leaves its own ID for the message.
                var missingId = R.id.btnSingNow
                val btnSingNow = ViewBindings.findChildViewById(itemView, R.id.btnSingNow) as TextView?
                if (btnSingNow != null) {
                    missingId = R.id.tvSubTitle
                    val tvSubTitle = ViewBindings.findChildViewById(itemView, R.id.tvSubTitle) as TextView?
                    if (tvSubTitle != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById(itemView, R.id.tvTitle) as TextView?
                        if (tvTitle != null) {
                            val dualLayoutBinding = DualLayoutBinding(itemView as LinearLayout, btnSingNow, tvSubTitle, tvTitle, 1)
                            return EmptyRecordHolder(dualLayoutBinding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            6 -> {
                // The header is stretched to the full screen width instead of the width the layout
                // file gives.
                val headerBinding = UserProfileHeaderBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_header_profile,
                        parent,
                        false
                    )
                )
                headerBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                    width = Dimens.screenWidth
                }
                HeaderHolder(headerBinding)
            }
            7 -> {
                // Gift cards use the same two-column width formula as top-fan cards, including the
                // top-fan spacing dimension.
                val binding = ProfileGiftItemBinding.bind(layoutInflater.inflate(R.layout.item_profile_gift, parent, false))
                val itemPadding = binding.root.dimen(R.dimen.main_content_padding) * 2
                val spacingHorizontal = binding.root.dimen(R.dimen.item_profile_top_fan_spacing_horizontal)
                val columnSize = (Dimens.screenWidth - itemPadding - spacingHorizontal) / 2

                binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                    width = columnSize
                }

                // The handler is created once per inflated card with the card's binding. The
                // load-more path it can reach through the root tag is refreshed on each bind.
                binding.btnGift.setOnClick(TagClickHandler(this@ProfileAdapter2, binding) as (View) -> Unit)

                GiftHolder(binding)
            }
            8 -> {
                val itemView = layoutInflater.inflate(R.layout.item_shortcut_diary, parent, false)
                var missingId = R.id.txtLabel
                val icArrow = ViewBindings.findChildViewById(itemView, R.id.icArrow) as ImageView?
                if (icArrow != null) {
                    val icDiary = ViewBindings.findChildViewById(itemView, R.id.icDiary) as ImageView?
                    if (icDiary != null) {
                        val imgEnd = ViewBindings.findChildViewById(itemView, R.id.imgEnd) as FlexibleRoundedImageView?
                        if (imgEnd != null) {
                            val txtLabel = ViewBindings.findChildViewById(itemView, R.id.txtLabel) as EllipsizedTextView?
                            if (txtLabel != null) {
                                val binding = ItemShortcutDiaryBinding(itemView as LinearLayout, icArrow, icDiary, imgEnd, txtLabel, 1)
                                return ShortcutDiaryHolder(binding)
                            }
                        } else {
                            missingId = R.id.imgEnd
                        }
                    } else {
                        missingId = R.id.icDiary
                    }
                } else {
                    missingId = R.id.icArrow
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            else -> {
                val itemView = layoutInflater.inflate(R.layout.item_profile_record, parent, false)
                // Every lookup for the record card first records its ID in missingId, so the
                // thrown message names the exact missing child.
                var missingId = R.id.comment
                val comment = ViewBindings.findChildViewById(itemView, R.id.comment) as TextView?
                if (comment != null) {
                    missingId = R.id.interaction
                    // interaction only has to exist; it is not stored, because
                    // ItemProfileRecordBinding is built without it.
                    if ((ViewBindings.findChildViewById(itemView, R.id.interaction) as LinearLayout?) != null) {
                        missingId = R.id.ivType
                        val ivType = ViewBindings.findChildViewById(itemView, R.id.ivType) as ImageView?
                        if (ivType != null) {
                            missingId = R.id.layoutType
                            val layoutType = ViewBindings.findChildViewById(itemView, R.id.layoutType) as LinearLayout?
                            if (layoutType != null) {
                                missingId = R.id.like
                                val like = ViewBindings.findChildViewById(itemView, R.id.like) as TextView?
                                if (like != null) {
                                    missingId = R.id.more
                                    val more = ViewBindings.findChildViewById(itemView, R.id.more) as ImageView?
                                    if (more != null) {
                                        missingId = R.id.name
                                        val name = ViewBindings.findChildViewById(itemView, R.id.name) as EllipsizedTextView?
                                        if (name != null) {
                                            missingId = R.id.pin
                                            val pin = ViewBindings.findChildViewById(itemView, R.id.pin) as ImageView?
                                            if (pin != null) {
                                                missingId = R.id.share
                                                val share = ViewBindings.findChildViewById(itemView, R.id.share) as TextView?
                                                if (share != null) {
                                                    missingId = R.id.status
                                                    val status = ViewBindings.findChildViewById(itemView, R.id.status) as TextView?
                                                    if (status != null) {
                                                        missingId = R.id.thumb
                                                        val thumb = ViewBindings.findChildViewById(itemView, R.id.thumb) as RoundedImageView?
                                                        if (thumb != null) {
                                                            missingId = R.id.txtListenCount
                                                            val txtListenCount = ViewBindings.findChildViewById(itemView, R.id.txtListenCount) as TextView?
                                                            if (txtListenCount != null) {
                                                                val binding = ItemProfileRecordBinding(
                                                                    itemView as RelativeLayout, comment, ivType, layoutType,
                                                                    like, more, name, pin, share, status,
                                                                    thumb, txtListenCount
                                                                )

                                                                // size is the screen width minus the outer padding
                                                                // on both sides and the gap between columns. Half of
                                                                // it is one card. For example, 1080 − (96 + 24) =
                                                                // 960, so each card and its thumbnail are 480 px
                                                                // wide.
                                                                val size = Dimens.screenWidth - (
                                                                    binding.root.dimen(R.dimen.main_content_padding) * 2 +
                                                                    binding.root.dimen(R.dimen.item_record_spacing)
                                                                )

                                                                binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                                                                    width = size / 2
                                                                }

                                                                // The thumbnail height is 1.47 times its width and
                                                                // is truncated to an integer. A 480 px width gives
                                                                // 705.6, which becomes 705 px.
                                                                binding.thumb.updateLayoutParams<RelativeLayout.LayoutParams> {
                                                                    width = size / 2
                                                                    height = (width * 1.47f).toInt()
                                                                }

                                                                return RecordHolder(binding, sourceType)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * The base class's binding runs first. The row is then filled by matching on the holder's
     * class, and the model at the same position is cast to what that holder expects. Binding
     * repeats fully on every recycle, so each branch resets every view it may have changed
     * earlier.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        when (holder) {
            is HeaderHolder -> {
                // A header row whose item is not a UserProfile3 is left as it was, with no error.
                if (item is UserProfile3) {
                    with(holder.binding) {
                        root.bindProfile(item, autoPlay)
                        // A new callback object wraps the profile just bound, so header events
                        // always refer to the current profile rather than the one from a recycled
                        // bind.
                        root.setCallback(ProfileHeaderCallbacks(this@ProfileAdapter2, item))
                    }
                }
            }
            is SectionTitleHolder -> {
                // The Pair's first value is the title and its second is an optional click action;
                // both casts are unchecked.
                val section = item as Pair<*, *>
                val title = section.first as String
                val clickListener = section.second as (() -> Unit)?

                with(holder.binding) {
                    (txtTitle as TextView).text = title

                    // Without an action, the "more" label is hidden. With one, the label is shown
                    // and a new click handler calls that action, so a recycled title never keeps
                    // the previous row's action.
                    if (clickListener == null) {
                        txtMore.hide()
                    } else {
                        txtMore.show()
                        txtMore.setOnClick {
                            clickListener()
                        }
                    }
                }
            }
            is TopFanHolder -> {
                // The list's items and the separate total are passed on, so the card can show a
                // count larger than the page it received.
                val fans = item as PagedList<UserProfile>
                holder.binding.root.bind(fans.items, fans.total)
            }
            is GiftHolder -> {
                val gifts = item as GiftList
                with(holder.binding) {
                    root.bind(gifts.items, gifts.bestGift, gifts.total)
                    // The tag holds the load-more path only while more gifts exist. It is cleared
                    // otherwise, so a recycled card does not keep an earlier row's path.
                    root.tag = if (gifts.hasMore) gifts.loadMoreInfo.path else null
                }
            }
            is WaitDuetHolder -> {
                // The page object is assigned to the inner adapter as-is and reloaded with a full
                // data-set change. The relay listener also receives the same list object.
                val invites = item as PagedList<KaraokeRecord>

                holder.adapter.items = invites
                holder.adapter.notifyDataSetChanged()
                // The listener is replaced after the data, and a new relay is built on each bind,
                // so callbacks refer to the invite list that is currently shown.
                holder.adapter.listener = RecordCallbackRelay(this@ProfileAdapter2, invites)

                holder.binding.txtMore.setOnClick(CloseActionHandlerB(this@ProfileAdapter2) as (View) -> Unit)

                // The top divider appears only when the carousel sits below the second row. At
                // position 0 or 1 it is hidden; at 2 or later it is shown.
                if (holder.adapterPosition > 1) {
                    holder.binding.vDividerTop.show()
                } else {
                    holder.binding.vDividerTop.hide()
                }
            }
            is ShortcutWaitDuetHolder -> {
                with(holder.binding) {
                    // A single Boolean controls the row: it enables or disables the arrow and
                    // label and picks between the two label strings.
                    val condition = item as Boolean

                    (icArrow as ImageView).isEnabled = condition
                    (txtLabel as EllipsizedTextView).isEnabled = condition

                    val text = if (condition) {
                        root.stringOf(R.string.profile_wait_duet)
                    } else {
                        root.stringOf(R.string.profile_no_wait_duet)
                    }
                    (txtLabel as EllipsizedTextView).text = text

                    root.setOnClick(CloseActionHandler(this@ProfileAdapter2) as (View) -> Unit)
                }
            }
            is EmptyRecordHolder -> {
                with(holder.binding) {
                    // true selects the self-empty title and shows the second view; false selects
                    // the generic empty title and hides that view.
                    val condition = item as Boolean
                    if (condition) {
                        (third as TextView).text = (root as LinearLayout).stringOf(R.string.title_self_empty_records)
                        (second as TextView).show()
                    } else {
                        (third as TextView).text = (root as LinearLayout).stringOf(R.string.title_empty_records)
                        (second as TextView).hide()
                    }
                }
            }
            is RecordHolder -> {
                // The view is tagged with the record, and the R.id.tagPinned tag holds its pinned
                // flag. Code holding only the view can read both without the adapter.
                val record = item as KaraokeRecord
                with(holder.binding) {
                    holder.itemView.tag = record
                    holder.itemView.setTag(R.id.tagPinned, record.isPinned)

                    thumb.loadImage(
                            record.imgThumbnail,
                            R.drawable.placeholder_profile_record
                    )

                    name.text = record.beat?.title

                    // A count of zero or less clears the text as well as hiding the view, so a
                    // recycled card shows no stale number.
                    if (record.numOfView > 0) {
                        txtListenCount.text = formatNumber(record.numOfView.toLong())
                        txtListenCount.show()
                    } else {
                        txtListenCount.text = ""
                        txtListenCount.hide()
                    }

                    // Type 1 shows the audio icon, and type 2 shows one of two video icons
                    // depending on isUploadedVideo. Any other type hides the whole type badge.
                    when(record.type) {
                        1 -> {
                            ivType.setImageResource(R.drawable.ic_profile_record_listen_audio)
                            layoutType.show()
                        }
                        2 -> {
                            ivType.setImageResource(if (record.isUploadedVideo) R.drawable.ic_type_video_upload_record else R.drawable.ic_profile_record_listen_video)
                            layoutType.show()
                        }
                        else -> {
                            layoutType.hide()
                        }
                    }

                    // Each status sets the card's enabled state and its action views. setItemState
                    // decides whether the status label is visible, so branches that want the label
                    // despite passing true must call show() after it.
                    holder.run {
                        when (record.toStatus()) {
                            RecordDataStatus.PROCESSING -> {
                                // For every status except PUBLIC, PRIVATE and UNLISTED,
                                // setItemState gets false plus whether a half duet is allowed. The
                                // thumbnail is then disabled and the label shown, but the whole
                                // card stays enabled when a half duet is allowed.
                                setItemState(false, record.isHalfDuetAllowed())

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    text = root.context.getString(R.string.status_processing)
                                    setTextColor(holder.processingColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    // The drawables are cleared before the status icon is set at
                                    // the start position, with no top, end or bottom icon.
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_processing,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(processingColor)
                                }
                            }
                            RecordDataStatus.PUBLIC_PENDING -> {
                                setItemState(false, record.isHalfDuetAllowed())

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    text = root.context.getString(R.string.status_locked)
                                    setTextColor(tertiaryColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_locked,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(tertiaryColor)
                                }
                            }
                            RecordDataStatus.PUBLIC_REJECTED -> {
                                setItemState(false, record.isHalfDuetAllowed())

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    text = root.context.getString(R.string.status_rejected)
                                    setTextColor(holder.errorColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_rejected,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(holder.errorColor)
                                }
                            }
                            // PRIVATE passes true, which enables the card and hides the status
                            // label. The show() below must come after that call to display the
                            // "private" label.
                            RecordDataStatus.PRIVATE -> {
                                setItemState(true, false)

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    show()
                                    text = root.context.getString(R.string.status_private)
                                    setTextColor(holder.tertiaryColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_private,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(holder.tertiaryColor)
                                }
                            }
                            RecordDataStatus.FAILED -> {
                                setItemState(false, record.isHalfDuetAllowed())

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    text = root.context.getString(R.string.status_failed)
                                    setTextColor(holder.errorColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_rejected,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(holder.errorColor)
                                }
                            }
                            // UNLISTED follows the same order as PRIVATE: setItemState(true,
                            // false) hides the label first, then show() brings it back with the
                            // unlisted text and icon.
                            RecordDataStatus.UNLISTED -> {
                                setItemState(true, false)

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    show()
                                    text = root.context.getString(R.string.status_unlisted)
                                    setTextColor(holder.tertiaryColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_unlisted,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(holder.tertiaryColor)
                                }
                            }
                            RecordDataStatus.HIDDEN -> {
                                setItemState(false, record.isHalfDuetAllowed())

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    text = root.context.getString(R.string.status_hidden)
                                    setTextColor(tertiaryColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_hidden,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(tertiaryColor)
                                }
                            }
                            RecordDataStatus.DELETED -> {
                                setItemState(false, record.isHalfDuetAllowed())

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    text = root.context.getString(R.string.status_deleted)
                                    setTextColor(tertiaryColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_rejected,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(tertiaryColor)
                                }
                            }
                            RecordDataStatus.EXPIRED -> {
                                setItemState(false, record.isHalfDuetAllowed())

                                binding.more.setImageResource(R.drawable.ic_action_more)
                                binding.like.hide()
                                binding.comment.hide()
                                binding.share.hide()
                                binding.pin.hide()
                                binding.status.apply {
                                    text = root.context.getString(R.string.status_expired)
                                    setTextColor(tertiaryColor)
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_record_status_rejected,
                                        0,
                                        0,
                                        0
                                    )
                                    applyStatusTint(tertiaryColor)
                                }
                            }
                            // Only PUBLIC records show the share action and can show like, comment
                            // and pin. setItemState(true, false) hides the status label and
                            // enables the card.
                            RecordDataStatus.PUBLIC -> {
                                setItemState(true, false)

                                binding.apply {
                                    share.show()
                                    // In mode 2 the "more" icon's tint is removed so the image
                                    // shows in its own colours.
                                    if (holder.mode == 2) {
                                        more.setImageResource(2131232193)
                                        more.imageTintList = null
                                    } else {
                                        more.setImageResource(R.drawable.ic_action_more)
                                    }
                                    // Like and comment counts appear only when positive; a record
                                    // with 0 likes has no like view shown.
                                    if (record.numOfLike > 0) {
                                        like.text = formatNumber(record.numOfLike.toLong())
                                        like.show()
                                    } else {
                                        like.hide()
                                    }
                                    if (record.numOfComment > 0) {
                                        comment.text = formatNumber(record.numOfComment.toLong())
                                        comment.show()
                                    } else {
                                        comment.hide()
                                    }
                                    // Whether the pin icon shows comes from isPinned, the same
                                    // flag stored in the view's R.id.tagPinned tag above.
                                    if (record.isPinned) {
                                        pin.show()
                                    } else {
                                        pin.hide()
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                    // Both click handlers are replaced on every bind so they capture the record
                    // now shown, and the "more" handler also captures this holder.
                    root.setOnClick(RecordDeleteAction(this@ProfileAdapter2, record) as (View) -> Unit)
                    more.setOnClick(ControllerAction(this@ProfileAdapter2, record, holder))
                }
            }
            is ShortcutDiaryHolder -> {
                with(holder.binding) {
                    // The Triple is unpacked as label text, an active flag and an enabled flag;
                    // the cast is unchecked.
                    val (phrase, active, enabled) = item as Triple<String, Boolean, Boolean>
                    (txtLabel as EllipsizedTextView).isEnabled = enabled
                    (txtLabel as EllipsizedTextView).text = phrase

                    // The icon follows both flags. When enabled and active it is the dot variant,
                    // when enabled but not active it is the plain active icon, and when not
                    // enabled it is the inactive icon whatever the active flag says.
                    root.setOnClick(ClearAction(this@ProfileAdapter2))
                    (icDiary as ImageView).setImageResource(if (enabled) {
                        if (active) R.drawable.ic_diary_active_dot else R.drawable.ic_diary_active
                    } else {
                        R.drawable.ic_diary_inactive
                    })
                }
            }
        }
    }

    /**
     * With no payloads this falls back to a full bind. With payloads it applies each payload in
     * order and never rebinds fully, so payloads sent to rows other than the carousel or the
     * header change nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // When several payloads are queued for the carousel, each overwrites inviteMode, so
            // the last one wins.
            for (payload in payloads) {
                if (holder is WaitDuetHolder) {
                    // The cast runs before the comparison, so any nonzero Int turns invite mode on
                    // and 0 turns it off. A payload that is not an Int throws.
                    holder.adapter.inviteMode = payload as Int != 0
                    continue
                }
                if (holder is HeaderHolder) {
                    // Header payloads must be Strings; the text is applied to currentBeat, and
                    // nothing changes while currentBeat is null.
                    val text = payload as String
                    currentBeat?.let {
                        holder.binding.root.updateField(it, text)
                    }
                }
            }
        }
    }

    /**
     * The count comes from itemTypes, not items, so both lists must be kept aligned by callers.
     */
    override fun getItemCount() = itemTypes.size

    /**
     * The stored code is returned as-is and becomes the viewType that onCreateViewHolder switches
     * on.
     */
    override fun getItemViewType(position: Int) = itemTypes[position]

    /**
     * Hands the current paging cursor to the listener. Nothing happens if either the cursor or the
     * listener is null.
     */
    override fun onNearEnd() {
        loadMore?.let {
            listener?.onNodeAdded(it)
        }
    }

    // Sends the text as a partial update to the profile header row.
    fun setSectionSubtitle(title: String?) {
        // Only the first row with type 6 is notified, and the title travels as a payload; with no
        // header row, nothing is notified.
        for ((i, type) in itemTypes.withIndex()) {
            if (type == 6) {
                notifyItemChanged(i, title)
                break
            }
        }
    }

    /**
     * Finds the first type-4 row whose record has this recordId, turns off its half-duet flag and
     * rebinds that row in full. Rows of other types are skipped even if they hold a KaraokeRecord.
     */
    fun markRecordNoHalfDuet(recordId: String) {
        itemTypes.forEachIndexed { i, type ->
            if (type == 4) {
                val record = items[i] as KaraokeRecord
                if (record.recordId == recordId) {
                    record.allowCreateHalfDuet = false
                    notifyItemChanged(i)
                    // forEachIndexed is inline, so this return leaves markRecordNoHalfDuet itself
                    // and stops the scan after the first match.
                    return
                }
            }
        }
    }

    /**
     * Aggregates every callback interface the rows' handlers report to into one listener type, so
     * a single object can serve the whole adapter.
     */
    interface ProfileListener : BatchAcceptor, ActionSet, ItemBatchEvents, MixedVisitor, ItemEvents, BatchTask, ItemReadyEvents, NodeEvents, TextPublisher

    inner class HeaderHolder(val binding: UserProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SectionTitleHolder(val binding: ItemProfileSectionTitleBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TopFanHolder(val binding: ProfileTopFanBinding) : RecyclerView.ViewHolder(binding.root)
    inner class GiftHolder(val binding: ProfileGiftItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * The holder reads the inner adapter from the RecyclerView once, at construction. The cast
     * depends on onCreateViewHolder having installed a DuetInviteAdapter before the holder was
     * built.
     */
    inner class WaitDuetHolder(val binding: ProfileRcvBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = binding.rcvWaitDuet.adapter as DuetInviteAdapter
    }
    inner class ShortcutWaitDuetHolder(val binding: ItemShortcutWaitDuetBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ShortcutDiaryHolder(val binding: ItemShortcutDiaryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * mode is fixed for the holder's lifetime and is read during the PUBLIC bind to pick the
     * "more" icon.
     */
    inner class RecordHolder(val binding: ItemProfileRecordBinding, val mode: Int) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Colours are resolved once per holder rather than on every bind.
         */
        val titleColor = binding.root.colorOf(R.color.item_card_text_title)
        val tertiaryColor = binding.root.colorOf(R.color.item_card_text_tertiary)
        val processingColor = binding.root.colorOf(R.color.item_record_text_status_processing)
        val errorColor = binding.root.colorOf(R.color.item_record_text_status_error)

        /**
         * showLabel enables the thumbnail, picks the title colour over the tertiary colour and
         * hides the status label. The whole card is enabled when either flag is true. For example,
         * (false, true) leaves the card clickable but the thumbnail disabled and the status
         * visible.
         */
        fun setItemState(showLabel: Boolean, halfDuet: Boolean) {
            itemView.isEnabled = showLabel || halfDuet
            binding.thumb.isEnabled = showLabel
            binding.name.setTextColor(if (showLabel) titleColor else tertiaryColor)

            if (showLabel) binding.status.hide() else binding.status.show()
        }

    }
    /**
     * This holder is nested rather than inner, since it never uses the adapter. Its root is cast
     * to LinearLayout, so the layout's root view must be one.
     */
    class EmptyRecordHolder(val binding: DualLayoutBinding) : RecyclerView.ViewHolder(binding.root as LinearLayout)
}
