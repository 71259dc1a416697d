/*
 * Shows a user's profile as a single grid list. onCreate resolves the user id, falling back to the
 * signed-in user, then builds ProfilePresenterImpl and ProfileAdapter2; the presenter's callbacks
 * end in showProfile, which rebuilds the adapter's parallel item and type lists from the held
 * UserProfile3 each time. Updates either change that profile's lists first (record pages, duets,
 * comment blocks) or simply redraw from it. Activity results take a picked image through cropping
 * to an avatar upload, and the companion builds launch intents keyed by user id.
 */
package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.MusicApi
import app.media.MediaTypes
import app.callback2.MainCallback
import app.debug.LoadingDialog
import app.karaoke.beatsheet.MyRecordSheet
import app.presenter.VideoView2
import app.sheet.ProfileAvatarSheet
import app.ui.adapter.ProfileAdapter2
import app.binding.ProfileBinding
import app.ui.callbacks.ProfileActionHandler
import app.ui.callbacks.ProfileActivityClickHandler
import app.ui.callbacks.ProfileScrollListener
import app.ui.callbacks.ProfileShareAction
import app.ui.callbacks.ProfileOptionsAction
import app.ui.callbacks.ProfileResetAction
import app.ui.callbacks.ProfileSpanSizeLookup
import app.util2.LoadingManager
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.model2.UserBase
import app.model2.UserProfile
import app.model2.UserProfile2
import app.model2.UserProfile3
import app.social.BlockedUsersPresenter
import app.social.ProfilePresenter
import com.bumptech.glide.Glide
import com.garrato.karaoke.presenter.impl.ProfilePresenterImpl
import app.image.ImageRequestManager
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp

/**
 * A user's profile under a bar with back and share (the profile sheet): its pages (ProfileAdapter2
 * through ProfilePresenterImpl) are the header (cover, avatar, name, follow, counts), the top fans,
 * the diary shortcut, the waiting duets and the records; a record opens the player on the list of them.
 */
class ProfileActivity : BaseActivity<ProfileBinding>(), MainCallback {

    /**
     * Set in onCreate before the presenters are built, since ProfilePresenter and
     * BlockedUsersPresenter both take it.
     */
    lateinit var api: MusicApi

    @JvmField var userId: String? = null
    /**
     * Set only by showHeader; until the first profile arrives, share, showRecords, showPage,
     * showDuets and the redraw callbacks do nothing.
     */
    @JvmField var profile: UserProfile3? = null

    /** The profile's presenter and list, with the state its callbacks keep. */
    lateinit var presenter: VideoView2
    /**
     * Stays null when onCreate closes early; showProfile returns without drawing while it is null.
     */
    @JvmField var adapter: ProfileAdapter2? = null
    @JvmField var isRootSource = false
    /**
     * Set together with avatarPath when a cropped image is handed to the presenter for upload.
     */
    @JvmField var avatarUploading = false
    @JvmField var avatarPath = ""
    @JvmField var lastRatio = 0f
    @JvmField var loadingView: View? = null
    @JvmField var errorView: ErrorLayout? = null
    @JvmField var loadingDialog: LoadingManager? = null
    @JvmField val moreMenu: Lazy<LoadingDialog> = lazy { LoadingDialog() }
    /**
     * Read on first use, once the activity has its resources.
     */
    @JvmField val toolbarHeight: Lazy<Int> = lazy { resources.getDimensionPixelSize(R.dimen.main_header_height) }

    override fun createBinding(): ProfileBinding {
        val view = layoutInflater.inflate(R.layout.activity_profile, null, false)
        // Every child is looked up by id and cast; a missing id fails here with a cast exception.
        return ProfileBinding(view, ViewBindings.findChildViewById<View>(view, R.id.btnBack) as ImageView, ViewBindings.findChildViewById<View>(view, R.id.btnShare) as ImageView,
            ViewBindings.findChildViewById<View>(view, R.id.txtError) as TextView, ViewBindings.findChildViewById<View>(view, R.id.rcvContent) as RecyclerView,
            ViewBindings.findChildViewById<View>(view, R.id.toolbarTitle) as TextView, ViewBindings.findChildViewById<View>(view, R.id.toolbarDivider), ViewBindings.findChildViewById<View>(view, R.id.toolbarBackground))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        api = ZkApp.appComponent.apiService()
        // Without a user id (the myprofile link) it is the own profile.
        userId = intent.getStringExtra(EXTRA_USER_ID) ?: ZkApp.userInfo?.userId
        binding.btnBack.setOnClickListener { ProfileActivityClickHandler(this).invoke(it) }
        // Share does nothing until showHeader has stored a profile.
        binding.btnShare.setOnClickListener { view -> profile?.let { ProfileShareAction(this, it).invoke(view) } }
        binding.rcvContent.addOnScrollListener(ProfileScrollListener(binding, this))
        // finish() returns Unit, so this ends onCreate; presenter then stays uninitialized, which
        // is why onDestroy checks it.
        val id = userId ?: return finish()
        val component = ZkApp.appComponent
        // The profile presenter and the blocked-users presenter are combined in one view-facing
        // presenter.
        val profilePresenter = ProfilePresenterImpl(ProfilePresenter(component.getAccountStore(), component.getPreferences(), api),
            BlockedUsersPresenter(api))
        presenter = profilePresenter
        // The presenter loads the user its profile holds; a placeholder with the id is that user.
        profilePresenter.showError(id)
        // Attached before it observes the lifecycle, so lifecycle callbacks already have a view to
        // report to.
        profilePresenter.attachPresenter(this)
        lifecycle.addObserver(profilePresenter)
        // The second argument is whether the id is the signed-in user's own.
        adapter = ProfileAdapter2(Glide.with(this as androidx.fragment.app.FragmentActivity) as ImageRequestManager,
            id == ZkApp.userInfo?.userId).also { it.listener = ProfileActionHandler(this) }
        // Two spans per row; the lookup decides how many spans each item takes.
        binding.rcvContent.layoutManager = GridLayoutManager(this, 2).apply { spanSizeLookup = ProfileSpanSizeLookup(this@ProfileActivity) }
        binding.rcvContent.adapter = adapter
    }

    /** The header row, the top fans, the diary shortcut, the waiting duets (or their empty shortcut), then the records (or their empty row). */
    override fun showProfile(profileResponse: UserProfile3) {
        // Runs first so profile already holds this response when the rows are built.
        showHeader(profileResponse)
        val own = presenter.isLoggedIn()
        val pages = adapter ?: return
        // items and itemTypes are parallel lists: add appends to both, so index i of each always
        // describes the same row.
        pages.currentBeat = profileResponse
        pages.items.clear()
        pages.itemTypes.clear()
        fun add(type: Int, item: Any) {
            pages.itemTypes.add(type)
            pages.items.add(item)
        }
        // Example: a guest view with fans, no diary posts, two duets and three records gives types
        // 6, 1, 8, 2, 4, 4, 4, with the diary row holding the guest empty label and false.
        add(6, profileResponse)
        if (profileResponse.fans.items.isNotEmpty()) add(1, profileResponse.fans)
        val posts = profileResponse.personalPosts
        // The shortcut's text is the newest post's message; no post, or a post with no message,
        // falls back to an empty-state string.
        val label = posts.items.firstOrNull()?.msg
            ?: getString(if (own) R.string.diary_no_data else R.string.diary_guest_no_data)
        // The third value is true for the owner or when posts exist.
        add(8, Triple(label, posts.hasNewPost, own || posts.items.isNotEmpty()))
        if (profileResponse.wDuets.items.isNotEmpty()) add(2, profileResponse.wDuets) else add(3, false)
        // Each record is its own row, type 4; with none, a single type 5 row carries whether the
        // viewer is the owner.
        if (profileResponse.records.items.isEmpty()) add(5, own) else profileResponse.records.items.forEach { add(4, it) }
        pages.loadMore = profileResponse.records.loadMoreInfoOrNull
        // The whole list is rebuilt, so everything is redrawn rather than notified per range.
        pages.notifyDataSetChanged()
    }

    fun showHeader(user: UserProfile3) {
        profile = user
        binding.toolbarTitle.text = user.displayName
    }

    /** The records again (after a pin or unpin): the record rows are replaced. */
    override fun showRecords(pagedList: PagedList<KaraokeRecord>) {
        val current = profile ?: return
        current.records.items.clear()
        // The held records are emptied first, so showPage's append leaves only the new page.
        showPage(pagedList)
    }

    /** The next page of records, after the ones shown. */
    override fun showPage(pagedList: PagedList<KaraokeRecord>) {
        val current = profile ?: return
        // Appends to the held profile so the next full rebuild keeps earlier pages.
        current.records.items.addAll(pagedList.items)
        showProfile(current)
        // Runs after showProfile, so the page's load-more info replaces what the rebuild took from
        // the held records.
        adapter?.loadMore = pagedList.loadMoreInfoOrNull
    }

    /** The waiting duets again (one was deleted or made). */
    override fun showDuets(pagedList: PagedList<KaraokeRecord>) {
        val current = profile ?: return
        current.wDuets.items.clear()
        // Replaces the waiting duets; an empty page turns the duet row into the type 3 shortcut on
        // rebuild.
        current.wDuets.items.addAll(pagedList.items)
        showProfile(current)
    }

    /**
     * Only hides the error text; no loading view is shown here.
     */
    override fun showLoading() = ViewUtils.hide(binding.txtError)

    override fun showLoadError(t: Throwable, isComplete: Boolean) = showError(t)

    override fun requestLogin() {
        // Opens sign-in for a result under REQUEST_LOGIN, 574.
        startActivityForResult(LoginActivity.Launcher.makeIntent(this, 1), REQUEST_LOGIN)
    }

    override fun confirmUnfollow(user: UserProfile2) = presenter.clearCache()

    override fun showFollowState(text: String, isVerified: Boolean) = updateFollowState()

    override fun onUnfollowed(message: String) = updateFollowState()

    override fun refreshAvatar(user: UserProfile2) {
        // The passed user is not read; the row redraws from the held profile, and nothing happens
        // before one has arrived.
        profile?.let { showProfile(it) }
    }

    override fun refreshDisplayName(user: UserProfile2) {
        profile?.let { showProfile(it) }
    }

    override fun refreshUsername() {
        profile?.let { showProfile(it) }
    }

    override fun showUpdatedAvatar(userProfile3: UserProfile3) = showProfile(userProfile3)

    override fun onAvatarUpdated() {
        ProfileResetAction(this).invoke()
    }

    override fun onAvatarUploadFailed(t: Throwable) {
        ProfileResetAction(this).invoke()
        // The reset runs before the error text is shown.
        showError(t)
    }

    /**
     * The message is dropped; only the throwable's message reaches the error text.
     */
    override fun onAvatarUpdateFailed(message: String, t: Throwable) = onAvatarUploadFailed(t)

    /** A record's state changed elsewhere: the profile is loaded again. */
    override fun onPrivacyChanged(resultCode: Int, keyword: String?, isPackageName: Boolean) = presenter.setLoading(false)

    override fun onRecordUnlisted(title: String?) = presenter.setLoading(false)

    override fun onDuetCreated(query: String?) {
        // A null id changes nothing; otherwise the adapter marks that record by id.
        query?.let { adapter?.markRecordNoHalfDuet(it) }
    }

    override fun updateItem(resultCode: Int, result: String?) = presenter.setLoading(false)

    override fun onBookmarkChanged(title: String?, isRemove: Boolean) {}

    /** A record's comments were blocked (true) or allowed again: its row and its open sheet show it. */
    override fun onFavoriteChanged(message: String?, showAsToast: Boolean) {
        // message carries the record id and showAsToast the blocked flag; every held record with
        // that id is updated.
        profile?.records?.items?.filter { it.recordId == message }?.forEach { it.isBlockedComment = showAsToast }
        (supportFragmentManager.findFragmentByTag(MyRecordSheet::class.java.simpleName) as? MyRecordSheet)?.updateCommentSwitch(showAsToast)
    }

    override fun onDownloadRequested() {}

    override fun showBlocked(tag: String?) = presenter.setLoading(false)

    override fun showUnblocked(tag: String?) = presenter.setLoading(false)

    override fun showReminder() {}

    /** Shows the follow state of the loaded profile again. */
    fun updateFollowState() {
        profile?.let { showProfile(it) }
    }

    /** The avatar sheet: change avatar and frame on the own profile, view the frame's info page on others. */
    fun showFrameDialog(frameInfoUrl: String?, isMyself: Boolean) {
        val sheet = ProfileAvatarSheet()
        sheet.arguments = Bundle().apply {
            putBoolean("is_myself", isMyself)
            // True whenever an info URL exists, even for the own profile.
            putBoolean("has_frame_info", frameInfoUrl != null)
        }
        @Suppress("UNCHECKED_CAST")
        sheet.onActionSelected = ProfileOptionsAction(this, presenter.player, sheet, frameInfoUrl) as (Int) -> Unit
        sheet.show(supportFragmentManager, null)
    }

    /** A picked image is cropped first; the cropped one is uploaded and becomes the avatar. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker helper returns true when it handled the result; its image goes to cropping
        // under REQUEST_CROP_AVATAR, and the checks below are skipped.
        if (MediaTypes.MediaPicker.handleActivityResult(requestCode, resultCode, data, { uri: Uri ->
                startActivityForResult(CropImageActivity.Launcher.newIntent(this, uri, 1f, true), REQUEST_CROP_AVATAR)
            })) return
        if (requestCode == REQUEST_CROP_AVATAR && resultCode == RESULT_OK) {
            // A result without the cropped URI or its path is dropped without starting an upload.
            val path = data?.getParcelableExtra<Uri>("xCroppedImgUri")?.path ?: return
            avatarPath = path
            avatarUploading = true
            // The flag and path are set before the presenter starts the upload.
            presenter.showAvatar(path)
        }
        // A half duet made of one's record (ProfileCreateDuetAction): the profile is loaded again with it.
        if (requestCode == 103 && resultCode == RESULT_OK) presenter.setLoading(false)
    }

    fun showError(error: Throwable) {
        binding.txtError.text = error.message
        // The message stays visible until showLoading hides it again.
        ViewUtils.show(binding.txtError)
    }

    override fun onDestroy() {
        // presenter is uninitialized when onCreate finished early without a user id.
        if (::presenter.isInitialized) lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    companion object ProfileIntents {
        const val EXTRA_USER_ID = "xUserId"
        const val EXTRA_IS_ME = "xIsMe"
        /**
         * Distinct from REQUEST_CROP_AVATAR and from the 103 code handled in onActivityResult.
         */
        const val REQUEST_LOGIN = 574
        const val REQUEST_CROP_AVATAR = 33

        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_POSITION = 0

        @JvmStatic
        @JvmOverloads
        fun createProfileIntent(context: Context?, user: UserBase, isMe: Boolean = false): Intent =
            createProfileIdIntent(context, user.userId).putExtra(EXTRA_IS_ME, isMe)

        @JvmStatic
        @JvmOverloads
        fun createProfileIntent(context: Context?, user: UserProfile, isMe: Boolean = false): Intent =
            createProfileIdIntent(context, user.userId).putExtra(EXTRA_IS_ME, isMe)

        @JvmStatic
        fun createProfileIdIntent(context: Context?, userId: String?): Intent =
            Intent(context, ProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }
}
