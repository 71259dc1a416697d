/*
 * Shows the screen that follows a karaoke recording, offering ways to share the record, invite a
 * duet partner or close. createBinding inflates the layout and looks up every required child view.
 * onCreate then builds the presenter from app-component services, reads the record from the
 * launching intent, and picks one of two layouts: one with a share-content body and one without.
 * The choice depends on the presenter's isOpen result and the record's duetType. onClick routes
 * each tap by view id to another activity, a presenter call or finish(). onShared, which comes
 * from RefreshCallback, puts the share button into its waiting state.
 */
package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.binding.RecordViralSharingBinding
import app.callback2.RefreshCallback
import dagger.internal.Preconditions
import app.util.dpToPx
import app.media.loadAvatar
import app.model2.KaraokeRecord
import app.presenter.RoomView
import app.social.RecommendationBeatManager
import app.social.SuggestPlacesPresenter
import app.stats.EventTracker
import app.stats.StatLogger
import app.ui.view.colorFromAttr
import app.ui.view.hide
import app.ui.view.setOnClickListeners
import app.ui.view.show
import app.util.Dimens
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.RecordViralSharingPresenterImpl
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView

/**
 * Implements RefreshCallback so the presenter can report a finished share, and
 * View.OnClickListener so one onClick handles every tappable view registered in onCreate.
 */
class RecordViralSharingActivity : BaseActivity<RecordViralSharingBinding>(),
        RefreshCallback, View.OnClickListener {

    /**
     * Assigned in onCreate before any click listener is registered, so onClick and onBackPressed
     * can rely on it being initialized.
     */
    lateinit var presenter: RoomView
    /**
     * Stays null when the launching intent has no "xRecord" extra. Every onClick branch that needs
     * it skips its work in that case.
     */
    private var record: KaraokeRecord? = null

    // Drawable resource ids of the compliment stickers
    private val stickerImages = arrayOf(
        2131232366,
        2131232367,
        2131232368,
        2131232369,
        2131232370,
    )

    /**
     * Sticker, title and description are each drawn independently with random() in onCreate, so
     * any combination of the three can appear.
     */
    private val titles = arrayOf(
        R.string.title_1,
        R.string.title_2,
        R.string.title_3,
        R.string.title_4,
        R.string.title_5,
    )

    private val descriptions = arrayOf(
        R.string.description_1,
        R.string.description_2,
        R.string.description_3,
        R.string.description_4,
        R.string.description_5,
    )

    /**
     * Builds the binding by looking up each required view in turn. Before each lookup, missingId
     * is set to the id about to be searched. If a lookup returns null, the ?: return@bind jumps
     * out of the labeled run block, and the exception below then names exactly that id. Some views
     * are looked up only to check that they exist; their results are discarded.
     */
    override fun createBinding(): RecordViralSharingBinding {
        val view = layoutInflater.inflate(R.layout.activity_record_viral_sharing, null, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.background
        run bind@{
            val background = ViewBindings.findChildViewById(view, R.id.background) as View? ?: return@bind
            missingId = R.id.bottomDivider
            val bottomDivider = ViewBindings.findChildViewById(view, R.id.bottomDivider) as View? ?: return@bind
            missingId = R.id.contentBottom
            ViewBindings.findChildViewById(view, R.id.contentBottom) as Barrier? ?: return@bind
            missingId = R.id.contentViewBody
            val contentViewBody = ViewBindings.findChildViewById(view, R.id.contentViewBody) as FrameLayout? ?: return@bind
            missingId = R.id.contentViewDivider
            val contentViewDivider = ViewBindings.findChildViewById(view, R.id.contentViewDivider) as View? ?: return@bind
            missingId = R.id.contentViewHeader
            val contentViewHeader = ViewBindings.findChildViewById(view, R.id.contentViewHeader) as LinearLayout? ?: return@bind
            missingId = R.id.descriptionCompliment
            val descriptionCompliment = ViewBindings.findChildViewById(view, R.id.descriptionCompliment) as TextView? ?: return@bind
            missingId = R.id.headerTitleContainer
            ViewBindings.findChildViewById(view, R.id.headerTitleContainer) as LinearLayout? ?: return@bind
            missingId = R.id.inviteDuet
            val inviteDuet = ViewBindings.findChildViewById(view, R.id.inviteDuet) as TextView? ?: return@bind
            missingId = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById(view, R.id.ivClose) as ImageView? ?: return@bind
            missingId = R.id.ivFacebook
            ViewBindings.findChildViewById(view, R.id.ivFacebook) as ImageView? ?: return@bind
            missingId = R.id.ivMicro
            ViewBindings.findChildViewById(view, R.id.ivMicro) as ImageView? ?: return@bind
            missingId = R.id.ivZaloMsg
            ViewBindings.findChildViewById(view, R.id.ivZaloMsg) as ImageView? ?: return@bind
            missingId = R.id.ivZaloWall
            ViewBindings.findChildViewById(view, R.id.ivZaloWall) as ImageView? ?: return@bind
            missingId = R.id.llCopyLink
            val llCopyLink = ViewBindings.findChildViewById(view, R.id.llCopyLink) as LinearLayout? ?: return@bind
            missingId = R.id.llOthers
            val llOthers = ViewBindings.findChildViewById(view, R.id.llOthers) as LinearLayout? ?: return@bind
            missingId = R.id.llPostFacebook
            val llPostFacebook = ViewBindings.findChildViewById(view, R.id.llPostFacebook) as LinearLayout? ?: return@bind
            missingId = R.id.llPostZalo
            val llPostZalo = ViewBindings.findChildViewById(view, R.id.llPostZalo) as LinearLayout? ?: return@bind
            missingId = R.id.llShareZaloMsg
            val llShareZaloMsg = ViewBindings.findChildViewById(view, R.id.llShareZaloMsg) as LinearLayout? ?: return@bind
            missingId = R.id.mainView
            val mainView = ViewBindings.findChildViewById(view, R.id.mainView) as ConstraintLayout? ?: return@bind
            // The root is cast rather than looked up, so a root that is not a FrameLayout fails
            // here with a ClassCastException, not through the missing-view path.
            val rootView = view as FrameLayout
            missingId = R.id.shareBody
            ViewBindings.findChildViewById(view, R.id.shareBody) as LinearLayout? ?: return@bind
            missingId = R.id.shareBodyDescription
            val shareBodyDescription = ViewBindings.findChildViewById(view, R.id.shareBodyDescription) as TextView? ?: return@bind
            missingId = R.id.shareBodyTitle
            ViewBindings.findChildViewById(view, R.id.shareBodyTitle) as TextView? ?: return@bind
            missingId = R.id.shareHeader
            val shareHeader = ViewBindings.findChildViewById(view, R.id.shareHeader) as TextView? ?: return@bind
            missingId = R.id.shareNow
            val shareNow = ViewBindings.findChildViewById(view, R.id.shareNow) as TextView? ?: return@bind
            missingId = R.id.socialMediaGridLayout
            ViewBindings.findChildViewById(view, R.id.socialMediaGridLayout) as GridLayout? ?: return@bind
            missingId = R.id.socialMediaSharing
            ViewBindings.findChildViewById(view, R.id.socialMediaSharing) as LinearLayout? ?: return@bind
            missingId = R.id.stickerCompliment
            val stickerCompliment = ViewBindings.findChildViewById(view, R.id.stickerCompliment) as ImageView? ?: return@bind
            missingId = R.id.thumb
            val thumb = ViewBindings.findChildViewById(view, R.id.thumb) as ImageView? ?: return@bind
            missingId = R.id.titleCompliment
            val titleCompliment = ViewBindings.findChildViewById(view, R.id.titleCompliment) as TextView? ?: return@bind
            missingId = R.id.tvClose
            val tvClose = ViewBindings.findChildViewById(view, R.id.tvClose) as TextView? ?: return@bind
            missingId = R.id.tvCopyLink
            ViewBindings.findChildViewById(view, R.id.tvCopyLink) as TextView? ?: return@bind
            missingId = R.id.tvFacebook
            val tvFacebook = ViewBindings.findChildViewById(view, R.id.tvFacebook) as TextView? ?: return@bind
            missingId = R.id.tvOthers
            ViewBindings.findChildViewById(view, R.id.tvOthers) as TextView? ?: return@bind
            missingId = R.id.tvSubTitle
            val tvSubTitle = ViewBindings.findChildViewById(view, R.id.tvSubTitle) as TextView? ?: return@bind
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as EllipsizedTextView? ?: return@bind
            missingId = R.id.tvZaloMsg
            val tvZaloMsg = ViewBindings.findChildViewById(view, R.id.tvZaloMsg) as TextView? ?: return@bind
            missingId = R.id.tvZaloWall
            val tvZaloWall = ViewBindings.findChildViewById(view, R.id.tvZaloWall) as TextView? ?: return@bind
            // This is a non-local return from createBinding out of the inline run block, so the
            // code after the block runs only when a lookup failed.
            return RecordViralSharingBinding(
                rootView, background, bottomDivider, contentViewBody,
                contentViewDivider, contentViewHeader, descriptionCompliment, inviteDuet, ivClose,
                llCopyLink, llOthers, llPostFacebook, llPostZalo,
                llShareZaloMsg, mainView, rootView, shareBodyDescription, shareHeader,
                shareNow, stickerCompliment, thumb, titleCompliment, tvClose,
                tvFacebook, tvSubTitle, tvTitle, tvZaloMsg, tvZaloWall
            )
        }
        // Reached only after a lookup returned null. missingId then holds the id that was not
        // found, and it is turned into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * A null view, or an id with no branch, matches nothing and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shareNow -> {
                record?.also {
                    /**
                     * Logs the share, then hands the record to the presenter's addUser. The
                     * button's waiting state is set later, in onShared, not here.
                     */
                    StatLogger.reportShare(it.recordId,"")
                    with(presenter) { addUser(it) }
                    EventTracker.logEvent("publish_zalo_share_tap")
                }
            }

            R.id.llShareZaloMsg -> {
                record?.also {
                    /**
                     * The current navigation bar color is forwarded so ShareLinkActivity receives
                     * it as an extra.
                     */
                    val navigationBarColor = window.navigationBarColor
                    val intent = Intent(this, ShareLinkActivity::class.java)
                    intent.putExtra("share_link", it.shareUrl)
                    intent.putExtra("record", it.recordId)
                    /**
                     * share_type tells ShareLinkActivity which target was chosen. This branch
                     * sends 0, the next two send 1 and 2, and the copy-link and others branches
                     * send 3 and 4.
                     */
                    intent.putExtra("share_type", 0)
                    intent.putExtra("navigation_bar_color", navigationBarColor)
                    startActivity(intent)
                    EventTracker.logEvent("publish_share_zaloMessage")
                }
            }

            R.id.llPostZalo -> {
                record?.also {
                    val navigationBarColor = window.navigationBarColor
                    val intent = Intent(this, ShareLinkActivity::class.java)
                    intent.putExtra("share_link", it.shareUrl)
                    intent.putExtra("record", it.recordId)
                    intent.putExtra("share_type", 1)
                    intent.putExtra("navigation_bar_color", navigationBarColor)
                    startActivity(intent)
                    EventTracker.logEvent("publish_share_zaloFeed")
                }
            }

            R.id.llPostFacebook -> {
                record?.also {
                    val navigationBarColor = window.navigationBarColor
                    val intent = Intent(this, ShareLinkActivity::class.java)
                    intent.putExtra("share_link", it.shareUrl)
                    intent.putExtra("record", it.recordId)
                    intent.putExtra("share_type", 2)
                    intent.putExtra("navigation_bar_color", navigationBarColor)
                    startActivity(intent)
                    EventTracker.logEvent("publish_share_fbFeed")
                }
            }

            R.id.llCopyLink -> {
                record?.also {
                    /**
                     * Unlike the three branches above, copy-link runs only when shareUrl is
                     * non-null, and it does not put the "record" extra.
                     */
                    if (it.shareUrl != null) {
                        val navigationBarColor = window.navigationBarColor
                        val intent = Intent(this, ShareLinkActivity::class.java)
                        intent.putExtra("share_link", it.shareUrl)
                        intent.putExtra("share_type",
                            3)
                        intent.putExtra("navigation_bar_color", navigationBarColor)
                        startActivity(intent)
                        EventTracker.logEvent("publish_share_copyLink")
                    }
                }
            }

            R.id.llOthers -> {
                record?.also {
                    /**
                     * Same guard as copy-link: nothing starts while shareUrl is null, and no
                     * "record" extra is sent.
                     */
                    if (it.shareUrl != null) {
                        val navigationBarColor = window.navigationBarColor
                        val intent = Intent(this, ShareLinkActivity::class.java)
                        intent.putExtra("share_link", it.shareUrl)
                        intent.putExtra(
                            "share_type",
                            4
                        )
                        intent.putExtra("navigation_bar_color", navigationBarColor)
                        startActivity(intent)
                        EventTracker.logEvent("publish_share_other")
                    }
                }
            }

            // Shared by both close views and by the back button. The recommendations screen opens
            // only when the record has a beat and the presenter's getUsers() returns non-null.
            // finish() runs in every case, even when record is null.
            R.id.ivClose, R.id.tvClose -> {
                record?.beat?.also { beat ->
                    with(presenter){ getUsers()?.also { recommendation ->
                        Intent(this@RecordViralSharingActivity, RecommendationBeatsActivity::class.java).apply {
                            val bundle = Bundle()
                            // The beat and the getUsers() result travel as parcelables under
                            // "xBeat" and "xRecommend" in one bundle.
                            bundle.putParcelable("xBeat", beat)
                            bundle.putParcelable("xRecommend",recommendation )
                            putExtras(bundle)
                            startActivity(this)
                        }
                    }}

                }
                finish()
            }

            // The whole record is passed as the "record" extra. This activity finishes even when
            // record is null and nothing was started.
            R.id.inviteDuet -> {
                record?.also {
                    val intent = Intent(this, InviteDuetActivity::class.java)
                    intent.putExtra("record", it)
                    startActivity(intent)
                }
                finish()
            }

        }
    }

    /**
     * Order matters here. The presenter is built, registered as a lifecycle observer and attached
     * before the record is read, because setRoomId and isOpen below depend on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val appComponent = ZkApp.appComponent()
        val repository = appComponent.musicApi()
        // Throws right away if the app component returned no music API, before any presenter is
        // built from it.
        Preconditions.checkNotNull(repository)
        val suggestPlacesPresenter = SuggestPlacesPresenter(repository)
        val beatRepository = appComponent.musicApi()
        val beatSource = appComponent.settings()
        this.presenter = RecordViralSharingPresenterImpl(suggestPlacesPresenter, RecommendationBeatManager(beatSource, beatRepository))
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        setupFullScreen()
        // apply runs even when the extra is missing; record is then set to null and the null check
        // skips all header setup.
        intent.getParcelableExtra<KaraokeRecord>("xRecord").apply {
            record = this
            if (record != null) {
                loadAvatar(Glide.with(this@RecordViralSharingActivity),record?.singer, binding.thumb)
                binding.tvTitle.text = record?.beat?.title
                binding.tvSubTitle.text = record?.singer?.displayName
                record?.beat?.also {
                    /**
                     * The room id is set only when both the beat and its beatId are non-null.
                     */
                    it.beatId?.also { beatId -> presenter.setRoomId(beatId) }
                }
            }
        }

        // All nine views route to this activity's onClick, which tells them apart by id.
        setOnClickListeners(
            this,
            binding.shareNow,
            binding.llShareZaloMsg,
            binding.llPostZalo,
            binding.llPostFacebook,
            binding.llCopyLink,
            binding.llOthers,
            binding.ivClose,
            binding.tvClose,
            binding.inviteDuet,
        )

        binding.background.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The background height is a fraction of the screen height, truncated by toInt().
                // For example, with screenHeight 2000 it is 1380 px when canPostZaloFeed is true
                // (0.69) and 1300 px otherwise, including when record is null.
                height = (Dimens.screenHeight *
                        if (record?.canPostZaloFeed == true) {
                            0.69F
                        } else {
                            0.65F
                        })
                    .toInt()
            }
        }

        binding.ivClose.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@RecordViralSharingActivity,
                    R.drawable.ic_check
                )!!.mutate().apply {
                    setTint(Color.WHITE)
                }
            )
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Pushes the close icon below the status bar, with 16dp of extra space.
                topMargin = Dimens.statusBarHeight + 16.dpToPx()
            }
        }
        binding.stickerCompliment.setImageResource(stickerImages.random())
        binding.titleCompliment.setText(titles.random())
        binding.descriptionCompliment.setText(descriptions.random())
        binding.shareBodyDescription.text = getString(R.string.description_viral_share_to_zalo)
        binding.tvZaloMsg.setText(R.string.viral_share_zalo_msg)
        binding.tvZaloWall.setText(R.string.viral_share_zalo_wall)
        binding.tvFacebook.setText(R.string.viral_share_facebook)
        // A null record gives a null duetType, which is not 1, so the decision then rests only on
        // isOpen(). Example: isOpen() true with duetType 1 gives false here, and isDuet below is
        // true.
        val shouldDisplayWithContent = presenter.isOpen() && record?.duetType != 1

        val isDuet = record?.duetType == 1

        // Add margin bottom when use share with content layout
        binding.stickerCompliment.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The 40dp bottom margin on the sticker applies only in the content layout.
            bottomMargin = if (shouldDisplayWithContent)40.dpToPx() else 0
        }
        // Viral layout
        binding.contentViewHeader.setBackgroundResource(
            if (shouldDisplayWithContent || isDuet) R.drawable.bg_share_record_header_half_round
            else R.drawable.bg_card_primary
        )

        // Change layout
        ConstraintSet().apply {
            // The constraints are copied from mainView, edited, and written back with applyTo.
            // Only the header's top and bottom anchors change.
            clone(binding.mainView)
            var margin = 0
            if (shouldDisplayWithContent) {
                // Offset the header bottom by 1dp in the content layout
                margin = 1.dpToPx()
            } else {
                // Without the content body, the header's top is also pinned to the background's
                // top, so the header sits between both edges of the background.
                connect(R.id.contentViewHeader, ConstraintSet.TOP, R.id.background, ConstraintSet.TOP)
            }
            // The bottom is always tied to the background's bottom. The margin is 1dp in the
            // content layout and 0 otherwise.
            connect(R.id.contentViewHeader, ConstraintSet.BOTTOM, R.id.background, ConstraintSet.BOTTOM, margin)
            applyTo(binding.mainView)
        }

        if (shouldDisplayWithContent) {
            binding.shareHeader.setText(R.string.share_with_content_body)
            binding.contentViewDivider.show()
            binding.contentViewBody.show()
            // The share button is put into its default, clickable state only in the content
            // layout.
            setShareButtonState(BUTTON_STATE_DEFAULT)
        } else {
            binding.shareHeader.setText(R.string.share_without_content_body)
            // Duets keep the divider visible even though the body is hidden.
            if (isDuet) binding.contentViewDivider.show() else binding.contentViewDivider.hide()
            binding.contentViewBody.hide()
        }

        // Invite duet
        val isDuet2 = record?.duetType == 1
        // The invite button is visible only for duet records (duetType 1). A null record hides it.
        binding.inviteDuet.apply { if (isDuet2) show() else hide() }
    }

    /**
     * Any state other than the two constants leaves the button unchanged.
     */
    private fun setShareButtonState(state: Int) {
        binding.shareNow.apply {
            when (state) {
                BUTTON_STATE_DEFAULT -> {
                    isClickable = true
                    setText(R.string.viral_share_now)
                    setBackgroundResource(R.drawable.bg_button_primary_solid)
                    setTextColor(colorFromAttr(R.attr.colorButtonPrimarySolidText))
                }
                BUTTON_STATE_WAIT -> {
                    // Turning off clickability in the waiting state keeps shareNow from sending a
                    // second share request.
                    isClickable = false
                    setText(R.string.viral_share_complete)
                    setBackgroundResource(R.drawable.bg_button_neutral)
                    setTextColor(colorFromAttr(R.attr.colorButtonNeutralText))
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back is routed through the close branch, so pressing back opens recommendations and
        // finishes the same way as tapping close.
        onClick(binding.ivClose)
    }

    /**
     * Called by the presenter after a share completes: the button switches to its completed,
     * non-clickable look and a success toast is shown.
     */
    override fun onShared() {
        setShareButtonState(BUTTON_STATE_WAIT)
        ToastUtil.show(R.string.message_viral_share_to_zalo_success)
    }

    companion object {
        /**
         * setShareButtonState matches on these values, so the two values only need to differ.
         */
        private const val BUTTON_STATE_DEFAULT = 1
        private const val BUTTON_STATE_WAIT = 2
    }
}
