/*
 * Shows a paged, swipe-refreshable list of notifications and turns taps on its rows into activity
 * launches, a permission request or presenter calls. A presenter created in onCreate loads the
 * data and calls back into this fragment's view methods, such as onResultsLoaded,
 * onNotificationsLoaded, clearItems and onUserUpdated. Those methods fill the adapter and route
 * their list refreshes through notifyAdapterSafely. Two receivers registered in onActivityCreated
 * react to outside events: a local new-notification broadcast either reloads the list or reveals a
 * floating button, and follow changes rebind matching rows. Child screens opened for a result, and
 * the storage permission request, report back through request codes checked in onActivityResult
 * and onRequestPermissionsResult.
 */
package app.feed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.NotificationsPresenterImpl
import com.garrato.karaoke.ui.activity.BeatDetailActivity
import com.garrato.karaoke.ui.activity.DonationNotificationActivity
import com.garrato.karaoke.ui.activity.DuetInvitationActivity
import com.garrato.karaoke.ui.activity.EnvelopeActivity
import com.garrato.karaoke.ui.activity.GroupNotificationActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.SettingActivity
import com.garrato.karaoke.ui.activity.WebViewActivity
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.broadcast.InteractionReceiver
import app.broadcast.NotificationReceiver
import app.callback2.Lifecycle
import app.callback2.SearchCallback
import app.di.component.RankUseCaseFactory
import app.di.component.NotificationModule
import app.debug.PopupDialogFragment
import format.NumberFormatter
import app.karaoke.beatsheet.NotificationSheet
import app.media.DeepLinks
import app.model.ScreenSource
import app.model.list.ItemSection
import app.model2.NotificationItem2
import app.model2.UserProfile2
import app.presenter.PlaylistView
import app.stats.EventTracker
import app.stats.StatLogger
import app.ui.adapter.NotificationAdapter
import app.ui.adapter.PagedAdapter
import app.ui.view.ViewUtils
import app.util.ToastUtil

class NotificationFragment2 : PagedListFragment(),
    Lifecycle,
    SearchCallback {
    /**
     * True while a deferred notifyDataSetChanged is queued on mainHandler; other
     * notifyAdapterSafely calls return early until the posted task sets it back to false.
     */
    private var scrollPending: Boolean = false
    /**
     * Assigned in onCreate and used for every load, follow action and log position on this screen;
     * it must exist before createPagedAdapter runs, because the adapter is built with it.
     */
    lateinit var presenter: PlaylistView
    /**
     * Assigned only in createPagedAdapter; every method that touches it must run after the adapter
     * has been created.
     */
    private lateinit var adapter8: NotificationAdapter
    /**
     * Created lazily on the first notifyAdapterSafely call and bound to the main looper, so
     * deferred refreshes run on the UI thread.
     */
    private var mainHandler: Handler? = null
    private lateinit var requestManager: RequestManager
    /**
     * Kept after registration so it can be unregistered both when onActivityCreated registers
     * again and in onDestroy.
     */
    private var newNotificationReceiver: NotificationReceiver? = null
    private var connectivityReceiver: InteractionReceiver? = null
    /**
     * Built in onViewCreated and null before that, which is why the receiver and retry code check
     * it first.
     */
    private var scrollDownButton: TextView? = null
    /**
     * Holds a deep-link open that is waiting on permission request 7710;
     * onRequestPermissionsResult runs it only on a full grant and clears it after any result.
     */
    private var permissionCallback: (() -> Unit)? = null

    companion object {
        /**
         * Compared with adapter8.dataSize in onNotificationsLoaded to detect an adapter that holds
         * no data yet.
         */
        const val INITIAL_VALUE = 0

        /**
         * Opens the download manager link from the app config in WebViewActivity. When that link
         * is null nothing starts and the log source is left unchanged. It takes the host fragment
         * as a parameter because companion code has no instance of its own.
         */
        private fun openDownloadManager(host: NotificationFragment2) {
            val cms = ZkApp.settings.appConfig.cms
            val extra = cms.extra

            val url = extra.downloadMgrLink

            if (url != null) {
                // The presenter's position is stored as the log source before each launch from
                // this screen, and the same step is repeated in the click branches below.
                StatLogger.logSourceId = host.presenter.getPosition()
                host.startActivity(WebViewActivity.IntentFactory.createIntent(host.context, url, false))
            }
        }
    }

    /**
     * Builds the adapter from the layout manager, the Glide request manager and the presenter,
     * then attaches the listener that decides what each tap does. It returns the same instance
     * that is kept in adapter8.
     */
    override fun createPagedAdapter(): PagedAdapter<*> {
        adapter8 = NotificationAdapter(requireContext(), layoutManager, requestManager, presenter)
        adapter8.listener = object : NotificationAdapter.NotificationItemListener {
            // Branches on the tapped view's id: the avatar opens a profile, btnFollow acts on the
            // row's notification by its action, and any other view uses its own tag as the
            // notification. Branches that launch nothing return early; the others assign intent
            // and reach the single startActivity at the end.
            override fun onClick(view: View?) {
                val source = ScreenSource.NOTIFICATION
                if (view == null) {
                    return
                }

                val intent: Intent
                if (view.id == R.id.avatar) {
                    // The avatar holds its user under R.id.tagSinger; a null tag or any other type
                    // ends the click before anything is logged.
                    val user = view.getTag(R.id.tagSinger)
                    if (user !is UserProfile2) {
                        return
                    }
                    StatLogger.logSourceId = presenter.getPosition()
                    intent = ProfileActivity.createProfileIntent(context, user)

                } else if (view.id == R.id.btnFollow) {
                    // For the follow button, both the notification and its list position are read
                    // from the parent row's tags, not from the button itself; if either one is
                    // missing the click is ignored.
                    val notification = (view.parent as View?)?.tag as NotificationItem2?
                    val position = (view.parent as View?)?.getTag(R.id.tagPosition) as Int?
                    if (position == null || notification == null) {
                        return
                    }

                    val action = notification.action
                    when (action) {
                        // Action 12 on the button shows NotificationSheet, with the notification
                        // passed as a parcelable argument, instead of launching an activity.
                        12 -> {
                            EventTracker.logEvent("noti_share_tap")
                            val fragment = NotificationSheet()
                            val arguments = Bundle()
                            arguments.putParcelable("xNotification", notification)
                            fragment.arguments = arguments
                            fragment.show(requireFragmentManager(), null)
                            return
                        }
                        13 -> {
                            // Action 13 opens its deep link only when status is 0 and a link is
                            // present; in every other case it opens the download manager link
                            // instead.
                            if (notification.status == 0 && notification.deepLink != null) {
                                // Kiểm tra quyền WRITE_EXTERNAL_STORAGE
                                val hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || context?.let {
                                    it.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                } ?: false

                                if (!hasPermission) {
                                    // The pending open is stored before the request so that
                                    // onRequestPermissionsResult can resume it once both
                                    // permissions are granted. A second tap before the result
                                    // arrives replaces it.
                                    permissionCallback = { DeepLinks.Router.open(context, Uri.parse(notification.deepLink), false, false) }
                                    requestPermissions(
                                        arrayOf(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        ),
                                        7710
                                    )
                                    return
                                }

                                // Mở deeplink
                                DeepLinks.Router.open(context, Uri.parse(notification.deepLink), false, false)
                            } else {
                                // Mở Download Manager
                                openDownloadManager(this@NotificationFragment2)
                            }
                            return
                        }
                        else -> {
                            // Any other action on the button passes the row's user and position to
                            // presenter.insertTrack; a null user does nothing.
                            val user = notification.user
                            if (user != null) {
                                presenter.insertTrack(user, position)
                            }
                            return
                        }
                    }


                }
                else {
                    // A null tag ends the click; a non-null tag is cast directly to
                    // NotificationItem2.
                    val notification = view.tag as NotificationItem2? ?: return
                    val action = notification.action
                    // Each action group yields an Intent for the shared startActivity. Actions 16
                    // and 13 start their own screen and return, and unlisted actions do nothing.
                    // Example: action 11 with objectId set opens BeatDetailActivity for that id,
                    // while the same action with a null objectId drops the click.
                    intent = when (action) {
                        8, 9, 100 -> {
                            // A null from resolveIntent ends the click. A non-zero log_source_id
                            // already in the resolved intent is kept; a missing or zero one is
                            // filled with the presenter's position.
                            val linkIntent = DeepLinks.Router.resolveIntent(context, Uri.parse(notification.deepLink), true) ?: return
                            if (linkIntent.getIntExtra("log_source_id", 0) == 0) {
                                linkIntent.putExtra("log_source_id", presenter.getPosition())
                            }
                            StatLogger.logSourceId = presenter.getPosition()
                            linkIntent
                        }

                        2 -> {
                            val user = notification.user ?: return

                            StatLogger.logSourceId = presenter.getPosition()
                            ProfileActivity.createProfileIntent(context, user)
                        }

                        3, 5, 6, 7 -> {
                            val objectId = notification.objectId ?: return

                            StatLogger.logSourceId = presenter.getPosition()
                            // A subType of 3001 with no parentId opens the recording without
                            // comment ids; every other case also passes commentId and parentId.
                            if (notification.subType == 3001 && notification.parentId == null) {
                                PlayerActivity.newRecordIntent(
                                    context,
                                    source,
                                    objectId,
                                    true,
                                    logSourceId = presenter.getPosition()
                                )
                            } else {
                                PlayerActivity.newRecordIntent(
                                    context,
                                    source,
                                    objectId,
                                    true,
                                    notification.commentId,
                                    notification.parentId,
                                    logSourceId = presenter.getPosition()
                                )
                            }

                        }

                        11 -> {
                            val beatId = notification.objectId ?: return

                            StatLogger.logSourceId = presenter.getPosition()
                            BeatDetailActivity.IntentFactory.intentForBeatId(requireContext(), beatId)
                        }

                        // These actions open the recording with only the object id, without the
                        // true flag and comment ids that actions 3, 5, 6 and 7 pass.
                        1, 4, 12, 20, 21 -> {
                            val objectId = notification.objectId ?: return

                            StatLogger.logSourceId = presenter.getPosition()
                            PlayerActivity.newRecordIntent(
                                context,
                                source,
                                objectId,
                                logSourceId = presenter.getPosition()
                            )
                        }

                        16 -> {
                            StatLogger.logSourceId = presenter.getPosition()
                            // The whole notification goes to EnvelopeActivity in the extras bundle
                            // under the key xNotif.
                            val intentRedEnvelope = Intent(context, EnvelopeActivity::class.java)
                                .putExtras(bundleOf(
                                    "xNotif" to notification
                                ))
                            startActivity(intentRedEnvelope)
                            return
                        }

                        // Action 13 tapped on the row itself always opens the download manager
                        // link, unlike the button path, which may open the deep link instead.
                        13 -> {
                            openDownloadManager(this@NotificationFragment2)
                            return
                        }

                        else -> return
                    }
                }

                // Reached only by branches that assigned intent; every other path has already
                // returned.
                startActivity(intent)
            }

            override fun third() {
                // Request code 124, like 123 and 812 below, is one of the three codes that
                // onActivityResult checks before reloading.
                startActivityForResult(Intent(context, GroupNotificationActivity::class.java), 124)
            }

            override fun first() {
                startActivityForResult(Intent(context, DuetInvitationActivity::class.java), 123)
                EventTracker.logEvent("noti_inviteDuetBox_tap")
            }

            // This onPause is the adapter listener's banner action, not the fragment lifecycle
            // method. With notifications enabled it opens SettingActivity for result 456, a code
            // onActivityResult ignores; otherwise it opens the system app-details screen for this
            // package.
            override fun onPause() {
                val context = this@NotificationFragment2.context

                if (context != null) {
                    if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                        val intent = Intent(
                            context,
                            SettingActivity::class.java
                        )
                        startActivityForResult(intent, 456)
                    } else {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + context.packageName)
                        startActivity(intent)
                    }
                }

                // Both timestamps are written on every tap, even when context is null and no
                // screen was opened.
                ZkApp.prefs().setLastBannerRemindNotificationClosedTimestamp(System.currentTimeMillis())
                ZkApp.prefs().setNotificationSettingsOpenedAt(System.currentTimeMillis())


                EventTracker.logEvent("noti_permission_banner_CTA_tap")

            }

            // Closing the banner stores only the closed time, not the settings-opened time that
            // the CTA action also writes.
            override fun onResume() {
                ZkApp.prefs().setLastBannerRemindNotificationClosedTimestamp(System.currentTimeMillis())

                EventTracker.logEvent("noti_permission_banner_close_tap")

            }

            override fun second() {
                startActivityForResult(
                    Intent(this@NotificationFragment2.context, DonationNotificationActivity::class.java),
                    812
                )
            }
        }
        return adapter8
    }

    override fun showRemindBanner(show: Boolean){
        adapter8.hasHeader = show
        // View type 4 is the permission banner row
        if (show) {
            // The list is rebuilt only when the first view type disagrees with the requested
            // banner state, which avoids a full refresh when nothing changed. An empty viewTypes
            // list is never rebuilt, so hasHeader only takes effect on the next reload.
            if (adapter8.viewTypes.size > 0
                && adapter8.viewTypes[0] != 4
            ) {
                adapter8.rebuildIndices()
                adapter8.notifyDataSetChanged()
                // The show event is logged only when the banner row is actually inserted, not when
                // it is already at the top.
                EventTracker.logEvent("noti_permission_banner_show")
            }
        } else {
            if (adapter8.viewTypes.size > 0
                && adapter8.viewTypes[0] == 4
            ) {
                adapter8.rebuildIndices()
                adapter8.notifyDataSetChanged()
            }
        }
    }


    /**
     * Shows a confirm dialog built from the display name (empty when it is null) and the user's
     * isFriendly flag; presenter.replaceTrack runs when the dialog's onHide fires.
     */
    override fun onUserFound(author: UserProfile2, position: Int) {
        val name = author.displayName ?: ""

        val dialog = PopupDialogFragment.createConfirmDialog(context, name, author.isFriendly)
        dialog.onHide = {
            presenter.replaceTrack(author, position)
        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * Inflates the stub as an ErrorLayout showing the no-notification icon and title, shifted 68dp
     * down.
     */
    override fun createEmptyView(viewStub: ViewStub): View {
        viewStub.layoutResource = R.layout.layout_error
        val errorLayout = viewStub.inflate() as ErrorLayout
        errorLayout.setContent(
            null, R.drawable.ic_no_notification, R.string.notification_no_data_title, null, null
        )
        errorLayout.translationY = NumberFormatter.dpToPxFloat(68f)
        return errorLayout
    }

    /**
     * Only scrolls smoothly to the top; this method does not reload any data.
     */
    override fun refreshCurrentPage() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun isRefreshEnabled() = true

    override fun isSwipeEnabled() = true

    fun onRefreshStarted() {
    }

    fun onLoadMoreStarted() {
    }

    override fun onRefreshRequested() {
        // A swipe refresh makes only this call from the fragment.
        presenter.hideKeyboard()
    }

    override fun onRetryRequested() {
        // Calls presenter.focus, the same call made when a broadcast arrives while row 0 is
        // visible or a child screen returns a result, and hides the floating button if it has been
        // built.
        presenter.focus()
        scrollDownButton?.let { ViewUtils.hide(it) }
    }

    override fun loadNextPage() {
        // Each page request from the paged list goes straight to presenter.refreshState.
        presenter.refreshState()
    }

    override fun deactivate() {
    }

    override fun onSearchFailed(error: Throwable) {
        ToastUtil.showError(error)
    }

    /** A null error is a load that went through: nothing to show. */
    override fun onRefreshFailed(error: Throwable?) {
        if (error != null) ToastUtil.showError(error)
    }

    /**
     * The toast text is chosen in order: friendly first, then following, then unfollow, each
     * formatted with the display name or an empty string. The row is rebound with isFollowing as a
     * change payload rather than fully redrawn.
     */
    override fun onUserUpdated(userProfile: UserProfile2, position: Int) {
        ToastUtil.showText(getString(
            if (userProfile.isFriendly) {
                R.string.add_friend_user_xxx
            } else {
                if (userProfile.isFollowing) {
                    R.string.follow_user_xxx
                } else {
                    R.string.unfollow_user_xxx
                }
            },
            userProfile.displayName ?: ""
        ))
        adapter8.notifyItemChanged(position, userProfile.isFollowing)
    }


    /**
     * Builds the presenter from the app component and NotificationModule, lets it observe this
     * fragment's lifecycle, and attaches this fragment as its view. Glide is scoped to the
     * fragment, and both objects exist before the adapter is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = ZkApp.component
        val useCaseFactory = RankUseCaseFactory(NotificationModule(), appComponent)
        presenter = NotificationsPresenterImpl(useCaseFactory.provideRankUseCase())
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        requestManager = Glide.with(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the first visible row is row 0 the list refreshes in place. Otherwise the "new notifications"
        // button is shown so the list does not jump under the user.
        val notificationReceiver = NotificationReceiver {
            val layoutManager = layoutManager
            val firstPos = layoutManager.findFirstVisibleItemPosition()
            if (firstPos == 0) {
                presenter.focus()
            } else {
                val scrollDown = scrollDownButton
                if (scrollDown != null) {
                    ViewUtils.show(scrollDown)
                }
            }
        }
        // Receivers left from an earlier onActivityCreated are unregistered and cleared first, so
        // a recreated activity does not leave a duplicate registration.
        newNotificationReceiver?.let {
            LocalBroadcastManager.getInstance(it.context)
                .unregisterReceiver(it)
        }
        newNotificationReceiver = null
        connectivityReceiver?.unregister()
        connectivityReceiver = null
        // The receiver keeps the activity as its context, and onDestroy reads that context back to
        // unregister through the same LocalBroadcastManager.
        activity?.let {
            notificationReceiver.context = it
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    notificationReceiver,
                    IntentFilter("com.garrato.karaoke.NEW_NOTIFICATION")
                )
            newNotificationReceiver = notificationReceiver
        }

        // Receives a type, a param and a boolean; a null or blank param is ignored, and only the
        // @FOLLOW@ type is handled.
        val interactionReceiver = InteractionReceiver { type, param, valueBoolean ->
            if (param == null || param.isBlank()) {
                return@InteractionReceiver
            }
            when (type) {
                "@FOLLOW@" -> adapter8.apply {
                    if (itemCount > 0) {
                        // Every row of view type 2 whose user id equals param and whose stored
                        // isFollowing differs is rebound with the new value as payload. Example:
                        // param u1 with true, where row 5 holds u1 not followed, notifies row 5
                        // with true and leaves rows already true alone.
                        for (i in viewTypes.indices)  {
                            val viewType = getItemViewType(i)
                            if (viewType == 2) {
                                val item = getItem(i) as NotificationItem2
                                if(param == item.user?.userId && item.user != null
                                    && valueBoolean != item.user!!.isFollowing){
                                    notifyItemChanged(i, valueBoolean)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Registered only when the fragment has a context; otherwise connectivityReceiver stays
        // null and onDestroy has nothing to unregister.
        context?.let {
            connectivityReceiver = interactionReceiver
            interactionReceiver.register(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the 123, 124 and 812 screens opened from the listener are handled, and only for OK
        // results that carry both notification_placeholder and notification_id.
        if (requestCode in arrayOf(123, 124, 812) && resultCode == Activity.RESULT_OK
            && data != null && data.hasExtra("notification_placeholder")
            && data.hasExtra("notification_id")
        ) {
            val placeholder = data.getIntExtra("notification_placeholder", -1)
            val notificationId = data.getStringExtra("notification_id")
            Log.d("Test", "$placeholder $notificationId")
            // A placeholder of -1 is also the default for getIntExtra, so an explicit -1 is
            // treated as no result. Otherwise the adapter is disabled and the presenter is asked
            // to focus.
            if (placeholder != -1 && notificationId != null) {
                adapter8.enabled = false
                presenter.focus()
            }
        }
    }

    /**
     * Unregisters both receivers but leaves the fields set, unlike onActivityCreated, which also
     * nulls them.
     */
    override fun onDestroy() {
        newNotificationReceiver?.let {
            LocalBroadcastManager.getInstance(it.context)
                .unregisterReceiver(it)
        }
        connectivityReceiver?.unregister()
        super.onDestroy()
    }

    /**
     * Adds the section spacing decoration, moves the swipe-refresh indicator to between 100dp and
     * 150dp, and builds the floating new-notifications button in code.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setProgressViewOffset(
            false,
            NumberFormatter.dpToPx(100),
            NumberFormatter.dpToPx(150)
        )
        binding.recyclerView.addItemDecoration(NotificationAdapter.SectionSpacingDecoration(view.context))

        val textView = TextView(context)
        textView.setPadding(
            NumberFormatter.dpToPx(16),
            NumberFormatter.dpToPx(8),
            NumberFormatter.dpToPx(16),
            NumberFormatter.dpToPx(8)
        )
        textView.text = "Có thông báo mới"
        textView.setTextColor(
            ViewUtils.getColor(textView, R.color.colorTextPrimary)
        )
        textView.textSize = 14f
        ViewUtils.applyFontAttr(textView, R.attr.fontMedium)
        textView.setBackgroundResource(R.drawable.bg_button_chat_scroll_down)
        // Tapping the button jumps to the top without animation, calls presenter.focus and hides
        // the button.
        ViewUtils.setOnClick(textView) {
            binding.recyclerView.scrollToPosition(0)
            presenter.focus()
            ViewUtils.hide(textView)
        }
        // Starts hidden; the broadcast receiver shows it when new notifications arrive while row 0
        // is not the first visible row.
        ViewUtils.hide(textView)
        scrollDownButton = textView
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, NumberFormatter.dpToPx(100), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Placed on the binding root with RelativeLayout params, centered horizontally and 100dp
        // from the top.
        binding.root.addView(textView, layoutParams)


    }

    /**
     * Stores the newest notification ids as the adapter's filterKey and leaves enabled false
     * afterwards, then refreshes the list.
     */
    override fun onKeywordChanged(newestNotificationIds: String) {
        adapter8.apply {
            enabled = true
            filterKey = newestNotificationIds
            enabled = false
        }
        notifyAdapterSafely()
    }

    /**
     * A full reload: header and filterKey are replaced, enabled is turned off if it was on, and
     * all items are replaced. The empty view is then shown or hidden depending on whether the new
     * list is empty.
     */
    override fun onResultsLoaded(items: ArrayList<ItemSection<*>>, hasBanner: Boolean, filterKey: String?) {
        adapter8.apply {
            hasHeader = hasBanner
            this.filterKey = filterKey
            if (enabled) {
                enabled = !enabled
            }
            replaceAll(items)
            notifyAdapterSafely()
            if (items.isEmpty()) {
                ViewUtils.show(noDataView)
            } else {
                ViewUtils.hide(noDataView)
            }
        }
    }

    /**
     * Removes the footer first with its own full refresh, then empties the items, view types and
     * index map before a second refresh and showing the empty view.
     */
    override fun clearItems() {
        adapter8.apply {
            if (hasFooter) {
                hasFooter = !hasFooter
                notifyDataSetChanged()
            }
            items.clear()
            viewTypes = arrayListOf()
            itemIndices = SparseArray()


            notifyAdapterSafely()
            ViewUtils.show(noDataView)
        }
    }

    /**
     * Example: dataSize 0, no footer and an empty page lead to clearItems, which shows the empty
     * view. Existing data with an empty page appends nothing and just refreshes.
     */
    override fun onNotificationsLoaded(items: ArrayList<ItemSection<NotificationItem2>>) {
        if (adapter8.dataSize == INITIAL_VALUE &&
            !adapter8.hasFooter &&
            items.isEmpty()
        ) {
            clearItems()
        } else {
            adapter8.appendAll(items)

            notifyAdapterSafely()
        }
    }

    // Defers the refresh while the RecyclerView is laying out or animating
    private fun notifyAdapterSafely() {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }

        // While one deferred refresh is queued, later calls return at once, because the queued
        // full notifyDataSetChanged covers their changes too.
        if (scrollPending) return

        val recyclerView = binding.recyclerView
        if (recyclerView.isComputingLayout || recyclerView.isAnimating) {
            scrollPending = true
            // Runs once after 500 ms without checking the layout state again. Example: three
            // updates during an animation give a single refresh 500 ms later.
            mainHandler?.postDelayed(
                {
                    scrollPending = false
                    recyclerView.adapter?.notifyDataSetChanged()
                },
                500L
            )
        } else {
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only request 7710 is handled. The stored callback runs only when the result array is
     * non-empty and every entry is granted, because an interrupted request returns an empty array;
     * any other outcome shows an error toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 7710) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                permissionCallback?.invoke()
            } else {
                ToastUtil.showText("Bạn phải cấp quyền [Quản lý tệp] để sử dụng chức năng này")
            }
        }
        // Cleared after any request code, so a stored deep-link open never outlives the next
        // permission result.
        permissionCallback = null
    }
}
