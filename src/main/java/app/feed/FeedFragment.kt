/*
 * Hosts a two-page feed pager that opens on page 1, with two tabs above it: tapping the other tab
 * switches pages and swaps their colors and fonts, while tapping the current tab resumes its page.
 * A local broadcast receiver marks new following content with a dot, and with a banner when page 0
 * is showing. Scrolling progress from the feed layout fades the page bar and disables its
 * controls. activate and deactivate forward tab selection to the adapter and toggle the window's
 * system UI state.
 */
package app.feed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.FeedLayoutBinding
import app.broadcast.FeedFollowingReceiver
import app.callback2.Lifecycle
import app.home.pager.FeedTabsAdapter
import app.stats.EventTracker
import app.stats.StatLogger
import app.ui.callbacks.ViewClickListener2
import app.ui.view.ViewUtils
import app.util.ToastUtil
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.ui.activity.SearchActivity
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder
import com.garrato.karaoke.ui.widget.layout.FeedLayout

class FeedFragment : Fragment(), Lifecycle, FeedLayout.ActionListener, FeedLayout.ProgressListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every method dereferences it with !!, so
     * they may only run while the view exists.
     */
    var binding: FeedLayoutBinding? = null
    lateinit var pagerAdapter: FeedTabsAdapter
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, using the context stored on
     * the receiver itself.
     */
    private var connectivityReceiver: FeedFollowingReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_feed, container, false)
        binding = FeedLayoutBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!

        // ===== ViewPager setup =====
        b.pages.apply {
            pagerAdapter = FeedTabsAdapter(b.pages, childFragmentManager)
            adapter = pagerAdapter
            // Page 1 is the default; onViewStateRestored reapplies page-0 tab styling when a
            // restored pager is not on page 1.
            currentItem = 1
            // With two pages, a limit of 1 keeps the unselected page alive while the other is
            // shown.
            offscreenPageLimit = 1
        }

        ViewUtils.setOnClick(b.careTab) {
            // Switching from page 1 to page 0: the old page is unselected before the new one is
            // selected, then the tab styling is swapped.
            if (b.pages.currentItem == 1) {
                b.pages.currentItem = 0
                pagerAdapter.onTabUnselected(1)
                pagerAdapter.onTabSelected(0)

                b.careTab.setTextColor(ViewUtils.getColor(b.careTab, R.color.feed_page_bar_text_active))
                b.forYouTab.setTextColor(ViewUtils.getColor(b.forYouTab, R.color.feed_page_bar_text_inactive))

                ViewUtils.setFontAttr(b.careTab, R.attr.fontBold)
                ViewUtils.setFontAttr(b.forYouTab, R.attr.fontRegular)

                // A visible dot means new following content arrived, so that page is resumed after
                // the dot is cleared.
                if (ViewUtils.isVisible(b.careDot)) {
                    ViewUtils.hide(b.careDot)
                    pagerAdapter.resumeAt(0)
                }

                if (PlaylistVideoHolder.muted && PlaylistVideoHolder.muteMode == 1) {
                    PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(false)
                }
            } else {
                // Tapping the already-selected page-0 tab resumes it and clears both new-content
                // markers.
                pagerAdapter.resumeAt(0)
                b.feedLayout.hideNotification()
                ViewUtils.hide(b.careDot)
            }
        }

        ViewUtils.setOnClick(b.forYouTab) {
            if (b.pages.currentItem == 0) {
                b.pages.currentItem = 1
                pagerAdapter.onTabUnselected(0)
                pagerAdapter.onTabSelected(1)

                ViewUtils.setTextColorRes(b.careTab, R.color.feed_page_bar_text_inactive)
                ViewUtils.setTextColorRes(b.forYouTab, R.color.feed_page_bar_text_active)
                ViewUtils.setFontAttr(b.careTab, R.attr.fontRegular)
                ViewUtils.setFontAttr(b.forYouTab, R.attr.fontBold)
                b.feedLayout.hideNotification()
            } else {
                // Tapping the already-selected page-1 tab only resumes that page.
                pagerAdapter.resumeAt(1)
            }
        }

        ViewUtils.setOnClick(b.searchButton) {
            startActivity(Intent(context, SearchActivity::class.java))
            EventTracker.logEvent("search_feed_tap")
        }

        b.barNotification.setOnClickListener(ViewClickListener2(7, this))

        // ===== Receiver cho feed following =====
        val newFeedAvaiable: () -> Unit = {
            try {
                // The banner appears only while the page bar is shown and page 0 is current; the
                // dot is shown in every case, and any exception here is swallowed.
                if (ViewUtils.isShown(b.pageBar) && b.pages.currentItem == 0) {
                    b.feedLayout.showNotification()
                }
                ViewUtils.show(b.careDot)
            } catch (e: Exception) { }
        }

        connectivityReceiver = FeedFollowingReceiver(newFeedAvaiable).also {
            val ctx = requireContext()
            // Stored so onDestroyView unregisters from the same context's LocalBroadcastManager.
            it.context = ctx
            LocalBroadcastManager.getInstance(ctx)
                .registerReceiver(it, IntentFilter("com.garrato.karaoke.NEW_FEED_FOLLOWING"))
        }

        // Attach feed sau khi layout sẵn sàng
        (activity as? FeedHost)?.let { host -> view.post { host.onFeedAttached(this) } }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The pager may come back on page 0, which needs the active styling on the first tab
        // instead of the default.
        if (binding!!.pages.currentItem != 1) {
            ViewUtils.setTextColorRes(binding!!.careTab, R.color.feed_page_bar_text_active)
            ViewUtils.setTextColorRes(binding!!.forYouTab, R.color.feed_page_bar_text_inactive)
            ViewUtils.setFontAttr(binding!!.careTab, R.attr.fontBold)
            ViewUtils.setFontAttr(binding!!.forYouTab, R.attr.fontRegular)
        }
    }

    /**
     * Captured when immersive mode is enabled and written back when it is disabled; before any
     * enable call both hold 0.
     */
    private var savedUiVisibility = 0
    private var savedNavColor = 0

    // Saves and restores the system UI flags and navigation bar color while the feed is shown
    fun setImmersive(enabled: Boolean) {
        activity?.window?.let { win ->
            if (enabled) {
                savedUiVisibility = win.decorView.systemUiVisibility
                win.decorView.systemUiVisibility =
                    win.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                savedNavColor = win.navigationBarColor
                win.navigationBarColor = Color.BLACK
            } else {
                win.decorView.systemUiVisibility = savedUiVisibility
                win.navigationBarColor = savedNavColor
            }
        }
    }

    override fun activate() {
        pagerAdapter.onTabSelected(binding!!.pages.currentItem)
        EventTracker.logEvent("feed_open")
        StatLogger.reportScreenView("tab_feed")

        // Without a context the metered warning and the immersive window state are both skipped.
        val ctx = context ?: return
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API P and above a network counts as metered when its transport is cellular; older
        // versions compare the active network's type with TYPE_MOBILE.
        val isOnMetered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        } else {
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
        }

        if (isOnMetered) {
            ToastUtil.showToast(Toast.LENGTH_LONG, ZkApp.appContext.resources.getString(R.string.data_usage_warning))
        }

        setImmersive(true)
    }

    fun onFeedIdle() {
    }

    /**
     * Undoes activate: the current page is unselected and the saved window state is restored.
     */
    override fun deactivate() {
        // The adapter is told which position to unselect using the pager's current position at the
        // moment of deactivation.
        pagerAdapter.onTabUnselected(binding!!.pages.currentItem)
        setImmersive(false)
    }

    /**
     * On page 0 the new-content markers are cleared first; then the adapter's item at the current
     * position receives the refresh only if it implements Lifecycle.
     */
    override fun refreshCurrentPage() {
        if (binding!!.pages.currentItem == 0) {
            binding!!.feedLayout.hideNotification()
            ViewUtils.hide(binding!!.careDot)
        }
        (pagerAdapter.instantiateItem(pagerAdapter.viewPager, binding!!.pages.currentItem) as? Lifecycle)
            ?.refreshCurrentPage()
    }

    /**
     * Any action reported by the feed layout clears the banner and the dot.
     */
    override fun onAction() {
        binding!!.feedLayout.hideNotification()
        ViewUtils.hide(binding!!.careDot)
    }

    override fun onProgress(pct: Float) {
        // The tab and search controls are enabled only when progress is exactly 0.
        val verticalScroll = pct == 0f
        listOf(binding!!.careTab, binding!!.forYouTab, binding!!.searchButton)
            .forEach { it.isEnabled = verticalScroll }

        // The bar fades five times faster than the progress: pct 0.1 gives alpha 0.5, and from pct
        // 0.2 upward the clamp holds it at 0.
        val alpha = 1f - (pct * 5f)
        binding!!.pageBar.alpha = if (alpha < 0f) 0f else alpha

        // Any progress update clears the new-content markers, even at pct 0.
        binding!!.feedLayout.hideNotification()
        ViewUtils.hide(binding!!.careDot)
    }

    override fun onDestroyView() {
        // Must run before binding is cleared so the receiver no longer calls into views that are
        // gone.
        connectivityReceiver?.let {
            LocalBroadcastManager.getInstance(it.context).unregisterReceiver(it)
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * An activity implementing this is handed the fragment from a posted callback once
     * onViewCreated has run.
     */
    interface FeedHost {
        fun onFeedAttached(feed: FeedFragment)
    }
}
