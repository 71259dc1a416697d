/*
 * Renders one karaoke record as a full-screen feed item and drives its player overlay. bind fills
 * the thumbnail, header, description or duet/campaign footer, counters and fan area from a Record,
 * and bindPayload applies partial updates keyed by a string in the first payload element.
 * onFinishInflate looks up every child, builds the KaraokePlayerBinding and wires all taps to the
 * abstract callback; every other method reads that binding, so it must run first. onMeasure and
 * onLayout place children by hand from the bottom edge upward. The control overlay fades through
 * OpacityAnimator and two main-thread handlers, and masterAlpha scales every opacity and, below 1,
 * makes the view take all touches.
 */
package app.ui.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView
import com.garrato.karaoke.R
import app.model2.GiftSender as FanGift
import app.model2.KaraokeRecord as Record
import com.garrato.karaoke.ui.adapter.item.FanGiftLayout
import com.garrato.karaoke.ui.adapter.item.LoadingBar
import com.garrato.karaoke.ui.adapter.item.ProgressBar
import com.garrato.karaoke.ui.adapter.item.TopFanLayout
import com.garrato.karaoke.ui.widget.LevelView
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView
import com.garrato.karaoke.ui.widget.imageview.ForegroundImageView
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView
import com.garrato.karaoke.ui.widget.lyric.LyricView
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView
import com.garrato.karaoke.ui.widget.textview.OutlineTextView
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView

import app.binding.KaraokePlayerBinding
import app.callback3.OnCampaignClickCallback
import app.callback3.OnCommentClickCallback
import app.callback3.OnDuetRecordsClickCallback
import app.callback3.OnDuetTagClickCallback
import app.callback3.OnFollowClickCallback
import app.callback3.OnGiftClickCallback
import app.callback3.OnInviteDuetClickCallback
import app.callback3.OnItemClickCallback
import app.callback3.OnJoinDuetClickCallback
import app.callback3.OnLikeClickCallback
import app.callback3.OnLocationClickCallback
import app.callback3.OnMoreClickCallback
import app.callback3.OnCreatorRankClickCallback
import app.callback3.OnShareTypeCallback
import app.callback3.OnSingerClickCallback
import app.callback3.OnTextExpandCallback
import app.callback3.OnPlaybackCallback
import app.callback3.OnSeekCallback
import app.callback3.OnShareClickCallback
import app.callback3.OnSingClickCallback
import app.callback3.OnTitleClickCallback
import app.callback3.OnTopFanClickCallback
import app.callback3.OnUserClickCallback
import app.callback3.OnViewCountClickCallback
import app.click.BackgroundImage
import app.click.ActionClickListener
import imageloader.ImageLoader
import app.lyric.FontSize
import app.lyric.LyricState
import app.media.loadAvatar
import app.media.DebouncedClickSpan
import app.media.RecycledImageSpan
import app.media.RemoteConfigManager as RemoteConfig
import app.media.TypefaceSpan2
import app.model.list.PagedList
import app.ui.callbacks.ItemClickListener
import app.ui.callbacks.DeferredRunnable2
import app.ui.options.FeedOptions
import app.ui.view.LottieUtils
import app.ui.view.ViewUtils
import format.NumberFormatter

import kotlin.math.min
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("ClickableViewAccessibility")
abstract class RecordItemView : FrameLayout {

    /**
     * XML inflation calls this two-argument form, which forwards to the three-argument constructor
     * with a default style attribute of 0.
     */
    constructor(context: Context, attributes: AttributeSet?) :
            this(context, attributes, 0)

    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Gathers every click, playback and seek callback interface into one type so a subclass
     * supplies a single object through `callback`. Each listener in this class calls it with a
     * safe call, so while callback is null every tap is a no-op.
     */
    interface Callback : OnItemClickCallback, OnGiftClickCallback, OnTopFanClickCallback, OnTitleClickCallback,
        OnUserClickCallback, OnSingClickCallback, OnCommentClickCallback, OnLikeClickCallback, OnMoreClickCallback,
        OnViewCountClickCallback, OnFollowClickCallback, OnShareClickCallback, OnDuetTagClickCallback,
        OnPlaybackCallback, OnSeekCallback, OnLocationClickCallback, OnJoinDuetClickCallback,
        OnDuetRecordsClickCallback, OnCampaignClickCallback, OnInviteDuetClickCallback, OnTextExpandCallback,
        OnShareTypeCallback, OnSingerClickCallback, OnCreatorRankClickCallback

    /**
     * These dimensions are property initializers, so they are resolved once when the instance is
     * created. onMeasure adds them up to size the right-hand action column and the left text
     * block, and onLayout uses the same values so both passes agree.
     */
    val headerHeight =
        ViewUtils.dimen(this, R.dimen.main_header_height)
    val tabBarHeight =
        ViewUtils.dimen(this, R.dimen.main_tab_bar_height)
    val itemPadding =
        ViewUtils.dimen(this, R.dimen.item_playlist_padding)
    val singLeftMargin =
        ViewUtils.dimen(this, R.dimen.item_playlist_sing_margin_left)
    val singTopMargin =
        ViewUtils.dimen(this, R.dimen.item_playlist_sing_margin_top)
    val singRightMargin =
        ViewUtils.dimen(this, R.dimen.item_playlist_sing_margin_right)
    val singBottomMargin =
        ViewUtils.dimen(this, R.dimen.item_playlist_sing_margin_bottom)
    val actionWidth =
        ViewUtils.dimen(this, R.dimen.item_playlist_action_width)
    val actionSpacing =
        ViewUtils.dimen(this, R.dimen.item_playlist_action_spacing)
    val actionAvatarSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_action_avatar)
    val avatarSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_avatar_size)
    val followSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_follow_size)
    val avatarRankSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_avatar_rank)
    val rankHeight =
        ViewUtils.dimen(this, R.dimen.item_playlist_rank_height)
    val rankMargin =
        ViewUtils.dimen(this, R.dimen.item_playlist_rank_margin)
    val infoActionSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_info_action)
    val textPadding =
        ViewUtils.dimen(this, R.dimen.item_playlist_text_padding)
    val playSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_play_size)
    val playSeekSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_play_seek)
    val lottieSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_lottie_size)
    val lineThickness =
        ViewUtils.dimen(this, R.dimen.item_playlist_line_thickness)
    val countPadding =
        ViewUtils.dimen(this, R.dimen.item_playlist_count_padding)
    val locationNameSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_location_name)
    val lyricHeight =
        ViewUtils.dimen(this, R.dimen.item_playlist_lyric_height)
    val lyricInfoSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_lyric_info)
    val lyricGiftSize =
        ViewUtils.dimen(this, R.dimen.item_playlist_lyric_gift)
    val duetFooterHeight =
        ViewUtils.dimen(this, R.dimen.item_playlist_duet_footer_height)
    val levelMarginBottom =
        ViewUtils.dimen(this, R.dimen.item_playlist_level_margin_bottom)

    /**
     * Assigned only at the very end of onFinishInflate, after every child lookup succeeded. Any
     * method here that runs before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: KaraokePlayerBinding

    /**
     * Holds the background job that builds a duet cover in bind. It is disposed when bind starts a
     * new one and in onDetachedFromWindow, so an older record's bitmap is not delivered after the
     * job is replaced or the view is detached.
     */
    var subscription: io.reactivex.disposables.Disposable? = null
    /**
     * Divisor used by updateTitleTransform when masterAlpha is 0. With scale 0.5 the title is
     * drawn at 1 / 0.5 = 2 times its size. This class reads it but never assigns it.
     */
    var scale: Float = 1f
    /**
     * Runs the frame-by-frame fade of the control overlay. Its running flag is checked by
     * updatePlayState and setMasterAlpha so they do not overwrite opacities while a fade is in
     * progress.
     */
    val frameAnimator: OpacityAnimator = OpacityAnimator(this)
    /**
     * Factor applied to every alpha that applyAlpha writes. In this class only setMasterAlpha
     * changes it. At 0 the title switches to its counter-scaled mode and onTouchEvent reports taps
     * itself. Below 1 onInterceptTouchEvent keeps touches away from the children.
     */
    open var masterAlpha: Float = 1f
        protected set
    /**
     * Decides whether setThumbnailVisibility(false) fades the thumbnail over 500 ms (true) or
     * drops it to 0 at once (false). The "thumbnail" payload clears it and
     * setThumbnailVisibility(true) sets it again.
     */
    var thumbnailVisible: Boolean = true

    constructor(context: Context, attributes: AttributeSet?, defAttrs: Int) :
            super(context, attributes, defAttrs)

    /**
     * Current opacity of the overlay. The share and follow buttons are given (1 - controlAlpha) *
     * masterAlpha so they match the info group that setControlOpacity fades against the overlay.
     */
    open val controlAlpha: Float
        get() = binding.dimControl.alpha

    /**
     * Used only for the delayed auto-hide posted by scheduleHide. It is cleared before each new
     * schedule and on detach, so at most one hide is pending.
     */
    val hideHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Carries the share-button animation runnables. scheduleShareAnimation clears all its messages
     * before posting, so only the most recent request can run.
     */
    val prepareHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Replayed at the end of every reset(). bindOwnerState stores the owner or non-owner
     * share-icon updater here, so the share button regains the right look after each reset. The
     * default does nothing.
     */
    var pendingAction: () -> Unit = {}

    /**
     * Mirrors the isPlaying value of the last updatePlayState call. When a fade-in finishes,
     * OpacityAnimator passes it to scheduleHide, so auto-hide is armed only while playing.
     */
    var controlsShown: Boolean = false
    abstract val callback: Callback?

    open fun bind(record: Record) {
        // bind fully rebuilds the item for a new record and ends with reset(), so the player UI
        // always starts idle. The local val reads the lateinit binding once for the rest of the
        // method.
        val binding = binding

        // setup thumbnail
        if (record.type == 2) {
            // For a record with type 2 the cover gets a themed background and
            // PlaylistCoverTransform, which receives the whole record.
            binding.rivThumbnail.background = ViewUtils.themeDrawable(this, R.attr.drawableBackgroundPlaylist)
            binding.rivThumbnail.loadImage(record.imgCover,
                placeholder = R.drawable.placeholder_feed,
                transformFunc = PlaylistCoverTransform(record))
        } else if (record.duetType == 2) {
            // setup duet thumbnail
            binding.rivThumbnail.setImageResource(R.drawable.placeholder_feed)

            // For duetType 2 the placeholder is shown first. The cover bitmap is then produced by
            // DuetCoverCallback on the io scheduler and delivered on the main thread to
            // ThumbnailBitmapHandler.
            val task = io.reactivex.Single.create<Bitmap>(DuetCoverCallback(record, this) as io.reactivex.SingleOnSubscribe<Bitmap>).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            val handle = task.subscribeBy(onSuccess = ThumbnailBitmapHandler(binding, record, this))
            // The previous job is disposed before the new handle is stored. If the view is rebound
            // quickly to another duet record, only the latest record's cover reaches the
            // thumbnail.
            subscription?.dispose()
            subscription = handle
        } else {
            // displayType 1 loads a background image resource found from displayId. displayType 3
            // picks the image by avatarId: 0 gives the default visualize icon, 1 gives the singer
            // avatar or that icon, and any other value gives imgThumbnail, all through
            // WaveTransform. displayType 4 loads imgCover with ThumbnailOverlayTransform. Any
            // other value leaves the thumbnail showing whatever it had before.
            when (record.displayType) {
                1 -> binding.rivThumbnail.loadImage(BackgroundImage.BackgroundImageLookup.fromIndex(record.displayId).imageRes,
                    placeholder = R.drawable.placeholder_feed,
                    transformFunc = OverlayTransform)
                3 -> binding.rivThumbnail.loadImage(when (record.avatarId) {
                    0 -> R.drawable.ic_visualize_avatar
                    1 -> record.singer?.avatar ?: R.drawable.ic_visualize_avatar
                    else -> record.imgThumbnail
                }, placeholder = R.drawable.placeholder_feed,
                    transformFunc = WaveTransform(record))
                4 -> binding.rivThumbnail.loadImage(record.imgCover,
                    placeholder = R.drawable.placeholder_feed,
                    transformFunc = ThumbnailOverlayTransform)
            }
        }

        // The rank badge appears only when a singer exists and hasCreatorRank() is true. Its image
        // comes from creatorRankImage, and a tap goes through CreatorRankClickHandler. Otherwise
        // the badge is hidden, so a recycled view does not keep an older singer's badge.
        val rankSinger = record.singer
        if (rankSinger != null && rankSinger.hasCreatorRank()) {
            ImageLoader.with(context)
                .load(record.singer?.creatorRankImage)
                .into(binding.imgRank)
            ViewUtils.setClick(binding.imgRank, CreatorRankClickHandler(record, this))
            ViewUtils.show(binding.imgRank)
        } else {
            ViewUtils.hide(binding.imgRank)
        }

        // setup header
        binding.aivAvatar.setAvatar(record.singer)

        binding.txtTitle.text = record.beat?.title
        // The title is clickable-enabled only when the beat is public. A null beat compares as not
        // true and disables it.
        binding.txtTitle.isEnabled = record.beat?.isPublic == true
        binding.txtName.text = "@${record.singer?.displayName}"
        binding.txtName.setOfficialAccount(record.singer?.isOfficial == true)

        // The location row is hidden when the place is null or its name is blank.
        if (record.place?.name.isNullOrBlank()) {
            ViewUtils.hide(binding.txtLocation)
        } else {
            binding.txtLocation.text = record.place?.name
            ViewUtils.show(binding.txtLocation)
        }

        if (record.singer?.levels.isNullOrEmpty()) {
            ViewUtils.hide(binding.levelView)
        } else {
            // The isNullOrEmpty check just above ensures levels is non-null here, so the !! cannot
            // fail.
            binding.levelView.setLevels(record.singer?.levels!!, false)
            ViewUtils.show(binding.levelView)
        }

        // Each branch below names one view it does not use, and that view is hidden after the
        // chain. When no branch matches (no forceLink and a duetType other than 0, 1 or 2), no
        // extra view is hidden and the footer and buttons keep their earlier state.
        var hiddenView: View? = null

        // A forceLink takes priority over every duet case. With isAllowGift the campaign button is
        // icon-only with empty text, which onMeasure sizes as an actionWidth square. Otherwise it
        // gets a gradient and forceText, or the default go-to-page label when forceText is null.
        if (record.forceLink != null) {
            if (record.isAllowGift) {
                binding.btnJoinCampaign.setBackgroundResource(2131232103)
                binding.btnJoinCampaign.text = ""
            } else {
                binding.btnJoinCampaign.setBackgroundResource(R.drawable.bg_button_gradient)
                binding.btnJoinCampaign.text = record.forceText ?: ViewUtils.stringOf(this, R.string.go_to_page)
            }
            ViewUtils.setClick(binding.btnJoinCampaign) { callback?.onCampaignClick() }
            ViewUtils.show(binding.btnJoinCampaign)

            ViewUtils.hide(binding.btnSing)
            ViewUtils.hide(binding.btnJoinDuet)

            if (record.description.isNullOrEmpty()) {
                ViewUtils.hide(binding.txtDescription)
            } else {
                binding.txtDescription.text = record.description
                binding.txtDescription.maxLines = 3
                ViewUtils.show(binding.txtDescription)
            }

            hiddenView = binding.txtDuetFooter
        } else if (record.duetType == 2) {
            // The description starts with a hashtag span that is drawn in the bold theme font and
            // reports taps to onDuetTagClick. With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the
            // end is not covered, so only the tag is clickable.
            val description = SpannableStringBuilder("#SongCa")
            description.setSpan(object : DebouncedClickSpan() {
                override fun onDebouncedClick(widget: View) {
                    callback?.onDuetTagClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.typeface = ViewUtils.themeFont(this@RecordItemView, R.attr.fontBold)
                }
            }, 0, description.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // The footer and join button appear only when the duet creator's privacy is 2 or 3 and
            // the creator is public. listOf<Int?> lets a null privacy be compared; it is not in
            // the list, so the footer is hidden.
            if (listOf<Int?>(2, 3).contains(record.duetCreator?.privacy) && record.duetCreator?.isPublic == true) {
                with(binding.txtDuetFooter) {
                    setBackgroundResource(R.color.item_feed_footer_background_complete)

                    val textColor = ViewUtils.colorOf(this, R.color.item_feed_footer_text_complete)
                    setTextColor(textColor)
                    val drawables = compoundDrawables
                    // compoundDrawables is ordered left, top, right, bottom. Passing null in the
                    // third slot drops the right-hand drawable, such as the arrow that the
                    // duetType 1 branch sets on this recycled view, and keeps the other three.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3])
                    // The !! chain throws NullPointerException if the duet creator has no singer
                    // or no displayName.
                    val string = ViewUtils.stringOf(this@RecordItemView, R.string.format_duet_with,
                        record.duetCreator!!.singer!!.displayName!!)
                    val spannableString = SpannableString(string)
                    // The first character is drawn as the duet tag image. Everything from offset
                    // 15 to the end is set in the bold theme font.
                    spannableString.setSpan(RecycledImageSpan(context, R.drawable.ic_tag_duet_text), 0, 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(TypefaceSpan2(ViewUtils.themeFont(this@RecordItemView, R.attr.fontBold)),
                        15, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    text = spannableString
                }
                ViewUtils.setClick(binding.txtDuetFooter) { callback?.onJoinDuetClick() }
                ViewUtils.show(binding.txtDuetFooter)

                // The button gets an image background and empty text, so onMeasure sizes it as a
                // square. Taps go to PlayButtonClicker rather than the callback.
                binding.btnJoinDuet.setBackgroundResource(2131232031)
                binding.btnJoinDuet.text = ""
                ViewUtils.setClick(binding.btnJoinDuet, PlayButtonClicker(binding))
                ViewUtils.show(binding.btnJoinDuet)

                // The connector text and the creator's "@name" are appended, the name carrying
                // DuetCreatorSpan in the same append call. This happens only inside the
                // public-creator case.
                description.append(" với ")
                description.append("@" + record.duetCreator!!.singer!!.displayName!!,
                    DuetCreatorSpan(record, this), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                ViewUtils.hide(binding.txtDuetFooter)
                ViewUtils.hide(binding.btnJoinDuet)
            }

            // The record's own description follows after one space, and only when it is not blank.
            if (!record.description.isNullOrBlank()) {
                description.append(" ")
                description.append(record.description)
            }

            binding.txtDescription.text = description
            binding.txtDescription.maxLines = 3
            ViewUtils.show(binding.txtDescription)

            ViewUtils.hide(binding.btnJoinCampaign)

            hiddenView = binding.btnSing
        } else if (record.duetType == 1) {
            // setup duet footer
            with(binding.txtDuetFooter) {
                // For duetType 1 the footer uses the waiting colours with a tinted arrow at its
                // end. This branch does not check isAllowGift for the footer, only for the join
                // button.
                setBackgroundResource(R.color.item_feed_footer_background_waiting)

                val textColor = ViewUtils.colorOf(this, R.color.item_feed_footer_text_waiting)
                setTextColor(textColor)
                ViewUtils.setEndDrawable(this, R.drawable.ic_explore_duet_arrow)
                ViewUtils.setDrawableTint(this, ViewUtils.colorOf(this, R.color.item_feed_footer_text_waiting))

                // With more than 0 duet records the footer shows the formatted count, for example
                // formatCount(1200) in format_duet_record. With 0 it shows the no-records text.
                if (record.numOfDuetRecord > 0) {
                    val text = ViewUtils.stringOf(this@RecordItemView, R.string.format_duet_record,
                        NumberFormatter.formatCount(record.numOfDuetRecord))
                    ViewUtils.setTextSafe(this, text)
                } else {
                    text = ViewUtils.stringOf(this@RecordItemView, R.string.no_duet_record)
                }
            }
            ViewUtils.setClick(binding.txtDuetFooter) { callback?.onDuetRecordsClick() }

            // When gifts are allowed the join button is an empty-text image button, which
            // onMeasure sizes as a square. Otherwise it is a text button that widens and takes
            // width from the text column.
            if (record.isAllowGift) {
                binding.btnJoinDuet.setBackgroundResource(2131232031)
                binding.btnJoinDuet.text = ""
            } else {
                binding.btnJoinDuet.setBackgroundResource(R.drawable.bg_button_join_duet_waiting)
                binding.btnJoinDuet.setText(R.string.join)
            }
            ViewUtils.setClick(binding.btnJoinDuet) { callback?.onJoinDuetClick() }

            // Only privacy 2 or 3 shows the footer and join button. The same rule is repeated in
            // bindPayload and bindOwnerState, so a change here must be made in all three places.
            if (record.privacy != 2 && record.privacy != 3) {
                ViewUtils.hide(binding.txtDuetFooter)
                ViewUtils.hide(binding.btnJoinDuet)
            } else {
                ViewUtils.show(binding.txtDuetFooter)
                ViewUtils.show(binding.btnJoinDuet)
            }

            val description = SpannableStringBuilder("#SongCa")
            description.setSpan(object : DebouncedClickSpan() {
                override fun onDebouncedClick(widget: View) {
                    callback?.onDuetTagClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.typeface = ViewUtils.themeFont(this@RecordItemView, R.attr.fontBold)
                }
            }, 0, description.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (!record.description.isNullOrBlank()) {
                description.append(" ")
                description.append(record.description)
            }

            binding.txtDescription.text = description
            binding.txtDescription.maxLines = 3
            ViewUtils.show(binding.txtDescription)

            ViewUtils.hide(binding.btnJoinCampaign)

            hiddenView = binding.btnSing
        } else if (record.duetType == 0) {
            // setup description
            if (record.description.isNullOrEmpty()) {
                ViewUtils.hide(binding.txtDescription)
            } else {
                binding.txtDescription.text = record.description
                binding.txtDescription.maxLines = 3
                ViewUtils.show(binding.txtDescription)
            }

            // setup sing button
            if (record.beat?.isPublic == true) {
                ViewUtils.setClick(binding.btnSing) { callback?.onSingClick() }
                ViewUtils.show(binding.btnSing)
            } else {
                ViewUtils.hide(binding.btnSing)
            }

            ViewUtils.hide(binding.btnJoinDuet)
            ViewUtils.hide(binding.btnJoinCampaign)

            hiddenView = binding.txtDuetFooter
        }

        // Hides the one view that the chosen branch marked as unused.
        hiddenView?.let { ViewUtils.hide(it) }

        // Follow, counters and fans are rebound without animation, because this is a fresh bind
        // and not a user action.
        updateFollowButton(record, false)

        bindViewCount(record)
        bindShareCount(record)
        bindLike(record, false)
        bindCommentCount(record)
        bindFans(record)

        // The record is stored as the view tag. updateGiftAnimation reads it back with a safe cast
        // to seed the gift layout.
        tag = record

        // reset lyric
        with(binding.vieLyric) {
            // Clears the lyric state and forces a new layout before hiding the view. Only the
            // "lyric" payload makes it visible again.
            state = LyricState(0)
            requestLayout()
        }

        ViewUtils.hide(binding.vieLyric)

        reset()
    }

    /**
     * payloads[0] is a string key and the rest are positional arguments for that key. An unknown
     * key does nothing, an empty list throws IndexOutOfBoundsException, and an argument of the
     * wrong type throws ClassCastException at its cast.
     */
    open fun bindPayload(record: Record, payloads: List<Any?>) {
        val payload = payloads[0]
        // "thumbnail" replaces the cover with a ready bitmap and clears thumbnailVisible. The next
        // setThumbnailVisibility(false) then drops the thumbnail to 0 at once instead of fading.
        if (payload == "thumbnail") {
            val thumbnail = payloads[1] as Bitmap

            binding.rivThumbnail.loadImage(thumbnail,
                placeholder = R.drawable.placeholder_feed,
                transformFunc = OverlayTransform)
            thumbnailVisible = false
        } else if (payload == "update") {
            // "update" carries a newer copy of the record and an optional requester id. Each field
            // group is copied into the bound record, and its part of the UI rebound, only when it
            // differs, so unchanged parts are not redrawn and the bound record is changed in
            // place.
            val item = payloads[1] as Record
            val requestedBy = payloads[2] as String?

            // check and update follow state
            if (record.singer?.isFollowing != item.singer?.isFollowing) {
                // A null following value on the incoming item is stored as false.
                record.singer?.isFollowing = item.singer?.isFollowing ?: false
                updateFollowButton(record, false)
            }

            if (record.isLiked != item.isLiked || record.numOfLike != item.numOfLike) {
                record.isLiked = item.isLiked
                record.numOfLike = item.numOfLike

                bindLike(record, false)
            }

            // check and update comment
            if (record.numOfComment != item.numOfComment ||
                record.isBlockedComment != item.isBlockedComment) {
                record.numOfComment = item.numOfComment
                record.isBlockedComment = item.isBlockedComment
                // onCommentChanged receives the requester so the owner sees the real count even
                // when comments are blocked.
                onCommentChanged(record, requestedBy)
            }

            // check and update view
            if (record.numOfView != item.numOfView) {
                record.numOfView = item.numOfView
                bindViewCount(record)
            }

            // check and update share
            if (record.numOfShare != item.numOfShare) {
                record.numOfShare = item.numOfShare
                bindShareCount(record)
            }

            // check fans
            if (record.isAllowGift != item.isAllowGift || record.fans != item.fans || record.fansGifts != item.fansGifts) {
                record.isAllowGift = item.isAllowGift
                record.fans = item.fans
                record.fansGifts = item.fansGifts
                bindFans(record)
            }

            // check duet
            if (record.duetType == 1) {
                // check duet record count
                if (record.numOfDuetRecord != item.numOfDuetRecord) {
                    record.numOfDuetRecord = item.numOfDuetRecord

                    if (record.numOfDuetRecord > 0) {
                        val text = ViewUtils.stringOf(this, R.string.format_duet_record,
                            NumberFormatter.formatCount(record.numOfDuetRecord))
                        ViewUtils.setTextSafe(binding.txtDuetFooter, text)
                    } else {
                        binding.txtDuetFooter.text = ViewUtils.stringOf(this, R.string.no_duet_record)
                    }

                    // When the requester is the singer and there are no duet records, the footer
                    // switches to the invite text and ViewHandlerInvoker. Otherwise it uses
                    // ViewCallbackInvoker. Both are cast to (View) -> Unit for setClick.
                    if (record.singer?.userId == requestedBy && record.numOfDuetRecord <= 0) {
                        binding.txtDuetFooter.setText(R.string.invite_friend_duet)
                        ViewUtils.setClick(binding.txtDuetFooter, ViewHandlerInvoker(this) as (View) -> Unit)
                    } else {
                        ViewUtils.setClick(binding.txtDuetFooter, ViewCallbackInvoker(this) as (View) -> Unit)
                    }
                }

                // check privacy
                if (record.privacy != item.privacy) {
                    // This repeats the privacy rule from bind, so a later privacy change shows or
                    // hides the footer and join button without a full bind.
                    record.privacy = item.privacy

                    if (record.privacy != 2 && record.privacy != 3) {
                        ViewUtils.hide(binding.txtDuetFooter)
                        ViewUtils.hide(binding.btnJoinDuet)
                    } else {
                        ViewUtils.show(binding.txtDuetFooter)
                        ViewUtils.show(binding.btnJoinDuet)
                    }
                }
            }
        } else if (payload == "block") {
            // "block" carries only the requester id and refreshes the comment count for that
            // viewer.
            val requestedBy = payloads[1] as String?

            onCommentChanged(record, requestedBy)
        } else if (payload == "alpha") {
            // "alpha" carries the new masterAlpha as a Float.
            val newAlpha = payloads[1] as Float

            setMasterAlpha(record, newAlpha)
        } else if (payload == "user") {
            // "user" carries the id of the viewing user, which decides the owner-only share icon
            // and duet invite.
            val userId = payloads[1] as String?

            bindOwnerState(record, userId)
        } else if (payload == "follow") {
            // For "follow" and "like" the Boolean is the animate flag. The followed or liked state
            // itself is read from the record.
            val follow = payloads[1] as Boolean

            updateFollowButton(record, follow)
        } else if (payload == "like") {
            val like = payloads[1] as Boolean

            bindLike(record, like)
        } else if (payload == "chat") {
            bindCommentCount(record)
        } else if (payload == "play") {
            // "play" carries isPlaying and always animates the icon and overlay change.
            val play = payloads[1] as Boolean

            updatePlayState(play, true)
        } else if (payload == "gift") {
            // A new gift is inserted just after the one being shown. With no list, a one-item list
            // starts at index 0 and is revealed. Example: 3 gifts at index 1 insert at min(3, 2) =
            // 2, giving size 4; index 1 is below 3, so nothing restarts. At index 3 the gift goes
            // to min(3, 4) = 3 and showGift runs because the layout had passed the old end.
            val gift = payloads[1] as FanGift

            with(binding.lytFanGift) {
                val currentGifts = gifts
                if (currentGifts == null) {
                    gifts = arrayListOf(gift)
                    index = 0
                    showGift()
                    ViewUtils.show(this)
                } else {
                    val count = currentGifts.size
                    gifts?.add(min(count, index + 1), gift)
                    if ((gifts?.size ?: 0) > count && index >= count) {
                        showGift()
                    }
                }
            }
        } else if (payload == "lyric") {
            // "lyric" carries a lyric id and text. The text is loaded in simple mode with fixed
            // arguments and the lyric view is shown.
            val lyricId = payloads[1] as Int
            val lyricText = payloads[2] as String

            LyricView.loadLyrics(binding.vieLyric, lyricId, lyricText, 1, null, 1, 8)
            binding.vieLyric.setSimple(true)
            ViewUtils.show(binding.vieLyric)
        } else if (payload == "resume") {
            // "resume" schedules the entering share animation. "pause" passes play false, which
            // only cancels any pending share runnable.
            scheduleShareAnimation(true, true)
        } else if (payload == "pause") {
            scheduleShareAnimation(false, false)
        } else if (payload == "stop") {
            // "stop" returns the item to its idle player state.
            reset()
        } else if (payload == "frame") {
            // "frame" and "level" re-read the singer's frame and levels from the already-bound
            // record. A null singer or null levels leaves the views as they were.
            binding.aivAvatar.setFrame(record.singer?.frameId)
        } else if (payload == "level") {
            record.singer?.levels?.let { binding.levelView.setLevels(it, false) }
        }
    }

    /**
     * Returns the player UI to idle. It stops the gift cycle, stops both marquees, shows the
     * thumbnail, hides loading and the overlay, clears progress through the max 0 path, and
     * cancels both auto-hide and share runnables.
     */
    fun reset() {
        updateGiftAnimation(false)

        with(binding) {
            // A marquee TextView scrolls only while selected, so clearing the flag stops the
            // scrolling. The location is touched only when it is shown.
            if (ViewUtils.isShown(txtLocation)) {
                txtLocation.isSelected = false
            }
            txtTitle.isSelected = false
        }

        setThumbnailVisibility(true)
        setLoadingVisibility(false)
        setControlOpacity(0f)
        updateProgress(0, 0, 0)
        scheduleHide(false)
        scheduleShareAnimation(false, false)

        binding.btnShare.reset()
        // The share button is reset and its alpha restored before pendingAction runs. The owner or
        // non-owner share look is then applied on top of a clean button.
        binding.btnShare.alpha = (1f - controlAlpha) * masterAlpha

        pendingAction()

        // The play button gets a fresh ClickHandler and the static play icon, undoing whatever
        // updatePlayState set up.
        binding.btnPlay.setOnClickListener(ClickHandler())
        binding.btnPlay.setBackgroundResource(R.drawable.ic_ring)
        binding.btnPlay.setImageResource(R.drawable.ic_player_play)
        binding.vieLyric.progress = 0L
    }

    /**
     * Showing cancels any running fade and sets the thumbnail fully opaque. Hiding fades over 500
     * ms only when the thumbnail was marked visible, and otherwise sets alpha to 0 at once. Hiding
     * does not change thumbnailVisible.
     */
    open fun setThumbnailVisibility(visible: Boolean) {
        with(binding) {
            if (visible) {
                rivThumbnail.animate().cancel()
                rivThumbnail.alpha = 1f
                thumbnailVisible = true
            } else {
                if (thumbnailVisible) {
                    rivThumbnail.animate().alpha(0f).setDuration(500).start()
                } else {
                    rivThumbnail.alpha = 0f
                }
            }
        }
    }

    open fun setLoadingVisibility(visible: Boolean) {
        if (visible) {
            ViewUtils.show(binding.vieLoading)
        } else {
            ViewUtils.hide(binding.vieLoading)
        }
    }

    /**
     * Cross-fades two groups. The player controls get alpha and are hidden entirely at 0. The info
     * views get 1 - alpha and keep the visibility that bind chose. Example with masterAlpha 1 and
     * alpha 0.25: controls at 0.25 and info at 0.75.
     */
    open fun setControlOpacity(alpha: Float) {
        val binding = binding

        // update play/pause/forward/backward/progress
        applyAlpha(arrayOf(binding.dimControl, binding.btnPlay, binding.btnBackward, binding.btnForward,
            binding.vieSeekBar, binding.txtTotalTime, binding.txtElapsingTime), alpha, true)

        // show basic info button
        applyAlpha(arrayOf(binding.lytTopFan, binding.lytFanGift, binding.imgRank, binding.txtLocation,
            binding.txtName, binding.txtListen, binding.txtDescription, binding.aivAvatar, binding.btnFollow,
            binding.btnLike, binding.txtLike, binding.lavLike, binding.btnChat, binding.txtChat,
            binding.btnShare, binding.txtShare, binding.btnMore, binding.btnGift,
            binding.btnSing, binding.btnJoinDuet, binding.btnJoinCampaign, binding.vieLoading, binding.barProgress,
            binding.txtDuetFooter, binding.levelView), 1 - alpha, false)

        // title
        if (masterAlpha > 0) {
            // When masterAlpha is 0 the title stays at full opacity instead of following the info
            // group. That is the mode in which updateTitleTransform counter-scales it.
            applyAlpha(arrayOf(binding.txtTitle), 1 - alpha, false)
        } else {
            binding.txtTitle.alpha = 1f
        }
    }

    /**
     * Each view gets masterAlpha * alpha. With setVisibility, an alpha of exactly 0 hides the view
     * and any other value shows it.
     */
    fun applyAlpha(views: Array<out View>, alpha: Float, setVisibility: Boolean) {
        views.forEach {
            it.alpha = masterAlpha * alpha

            if (setVisibility) {
                if (alpha == 0f) {
                    ViewUtils.hide(it)
                } else {
                    ViewUtils.show(it)
                }
            }
        }
    }

    /**
     * All pending share runnables are cleared first, so play false or a hidden share button just
     * cancels. Entering posts ViewActionRunnable after a remote-configured delay. Otherwise
     * ShareButtonUpdater runs after 5000 ms.
     */
    fun scheduleShareAnimation(play: Boolean, entering: Boolean) {
        prepareHandler.removeCallbacksAndMessages(null)
        val binding = binding
        if (ViewUtils.isShown(binding.btnShare) && play) {
            val runnable: Runnable
            val delayMillis: Long
            if (entering) {
                runnable = ViewActionRunnable(binding, this, 0)
                // The RemoteConfig instance is created on first use, with a second null check
                // inside a lock on the class.
                if (RemoteConfig.instance == null) {
                    synchronized(RemoteConfig::class) {
                        if (RemoteConfig.instance == null) {
                            RemoteConfig.instance = RemoteConfig()
                        }
                    }
                }
                // The entering delay is read from the "animation_share_delay_millis" key each time
                // this branch runs.
                delayMillis = RemoteConfig.instance!!.getLong("animation_share_delay_millis")
            } else {
                runnable = ShareButtonUpdater(binding, this)
                delayMillis = 5000L
            }
            prepareHandler.postDelayed(runnable, delayMillis)
        }
    }

    /**
     * The animated play/pause transition is used only when animate is set and the overlay is
     * shown. Otherwise a static icon is set. The cast assumes the transition drawables implement
     * Animatable.
     */
    fun updatePlayState(isPlaying: Boolean, animate: Boolean) {
        with(binding) {
            if (isPlaying) {
                if (animate && ViewUtils.isShown(dimControl)) {
                    btnPlay.setImageResource(R.drawable.ic_play_to_pause)
                    (btnPlay.drawable as Animatable).start()
                } else {
                    btnPlay.setImageResource(R.drawable.ic_player_pause)
                }
            } else {
                if (animate && ViewUtils.isShown(dimControl)) {
                    btnPlay.setImageResource(R.drawable.ic_pause_to_play)
                    (btnPlay.drawable as Animatable).start()
                } else {
                    btnPlay.setImageResource(R.drawable.ic_player_play)
                }
            }

            // While playing with the overlay shown and no fade running, the auto-hide is re-armed.
            // While paused with the overlay hidden or mid-fade, the animator restarts reversed to
            // fade the controls in. While paused with a steady overlay, scheduleHide(false) only
            // cancels the pending hide, so the controls stay up.
            if (animate) {
                val controlShown = ViewUtils.isShown(dimControl)
                if (isPlaying) {
                    if (controlShown && !frameAnimator.running) {
                        scheduleHide(isPlaying)
                    }
                } else if (!controlShown || frameAnimator.running) {
                    frameAnimator.stop()
                    frameAnimator.start(true)
                } else {
                    scheduleHide(isPlaying)
                }
            }

            // The play button listener is rebuilt with the new isPlaying, so the next tap acts on
            // the current state.
            btnPlay.setOnClickListener(DimControlClickListener(this, this@RecordItemView, isPlaying))

            controlsShown = isPlaying
        }
    }

    /**
     * Times arrive in milliseconds and the seek bar works in whole seconds. Example: current 65
     * 500, buffered 120 000, max 200 000 gives a line progress of 0.3275, a seek bar max of 200,
     * buffered 120 and progress 65. A max of 0 or less shows "--:--", blocks seeking and disables
     * skip.
     */
    fun updateProgress(current: Long, buffered: Long, max: Long) {
        with(binding) {
            if (max <= 0) {
                vieSeekBar.max = 100
                vieSeekBar.progress = 0
                vieSeekBar.bufferedProgress = 0
                vieSeekBar.isTouchable = false
                barProgress.progress = 0f
                barProgress.invalidate()
                txtElapsingTime.text = "--:--"
                txtTotalTime.text = "--:--"
                ViewUtils.disable(btnBackward)
                ViewUtils.disable(btnForward)
            } else {
                barProgress.progress = current / max.toFloat()
                barProgress.invalidate()
                vieSeekBar.bufferedProgress = (buffered / 1000).toInt()
                vieSeekBar.max = (max / 1000).toInt()
                vieSeekBar.isTouchable = true
                vieLyric.progress = current

                txtTotalTime.text = NumberFormatter.formatDuration(max)

                // While the user drags the seek bar it reports active, and playback updates must
                // not move the thumb or the elapsed text.
                if (!vieSeekBar.active) {
                    vieSeekBar.progress = (current / 1000).toInt()
                    txtElapsingTime.text = NumberFormatter.formatDuration(current)
                }

                ViewUtils.enable(btnBackward)
                ViewUtils.enable(btnForward)
            }
        }
    }

    /**
     * Showing seeds the gift layout from the bound record's gifts and plays the gift button
     * animation only if that button is shown. Hiding stops the gift cycle and sets gifts to null,
     * so the next "gift" payload starts a new list.
     */
    fun updateGiftAnimation(shown: Boolean) {
        if (shown) {
            binding.lytFanGift.addGifts((tag as? Record)?.fansGifts?.items)

            if (ViewUtils.isShown(binding.btnGift)) {
                binding.btnGift.playAnimation()
            }
        } else {
            with(binding.lytFanGift) {
                giftHandler.removeCallbacksAndMessages(null)
                slideAnimation?.cancel()
                translationX = 0f
                gifts = null
                ViewUtils.hide(this)
            }
            binding.btnGift.cancelAnimation()
        }
    }

    /**
     * The icon, count and zoomability follow isLiked, and only the liked state is zoomable. With
     * animate, DeferredRunnable2 is posted to lavLike's queue, so it runs later on the main
     * thread.
     */
    fun bindLike(record: Record, animate: Boolean) {
        val binding = binding
        with(binding) {
            if (record.isLiked) {
                btnLike.setImageResource(2131232165)
                txtLike.text = NumberFormatter.formatCount(record.numOfLike)
                btnLike.setZoomable(true)

                if (animate) {
                    lavLike.post(DeferredRunnable2(1, binding))
                }
            } else {
                btnLike.setImageResource(2131232163)
                txtLike.text = NumberFormatter.formatCount(record.numOfLike)
                btnLike.setZoomable(false)
            }
        }
    }

    /**
     * At masterAlpha 0 the title is scaled by 1 / scale and shifted to stay anchored near its
     * place. Example with scale 0.5: both factors are 1, so translationX = width / 2 + itemPadding
     * and both scales are 2. With scale 1 the factors are 0 and only the vertical offset, distance
     * minus (itemPadding - paddingBottom), remains.
     */
    fun updateTitleTransform() {
        // Before the first layout the title has no size, so the work is deferred through a posted
        // runnable.
        if (isLaidOut) {
            val view: View = binding.txtTitle
            var scaleY = 1f
            if (masterAlpha == 0f) {
                val offsetFactor = 1f / scale - 1f
                view.translationX = (binding.txtTitle.width / 2f + itemPadding) * offsetFactor
                val distance = (height - binding.txtTitle.bottom).toFloat()
                val heightFactor = 1f / scale - 1f
                view.translationY = distance - binding.txtTitle.height / 2f * heightFactor -
                        (itemPadding - binding.txtTitle.paddingBottom) / scale
                view.scaleX = 1f / scale
                scaleY = 1f / scale
            } else {
                view.translationX = 0f
                view.translationY = 0f
                view.scaleX = 1f
            }
            view.scaleY = scaleY
        } else {
            post { updateTitleTransform() }
        }
    }

    /**
     * A friendly singer, animated while the overlay is hidden, flips to the friend icon and stays
     * shown. A singer who is not followed, or no singer, shows the plain follow icon. A followed
     * singer, animated while the overlay is hidden, flips to the followed icon. Every other case
     * falls through and hides the button, including any followed or friendly state without
     * animation.
     */
    fun updateFollowButton(record: Record, animate: Boolean) {
        val binding = binding
        val singer = record.singer
        if (singer != null && singer.isFriendly) {
            if (animate && ViewUtils.isHidden(binding.dimControl)) {
                binding.btnFollow.flipImage(ViewUtils.themeDrawable(this, R.attr.drawableFriendSolid))
                binding.btnFollow.alpha = (1f - controlAlpha) * masterAlpha
                return
            }
        } else {
            if (record.singer?.isFollowing != true) {
                ViewUtils.show(binding.btnFollow)
                binding.btnFollow.reset()
                binding.btnFollow.alpha = (1f - controlAlpha) * masterAlpha
                binding.btnFollow.setImageDrawable(ViewUtils.themeDrawable(this, R.attr.drawableFollow))
                return
            }
            if (animate && ViewUtils.isHidden(binding.dimControl)) {
                binding.btnFollow.flipImage(ViewUtils.themeDrawable(this, R.attr.drawableFollowedSolid))
                binding.btnFollow.alpha = (1f - controlAlpha) * masterAlpha
                return
            }
        }
        ViewUtils.hide(binding.btnFollow)
    }

    /**
     * Unless a fade is running, the control opacity is reapplied at 1 or 0 depending on whether
     * the overlay is visible, so the new master factor reaches every view at once. The title
     * transform is then updated for the new mode.
     */
    fun setMasterAlpha(record: Record, alpha: Float) {
        masterAlpha = alpha
        binding.vieLyric.alpha = alpha

        if (!frameAnimator.running) {
            setControlOpacity(if (ViewUtils.isVisible(binding.dimControl)) 1f else 0f)
        }

        updateTitleTransform()
    }

    /**
     * bindCommentCount shows "0" for blocked comments, and the owner then gets the real count
     * written over it. Example: a blocked record with 12 comments shows "0" to others and "12" to
     * its singer.
     */
    fun onCommentChanged(record: Record, requestedBy: String?) {
        bindCommentCount(record)

        if (record.singer?.userId == requestedBy) {
            binding.txtChat.text = NumberFormatter.formatCount(record.numOfComment)
        }
    }

    /**
     * Any pending hide is always cancelled. Only when playing is a fade-out posted to start after
     * 3000 ms, so passing false just cancels.
     */
    fun scheduleHide(isPlaying: Boolean) {
        hideHandler.removeCallbacksAndMessages(null)

        if (isPlaying) {
            hideHandler.postDelayed({ frameAnimator.start(false) }, 3000)
        }
    }

    /**
     * Null fans hide the top-fan layout. An empty list hides it too unless gifts are allowed, in
     * which case only a background is shown with ItemClickListener(3). A non-empty list fills up
     * to three avatars, and the count badge or arrow depends on the total.
     */
    fun bindFans(record: Record) {
        val layout = binding.lytTopFan
        val fans = record.fans
        val allowGift = record.isAllowGift

        if (fans != null) {
            if (fans.isEmpty()) {
                if (!allowGift) {
                    ViewUtils.hide(layout)
                } else {
                    layout.setOnClickListener(ItemClickListener(3, layout))

                    layout.fanBackground.setImageResource(2131231558)
                    ViewUtils.hide(layout.fanCount)
                    ViewUtils.hide(layout.fanArrow)
                    ViewUtils.hide(layout.fanAvatar1)
                    ViewUtils.hide(layout.fanAvatar2)
                    ViewUtils.hide(layout.fanAvatar3)
                    ViewUtils.show(layout)
                }
            } else {
                layout.setOnClickListener(ActionClickListener(5, layout))
                layout.fanBackground.setImageResource(2131231593)
                arrayOf(layout.fanAvatar1, layout.fanAvatar2, layout.fanAvatar3)
                    .forEachIndexed { index: Int, imageView: ImageView ->
                        val fan = try {
                            fans[index]
                        } catch (e: Exception) {
                            null
                        }

                        if (fan != null) {
                            loadAvatar(ImageLoader.with(layout.context), fan, imageView)
                        } else {
                            imageView.setImageResource(R.drawable.placeholder_user_unknown)
                        }

                        ViewUtils.show(imageView)
                    }

                // A PagedList reports its server total rather than the loaded size, so the badge
                // can exceed the number of items held.
                val fansCount = if (fans is PagedList<*>) {
                    fans.total
                } else {
                    fans.size.toLong()
                }

                // With 3 or fewer fans the arrow is shown. Otherwise the badge shows the overflow,
                // for example a total of 10 passes 10 - 3 = 7 with a limit of 99 to formatRange.
                if (fansCount <= 3L) {
                    ViewUtils.hide(layout.fanCount)
                    ViewUtils.show(layout.fanArrow)
                } else {
                    layout.fanCount.text = NumberFormatter.formatRange(fansCount - 3, 99L)
                    ViewUtils.show(layout.fanCount)
                    ViewUtils.hide(layout.fanArrow)
                }
                ViewUtils.show(layout)
            }
        } else {
            ViewUtils.hide(layout)
        }

        // Gifts are fed to the gift layout unless the thumbnail is gone. The gift button follows
        // isAllowGift.
        if (!ViewUtils.isGone(binding.rivThumbnail)) {
            binding.lytFanGift.addGifts(record.fansGifts?.items)
        }

        if (record.isAllowGift) {
            ViewUtils.show(binding.btnGift)
        } else {
            ViewUtils.hide(binding.btnGift)
        }
    }

    fun bindCommentCount(record: Record) {
        binding.txtChat.text = if (record.isBlockedComment) {
            "0"
        } else {
            NumberFormatter.formatCount(record.numOfComment)
        }
    }

    /**
     * For the singer, ShareDrawableUpdater runs now and is stored as pendingAction so every reset
     * reapplies it. The real comment count is shown, and for duetType 1 with no duet records the
     * invite text and click are set. Other viewers get ShareIconResetter in the same way.
     */
    open fun bindOwnerState(record: Record, userId: String?) {
        val binding = binding
        with(binding) {
            if (record.singer?.userId == userId) {
                val sharedAnimator = ShareDrawableUpdater(binding, this@RecordItemView)

                sharedAnimator.invoke()
                pendingAction = sharedAnimator
                txtChat.text = NumberFormatter.formatCount(record.numOfComment)

                if (record.duetType == 1) {
                    if (record.numOfDuetRecord <= 0) {
                        txtDuetFooter.setText(R.string.invite_friend_duet)
                        ViewUtils.setClick(txtDuetFooter) { callback?.onInviteDuetClick() }
                    }

                    // This repeats the privacy rule from bind, since this method can run without a
                    // full bind.
                    if (record.privacy != 2 && record.privacy != 3) {
                        ViewUtils.hide(txtDuetFooter)
                        ViewUtils.hide(btnJoinDuet)
                    } else {
                        ViewUtils.show(txtDuetFooter)
                        ViewUtils.show(btnJoinDuet)
                    }
                }
            } else {
                val resetAnimator = ShareIconResetter(binding)

                resetAnimator.invoke()
                pendingAction = resetAnimator
            }
        }
    }

    /**
     * A share count above 0 is shown as a number. Otherwise the generic share label is shown.
     */
    fun bindShareCount(record: Record) {
        with(binding) {
            if (record.numOfShare > 0) {
                txtShare.text = NumberFormatter.formatCount(record.numOfShare)
            } else {
                txtShare.setText(R.string.share)
            }
        }
    }

    fun bindViewCount(record: Record) {
        with(binding) {
            // The icon is chosen by type 1, then by uploaded video, then plain video. With no
            // views the text is empty and the padding is 0, so the icon stands alone without a
            // trailing gap.
            if (record.type == 1) {
                ViewUtils.setStartDrawable(txtListen, R.drawable.ic_type_audio_record)
            } else {
                if (record.isUploadedVideo) {
                    ViewUtils.setStartDrawable(txtListen, R.drawable.ic_type_video_upload_record)
                } else {
                    ViewUtils.setStartDrawable(txtListen, R.drawable.ic_type_video_record)
                }
            }

            if (record.numOfView > 0) {
                txtListen.text = NumberFormatter.formatCount(record.numOfView)
                txtListen.compoundDrawablePadding = countPadding
            } else {
                txtListen.text = ""
                txtListen.compoundDrawablePadding = 0
            }
        }
    }

    /**
     * Children are looked up in sequence, and missingId always holds the id being looked up. A
     * null result leaves the run block through return@inflate and reaches the throw below, which
     * names that id. The success path assigns binding and returns before the throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // bind child views, stopping at the first missing one
        var missingId = R.id.aivAvatar
        run inflate@{
            val aivAvatar = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as AvatarImageView? ?: return@inflate
            missingId = R.id.barProgress
            val barProgress = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ProgressBar? ?: return@inflate
            missingId = R.id.btnBackward
            val btnBackward = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ImageView? ?: return@inflate
            missingId = R.id.btnChat
            val btnChat = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ZoomableImageView? ?: return@inflate
            missingId = R.id.btnFanArrow
            // Some children are only checked for presence and are not passed to the binding. A
            // layout without them still fails here.
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ImageView? == null) return@inflate
            missingId = R.id.btnFollow
            val btnFollow = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ZoomableImageView? ?: return@inflate
            missingId = R.id.btnForward
            val btnForward = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ImageView? ?: return@inflate
            missingId = R.id.btnGift
            val btnGift = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as LottieAnimationView? ?: return@inflate
            missingId = R.id.btnJoinCampaign
            val btnJoinCampaign = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? ?: return@inflate
            missingId = R.id.btnJoinDuet
            val btnJoinDuet = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? ?: return@inflate
            missingId = R.id.btnLike
            val btnLike = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ZoomableImageView? ?: return@inflate
            missingId = R.id.btnMore
            val btnMore = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ZoomableImageView? ?: return@inflate
            missingId = R.id.btnPlay
            val btnPlay = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ImageView? ?: return@inflate
            missingId = R.id.btnShare
            val btnShare = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ZoomableImageView? ?: return@inflate
            missingId = R.id.btnSing
            val btnSing: View = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) ?: return@inflate
            missingId = R.id.dimControl
            val dimControl: View = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) ?: return@inflate
            missingId = R.id.fivFan1
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ForegroundImageView? == null) return@inflate
            missingId = R.id.fivFan2
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ForegroundImageView? == null) return@inflate
            missingId = R.id.fivFan3
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ForegroundImageView? == null) return@inflate
            missingId = R.id.imgFanAvatar
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ImageView? == null) return@inflate
            missingId = R.id.imgGift
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as RoundedImageView? == null) return@inflate
            missingId = R.id.imgRank
            val imgRank = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ImageView? ?: return@inflate
            missingId = R.id.lavLike
            val lavLike = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as LottieAnimationView? ?: return@inflate
            missingId = R.id.levelView
            val levelView = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as LevelView? ?: return@inflate
            missingId = R.id.lytFanGift
            val lytFanGift = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as FanGiftLayout? ?: return@inflate
            missingId = R.id.lytTopFan
            val lytTopFan = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TopFanLayout? ?: return@inflate
            missingId = R.id.rivThumbnail
            val rivThumbnail = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as RoundedImageView? ?: return@inflate
            missingId = R.id.txtChat
            val txtChat = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? ?: return@inflate
            missingId = R.id.txtDescription
            val txtDescription = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as EllipsizedTextView? ?: return@inflate
            missingId = R.id.txtDonated
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? == null) return@inflate
            missingId = R.id.txtDuetFooter
            val txtDuetFooter = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as EllipsizedTextView? ?: return@inflate
            missingId = R.id.txtElapsingTime
            val txtElapsingTime = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? ?: return@inflate
            missingId = R.id.txtFanCount
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? == null) return@inflate
            missingId = R.id.txtFanName
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as FitUsernameTextView? == null) return@inflate
            missingId = R.id.txtGiftCount
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as OutlineTextView? == null) return@inflate
            missingId = R.id.txtLike
            val txtLike = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? ?: return@inflate
            missingId = R.id.txtListen
            val txtListen = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? ?: return@inflate
            missingId = R.id.txtLocation
            val txtLocation = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as AppCompatTextView? ?: return@inflate
            missingId = R.id.txtName
            val txtName = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as FitUsernameTextView? ?: return@inflate
            missingId = R.id.txtShare
            val txtShare = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as SimpleShadowTextView? ?: return@inflate
            missingId = R.id.txtTitle
            val txtTitle = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as SimpleShadowTextView? ?: return@inflate
            missingId = R.id.txtTotalTime
            val txtTotalTime = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as TextView? ?: return@inflate
            missingId = R.id.vieFanBackground
            if (androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as ImageView? == null) return@inflate
            missingId = R.id.vieLoading
            val vieLoading = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as LoadingBar? ?: return@inflate
            missingId = R.id.vieLyric
            val vieLyric = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as LyricView? ?: return@inflate
            missingId = R.id.vieSeekBar
            val vieSeekBar = androidx.viewbinding.ViewBindings.findChildViewById(this, missingId) as MediaSeekBar? ?: return@inflate

            val binding = KaraokePlayerBinding(this, aivAvatar, barProgress, btnBackward, btnChat, btnFollow,
                btnForward, btnGift, btnJoinCampaign, btnJoinDuet, btnLike, btnMore, btnPlay, btnShare, btnSing,
                dimControl, imgRank, lavLike, levelView, lytFanGift, lytTopFan, rivThumbnail, txtChat,
                txtDescription, txtDuetFooter, txtElapsingTime, txtLike, txtListen, txtLocation, txtName,
                txtShare, txtTitle, txtTotalTime, vieLoading, vieLyric, vieSeekBar)

            // Each tap reads callback when it happens, so a callback that is supplied after
            // inflation is still used.
            ViewUtils.setClick(aivAvatar) { callback?.onUserClick() }
            ViewUtils.setClick(txtTitle) { callback?.onTitleClick() }
            ViewUtils.setClick(txtName) { callback?.onUserClick() }
            ViewUtils.setClick(levelView) { callback?.onUserClick() }
            ViewUtils.setClick(txtListen) { callback?.onViewCountClick() }
            ViewUtils.setClick(btnGift) { callback?.onGiftClick() }
            ViewUtils.setClick(txtLocation) { callback?.onLocationClick() }
            ViewUtils.setClick(btnFollow) { callback?.onFollowClick() }
            ViewUtils.setClick(btnChat) { callback?.onCommentClick() }
            ViewUtils.setClick(btnShare) { callback?.onShareClick() }
            ViewUtils.setClick(btnMore) { callback?.onMoreClick() }
            ViewUtils.setClick(btnLike) {
                callback?.onLikeClick()
            }
            // The top-fan layout's notifyNow action goes to onTopFanClick, and its open action
            // goes to onGiftClick.
            lytTopFan.setCallback(object : TopFanLayout.TopFanCallback {
                override fun notifyNow() {
                    callback?.onTopFanClick()
                }

                override fun open() {
                    callback?.onGiftClick()
                }
            })
            // The lyric view is fixed in place with a small font, and its taps go to
            // LyricTapListener.
            btnFollow.setZoomable(false)
            vieLyric.setScrollable(false)
            vieLyric.setFont(FontSize.SMALL)
            vieLyric.setCallback(LyricTapListener(binding, this))

            // The span starts at index 1, so the leading ellipsis character keeps the description
            // style. The words after it get the medium font and the more-text colour.
            val moreText = SpannableString("\u2026 Xem thêm")
            moreText.setSpan(object : TypefaceSpan(null as String?) {
                override fun updateDrawState(paint: TextPaint) {
                    paint.typeface = ViewUtils.themeFont(this@RecordItemView, R.attr.fontMedium)
                    paint.color = ViewUtils.colorOf(this@RecordItemView, R.color.item_feed_text_more)
                }
            }, 1, moreText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            txtDescription.setEllipsisText(moreText)
            txtDescription.setOnClickListener(MultiClickListener(binding, this, 0))

            // A repeat limit of -1 makes the marquee loop forever. A single line is needed for it
            // to scroll, and it scrolls only while the view is selected.
            val marqueeViews = arrayOf<AppCompatTextView>(txtTitle, txtLocation)
            for (view in marqueeViews) {
                view.marqueeRepeatLimit = -1
                view.setSingleLine(true)
                view.ellipsize = TextUtils.TruncateAt.MARQUEE
            }

            // The overlay, skip buttons, seek bar, root view and like animation each get a
            // dedicated listener object that shares this binding.
            binding.dimControl.setOnClickListener(DialogClickListener(0, binding, this))
            binding.btnBackward.setOnClickListener(ProgressDialogClickListener(0, binding, this))
            binding.btnForward.setOnClickListener(DispatchClickListener(0, binding, this))
            binding.vieSeekBar.setListener(ProgressSeekListener(binding, this))
            setOnClickListener(DispatchClickListener2(0, this))
            binding.lavLike.setOnClickListener(TrackClickListener(0))
            LottieUtils.addListener(binding.lavLike, onEnd = LikeAnimationEndListener(binding))
            LottieUtils.addListener(binding.lavLike, onStart = LikeAnimationStartListener(binding))
            // binding is assigned only after all wiring is done. Nothing else in this class can
            // see a half-built binding.
            this.binding = binding
            return
        }

        // This is reached only through return@inflate. The message carries the resource name of
        // the first child that was not found.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The view always takes the sizes it is given, whatever the measure-spec mode. The thumbnail
     * fills it, and the progress line is full width and lineThickness high.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val binding = binding

        ViewUtils.measure(binding.rivThumbnail, width, MeasureSpec.EXACTLY, height, MeasureSpec.EXACTLY)
        ViewUtils.measure(binding.barProgress, width, MeasureSpec.EXACTLY, lineThickness, MeasureSpec.EXACTLY)
        if (ViewUtils.isVisible(binding.vieLoading)) {
            ViewUtils.measure(binding.vieLoading, width, MeasureSpec.EXACTLY, lineThickness, MeasureSpec.EXACTLY)
        }

        // heightDelta totals the vertical space the right-hand action column needs, including
        // header and tab bar. widthDelta is the width left for the left text block after padding,
        // the info action and the action column.
        var heightDelta = tabBarHeight + singBottomMargin + actionWidth + singTopMargin + actionAvatarSize +
                avatarSize + itemPadding + headerHeight
        var widthDelta = width - itemPadding - infoActionSize - actionWidth - singRightMargin
        // The top-fan layout is measured first so its height, plus padding, can be added to the
        // column total.
        if (ViewUtils.isVisible(binding.lytTopFan)) {
            ViewUtils.measure(binding.lytTopFan, 0, 0, 0, 0)
            heightDelta += binding.lytTopFan.measuredHeight + itemPadding
        }
        if (ViewUtils.isVisible(binding.lytFanGift)) {
            ViewUtils.measure(binding.lytFanGift, width - infoActionSize - actionWidth - singRightMargin,
                MeasureSpec.AT_MOST, 0, 0)
        }

        if (ViewUtils.isVisible(binding.txtDuetFooter)) {
            ViewUtils.measure(binding.txtDuetFooter, width, MeasureSpec.EXACTLY, duetFooterHeight, MeasureSpec.EXACTLY)
            heightDelta += duetFooterHeight
        }

        if (ViewUtils.isVisible(binding.btnSing)) {
            ViewUtils.measure(binding.btnSing, actionWidth, MeasureSpec.EXACTLY, actionWidth, MeasureSpec.EXACTLY)
        }
        if (ViewUtils.isVisible(binding.btnJoinDuet)) {
            // An empty-text join or campaign button is a square of actionWidth. A text button is
            // measured by its content, and the text column loses whatever it exceeds actionWidth
            // by. Example: a 180 px button with actionWidth 120 takes 60 px from widthDelta.
            if (binding.btnJoinDuet.text.isEmpty()) {
                ViewUtils.measure(binding.btnJoinDuet, actionWidth, MeasureSpec.EXACTLY, actionWidth, MeasureSpec.EXACTLY)
            } else {
                ViewUtils.measure(binding.btnJoinDuet, 0, 0, 0, 0)
                widthDelta -= binding.btnJoinDuet.measuredWidth - actionWidth
            }
        }
        if (ViewUtils.isVisible(binding.btnJoinCampaign)) {
            if (binding.btnJoinCampaign.text.isEmpty()) {
                ViewUtils.measure(binding.btnJoinCampaign, actionWidth, MeasureSpec.EXACTLY, actionWidth, MeasureSpec.EXACTLY)
            } else {
                ViewUtils.measure(binding.btnJoinCampaign, 0, 0, 0, 0)
                widthDelta -= binding.btnJoinCampaign.measuredWidth - actionWidth
            }
        }
        if (ViewUtils.isVisible(binding.btnGift)) {
            ViewUtils.measure(binding.btnGift, actionWidth, MeasureSpec.EXACTLY, actionWidth, MeasureSpec.EXACTLY)
            // When the gift button sits beside another action button, the text column also loses
            // actionWidth + singLeftMargin. onLayout uses the same offset.
            if (ViewUtils.isVisible(binding.btnSing) || ViewUtils.isVisible(binding.btnJoinDuet) ||
                ViewUtils.isVisible(binding.btnJoinCampaign)) {
                widthDelta -= actionWidth + singLeftMargin
            }
        }

        if (ViewUtils.isVisible(binding.btnMore)) {
            ViewUtils.measure(binding.btnMore, actionWidth, MeasureSpec.EXACTLY, actionWidth, MeasureSpec.EXACTLY)
            heightDelta += binding.btnMore.measuredHeight + actionSpacing
        }
        // Share, chat and like are measured at a height of actionWidth + paddingBottom -
        // paddingTop, so the bottom padding leaves room for their count labels.
        ViewUtils.measure(binding.btnShare, actionWidth, MeasureSpec.EXACTLY,
            binding.btnShare.paddingBottom + actionWidth - binding.btnShare.paddingTop, MeasureSpec.EXACTLY)
        ViewUtils.measure(binding.txtShare, 0, 0, 0, 0)

        heightDelta += binding.btnShare.measuredHeight + actionSpacing
        ViewUtils.measure(binding.btnChat, actionWidth, MeasureSpec.EXACTLY,
            binding.btnChat.paddingBottom + actionWidth - binding.btnChat.paddingTop, MeasureSpec.EXACTLY)
        ViewUtils.measure(binding.txtChat, 0, 0, 0, 0)

        heightDelta += binding.btnChat.measuredHeight + actionSpacing
        ViewUtils.measure(binding.btnLike, actionWidth, MeasureSpec.EXACTLY,
            binding.btnLike.paddingBottom + actionWidth - binding.btnLike.paddingTop, MeasureSpec.EXACTLY)
        ViewUtils.measure(binding.txtLike, 0, 0, 0, 0)

        heightDelta += binding.btnLike.measuredHeight
        if (ViewUtils.isVisible(binding.lavLike)) {
            ViewUtils.measure(binding.lavLike, lottieSize, MeasureSpec.EXACTLY, lottieSize, MeasureSpec.EXACTLY)
        }
        ViewUtils.measure(binding.aivAvatar, 0, 0, 0, 0)
        if (ViewUtils.isVisible(binding.btnFollow)) {
            ViewUtils.measure(binding.btnFollow, actionWidth, MeasureSpec.EXACTLY,
                binding.btnFollow.paddingBottom + followSize, MeasureSpec.EXACTLY)
        }
        if (ViewUtils.isVisible(binding.imgRank)) {
            ViewUtils.measure(binding.imgRank, 0, 0, rankHeight, MeasureSpec.EXACTLY)
            heightDelta += rankHeight + avatarRankSize
        }

        // drop optional views while the action column does not fit
        if (heightDelta > height) {
            if (ViewUtils.isVisible(binding.lytTopFan)) {
                ViewUtils.hide(binding.lytTopFan)
                heightDelta -= binding.lytTopFan.measuredHeight + itemPadding
            }

            if (heightDelta > height) {
                if (ViewUtils.isVisible(binding.imgRank)) {
                    ViewUtils.hide(binding.imgRank)
                    heightDelta -= avatarRankSize + rankHeight
                }

                if (heightDelta > height) {
                    ViewUtils.hide(binding.btnMore)
                    FeedOptions.State.showMoreButton = false
                }
            }
        }

        // The title and description take the full text width. The name is capped so it shares its
        // row with the view count measured just before it.
        ViewUtils.measure(binding.txtTitle, widthDelta, MeasureSpec.EXACTLY, 0, 0)
        if (ViewUtils.isVisible(binding.txtDescription)) {
            ViewUtils.measure(binding.txtDescription, widthDelta, MeasureSpec.EXACTLY, 0, 0)
        }
        ViewUtils.measure(binding.txtListen, 0, 0, 0, 0)
        ViewUtils.measure(binding.txtName, widthDelta - binding.txtListen.measuredWidth, MeasureSpec.AT_MOST, 0, 0)
        if (ViewUtils.isVisible(binding.levelView)) {
            ViewUtils.measure(binding.levelView, widthDelta, MeasureSpec.AT_MOST, 0, 0)
        }

        if (ViewUtils.isVisible(binding.txtLocation)) {
            ViewUtils.measure(binding.txtLocation, widthDelta, MeasureSpec.AT_MOST, 0, 0)
        }

        if (ViewUtils.isVisible(binding.vieLyric)) {
            ViewUtils.measure(binding.vieLyric, widthDelta, MeasureSpec.EXACTLY, lyricHeight, MeasureSpec.EXACTLY)
        }

        // The overlay children are measured only while the overlay is visible. onLayout places
        // them under the same check.
        if (ViewUtils.isVisible(binding.dimControl)) {
            ViewUtils.measure(binding.dimControl, width, MeasureSpec.EXACTLY, height, MeasureSpec.EXACTLY)
            ViewUtils.measure(binding.txtElapsingTime, 0, 0, 0, 0)
            ViewUtils.measure(binding.txtTotalTime, 0, 0, 0, 0)
            ViewUtils.measure(binding.vieSeekBar, width, MeasureSpec.EXACTLY, tabBarHeight, MeasureSpec.EXACTLY)

            ViewUtils.measure(binding.btnPlay, playSize, MeasureSpec.EXACTLY, playSize, MeasureSpec.EXACTLY)
            ViewUtils.measure(binding.btnBackward, playSize, MeasureSpec.EXACTLY, playSize, MeasureSpec.EXACTLY)
            ViewUtils.measure(binding.btnForward, playSize, MeasureSpec.EXACTLY, playSize, MeasureSpec.EXACTLY)
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Children are placed from the bottom up. y starts just above the tab bar and moves up past
     * each row. The text column on the left has its own cursor.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = measuredWidth
        val height = measuredHeight
        val binding = binding

        ViewUtils.layoutBottomRight(binding.rivThumbnail, height, width)

        var y = height - tabBarHeight
        // layout line
        ViewUtils.layoutBottomRight(binding.barProgress, y, width)

        if (ViewUtils.isVisible(binding.vieLoading)) {
            ViewUtils.layoutBottomRight(binding.vieLoading, y, width)
        }

        // A visible duet footer takes a band directly above the tab bar and pushes the whole
        // action column up.
        if (ViewUtils.isVisible(binding.txtDuetFooter)) {
            ViewUtils.layoutBottomRight(binding.txtDuetFooter, y, width)
            y -= duetFooterHeight
        }

        val actionRight = width - singRightMargin
        y -= singBottomMargin

        if (ViewUtils.isVisible(binding.btnSing)) {
            ViewUtils.layoutBottomRight(binding.btnSing, y, actionRight)
        }
        if (ViewUtils.isVisible(binding.btnJoinDuet)) {
            ViewUtils.layoutBottomRight(binding.btnJoinDuet, y, actionRight)
        }
        if (ViewUtils.isVisible(binding.btnJoinCampaign)) {
            ViewUtils.layoutBottomRight(binding.btnJoinCampaign, y, actionRight)
        }
        // The gift button sits left of a visible sing, join or campaign button, using the same
        // offset that onMeasure took from the text width.
        if (ViewUtils.isVisible(binding.btnGift)) {
            if (ViewUtils.isVisible(binding.btnSing) || ViewUtils.isVisible(binding.btnJoinDuet) ||
                ViewUtils.isVisible(binding.btnJoinCampaign)) {
                ViewUtils.layoutBottomRight(binding.btnGift, y, actionRight - actionWidth - singLeftMargin)
            } else {
                ViewUtils.layoutBottomRight(binding.btnGift, y, actionRight)
            }
        }

        // Moves up past the bottom action row.
        y -= actionWidth + singTopMargin
        if (ViewUtils.isVisible(binding.btnMore)) {
            ViewUtils.layoutBottomRight(binding.btnMore, y, actionRight)
            y -= actionWidth + actionSpacing
        }

        ViewUtils.layoutBottomRight(binding.btnShare, y, actionRight)
        // The label is centred under its button by moving its right edge in by half the width
        // difference. Example: actionWidth 120 and label 60 give an inset of 30.
        ViewUtils.layoutBottomRight(binding.txtShare, y,
            actionRight - (actionWidth - binding.txtShare.measuredWidth) / 2)

        y -= binding.btnShare.measuredHeight + actionSpacing
        // Chat and like line up with the right edge of the button laid out just before them.
        val shareRight = binding.btnShare.right
        ViewUtils.layoutBottomRight(binding.btnChat, y, shareRight)
        ViewUtils.layoutBottomRight(binding.txtChat, y,
            shareRight - (actionWidth - binding.txtChat.measuredWidth) / 2)

        y -= binding.btnChat.measuredHeight + actionSpacing
        val chatRight = binding.btnChat.right
        ViewUtils.layoutBottomRight(binding.btnLike, y, chatRight)
        ViewUtils.layoutBottomRight(binding.txtLike, y,
            chatRight - (actionWidth - binding.txtLike.measuredWidth) / 2)

        val likeRight = binding.btnLike.right
        // The avatar is wider than the column and centred over it. Example: avatarSize 150 and
        // actionWidth 120 put its right edge 15 px past the like button.
        val avatarRight = (avatarSize - actionWidth) / 2 + likeRight
        y -= binding.btnLike.measuredHeight + actionAvatarSize
        ViewUtils.layoutBottomRight(binding.aivAvatar, binding.aivAvatar.paddingBottom + y,
            binding.aivAvatar.paddingRight + avatarRight)

        if (ViewUtils.isVisible(binding.btnFollow)) {
            // The follow badge's top sits half its size above the avatar bottom, so it straddles
            // that edge. Its right edge comes back to the like button's right edge.
            ViewUtils.layoutTopRight(binding.btnFollow, y - followSize / 2,
                avatarRight - (avatarSize - actionWidth) / 2)
        }

        if (ViewUtils.isVisible(binding.imgRank)) {
            // The rank badge sits above the avatar, avatarRankSize higher, with its right edge
            // rankMargin in from the view edge.
            ViewUtils.layoutBottomRight(binding.imgRank, binding.aivAvatar.top - avatarRankSize,
                measuredWidth - rankMargin)
        }

        if (ViewUtils.isVisible(binding.lytTopFan)) {
            ViewUtils.layoutTopRight(binding.lytTopFan, headerHeight + itemPadding, measuredWidth)
        }

        val textLeft = itemPadding
        // The text column starts at the same baseline as the action column, moved down by
        // textPadding. It is also raised by the duet footer when that is shown.
        var textY = measuredHeight - tabBarHeight - singBottomMargin + textPadding

        if (ViewUtils.isVisible(binding.txtDuetFooter)) {
            textY -= duetFooterHeight
        }

        ViewUtils.layoutBottomLeft(binding.txtTitle, textY, textLeft)
        textY -= binding.txtTitle.measuredHeight
        if (ViewUtils.isVisible(binding.txtDescription)) {
            ViewUtils.layoutBottomLeft(binding.txtDescription, textY, textLeft)
            textY -= binding.txtDescription.measuredHeight
        }

        if (ViewUtils.isVisible(binding.levelView)) {
            val levelY = textY - levelMarginBottom
            ViewUtils.layoutBottomLeft(binding.levelView, levelY, textLeft)
            textY = levelY - binding.levelView.measuredHeight
        }
        ViewUtils.layoutBottomLeft(binding.txtName, textY, textLeft)
        // The view count sits right of the name and is vertically centred against it.
        ViewUtils.layoutBottomLeft(binding.txtListen,
            textY - (binding.txtName.measuredHeight - binding.txtListen.measuredHeight) / 2,
            binding.txtName.measuredWidth + textLeft)

        // From the name's top upward, the location, lyric and gift layout are stacked. The gift
        // layout starts at the left edge with no padding.
        var infoTop = binding.txtName.top

        if (ViewUtils.isVisible(binding.txtLocation)) {
            val locationY = infoTop - locationNameSize
            ViewUtils.layoutBottomLeft(binding.txtLocation, locationY, textLeft)
            infoTop = locationY - binding.txtLocation.measuredHeight
        }

        if (ViewUtils.isVisible(binding.vieLyric)) {
            val lyricY = infoTop - lyricInfoSize
            ViewUtils.layoutBottomLeft(binding.vieLyric, lyricY, textLeft)
            infoTop = lyricY - lyricHeight
        }

        if (ViewUtils.isVisible(binding.lytFanGift)) {
            ViewUtils.layoutBottomLeft(binding.lytFanGift, infoTop - lyricGiftSize, 0)
        }

        if (ViewUtils.isVisible(binding.lavLike)) {
            // The like animation is larger than the button and centred on it by moving it up and
            // left by half the size difference.
            val lottieLeft = binding.btnLike.left - (lottieSize - actionWidth) / 2
            val lottieTop = binding.btnLike.top - (lottieSize - actionWidth) / 2
            ViewUtils.layoutTopLeft(binding.lavLike, lottieTop, lottieLeft)
        }

        // The overlay and seek bar fill the view to its bottom edge. The times sit just above the
        // tab bar. Play is centred with backward and forward placed playSeekSize from its sides.
        if (ViewUtils.isVisible(binding.dimControl)) {
            val controlWidth = measuredWidth
            val controlHeight = measuredHeight
            ViewUtils.layoutBottomRight(binding.dimControl, controlHeight, controlWidth)
            ViewUtils.layoutBottomRight(binding.vieSeekBar, controlHeight, controlWidth)

            val timeY = measuredHeight - tabBarHeight - textPadding
            ViewUtils.layoutTopLeft(binding.txtElapsingTime, timeY, itemPadding)
            ViewUtils.layoutTopRight(binding.txtTotalTime, timeY, measuredWidth - itemPadding)

            val playLeft = (measuredWidth - playSize) / 2
            val playTop = (measuredHeight - playSize) / 2

            ViewUtils.layoutTopLeft(binding.btnPlay, playTop, playLeft)
            ViewUtils.layoutTopRight(binding.btnBackward, playTop, binding.btnPlay.left - playSeekSize)
            ViewUtils.layoutTopLeft(binding.btnForward, playTop, binding.btnPlay.right + playSeekSize)
        }
    }

    /**
     * Fades the overlay in with reversed true (factor t) or out with false (factor 1 - t) over 300
     * ms, driven by Choreographer frames. The start time is back-dated from dimControl's current
     * alpha, so a reversed fade continues from where it stands. Example: fading in from alpha 0.4
     * sets startTime = now - 120, so the first frame is already at t 0.4.
     */
    class OpacityAnimator(val parentView: RecordItemView) : Choreographer.FrameCallback {
        lateinit var interpolator: LinearInterpolator2
        var running: Boolean = false
        var reversed: Boolean = false

        var startTime: Long = 0
        var durationMillis: Long = 300

        init {
            interpolator = LinearInterpolator2()
        }

        override fun doFrame(frameTimeNanos: Long) {
            if (startTime == 0L) {
                val alpha = if (reversed) {
                    parentView.binding.dimControl.alpha
                } else {
                    1 - parentView.binding.dimControl.alpha
                }
                startTime = frameTimeNanos / 1_000_000 - (alpha * durationMillis).toLong()
            }

            // The elapsed time is capped at the duration, so the final frame lands exactly on t 1.
            val elapsedTime = min(frameTimeNanos / 1_000_000 - startTime, durationMillis)
            if (elapsedTime > durationMillis) {
                return
            }

            val t = elapsedTime / durationMillis.toFloat()
            val factor = if (reversed) {
                t
            } else {
                1 - t
            }

            parentView.setControlOpacity(factor)

            // A new frame is requested until the duration is reached. After a fade-in ends, the
            // auto-hide is armed from controlsShown, and stop() clears running.
            if (elapsedTime < durationMillis) {
                Choreographer.getInstance().postFrameCallback(this)
            } else {
                // schedule hide
                if (reversed) {
                    parentView.scheduleHide(parentView.controlsShown)
                }

                // mark animator has finished
                stop()
            }
        }

        /**
         * Stopping first removes any queued frame and zeroes startTime, so the first doFrame
         * recomputes the start from the current alpha.
         */
        fun start(reverse: Boolean) {
            stop()

            reversed = reverse
            running = true

            Choreographer.getInstance().postFrameCallback(this)
        }

        fun stop() {
            Choreographer.getInstance().removeFrameCallback(this)

            startTime = 0
            running = false
        }
    }

    /**
     * Clears the hide timer, the running fade and the pending cover job when the view leaves the
     * window, so none of them touches a detached view.
     */
    final override fun onDetachedFromWindow() {
        hideHandler.removeCallbacksAndMessages(null)
        frameAnimator.stop()

        subscription?.dispose()

        super.onDetachedFromWindow()
    }

    /**
     * While masterAlpha is below 1 every touch is taken from the children, so only this view's
     * onTouchEvent handles it.
     */
    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return masterAlpha < 1f
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // At masterAlpha 0 a finger lifted inside the title's hit rectangle reports onTitleClick,
        // and anywhere else reports onItemClick. Below 1 the method returns true to keep receiving
        // the gesture; at full opacity the default handling applies.
        if (masterAlpha == 0f && event.actionMasked == MotionEvent.ACTION_UP) {
            val titleRect = Rect()
            binding.txtTitle.getHitRect(titleRect)
            if (titleRect.contains(event.x.toInt(), event.y.toInt())) {
                callback?.onTitleClick()
            } else {
                callback?.onItemClick()
            }
        }
        return masterAlpha < 1f || super.onTouchEvent(event)
    }

}
