/*
 * Runs the personal profile tab: a header that switches between a login prompt and the user's
 * name, and a grid list filled by ProfileAdapter. onCreate builds the presenter and attaches it.
 * onViewCreated wires the views and the adapter, then calls loadData. The presenter answers
 * through the overridden callbacks, which rebuild or patch adapter rows. Taps on rows go through
 * the adapter listener to activities, dialogs or presenter calls. Broadcast receivers set up in
 * onActivityCreated keep follow state in step with other screens and are released in onDestroy.
 */
package com.garrato.karaoke.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.net.toUri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ProfileAdapter
import app.api2.MusicApi
import app.api2.SessionSettings
import app.feed.BindingFragment
import app.feed.PersonalizeClickListener
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.PersonalizePresenterImpl
import com.garrato.karaoke.ui.activity.DiaryActivity
import com.garrato.karaoke.ui.activity.DiaryNewPostActivity
import com.garrato.karaoke.ui.activity.GroupActivity
import com.garrato.karaoke.ui.activity.GroupsActivity
import com.garrato.karaoke.ui.activity.InvitationActivity
import com.garrato.karaoke.ui.activity.LoginActivity
import com.garrato.karaoke.ui.activity.MainActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.UserSuggestionActivity
import app.attribution.AppConfigHolder
import app.callback2.ImportCallback
import app.callback2.Lifecycle
import databinding.FragmentPersonalizeBinding
import decoration.PersonalizeGridDecoration
import app.media.DeepLinks
import app.di.component.CommentUseCaseFactory
import app.debug.OptionDialogFragment
import app.debug.FriendSuggestionDialog
import app.debug.NotificationPermissionDialog
import app.debug.PopupDialogFragment
import app.ui.view.getDimensionPixelSize
import app.ui.view.hide
import app.ui.view.resolveColor
import app.ui.view.setOnClick
import app.ui.view.setPaddingTop
import app.ui.view.show
import app.model2.Banner
import app.model2.LevelInfo
import app.model2.UserProfile2 as Profile
import app.model2.UserInfo
import app.model2.UserProfile3
import tls.AuthModule
import app.model.list.PagedList
import app.presenter.UserView
import app.broadcast.InteractionReceiver
import app.broadcast.InvitationReceiver
import app.broadcast.UserSuggestionReceiver
import app.social.PersonalizeRepository
import app.stats.EventTracker
import app.stats.StatLogger
import app.util.Dimens
import app.util.ToastUtil

class PersonalizeFragment : BindingFragment<FragmentPersonalizeBinding>(
    BindingInflater,
), ImportCallback, Lifecycle {

    /**
     * Assigned in onCreate, so any callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: UserView
    private var followReceiver: InteractionReceiver? = null
    private var removeSuggestionReceiver: InvitationReceiver? = null
    /**
     * Created and registered in the listener's initialize just before the suggestion screen opens;
     * onStart and onDestroy unregister it.
     */
    private var locationTracker: UserSuggestionReceiver? = null
    /**
     * Assigned in onViewCreated. Of the callbacks that touch it, only onFramesLoaded checks that
     * it is initialized.
     */
    lateinit var adapter: ProfileAdapter
    private lateinit var lytMgr: PersonalizeGridLayoutManager
    /**
     * Uses the configured link unless it is blank, and otherwise a fixed store URL. Being lazy, it
     * reads the config on first use, which is the asset update dialog.
     */
    val storeLink: String by lazy {
        val link = AppConfigHolder.appConfig.cms.master.targetVersion.link
        link.takeIf { it.isNotBlank() } ?: "https://play.google.com/store/apps/details?id=com.garrato.karaoke"
    }
    /**
     * 38% of the screen height, truncated. For example, a 2000 px screen gives 760 px. The adapter
     * uses it for the header, and the scroll listener uses it for the fade.
     */
    val headerHeight: Int by lazy {
        (Dimens.screenHeight * 0.38).toInt()
    }

    /**
     * Unlike openLoginForResult, this launch expects no result, so finishing login here does not
     * trigger checkIn.
     */
    override fun openLoginScreen() {
        val intent = LoginActivity.Launcher.makeIntent(context, 0)
        startActivity(intent)
    }

    override fun deactivate() {
    }

    /**
     * Patches the first user-suggestion row in place with a Pair payload. Only a follow asks the
     * presenter for fresh suggestions; an unfollow just shows a toast.
     */
    override fun updateFollowState(profile: Profile, followed: Boolean) {
        val index = adapter.viewTypes.indexOfFirst { it == TYPE_USER_SUGGESTION }
        if (index != -1) {
            adapter.notifyItemChanged(index, Pair(profile, followed))
        }

        if (followed) {
            ToastUtil.showText(
                getString(R.string.follow_user_xxx, profile.displayName),
            )
            presenter.refreshSuggestions()
        } else {
            ToastUtil.showText(
                getString(R.string.unfollow_user_xxx, profile.displayName),
            )
        }
    }

    /**
     * Swaps the login header for the user's name. It then rebuilds every adapter row around a
     * minimal profile copied field by field from UserInfo.
     */
    override fun showUserHeader(user: UserInfo) {
        binding.txtHeaderName.text = user.displayName
        binding.txtHeaderName.show()
        binding.headerLogin.hide()
        adapter.selfProfile = UserProfile3().apply {
            userId = user.userId
            displayName = user.displayName
            avatar = user.avatar
            isDefaultAvatar = user.isDefaultAvatar
            levels = user.levels
        }
        adapter.buildItems(null, null, null)
        adapter.notifyDataSetChanged()
    }

    /**
     * Stops the pull-to-refresh spinner if it is showing. An append reloads items into the
     * existing rows; otherwise all rows are rebuilt and redrawn. Either way the list jumps back to
     * the top.
     */
    override fun showSections(sections: ArrayList<PagedList<*>>, selfProfile: UserProfile3?, append: Boolean) {
        binding.swipeToRefresh.takeIf { it.isRefreshing }?.setRefreshing(false)
        selfProfile?.let {
            binding.txtHeaderName.text = it.displayName
        }
        // Update Adapter
        adapter.selfProfile = selfProfile
        adapter.sections = sections
        if (append) {
            adapter.reloadItems()
        } else {
            adapter.buildItems(null, null, null)
            adapter.notifyDataSetChanged()
        }

        // Scroll back to the top
        binding.lstPersonalize.scrollToPosition(0)
    }

    /**
     * For each level row whose item is a LevelInfo, copies privacy from the incoming level with
     * the same levelId. A row is redrawn only when its privacy actually changed.
     */
    override fun updateLevelPrivacy(levels: PagedList<LevelInfo>) {
        adapter.viewTypes.forEachIndexed { index, type ->
            if (type == TYPE_LEVEL) {
                val item = adapter.items[index]
                if (item is LevelInfo) {
                    levels.items.forEachIndexed { position, level ->
                        if (level.levelId == item.levelId && level.privacy != item.privacy) {
                            item.privacy = level.privacy
                            adapter.notifyItemChanged(index)
                            if (position >= levels.size() - 1) {
                                return@forEachIndexed
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Also ends a pull-to-refresh, so a failed load does not leave the spinner running.
     */
    override fun showError(error: Throwable) {
        binding.swipeToRefresh.takeIf { it.isRefreshing }?.setRefreshing(false)
        ToastUtil.showError(error)
    }

    /**
     * presenter.unfollow is wired to the confirm dialog's onHide, not called directly.
     */
    override fun showUnfollowDialog(profile: Profile) {
        PopupDialogFragment.Factory.createConfirmDialog(
            context,
            profile.displayName.orEmpty(),
            profile.isFriendly,
        ).apply {
            onHide = {
                presenter.unfollow(profile)
            }
        }.showDialog(childFragmentManager, null)
    }

    /**
     * Sends the profile row a list payload tagged 1 with the profile and follow flag. The header
     * name is updated even when no profile row exists.
     */
    override fun showProfile(profile: UserProfile3?, isFollowed: Boolean?) {
        adapter.selfProfile = profile
        val index = adapter.viewTypes.indexOfFirst { it == TYPE_PROFILE }
        if (index != -1) {
            adapter.notifyItemChanged(index, listOf(1, Pair(profile, isFollowed)))
        }
        binding.txtHeaderName.text = profile?.displayName
    }

    /**
     * Resets the header to its logged-out state and makes the login link open login for a result.
     * It then empties the sections and rebuilds the adapter.
     */
    override fun showLoggedOut() {
        with(binding) {
            headerLogin.show()
            txtHeaderName.hide()
            txtHeaderName.setOfficialAccount(false)
            txtHeaderName.text = ""
            txtLogin.setOnClick {
                openLoginForResult()
            }
        }

        // Update Adapter
        adapter.selfProfile = null
        adapter.sections = ArrayList()
        adapter.buildItems(null, null, null)
        adapter.notifyDataSetChanged()

        // Scroll to the top of the list
        binding.lstPersonalize.scrollToPosition(0)
    }

    override fun activate() {
        EventTracker.logEvent("myprofile_open")
        StatLogger.reportScreenView("tab_profile")
    }

    fun canScrollToTop(): Boolean {
        return true
    }

    /**
     * Redraws the profile row with a payload tagged 0 only when one of the loaded frames has the
     * current profile's frameId. It returns early if the view is not built yet or no profile row
     * exists.
     */
    override fun onFramesLoaded(frames: List<Banner>) {
        if (!this::adapter.isInitialized) return
        val index = adapter.viewTypes.indexOfFirst { it == TYPE_PROFILE }
        if (index == -1) return
        val frame = frames.firstOrNull { it.id == adapter.selfProfile?.frameId }
        if (frame != null) {
            adapter.notifyItemChanged(index, listOf(0, adapter.selfProfile))
        }
    }

    /**
     * A far-down list jumps to position 20 first, so the smooth scroll covers at most 20 items.
     * For example, with the first visible item at 150, the list jumps to 20 and then animates to
     * 0.
     */
    override fun refreshCurrentPage() {
        with(lytMgr) {
            if (findFirstVisibleItemPosition() > 20) {
                binding.lstPersonalize.scrollToPosition(20)
            }
        }
        binding.lstPersonalize.smoothScrollToPosition(0)
    }

    fun onTabReselected() {
    }

    /**
     * Inside MainActivity, first dismisses any FriendSuggestionDialog found under its class-name
     * tag, so two prompts never stack. The notification dialog takes its arguments from a
     * factory-built instance, and OpenSettingsAction runs when it hides.
     */
    override fun showLoginPrompt() {
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            val dialog = mainActivity.supportFragmentManager.findFragmentByTag(
                FriendSuggestionDialog::class.java.simpleName,
            )
            if (dialog is FriendSuggestionDialog) {
                dialog.dismiss()
            }
        }

        NotificationPermissionDialog().apply {
            arguments = OptionDialogFragment.OptionDialogFactory.newInstanceWithDefaults(false, false, 14).arguments
            onHide = OpenSettingsAction(this)
        }.showDialog(childFragmentManager, NotificationPermissionDialog::class.java.simpleName)
    }

    /**
     * The views, layout manager and adapter are all set up before loadData, because the
     * presenter's callbacks write into the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(toolbar) {
                // Extend the toolbar height by the status bar height
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    // The toolbar height is its normal dimension plus the status bar. The top
                    // padding of the same size keeps its content below the status bar.
                    height = resources.getDimensionPixelSize(
                        R.dimen.tool_bar_height,
                    ) + Dimens.statusBarHeight
                }
                setPaddingTop(Dimens.statusBarHeight)
                val onPersonalizeClickListener = PersonalizeClickListener()
                setOnClickListener(onPersonalizeClickListener)
            }
            swipeToRefresh.apply {
                setProgressBackgroundColorSchemeColor(
                    resolveColor(R.attr.colorAccent),
                )
                setColorSchemeResources(R.color.white)
                // The spinner started by a pull is stopped by showSections or showError.
                setOnRefreshListener {
                    presenter.loadData()
                }
            }

            txtHeaderName.setOnClick {
                openMyProfile()
            }
            // One lookup instance is shared by the decoration and the layout manager, so both
            // agree on span sizes. The span count itself comes from the decoration.
            val gridSpanLookup = GridSpanSizeLookup()
            val gridDecoration = PersonalizeGridDecoration(lstPersonalize.context, gridSpanLookup)
            lytMgr = PersonalizeGridLayoutManager(lstPersonalize.context, gridDecoration.spanCount)
                .apply {
                    spanSizeLookup = gridSpanLookup
                }
            lstPersonalize.layoutManager = lytMgr

            adapter = ProfileAdapter(headerHeight)
                .apply {
                    listener = object : ProfileAdapter.ProfileListener {
                        override fun onVisibleRect(rect: Rect?): Boolean {
                            // Returns true only while the fragment is resumed and the rect lies
                            // fully between the toolbar's bottom edge and the list height minus
                            // the tab bar.
                            return rect != null && lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) && rect.top >= binding.toolbar.bottom && rect.bottom <= lstPersonalize.height - lstPersonalize.getDimensionPixelSize(
                                R.dimen.main_tab_bar_height,
                            )
                        }

                        override fun onInfo(deepLink: String) {
                            // A deep link that resolves to no intent shows the asset update dialog
                            // instead.
                            val intent = DeepLinks.Router.resolveIntent(lstPersonalize.context, deepLink.toUri(), true)
                            if (intent != null) {
                                startActivity(intent)
                            } else {
                                showProfileAssetUpdateDialog()
                            }
                        }

                        override fun onUpdateAt(deepLink: String, sourceId: Int?) {
                            val intent = DeepLinks.Router.resolveIntent(lstPersonalize.context, deepLink.toUri(), true)
                            if (intent != null) {
                                // The source id is stored before the launch, so the opened screen
                                // can read it.
                                StatLogger.logSourceId = sourceId
                                startActivity(intent)
                            } else {
                                showProfileAssetUpdateDialog()
                            }
                        }

                        override fun onQuery(deepLink: String) {
                            DeepLinks.Router.resolveIntent(
                                lstPersonalize.context,
                                deepLink.toUri(),
                                true,
                            )?.let {
                                // Launched for a result because every return under
                                // REQUEST_OPEN_LINK reloads the profile, whatever the result code.
                                startActivityForResult(it, REQUEST_OPEN_LINK)
                            } ?: showProfileAssetUpdateDialog()
                        }

                        override fun onError() {
                            val intent = DiaryNewPostActivity.Launcher.newIntent(lstPersonalize.context, null)
                            // On RESULT_OK, onActivityResult opens the diary of the current user.
                            startActivityForResult(intent, REQUEST_CREATE_POST)
                        }

                        override fun onOpen() {
                            PopupDialogFragment.Factory.newInstance(
                                icon = R.drawable.ic_sign_out,
                                message = getString(R.string.logout_message),
                                positive = R.string.logout_positive,
                                negative = R.string.logout_negative,
                                cancelable = true,
                            ).apply {
                                onHide = object : Function0<Unit> {
                                    override fun invoke() {
                                        presenter.logout()
                                    }
                                }
                            }.showDialog(requireFragmentManager(), null)

                            EventTracker.logEvent("profile_logout_tap")
                        }

                        override fun onTextGrow() {
                            val intent = Intent(lstPersonalize.context, GroupsActivity::class.java)
                            startActivity(intent)

                            EventTracker.logEvent("profile_group_all_tap")
                        }

                        override fun onTextPut(groupId: String) {
                            val intent = GroupActivity.Navigator.createIntent(lstPersonalize.context, groupId)
                            startActivity(intent)
                            EventTracker.logEvent("profile_group_detail_tap")
                        }

                        override fun applyPage(profile: Profile) {
                            val intent = ProfileActivity.ProfileIntents
                                .createProfileIntent(
                                    lstPersonalize.context,
                                    profile,
                                    false,
                                )
                            startActivity(intent)
                            EventTracker.logEvent("profile_suggest_friend_profile_tap")
                        }

                        override fun initialize() {
                            // The receiver is created once and reloads the profile when it fires.
                            // It is registered just before the suggestion screen opens, and the
                            // fragment's onStart unregisters it once the tab is back in front.
                            if (locationTracker == null
                                && context != null
                            ) {
                                locationTracker = UserSuggestionReceiver {
                                    presenter.reloadProfile()
                                }
                            }
                            locationTracker?.register(context!!)
                            val intent = Intent(context, UserSuggestionActivity::class.java)
                            intent.putExtra("title", null as String?)
                            intent.putExtra("path", null as String?)
                            intent.putExtra("placeId", null as String?)
                            startActivity(intent)
                            EventTracker.logEvent("profile_suggest_friend_all_tap")
                        }

                        override fun onStart() {
                            val intent = InvitationActivity.IntentFactory
                                .createIntent(lstPersonalize.context)
                            startActivity(intent)
                        }

                        override fun acceptQuery(action: () -> Unit) {
                            // Runs the given action at once, with no condition.
                            action()
                        }

                        override fun onDone() {
                            openMyProfile()
                        }

                        override fun togglePage(profile: Profile, followed: Boolean) {
                            // The followed flag is not passed on; the presenter decides the
                            // direction.
                            presenter.toggleFollow(profile)
                        }

                        override fun onLoad() {
                            openLoginForResult()
                        }

                        // The profile rows raise none of these six.
                        override fun onKey(key: String) {}

                        override fun handleText(text: String) {}

                        override fun onAdd(userProfile2: Profile) {}

                        override fun onEnd() {}

                        override fun onRemove(userProfile2: Profile) {}

                        override fun onTextReplace(text: String) {}

                        // Sends the removal as a local broadcast carrying only the userId, without
                        // changing the adapter directly.
                        override fun onToggle(userId: String, isSuggested: Boolean) {
                            val context = lstPersonalize.context
                            val intent =
                                Intent("com.garrato.karaoke.REMOVE_USER_SUGGESTION").apply {
                                    putExtra("userId", userId)
                                }
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                        }
                    }
                }
            lstPersonalize.adapter = adapter
            lstPersonalize.addItemDecoration(gridDecoration)
            lstPersonalize.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrollY = lstPersonalize.computeVerticalScrollOffset()
                    // The header image fades as the list scrolls. For example, with a header
                    // height of 760, an offset of 380 gives alpha 0.5. The toolbar appears only
                    // once the offset passes the header height.
                    binding.ivBgHeader.alpha = 1 - (lstPersonalize.computeVerticalScrollOffset() / headerHeight.toFloat())

                    if (scrollY > headerHeight) {
                        binding.toolbar.show()
                    } else {
                        binding.toolbar.hide()
                    }
                }
            })

            // Needed so payload-based notifyItemChanged calls rebind the existing holder instead
            // of swapping in a new one.
            lstPersonalize.itemAnimator = PayloadItemAnimator()
        }

        presenter.loadData()
    }

    override fun onStart() {
        super.onStart()
        // Ends the listening window that initialize opened before launching the suggestion screen.
        locationTracker?.unregister()
    }

    /**
     * Releases all three receivers. The suggestion-removal receiver is unregistered through the
     * LocalBroadcastManager of its own context.
     */
    override fun onDestroy() {
        removeSuggestionReceiver?.let { r ->
            LocalBroadcastManager.getInstance(r.context).unregisterReceiver(r)
        }
        followReceiver?.unregister()
        locationTracker?.unregister()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the repository from the app component's music API and session settings. The
        // presenter is registered as a lifecycle observer before it is attached to this fragment.
        val component = ZkApp.appComponent()
        val module = AuthModule(10)
        val commentUseCaseFactory = CommentUseCaseFactory(module, component)
        val musicApi: MusicApi = commentUseCaseFactory.component.musicApi()
        val sessionSettings: SessionSettings = commentUseCaseFactory.component.sessionSettings()
        val repository = PersonalizeRepository(sessionSettings, musicApi)
        presenter = PersonalizePresenterImpl(repository)
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each receiver is created only while its field is null, so a repeated onActivityCreated
        // does not register a second one.
        if (followReceiver == null) {
            followReceiver = InteractionReceiver { action, userId, followState ->
                if (!userId.isNullOrBlank() && action == "@FOLLOW@") {
                    loop@ for ((index, type) in adapter.viewTypes.withIndex()) {
                        if (type == TYPE_USER_SUGGESTION && adapter.items.isNotEmpty()) {
                            // Relies on each suggestion row's item being a Pair whose first value
                            // is the list of profiles.
                            val (list, _) = adapter.items[index] as Pair<ArrayList<Profile>, Boolean>
                            if (list.isNotEmpty()) {
                                val p = list.firstOrNull { it.userId == userId } ?: continue@loop
                                p.isFollowing = followState
                                adapter.notifyItemChanged(index, Pair(p, followState))
                                break@loop
                            }
                        }
                    }
                }
            }.also {
                it.register(context!!)
            }
        }

        if (removeSuggestionReceiver == null) {
            removeSuggestionReceiver = InvitationReceiver {}.also {
                it.register(context!!)
            }
        }
    }

    private fun openMyProfile() {
        // The analytics event is logged even when there is no current user and nothing opens.
        presenter.getCurrentUser()?.let {
            val intent = ProfileActivity.ProfileIntents.createProfileIntent(context, it, true)
            startActivity(intent)
        }
        EventTracker.logEvent("profile_my_profile_tap")
    }

    private fun openLoginForResult() {
        val intent = LoginActivity.Launcher.makeIntent(context, 0)
        startActivityForResult(
            intent,
            REQUEST_LOGIN,
        )
        EventTracker.logEvent("profile_login_tap")
    }

    private fun showProfileAssetUpdateDialog() {
        PopupDialogFragment.Factory.newInstance(
            title = R.string.profile_asset_update_title,
            message = R.string.profile_asset_update_desc,
            positive = R.string.profile_asset_update_now,
            negative = R.string.profile_asset_update_later,
            cancelable = true,
        ).apply {
            onHide = object : Function0<Unit> {
                override fun invoke() {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = storeLink.toUri()
                            // Opening the store link can fail, for example when no app handles the
                            // URI. The catch turns that failure into an error toast instead of a
                            // crash.
                            addFlags(
                                Intent.FLAG_ACTIVITY_TASK_ON_HOME
                                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                            )
                        }

                        startActivity(intent)
                    } catch (error: Throwable) {
                        ToastUtil.showError(error)
                    }
                }
            }
        }.showDialog(childFragmentManager, null)
    }

    /**
     * Only a successful login asks MainActivity's presenter to check in. Any return from an opened
     * link reloads the profile. Only a successful post opens the diary.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_LOGIN -> {
                if (resultCode == RESULT_OK) {
                    if (activity is MainActivity) {
                        (activity as MainActivity).presenter.checkIn()
                    }
                }
            }
            REQUEST_OPEN_LINK -> presenter.reloadProfile()
            REQUEST_CREATE_POST -> {
                if (resultCode == RESULT_OK) {
                    startActivity(
                        DiaryActivity.IntentFactory.newIntent(
                            context,
                            presenter.getUserId(),
                        ),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The view-type values must match what ProfileAdapter returns from getItemViewType. The
         * request codes only need to differ from one another.
         */
        private const val TYPE_USER_SUGGESTION = 4
        private const val TYPE_PROFILE = 8
        private const val TYPE_LEVEL = 10
        private const val REQUEST_OPEN_LINK = 111
        private const val REQUEST_CREATE_POST = 222
        private const val REQUEST_LOGIN = 333
    }

    inner class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Type 2 and type 10 rows take one span each, and the other listed types take two. For
         * example, with a span count of 2, two level rows sit side by side while a profile row
         * fills the whole width.
         */
        override fun getSpanSize(position: Int): Int {
            return when (adapter.getItemViewType(position)) {
                0, 1, 3, 4, 5, 6, 7, 8, 9, 11 -> 2
                2, 10 -> 1
                else -> 0
            }
        }
    }
}
