/*
 * Drives a group detail screen: it builds the view binding, shows the group's header, member
 * avatars and action buttons, and hosts a GroupFeedFragment for the posts. onCreate creates a
 * GroupPresenterImpl, attaches this activity to it and hands it the intent extras; the presenter
 * then calls back into setLoading, showGroup, updateButtons and onLoadFinished. The screen starts
 * hidden through hideContent and only becomes visible in showGroup, which also attaches the feed
 * fragment on its first call. updateButtons derives an owner flag from presenter.getVersion()
 * being 1, 2 or 3 and keeps each top button and its floating twin in the same state. btnJoin.tag
 * carries the last join request status from updateButtons to onClick, and appBarOffset feeds the
 * translation that syncFragmentTranslation applies to the feed's state views.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.GroupAppBarListener
import app.callback2.ShareCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupPresenterImpl
import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import com.garrato.karaoke.ui.widget.textview.TagTextView
import app.attribution.AppConfigHolder
import app.binding.GroupDetailBinding
import di.GroupComponent
import app.debug.PopupDialogFragment
import app.error2.GenericErrorN
import app.ui.view.gone
import app.ui.view.invisible
import app.ui.view.setClickListeners
import app.ui.view.setOnClick
import app.ui.view.startDrawable
import app.ui.view.textColor
import app.ui.view.visible
import app.feed.GroupFeedFragment
import app.util.Dimens
import app.util.ToastUtil
import app.media.DeepLinks
import app.media.RecycledImageSpan
import app.media.TypefaceSpan2
import app.media.loadAvatar
import app.model2.Group3
import module.GroupModule
import app.presenter.PlaybackView
import app.tasks.GroupActionListener
import app.sheet.GroupSheet
import app.stats.EventTracker
import app.util.dp
import format.NumberFormatter.formatCount
import java.util.ArrayList

/**
 * Acts as the single click listener for every view registered in onCreate; onClick dispatches on
 * the view id.
 */
class GroupActivity : BaseActivity<ViewBinding>(), ShareCallback, View.OnClickListener {

    /**
     * Created in onCreate; being lateinit, any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PlaybackView
    /**
     * Glide manager bound to this activity, shared by the cover, banner and member avatar loads in
     * showGroup.
     */
    lateinit var requestManager: RequestManager
    /**
     * Holds the layout inflated from stubError in onCreate. setLoading hides it, and
     * onLoadFinished shows it only when the group has never loaded.
     */
    lateinit var error: View
    /**
     * Five (container, avatar) pairs in layout order. Its size caps how many member avatars
     * showGroup fills, and index i receives member i.
     */
    val memberViews = ArrayList<Pair<FrameLayout, ImageView>>()
    /**
     * Multiplier of the app bar's total scroll range in syncFragmentTranslation. It starts at -1
     * and is not changed anywhere in this class.
     */
    var appBarOffset = -1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every method casts binding to GroupDetailBinding, the type createBinding returns, whose
        // root is the SwipeRefreshLayout.
        setContentView((binding as GroupDetailBinding).root)
        setupFullScreen()

        val appComponent = ZkApp.appComponent()
        val component = GroupComponent(GroupModule(), appComponent)
        // The presenter needs the use case from a per-screen GroupComponent built on the
        // application-wide component.
        presenter = GroupPresenterImpl(component.groupUseCase())
        // addObserver needs a LifecycleObserver, so the presenter also receives this activity's
        // lifecycle events from here on.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // These are the extras written by createIntent below (xId, xRef, xPostId, xJoinConfirm).
        // They are passed only after attachPresenter so the presenter already has its view.
        presenter.setExtras(intent.extras)
        EventTracker.logEvent("group_detail_open")

        requestManager = Glide.with(this)

        // Keeps the header and the feed container invisible until showGroup has real data to put
        // in them.
        hideContent()

        val binding = this.binding as GroupDetailBinding

        // Makes the collapsing layout stop shrinking at the toolbar height instead of collapsing
        // fully.
        binding.collapsingLayout.minimumHeight = resources.getDimensionPixelSize(R.dimen.tool_bar_height)
        binding.appBarLayout.addOnOffsetChangedListener(GroupAppBarListener(this, binding))
        // Pull-to-refresh is handled by GroupActionListener, which receives this activity.
        binding.swipeRefresh.setOnRefreshListener(GroupActionListener(this))

        // Order matters: showGroup loads members.items[i] into the pair at index i, so slot 1 gets
        // the first member.
        memberViews.addAll(
            arrayOf(
                Pair(binding.layoutMember1, binding.ivAvatarMember1),
                Pair(binding.layoutMember2, binding.ivAvatarMember2),
                Pair(binding.layoutMember3, binding.ivAvatarMember3),
                Pair(binding.layoutMember4, binding.ivAvatarMember4),
                Pair(binding.layoutMember5, binding.ivAvatarMember5)
            )
        )

        // Setup more label on description
        binding.groupDesc.setEllipsisText(
            SpannableString("… Xem thêm").apply {
                // The span starts at index 2, skipping the ellipsis and the space after it, so
                // only the trailing words take grayscale40. For the 10-character text, indices 2
                // to 10 are tinted.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@GroupActivity, R.color.grayscale40)),
                    2,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )

        // Each listed view routes to onClick. binding.toolbar has no branch there, so a toolbar
        // click passes the isActive check and then does nothing.
        setClickListeners(
            this,
            binding.btnJoin,
            binding.btnChat,
            binding.actionBack,
            binding.actionMore,
            binding.groupDesc,
            binding.btnInvite,
            binding.llMember,
            binding.btnInviteMini,
            binding.btnNewPost,
            binding.btnFloatingJoin,
            binding.btnFloatingChat,
            binding.btnFloatingNewPost,
            binding.btnPending,
            binding.btnRoundedNewPost,
            binding.btnRoundedChat,
            binding.btnFloatingPending,
            binding.btnFloatingRoundedNewPost,
            binding.btnFloatingRoundedChat,
            binding.toolbar,
            binding.groupName,
            binding.btnRoundedZalo,
            binding.btnFloatingRoundedZalo
        )

        // layoutResource must be set before inflate(); the stub is inflated at once, so the error
        // view always exists after onCreate.
        binding.stubError.layoutResource = R.layout.layout_error
        val errorLayout = binding.stubError.inflate()
        (errorLayout as ErrorLayout).apply {
            // Fills the error layout with icon, title, hint and retry label resources; the first
            // argument is passed as null.
            setContent(
                null, R.drawable.ic_error, R.string.load_data_error,
                R.string.load_data_error_hint, R.string.load_data_error_retry
            )
            setRetryListener {
                presenter.hideKeyboard()
            }
        }
        // The inflated view is kept so setLoading and onLoadFinished can toggle it without looking
        // it up again.
        error = errorLayout
    }

    /**
     * Both a new load and a finished load hide the error view, so it never stays up next to the
     * spinner.
     */
    override fun setLoading(loading: Boolean) {
        setRefreshing(loading)
        error.gone()
    }

    /**
     * Looks up each required child by hand. id always holds the last id tried, so when a lookup
     * returns null the return@run jumps out of run with id naming the missing view. For example,
     * if R.id.banner is absent, the loop stops there and the exception names that view.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_group, null, false)
        var id = R.id.actionBack
        run {
            val actionBack = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.actionMore
            val actionMore = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.appBarLayout
            val appBarLayout = androidx.viewbinding.ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.banner
            val banner = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.bgToolbar
            val bgToolbar = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.btnChat
            val btnChat = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btnFloatingChat
            val btnFloatingChat = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btnFloatingJoin
            val btnFloatingJoin = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.btnFloatingNewPost
            val btnFloatingNewPost = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btnFloatingPending
            val btnFloatingPending = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.btnFloatingRoundedChat
            val btnFloatingRoundedChat = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnFloatingRoundedNewPost
            val btnFloatingRoundedNewPost = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnFloatingRoundedZalo
            val btnFloatingRoundedZalo = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnInvite
            val btnInvite = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.btnInviteMini
            val btnInviteMini = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.btnJoin
            val btnJoin = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.btnNewPost
            val btnNewPost = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btnPending
            val btnPending = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.btnRoundedChat
            val btnRoundedChat = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnRoundedNewPost
            val btnRoundedNewPost = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnRoundedZalo
            val btnRoundedZalo = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.collapsingLayout
            val collapsingLayout = androidx.viewbinding.ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, id) ?: return@run
            id = R.id.fragContainer
            val fragContainer = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.groupAvatar
            val groupAvatar = androidx.viewbinding.ViewBindings.findChildViewById<GroupAvatarImageView>(view, id) ?: return@run
            id = R.id.groupAvatarSmall
            val groupAvatarSmall = androidx.viewbinding.ViewBindings.findChildViewById<GroupAvatarImageView>(view, id) ?: return@run
            id = R.id.groupCover
            val groupCover = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.groupDesc
            val groupDesc = androidx.viewbinding.ViewBindings.findChildViewById<EllipsizedTextView>(view, id) ?: return@run
            id = R.id.groupName
            val groupName = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.header
            val header = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.imvMore
            val imvMore = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivAvatarMember1
            val ivAvatarMember1 = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivAvatarMember2
            val ivAvatarMember2 = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivAvatarMember3
            val ivAvatarMember3 = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivAvatarMember4
            val ivAvatarMember4 = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivAvatarMember5
            val ivAvatarMember5 = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivInvite
            // ivInvite is only checked for presence; the result is not passed to the binding. The
            // same holds for llAction, spaceBtn and tvInvite.
            androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.layoutMember1
            val layoutMember1 = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.layoutMember2
            val layoutMember2 = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.layoutMember3
            val layoutMember3 = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.layoutMember4
            val layoutMember4 = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.layoutMember5
            val layoutMember5 = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.llAction
            androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llFloating
            val llFloating = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llFloatingTools
            val llFloatingTools = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llMember
            val llMember = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llTools
            val llTools = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rlInvite
            val rlInvite = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.spaceBtn
            androidx.viewbinding.ViewBindings.findChildViewById<Space>(view, id) ?: return@run
            id = R.id.stubError
            val stubError = androidx.viewbinding.ViewBindings.findChildViewById<ViewStub>(view, id) ?: return@run
            // The root itself is the SwipeRefreshLayout. A different root type fails with
            // ClassCastException here, not through the missing-view path below.
            val swipeRefresh = view as SwipeRefreshLayout
            id = R.id.tag
            val tag = androidx.viewbinding.ViewBindings.findChildViewById<TagTextView>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.tvInvite
            androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvMember
            val tvMember = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvToolbar
            val tvToolbar = androidx.viewbinding.ViewBindings.findChildViewById<EllipsizedTextView>(view, id) ?: return@run
            // Arguments are positional and must match GroupDetailBinding's constructor order.
            // swipeRefresh appears twice: once as the root and once as the named field.
            return GroupDetailBinding(
                swipeRefresh, actionBack, actionMore, appBarLayout,
                banner, bgToolbar, btnChat, btnFloatingChat, btnFloatingJoin,
                btnFloatingNewPost, btnFloatingPending, btnFloatingRoundedChat, btnFloatingRoundedNewPost, btnFloatingRoundedZalo,
                btnInvite, btnInviteMini, btnJoin, btnNewPost, btnPending,
                btnRoundedChat, btnRoundedNewPost, btnRoundedZalo, collapsingLayout,
                fragContainer, groupAvatar, groupAvatarSmall, groupCover, groupDesc,
                groupName, header, imvMore, ivAvatarMember1, ivAvatarMember2,
                ivAvatarMember3, ivAvatarMember4, ivAvatarMember5, layoutMember1,
                layoutMember2, layoutMember3, layoutMember4, layoutMember5,
                llFloating, llFloatingTools, llMember, llTools,
                rlInvite, stubError, swipeRefresh, tag,
                toolbar, tvMember, tvToolbar
            )
        }
        // Reached only through a return@run, and turns the last tried id into its resource name
        // for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reads presenter.getFilter() many times. onLoadFinished treats that call as throwing until
     * the group is loaded, so this method depends on a loaded group.
     */
    override fun updateButtons() {
        // True only for versions 1, 2 and 3; any other value, including 0, takes the non-owner
        // paths below.
        val isOwner = presenter.getVersion() in arrayOf(3, 2, 1)
        val readOnly = presenter.getFilter().isReadOnly
        // Chat availability comes from the remote app config, not from the group, so it can switch
        // off chat for every group.
        val enableChat = AppConfigHolder.appConfig.cms.group.isEnableChat

        val allowGroupManagement = presenter.getFilter().personalize.allowGroupManagement
        val binding = this.binding as GroupDetailBinding
        binding.apply {
            // The tools rows hold the rounded buttons. Hiding both rows at once keeps the top and
            // floating layouts identical.
            if (allowGroupManagement) {
                llTools.visible()
                llFloatingTools.visible()
            } else {
                llTools.gone()
                llFloatingTools.gone()
            }
        }

        binding.run {
            // First row
            if (isOwner && !readOnly) {
                if (!allowGroupManagement) {
                    btnRoundedNewPost.gone()
                    btnFloatingRoundedNewPost.gone()
                    btnFloatingNewPost.visible()
                    btnNewPost.visible()
                } else {
                    btnRoundedNewPost.visible()
                    btnFloatingRoundedNewPost.visible()
                    btnFloatingNewPost.gone()
                    btnNewPost.gone()
                }
            } else {
                btnNewPost.gone()
                btnFloatingNewPost.gone()
                btnRoundedNewPost.gone()
                btnFloatingRoundedNewPost.gone()
            }

            // Second row
            if (isOwner && enableChat) {
                if (!allowGroupManagement) {
                    btnRoundedChat.gone()
                    btnFloatingRoundedChat.gone()
                    btnChat.visible()
                    btnFloatingChat.visible()
                } else {
                    btnRoundedChat.visible()
                    btnFloatingRoundedChat.visible()
                    btnChat.gone()
                    btnFloatingChat.gone()
                }
            } else {
                btnChat.gone()
                btnRoundedChat.gone()
                btnFloatingRoundedChat.gone()
                btnFloatingChat.gone()
            }

            // Join buttons
            if (isOwner) {
                btnJoin.gone()
                btnFloatingJoin.gone()
            } else {
                btnJoin.visible()
                btnFloatingJoin.visible()
            }

            // Zalo buttons
            if (isOwner && presenter.getFilter().personalize.enableZaloGroupStatus.let { it == 1 || it == 2 }) {
                btnRoundedZalo.updateLayoutParams<LinearLayout.LayoutParams> {
                    marginStart = if (allowGroupManagement) 0.dp else 8.dp
                    marginEnd = 8.dp
                }
                btnFloatingRoundedZalo.updateLayoutParams<LinearLayout.LayoutParams> {
                    marginStart = if (allowGroupManagement) 0.dp else 8.dp
                    marginEnd = 8.dp
                }
                btnRoundedZalo.visible()
                btnFloatingRoundedZalo.visible()
            } else {
                btnRoundedZalo.gone()
                btnFloatingRoundedZalo.gone()
            }
        }

        // Also update the feed fragment
        val fragment = supportFragmentManager.findFragmentById(R.id.fragContainer)
        if (fragment is GroupFeedFragment) {
            val version = presenter.getVersion()
            // The page size is chosen from the same version value that drives isOwner.
            fragment.presenter.setPageSize(version)

            val adapter = fragment.adapter
            // enableCreatePost is the negation of isMember(), and the next line stores it as
            // showLoadMore. The box is disabled for non-members.
            val enableCreatePost = !fragment.presenter.isMember()
            // Runs only on the change from disabled to enabled while the footer is not hidden.
            if (adapter.showLoadMore && !enableCreatePost && !adapter.footerHidden) {
                adapter.notifyItemRemoved(adapter.getDataSize() - 1)
            }
            adapter.showLoadMore = enableCreatePost

            // Both flags read false when arguments are null or the key was never put in the
            // bundle.
            val readOnly = fragment.arguments?.getBoolean("xReadOnly") ?: false
            val privacy = fragment.arguments?.getBoolean("xPrivacy") ?: false
            // Members see the create-post prompt, and its action is visible unless the feed is
            // read-only. Non-members never see the action.
            if (fragment.presenter.isMember()) {
                fragment.errorMessage?.text = "Tạo bài đăng mới để giao lưu với mọi người trong hội nhóm"
                if (!readOnly) {
                    fragment.errorAction?.visible()
                } else {
                    fragment.errorAction?.gone()
                }
            } else {
                fragment.errorMessage?.run {
                    text = if (privacy) {
                        "Tham gia nhóm để giao lưu và tạo bài đăng"
                    } else {
                        "Yêu cầu tham gia nhóm để xem bài viết và các hoạt động khác"
                    }
                }
                fragment.errorAction?.gone()
            }
            fragment.errorIcon?.setImageResource(
                if (privacy) R.drawable.ic_no_data_post else 2131232131
            )
            fragment.errorTitle?.text = if (privacy) {
                "Chưa có bài đăng"
            } else {
                "Đây là nhóm riêng tư"
            }

            // The message line is hidden only when both flags are true; every other combination
            // shows it.
            if (readOnly && privacy) {
                fragment.errorMessage?.gone()
            } else {
                fragment.errorMessage?.visible()
            }
        }

        // Pending member count
        val status = presenter.getFilter().personalize
        // Both manage buttons show the same waiting count; for example, totalWaiting 4 puts 4
        // inside the parentheses.
        binding.btnPending.text = "Quản lý (${status.totalWaiting})"
        binding.btnFloatingPending.text = "Quản lý (${status.totalWaiting})"
        // Join request status
        val requestType = presenter.getFilter().personalize.memberRequestStatus
        // The tag holds the status last applied, so labels are rebuilt only on change. A null tag
        // counts as 0, so a first call with status 0 leaves the layout's own label and background.
        val lastType = binding.btnJoin.tag as Int?
        if ((lastType ?: 0) != requestType) {
            binding.btnJoin.tag = requestType
            // Worked case: status 1 stores tag 1 and sets the second label with the gradient
            // background. Status 2 sets the cancel label with the secondary background and
            // grayscale80 text. Any other value only updates the tag.
            val label = when (requestType) {
                0 -> "Tham gia nhóm"
                1 -> "Yêu cầu tham gia"
                2 -> {
                    binding.btnJoin.text = "Huỷ yêu cầu"
                    binding.btnJoin.setBackgroundResource(R.drawable.bg_button_secondary)
                    binding.btnJoin.textColor(R.color.grayscale80)
                    binding.btnFloatingJoin.text = "Huỷ yêu cầu"
                    binding.btnFloatingJoin.setBackgroundResource(R.drawable.bg_button_secondary)
                    binding.btnFloatingJoin.textColor(R.color.grayscale80)
                    // The early returns skip the gradient assignment below but still end with
                    // syncFragmentTranslation, like the normal path.
                    syncFragmentTranslation()
                    return
                }
                else -> {
                    syncFragmentTranslation()
                    return
                }
            }
            binding.btnJoin.text = label
            binding.btnJoin.setBackgroundResource(R.drawable.bg_button_gradient)
            binding.btnFloatingJoin.text = label
            binding.btnFloatingJoin.setBackgroundResource(R.drawable.bg_button_gradient)
        }

        syncFragmentTranslation()
    }

    /**
     * Moves the feed's loading, error and no-data views by half of (appBarOffset ×
     * totalScrollRange + 56.dp). With the default offset -1, a range of 400 px and 56.dp equal to
     * 56 px, the result is (−400+56)/2 = −172 px. Views are only touched while the fragment has a
     * view, so a fragment without one is skipped.
     */
    fun syncFragmentTranslation() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is GroupFeedFragment) {
                val range = (binding as GroupDetailBinding).appBarLayout.totalScrollRange
                val translation = (appBarOffset * range + 56.dp) / 2
                val loading = if (fragment.view == null) null else fragment.getLoadingView()
                loading?.translationY = translation
                val errorState = if (fragment.view == null) null else fragment.getErrorView()
                errorState?.translationY = translation
                val noData = if (fragment.view != null) fragment.noDataView else null
                noData?.translationY = translation
            }
        }
    }

    /**
     * When the quota is reached, a dialog is shown instead of the editor, with a default title
     * when the server gives none. Otherwise the editor opens for request 534, whose OK result
     * makes onActivityResult reload.
     */
    fun openNewPost() {
        val info = presenter.getFilter().personalize
        if (info.reachPostQuota) {
            PopupDialogFragment.newInstance(
                icon = R.drawable.ic_info_fill,
                title = info.reachPostQuotaTitle ?: "Hết lượt đăng bài",
                message = info.reachPostQuotaMessage,
                positive = "Đã hiểu"
            ).show(supportFragmentManager, null)
        } else {
            val group = presenter.getFilter()
            val intent = Intent(this, GroupNewPostActivity::class.java)
            val bundle = Bundle()
            bundle.putString("xGroupId", group.id)
            intent.putExtras(bundle)
            startActivityForResult(intent, 534)
        }
    }

    /**
     * Called with each loaded group. It reveals the views hidden by hideContent, fills the header
     * and members, and creates the feed fragment only when none is attached yet.
     */
    override fun showGroup(group: Group3) {
        val binding = this.binding as GroupDetailBinding
        binding.appBarLayout.visible()
        binding.fragContainer.visible()
        binding.actionMore.visible()
        binding.actionMore.visible()

        with(binding) {
            groupAvatar.setAvatar(group.avatar, group.frameId)
            groupAvatarSmall.setAvatar(group.avatar, group.frameId)
            // Only the first tag is shown; an empty list leaves the tag view as it was.
            if (!group.tags.isEmpty()) {
                tag.setTags(group.tags.first())
            }
            requestManager
                .load(group.cover)
                .placeholder(R.drawable.placeholder_group_cover)
                .centerCrop()
                .into(groupCover)

            // Uses the same rule as onClick for opening the bio: a private group seen by a
            // non-owner gets a plain name, and every other case gets the arrow that hints the name
            // is tappable.
            if (!group.isPublic && presenter.getVersion() !in arrayOf(3, 1, 2)) {
                groupName.text = group.name
            } else {
                // The last of the two non-breaking spaces is replaced by the arrow image, and the
                // first keeps a gap that cannot wrap. For "ABC" the text has length 5 and the span
                // covers index 4 to 5.
                SpannableStringBuilder(group.name + "\u00A0\u00A0")
                    .apply {
                        val icon = RecycledImageSpan(
                            this@GroupActivity,
                            R.drawable.ic_thin_arrow_right_16
                        )
                        setSpan(icon, length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    .let {
                        groupName.text = it
                    }
            }
            tvToolbar.text = group.name
            // The count comes from group.numOfMembers, not from the loaded member list, so it can
            // exceed the number of avatars shown.
            tvMember.text = "  •  ${formatCount(group.numOfMembers)} thành viên"
            tvMember.startDrawable(
                if (group.isPublic) {
                    R.drawable.ic_group_status_public
                } else {
                    R.drawable.ic_group_status_private
                }
            )

            // Clamped to the five slots; 8 loaded members fill 5 avatars, 3 fill 3. Slots beyond
            // memCount are not touched here.
            var memCount = group.members.items.size
            val viewCount = memberViews.size
            if (memCount > viewCount) {
                memCount = viewCount
            }

            for (i in 0 until memCount) {
                loadAvatar(
                    requestManager,
                    group.members.get(i),
                    memberViews[i].second
                )
                memberViews[i].first.visible()
            }

            // The more indicator appears when the group has more members than avatars shown and at
            // least one is shown. For example, 12 members with 5 shown shows it, while 0 shown
            // never does.
            if (group.numOfMembers > memCount && memCount > 0) {
                imvMore.visible()
            }

            if (group.shortBio.isNullOrBlank()) {
                groupDesc.gone()
            } else {
                groupDesc.text = group.shortBio
                groupDesc.visible()
            }

            if (group.canInvite) {
                rlInvite.visible()
                btnInviteMini.visible()
            } else {
                rlInvite.gone()
                btnInviteMini.gone()
            }

            if (group.isHideMembers) {
                llMember.gone()
            } else {
                llMember.visible()
            }

            // A blank or null banner URL hides the banner; otherwise it is made visible and loaded
            // with a placeholder.
            if (!group.bannerImg.isNullOrBlank()) {
                banner.visible()
                requestManager
                    .load(group.bannerImg)
                    .placeholder(R.drawable.placeholder_banner_profile)
                    .centerCrop()
                    .into(banner)
            } else {
                banner.gone()
            }
            // The listener is set even when the banner is hidden. It does nothing if bannerLink is
            // null or no intent resolves for it.
            banner.setOnClick {
                group.bannerLink?.let { link ->
                    DeepLinks.Router.resolveIntent(
                        this@GroupActivity,
                        Uri.parse(link),
                        true
                    )?.let {
                        startActivity(it)
                    }
                }
            }
        }

        // On the first call no feed fragment exists, so one is built with the group's id, privacy,
        // read-only flag, personalize data and first page of posts. Later calls only call
        // hideKeyboard on its presenter.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragContainer)
        if (fragment is GroupFeedFragment) {
            fragment.presenter.hideKeyboard()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            val id = group.id
            val readOnly = group.isReadOnly
            val isPublic = group.isPublic
            val personalize = group.personalize
            val latestPosts = group.latestPosts
            val feedFragment = GroupFeedFragment()
            val bundle = Bundle()
            bundle.putString("xId", id)
            bundle.putBoolean("xPublic", isPublic)
            bundle.putBoolean("xReadOnly", readOnly)
            bundle.putParcelable("xPersonalize", personalize)
            bundle.putParcelable("xFirstPage", latestPosts)
            feedFragment.arguments = bundle
            transaction.replace(R.id.fragContainer, feedFragment, null)
            // commit() is asynchronous, so the syncFragmentTranslation call just after may not yet
            // find the new fragment.
            transaction.commit()
        }
        syncFragmentTranslation()
    }

    /**
     * A null throwable means success and needs nothing here. GenericErrorN hides the content
     * behind a dialog whose action closes the screen. Other errors become a toast if a group was
     * loaded before, or the full error view if not.
     */
    override fun onLoadFinished(throwable: Throwable?) {
        if (throwable != null) {
            when (throwable) {
                is GenericErrorN -> {
                    hideContent()
                    PopupDialogFragment.newInstance(
                        title = "Giới hạn hoạt động",
                        message = "Trưởng nhóm đã giới hạn hoạt động của bạn ở nhóm này",
                        neutral = "Đã hiểu",
                    ).apply {
                        onAction = { finish() }
                    }.show(supportFragmentManager, null)
                }
                else -> try {
                    // Fails while the group has not been loaded yet
                    presenter.getFilter()
                    ToastUtil.showError(throwable)
                } catch (e: UninitializedPropertyAccessException) {
                    hideContent()
                    error.visible()
                }
            }
        }
    }

    /**
     * Left empty: the feed fragment shows its own empty state, updated in updateButtons.
     */
    override fun showNoData() {
    }

    override fun hideNoData() {
    }

    /**
     * 534 comes from openNewPost, 43 from the bio screen and 568 from the member list; 801 is not
     * started here. Only RESULT_OK results act.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            534, 801 -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.reload()
                    // A missing extra counts as 0, so the fragment call runs only for a positive
                    // approval count.
                    if ((data?.getIntExtra("xApproved", 0) ?: 0) > 0) {
                        val fragment = supportFragmentManager.findFragmentById(R.id.fragContainer)
                        if (fragment is GroupFeedFragment) {
                            fragment.presenter.hideKeyboard()
                        }
                    }
                }
            }
            43 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing data intent or extra gives null or -1, which matches neither role
                    // branch and is ignored.
                    val role = data?.getIntExtra("xRole", -1)
                    when {
                        role == 3 -> {
                            presenter.setProgress(3)
                        }
                        role == 5 -> {
                            presenter.setProgress(5)
                        }
                    }
                }
            }
            568 -> {
                if (resultCode == Activity.RESULT_OK) presenter.setProgress(3)
            }
        }
    }

    /**
     * Builds the confirm text with the group name in bold. indexOf finds the first occurrence, so
     * with the name at index 10 and length 5 the bold span covers 10 to 15.
     */
    override fun showJoinConfirm(groupName: String) {
        val buildMessage = getString(R.string.group_join_confirm, groupName)
        val builderMessage = SpannableStringBuilder(buildMessage).apply {
            val index = indexOf(groupName)
            val value = TypedValue()
            theme.resolveAttribute(R.attr.fontBold, value, true)
            val typeFont = ResourcesCompat.getFont(this@GroupActivity, value.resourceId)
            val fontBold = TypefaceSpan2(typeFont)
            setSpan(fontBold, index, groupName.length + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        PopupDialogFragment.newInstance(
            null,
            R.drawable.ic_group_join_confirm,
            message = builderMessage,
            positive = R.string.group_join_now,
            negative = R.string.group_join_confirm_skip
        )
            .apply {
                // Dismissing the dialog calls hideKeyboard2, the same presenter call the join
                // button's default branch makes.
                this.onHide = {
                    presenter.hideKeyboard2()
                }
            }
            .show(supportFragmentManager, null)
    }

    /**
     * Every click is dropped while the presenter reports it is not active.
     */
    override fun onClick(view: View?) {
        if (!presenter.isActive()) return
        when (view?.id) {
            R.id.btnJoin, R.id.btnFloatingJoin -> {
                // Both join buttons read the top button's tag, which updateButtons sets to the
                // request status. Status 1 asks for permissions after login, status 2 calls
                // refreshList, and anything else, including a null tag, calls hideKeyboard2 after
                // login and logs which button was used.
                val joinType = (binding as GroupDetailBinding).btnJoin.tag
                when (joinType) {
                    1 -> {
                        requireLogin2 {
                            presenter.requestPermissions()
                        }
                    }
                    2 -> {
                        presenter.refreshList()
                    }
                    else -> {
                        requireLogin2 {
                            presenter.hideKeyboard2()
                        }

                        when (view?.id) {
                            R.id.btnJoin -> {
                                EventTracker.logEvent("group_join_top_button")
                            }
                            R.id.btnFloatingJoin -> {
                                EventTracker.logEvent("group_join_bottom_button")
                            }
                        }
                    }
                }
            }
            // Top and bottom chat buttons open the same screen and differ only in the event
            // logged.
            R.id.btnChat, R.id.btnRoundedChat -> {
                startActivity(GroupChatActivity.ChatIntentLauncher.newIntent(this, presenter.getFilter()))
                EventTracker.logEvent("group_chat_top_button")
            }
            R.id.btnFloatingChat, R.id.btnFloatingRoundedChat -> {
                startActivity(GroupChatActivity.ChatIntentLauncher.newIntent(this, presenter.getFilter()))
                EventTracker.logEvent("group_chat_bottom_button")
            }
            R.id.llMember -> {
                // Same gate as the bio and the group name arrow: public groups, or versions 1 to
                // 3. The result returns as request 568.
                if (presenter.getFilter().isPublic || presenter.getVersion() in arrayOf(3, 1, 2)) {
                    val group = presenter.getFilter()
                    val role = presenter.getFilter().role
                    val intent = Intent(this, GroupMemberActivity::class.java)
                    intent.putExtra("group_id", group)
                    intent.putExtra("user_role", role)
                    startActivityForResult(intent, 568)
                    EventTracker.logEvent("group_listMember_tap")
                }
            }
            R.id.btnNewPost, R.id.btnRoundedNewPost -> {
                openNewPost()

                EventTracker.logEvent("group_createPost_box")
            }
            R.id.btnFloatingNewPost, R.id.btnFloatingRoundedNewPost -> {
                openNewPost()
                EventTracker.logEvent("group_createPost_bottom_button")
            }

            // Same as the system back button, which also calls finishToMain.
            R.id.actionBack -> {
                finishToMain()
            }
            // The sheet gets the share URL. The info item opens the FAQ link only when one is
            // configured, and the report item opens feedback with type 50. Both start from the
            // sheet's own context; other item ids are ignored.
            R.id.actionMore -> {
                val group = presenter.getFilter()
                val shareUrl = group.shareUrl
                val groupSheet = GroupSheet()
                val bundle = Bundle()
                bundle.putString("xUrl", shareUrl)
                groupSheet.arguments = bundle
                groupSheet.onItemSelected = {
                    when (it) {
                        R.id.bsInfo -> {
                            AppConfigHolder.AppLinks.groupFaqLink?.let { link ->
                                groupSheet.startActivity(
                                    WebViewActivity.IntentFactory.createIntent(groupSheet.context, link, false)
                                )
                            }
                            EventTracker.logEvent("group_moreOption_faq")
                        }

                        R.id.bsReport -> {
                            val intent = Intent(groupSheet.context, GroupFeedbackActivity::class.java)
                            intent.putExtra("xId", group.id)
                            intent.putExtra("xType", 50)
                            groupSheet.startActivity(intent)
                        }
                    }
                }
                groupSheet.show(supportFragmentManager, null)
            }
            R.id.groupName, R.id.groupDesc -> {
                // The bio screen returns as request 43, whose role result feeds setProgress.
                if (presenter.getFilter().isPublic || presenter.getVersion() in arrayOf(3, 1, 2)) {
                    val group = presenter.getFilter()
                    val intent = Intent(this, GroupBioActivity::class.java)
                    intent.putExtra("xGroup", group)
                    startActivityForResult(intent, 43)
                }
            }
            // The invite screen opens only when shareUrl is not null, but the event is logged
            // either way. btnInvite below does the same with another event name.
            R.id.btnInviteMini -> {
                val group = presenter.getFilter()
                group.shareUrl?.let {
                    val intent = Intent(this, GroupInviteActivity::class.java)
                    intent.putExtra("xGroup", group)
                    intent.putExtra("xURL", it)
                    startActivity(intent)
                }
                EventTracker.logEvent("group_invite_top_button")
            }
            // Opens the pending-members screen for the loaded group, with no result expected.
            R.id.btnPending, R.id.btnFloatingPending -> {
                val group = presenter.getFilter()
                val intent = Intent(this, GroupCpActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("xGroup", group)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.btnInvite -> {
                val group = presenter.getFilter()
                group.shareUrl?.let {
                    val intent = Intent(this, GroupInviteActivity::class.java)
                    intent.putExtra("xGroup", group)
                    intent.putExtra("xURL", it)
                    startActivity(intent)
                }
                EventTracker.logEvent("group_invite_banner")
            }
            // Status 2 opens the link inside WebViewActivity, and status 1 hands it to the system
            // as a VIEW intent. Both need isZaloInstalled and a non-blank link; the return leaves
            // onClick silently when the link is blank. Other statuses do nothing.
            R.id.btnRoundedZalo, R.id.btnFloatingRoundedZalo -> {
                val enableStatus = presenter.getFilter().personalize.enableZaloGroupStatus
                val link = presenter.getFilter().personalize.linkZaloGroup
                when (enableStatus) {
                    2 -> {
                        if (Dimens.isZaloInstalled(this)) {
                            if (link.isNullOrBlank()) {
                                return
                            }
                            val intent = Intent(this, WebViewActivity::class.java)
                            intent.putExtra("xLink", link)
                            intent.putExtra("xMode", false)
                            startActivity(intent)
                        } else {
                            ToastUtil.show(R.string.group_install_zalo_to_use_feature)
                        }
                    }
                    1 -> {
                        if (Dimens.isZaloInstalled(this)) {
                            if (link.isNullOrBlank()) {
                                return
                            }
                            startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(link)
                                )
                            )
                        } else {
                            ToastUtil.show(R.string.group_install_zalo_to_use_feature)
                        }
                    }
                }
            }
        }
    }

    override fun setRefreshing(loading: Boolean) {
        (binding as GroupDetailBinding).swipeRefresh.isRefreshing = loading
    }

    /**
     * invisible keeps the header and feed in the layout so nothing jumps when showGroup reveals
     * them, while actionMore is removed entirely.
     */
    fun hideContent() {
        val binding = this.binding as GroupDetailBinding
        binding.appBarLayout.invisible()
        binding.fragContainer.invisible()
        binding.actionMore.gone()
    }

    override fun onBackPressed() {
        finishToMain()
    }

    /**
     * Builds the intent this activity expects. The four keys are the extras that onCreate passes
     * to presenter.setExtras, and null ref or postId are stored as null strings.
     */
    companion object Navigator {
        @JvmStatic
        fun createIntent(
            context: Context,
            groupId: String,
            ref: String? = null,
            postId: String? = null,
            joinConfirm: Boolean = false
        ): Intent {
            val intent = Intent(context, GroupActivity::class.java)
            val bundle = Bundle()
            bundle.putString("xId", groupId)
            bundle.putString("xRef", ref)
            bundle.putString("xPostId", postId)
            bundle.putBoolean("xJoinConfirm", joinConfirm)
            intent.putExtras(bundle)
            return intent
        }
    }
}
