/*
 * Runs the main tabbed screen. onCreate builds a MainPresenterImpl, attaches itself as its view,
 * installs the pager adapter and tab bar, picks a start page and registers local broadcast
 * receivers for campaigns and notifications. The presenter then calls back through the MainView
 * methods to show dialogs, badges and image alerts. Two flags gate dialogs: dialogShowing lets
 * only one friend-suggestion or check-in dialog open at a time, and dialogVisible tracks popup
 * dialogs and is reported by isActive. handleIntent2 acts on launch intents by their xAct code,
 * and intentResolved, saved across recreation, keeps each intent from being handled twice.
 */
package com.garrato.karaoke.ui.activity

import android.app.job.JobScheduler
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.callbacks.MainMessageObserver
import app.ui.callbacks.MainPopupImageListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ironsource.mediationsdk.IronSource
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.MainPresenterImpl
import app.home.pager.PersonalizePagerAdapter
import com.garrato.karaoke.ui.service.LongPollingService
import com.garrato.karaoke.ui.widget.layout.FeedLayout
import app.attribution.AppConfigHolder
import dagger.internal.Preconditions
import app.binding.MainLayoutBinding
import app.debug.CampaignDialog
import app.debug.CheckInDialog
import app.debug.FriendSuggestionDialog
import app.debug.PopupDialogFragment
import app.feed.ExploreFragment2
import app.feed.ExplorePostFragment
import app.feed.FeedFragment
import app.social.DailyRewardPresenter
import app.model2.Banner3
import app.model2.UserProfile2
import app.presenter.CheckInView2
import quest.Quest
import app.broadcast.CampaignReceiver
import app.broadcast.InteractionReceiver
import app.broadcast.NotificationReceiver
import app.stats.EventTracker
import app.stats.StatLogger
import app.callback2.MainView
import java.util.ArrayList

class MainActivity : BaseAdsActivity<MainLayoutBinding>(), MainView, FeedFragment.FeedHost, FeedLayout.FeedListener, DialogInterface.OnDismissListener {

    /**
     * Names rewarded video as the only ad unit this screen asks for.
     */
    override fun getAdUnits(): Array<IronSource.AD_UNIT> = arrayOf(IronSource.AD_UNIT.REWARDED_VIDEO)

    /**
     * Created in onCreate before handleIntent2 runs, because handleIntent2 and the view callbacks
     * use it without a check.
     */
    lateinit var presenter: MainPresenterImpl
    /**
     * Set only on a fresh launch with no pending check-in dialog and no deep link, from
     * presenter.hasCheckedIn(). When true, onCreate opens on page 2.
     */
    var hasPendingPromo: Boolean = false
    /**
     * True once a popup, update or campaign dialog has been shown. onDismiss clears it, and
     * isActive reports it.
     */
    var dialogVisible: Boolean = false
    /**
     * Slot guard for the friend-suggestion and check-in dialogs. Each dialog's dismiss callback
     * frees it. onCreate seeds it from validateCheckIn, and while it is true, launch campaign
     * popups are skipped and the start page is forced to 2.
     */
    var dialogShowing: Boolean = false
    /**
     * True only when onCreate ran without saved state, so that launch is not a recreation.
     */
    var firstLaunch: Boolean = true
    /**
     * Glide manager tied to this activity. It both starts the banner bitmap loads and clears them.
     */
    lateinit var requestManager: RequestManager
    /**
     * Registered in onCreate only when no valid campaign came with the intent or from prefs. It is
     * unregistered once a campaign is shown, or in onStop.
     */
    var newCampaignReceiver: CampaignReceiver? = null
    /**
     * Holds one in-flight bitmap load. showAlert and showCampaignPopup each overwrite it, so
     * onStop clears only the latest one.
     */
    var bannerTarget: FutureTarget<Bitmap>? = null
    var notificationReceiver: NotificationReceiver? = null
    /**
     * Read from xFromDeepLink, which Launcher.newIntent always sets to true. isEnabled returns it.
     */
    var fromDeepLink: Boolean = false
    /**
     * Set by markExploreNew. For action 16000 it chooses the home tab or page 2 over the
     * notification tab or page 3.
     */
    var rewardLoaded: Boolean = false
    /**
     * Last xAct extra read. It is 0 when the intent or the extra is missing, and 0 matches none of
     * the handled codes.
     */
    var actionCode: Int = 0
    /**
     * Created lazily by hideKeyboard. showCategories and onDestroy remove it.
     */
    var followHandler: InteractionReceiver? = null
    /**
     * Time of the last back press that showed the warning toast, or 0 before any.
     */
    var lastBackPressTime: Long = 0
    var intentResolved: Boolean = false

    /**
     * Returns at once if a guarded dialog is already open. Once shown, the follow receiver is
     * removed, so follow broadcasts stop reaching the presenter until hideKeyboard registers it
     * again. The display time is stored in prefs.
     */
    override fun showCategories(users: ArrayList<UserProfile2>) {
        if (dialogShowing) {
            return
        }
        dialogShowing = true
        val dialog = FriendSuggestionDialog()
        val arguments = Bundle()
        arguments.putParcelableArrayList("userSuggestions", users)
        dialog.arguments = arguments
        // The slot is freed only when this dialog is dismissed, not when it is shown.
        dialog.onDismissed = { dialogShowing = false }
        dialog.show(supportFragmentManager, FriendSuggestionDialog::class.java.simpleName)
        if (followHandler != null) {
            followHandler!!.unregister()
            followHandler = null
        }
        EventTracker.logEvent("suggest_friend_popup_show")
        ZkApp.prefs().setLastUserSuggestionDisplayedTimestamp(System.currentTimeMillis())
    }

    override fun createBinding(): MainLayoutBinding {
        return MainLayoutBinding.bind(layoutInflater.inflate(R.layout.activity_main, null, false))
    }

    /**
     * Any dismissal of this popup closes the whole activity.
     */
    override fun showEmpty() {
        val dialog = PopupDialogFragment.factory.newInstance(
            icon = R.drawable.ic_not_found_location,
            message = getString(R.string.error_not_available_in_your_country, getString(R.string.app_name)),
            positive = R.string.ok,
            cancelable = true
        )
        dialog.onDismissed = { finish() }
        dialog.show(supportFragmentManager, null)
        dialogVisible = true
    }

    /**
     * newIntent is false when called from onCreate and true from onNewIntent. For codes 16000 and
     * 18000 it decides between clicking a tab and setting the pager page directly. Code 17000 only
     * logs an event, and 20000 opens the check-in dialog with no quest.
     */
    fun handleIntent2(intent: Intent?, newIntent: Boolean) {
        // onNewIntent clears the flag first, so only a recreated activity or a launch intent
        // carrying xResolved skips here.
        if (intentResolved) {
            return
        }
        // A rewarded-video link from outside (the launcher hands it on), played as the event list plays one.
        intent?.data?.takeIf { it.host == "ads" }?.let { openRewardFromUri(3, it) }
        actionCode = intent?.getIntExtra("xAct", 0) ?: 0
        if (actionCode == 17000) {
            EventTracker.logEvent("shortcut_btSheet_success")
        }
        // With rewardLoaded false, a first creation lands on page 3, while a new intent clicks the
        // notification tab instead.
        if (actionCode == 16000) {
            if (newIntent) {
                if (rewardLoaded) {
                    binding.homeTab.performClick()
                } else {
                    binding.notiTab.performClick()
                }
            } else {
                if (rewardLoaded) {
                    binding.tabPager.setCurrentItem(2)
                } else {
                    binding.tabPager.setCurrentItem(3)
                }
            }
        }
        // canCheckIn runs first on every call, even when the intent is null or the code is not
        // 16000. All extras, including xTargetId, are passed on to EnvelopeActivity.
        if (presenter.canCheckIn(intent?.getStringExtra("xTargetId")) && actionCode == 16000 && intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val envelopeIntent = Intent(this@MainActivity, EnvelopeActivity::class.java)
                envelopeIntent.putExtras(extras)
                startActivity(envelopeIntent)
            }
        }
        // On a new intent, the post id from xPostId is pushed into the explore post list. On first
        // creation the pager only moves to page 1.
        if (actionCode == 18000) {
            if (newIntent) {
                intent?.let { targetIntent ->
                    targetIntent.getStringExtra("xPostId")?.let { postId ->
                        binding.exploreTab.performClick()
                        // Casts to PersonalizePagerAdapter, which onCreate sets. If page 1 is not cached
                        // yet, or is another type, the post is not loaded.
                        val cache = (binding.tabPager.adapter as PersonalizePagerAdapter)
                            .fragmentCache
                        val fragment: Fragment? = cache[1]
                        if (fragment is ExploreFragment2) {
                            fragment.binding.pagerExplore.currentItem = 0
                            val childFragment: Fragment? = fragment.pagerAdapter.fragments[0]
                            if (childFragment is ExplorePostFragment) {
                                childFragment.presenter.showToast(postId)
                                childFragment.presenter.reloadList()
                            }
                        }
                    }
                }
            } else {
                binding.tabPager.setCurrentItem(1)
            }
        }
        // A null quest is allowed here. The dialog takes it as a null parcelable extra.
        if (actionCode == 20000) {
            showCheckInDialog(null)
        }
        // Set after every branch has run, so the next onSaveInstanceState stores true.
        intentResolved = true
    }

    /**
     * A forced update shows only the neutral button with no negative one, and any dismissal
     * finishes the activity. Otherwise the user gets positive and negative buttons and the
     * activity stays. In both cases the dialog's onHide opens the link.
     */
    override fun showResult(isForceUpdate: Boolean, title: Any, message: Any, link: String) {
        val dialog = PopupDialogFragment.factory.newInstance(
            title = title,
            message = message,
            positive = if (isForceUpdate) R.string.update_neutral else R.string.update_positive,
            negative = if (isForceUpdate) null else R.string.update_negative,
            cancelable = true
        )
        dialog.onHide = OpenLinkAction(dialog, link)
        dialog.onDismissed = {
            if (isForceUpdate) {
                finish()
            }
        }
        dialog.show(supportFragmentManager, null)
        dialogVisible = true
    }

    /**
     * Clears the stored banner first so the same campaign is not picked up from prefs again. The
     * home tab click is posted so it runs after the current frame. The campaign receiver is
     * dropped because a campaign is now being handled. The dialog appears only after the bitmap
     * has loaded.
     */
    fun showCampaignPopup(campaign: Banner3) {
        ZkApp.prefs().setBanner(null)
        val homeTab = binding.homeTab
        homeTab.post { homeTab.performClick() }
        if (newCampaignReceiver != null) {
            LocalBroadcastManager.getInstance(newCampaignReceiver!!.context).unregisterReceiver(
                newCampaignReceiver!!
            )
            newCampaignReceiver = null
        }
        bannerTarget = requestManager.asBitmap().load(campaign.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL).listener(
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The field is copied and nulled before the clear is posted, so onStop
                        // will not clear the same target a second time. Returning true stops Glide
                        // from passing the failure on to the target.
                        val failedTarget = bannerTarget
                        bannerTarget = null
                        binding.root.post { requestManager.clear(failedTarget) }
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The dialog is shown only from this callback, so an image that never
                        // loads means no campaign dialog.
                        dialogVisible = true
                        val dialog =
                            CampaignDialog.newInstance(campaign.image!!, campaign.link, campaign.loginRequired, false, campaign.bannerId)
                        dialog.onDismissAction = MainActivityRefreshAction(this@MainActivity)
                        dialog.show(supportFragmentManager, "popup_tag")
                        // The banner is reported only when it has an id.
                        val bannerId = campaign.bannerId
                        if (bannerId != null) {
                            StatLogger.reportBanner(250, bannerId)
                        }
                        // Only the campaign configured as the master popup updates the last-popup
                        // timestamp.
                        if (campaign.id == AppConfigHolder.appConfig.cms.master.popup.campaignId) {
                            ZkApp.prefs().setLastPopupDisplayedTimestamp(System.currentTimeMillis())
                        }
                        return true
                    }
                }
            ).submit()
    }

    /**
     * Uses the same slot guard as showCategories. The dismiss action frees the slot again.
     */
    fun showCheckInDialog(checkIn: Quest?) {
        if (dialogShowing) {
            return
        }
        dialogShowing = true
        val dialog = CheckInDialog()
        val arguments = Bundle()
        arguments.putParcelable("extra_check_in", checkIn)
        dialog.arguments = arguments
        dialog.onDismissAction = { dialogShowing = false }
        dialog.show(supportFragmentManager, CheckInDialog::class.java.simpleName)
    }

    /**
     * The order matters. The presenter and requestManager must exist before showCampaignPopup, and
     * the pager adapter must be set before setCurrentItem and before handleIntent2 casts it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()

        val component = ZkApp.component()
        presenter = MainPresenterImpl(
            DailyRewardPresenter(
                Preconditions.checkNotNull(component.accountStore),
                Preconditions.checkNotNull(component.preferences),
                Preconditions.checkNotNull(component.sessionStore)
            )
        )
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        requestManager = Glide.with(this)
        firstLaunch = savedInstanceState == null
        fromDeepLink = intent.getBooleanExtra("xFromDeepLink", false)
        // The result both blocks the guarded dialogs and suppresses this launch's campaign popup.
        dialogShowing = presenter.validateCheckIn(firstLaunch, fromDeepLink)
        // On recreation, with a pending check-in, or from a deep link, the stored banner is
        // discarded. Otherwise the intent's campaign comes first, then the one stored in prefs,
        // and if neither is valid the activity waits for a NEW_CAMPAIGN broadcast.
        if (!firstLaunch || dialogShowing || fromDeepLink) {
            ZkApp.prefs().setBanner(null)
        } else {
            var campaign = intent.getParcelableExtra<Banner3>("xCampaign")
            if (campaign != null && campaign.isValid) {
                showCampaignPopup(campaign)
            } else {
                campaign = ZkApp.prefs().banner
                if (campaign != null && campaign.isValid) {
                    showCampaignPopup(campaign)
                } else {
                    newCampaignReceiver = CampaignReceiver(MainMessageObserver(this))
                    newCampaignReceiver!!.context = this
                    LocalBroadcastManager.getInstance(this).registerReceiver(
                        newCampaignReceiver!!, IntentFilter(
                            "com.garrato.karaoke.NEW_CAMPAIGN"
                        )
                    )
                }
            }
        }
        if (firstLaunch && !dialogShowing && !fromDeepLink) {
            hasPendingPromo = presenter.hasCheckedIn()
        }
        presenter.setMessage(intent.getStringExtra("xPostId"))
        val pager = binding.tabPager
        val tabPager = binding.tabPager
        pager.adapter = PersonalizePagerAdapter(tabPager, presenter, supportFragmentManager)
        // Example: a fresh launch without a deep link whose xAct is 19000 and whose xStartPage is
        // 4 opens on page 4. With any other xAct, presenter.checkInCount is used as the page
        // index. A recreation, a pending check-in or a pending promo gives page 2.
        val startPage: Int = if (dialogShowing || hasPendingPromo) {
            2
        } else {
            if (fromDeepLink) {
                intent.getIntExtra("xStartPage", 2)
            } else {
                if (savedInstanceState == null) {
                    if (!(intent != null && intent.getIntExtra("xAct", 0) == 19000)) {
                        presenter.checkInCount
                    } else {
                        intent?.getIntExtra("xStartPage", 2) ?: 2
                    }
                } else {
                    2
                }
            }
        }
        binding.tabPager.setCurrentItem(startPage)
        // Keeps every page other than the visible one alive. For example, an adapter count of 5
        // gives a limit of 4.
        pager.offscreenPageLimit = pager.adapter!!.count - 1
        binding.tabBar.setupWithViewPager(pager)
        if (presenter.isReady) {
            LongPollingService.JobScheduling.scheduleJob(this)
        }
        // Each NEW_NOTIFICATION broadcast marks the notification tab as new. The receiver stays
        // registered until onDestroy.
        notificationReceiver = NotificationReceiver {
            binding.tabBar.markNotiNew()
        }
        notificationReceiver!!.context = this
        LocalBroadcastManager.getInstance(notificationReceiver!!.context).registerReceiver(
            notificationReceiver!!,
            IntentFilter("com.garrato.karaoke.NEW_NOTIFICATION")
        )
        // Saved state takes priority. On a fresh launch, the intent's own xResolved extra is used,
        // and it defaults to false.
        intentResolved = savedInstanceState?.getBoolean("xResolved")
            ?: intent.getBooleanExtra("xResolved", false)
        handleIntent2(intent, false)
    }

    /**
     * Unregisters the notification and follow receivers, then cancels scheduled job 123 before the
     * base class tears down.
     */
    override fun onDestroy() {
        if (notificationReceiver != null) {
            LocalBroadcastManager.getInstance(notificationReceiver!!.context).unregisterReceiver(
                notificationReceiver!!
            )
        }
        if (followHandler != null) {
            followHandler!!.unregister()
            followHandler = null
        }
        (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(123)
        super.onDestroy()
    }

    /**
     * Cancels any pending banner load, so no campaign dialog appears after the screen stops. It
     * also drops the stored banner and the campaign receiver. onStart does not register that
     * receiver again.
     */
    override fun onStop() {
        if (bannerTarget != null) {
            requestManager.clear(bannerTarget)
            bannerTarget = null
        }
        ZkApp.prefs().setBanner(null)
        if (newCampaignReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                newCampaignReceiver!!
            )
            newCampaignReceiver = null
        }
        super.onStop()
    }

    /**
     * Request code 999 is matched in onActivityResult, where RESULT_OK makes the presenter check
     * in.
     */
    override fun showRefresh() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("flag", 3)
        intent.putExtra("enableLoginGoogle", true)
        startActivityForResult(intent, 999)
    }

    override fun showBanner(checkIn: Quest) {
        // dialogShowing held this dialog's place while validateCheckIn loaded its quest.
        dialogShowing = false
        showCheckInDialog(checkIn)
    }

    override fun showHome() {
        binding.tabBar.markFeedNew()
    }

    override fun openIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onSlide(slideOffset: Float) {
        binding.tabBar.setFeedAlpha(slideOffset)
    }

    override fun isEnabled(): Boolean {
        return fromDeepLink
    }

    override fun setLoading(loading: Boolean) {
        binding.mainLayout.setState(loading)
    }

    /**
     * Overwrites bannerTarget. MainPopupImageListener handles the loaded image with the title,
     * border and tracking tag.
     */
    override fun showAlert(image: String, title: String, trackTag: String, border: Boolean) {
        bannerTarget = requestManager.asBitmap().load(image).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).listener(
            MainPopupImageListener(
                this,
                image,
                title,
                border,
                trackTag
            )
        ).submit()
    }

    /**
     * Activates the feed only while page 0 is the current page and the fragment's view exists.
     */
    override fun onFeedAttached(feed: FeedFragment) {
        if (binding.tabPager.currentItem == 0 && feed.view != null) {
            feed.activate()
        }
    }

    override fun showSplash() {
        binding.tabBar.hideBadges()
    }

    /**
     * Also records rewardLoaded, which handleIntent2 uses to pick the tab for code 16000.
     */
    override fun markExploreNew() {
        binding.tabBar.markExploreNew()
        rewardLoaded = true
    }

    override fun hideKeyboard() {
        if (followHandler == null) {
            followHandler = InteractionReceiver { action: String, userId: String?, follow: Boolean ->
                if (!userId.isNullOrBlank() && action == "@FOLLOW@") {
                    presenter.followUser(userId, follow)
                }
            }
            followHandler!!.register(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == android.app.Activity.RESULT_OK) {
            presenter.checkIn()
        }
    }

    /**
     * Exits only on a second press within 2000 ms. Example: a press at 0 ms shows the toast, a
     * press at 1500 ms exits, and a press at 2500 ms would show the toast again.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, R.string.back_warning, Toast.LENGTH_SHORT).show()
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialogVisible = false
    }

    /**
     * Clearing the flag lets the new intent be handled. fromDeepLink and the other values onCreate
     * read keep the launch intent's values, because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intentResolved = false
        handleIntent2(intent, true)
    }

    /**
     * Tells the presenter which page is showing each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        presenter.setStatus(binding.tabPager.currentItem)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so a recreated activity does not replay its intent.
        outState.putBoolean("xResolved", intentResolved)
    }

    override fun onSettle(y: Float) {
        binding.tabBar.setFeedTranslationY(y)
    }

    override fun isActive(): Boolean = dialogVisible

    /**
     * Builds intents that mark the launch as a deep link, so onCreate takes xStartPage as the
     * start page unless validateCheckIn reports a dialog.
     */
    companion object Launcher {
        /**
         * Matches the 0 default used when xAct is read.
         */
        const val DEFAULT_ACTION = 0

        fun newIntentDefault(context: Context): Intent {
            return newIntent(context, 2)
        }

        /**
         * A null tab or one outside 0 to 4 becomes 2. For example, tab 3 gives 3 and tab 7 gives
         * 2.
         */
        fun newIntent(context: Context, tab: Int?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("xFromDeepLink", true)
            intent.putExtra(
                "xStartPage", if (arrayOf(0, 1, 2, 3, 4).contains(tab))
                    tab!!
                else
                    2
            )
            return intent
        }
    }
}
