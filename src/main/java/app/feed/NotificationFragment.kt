/*
 * Hosts the notification tab, a view pager of notification pages with a page bar, plus an error
 * layout that replaces the pager when login is required. onCreate builds the presenter, registers
 * it as a lifecycle observer and attaches this fragment. onCreateView builds the binding by hand,
 * and onViewCreated wires the pager, its adapter and the login retry action. activate, deactivate
 * and refreshCurrentPage forward to the adapter or to the current page, so they need the view and
 * pagerAdapter to exist. After onDestroyView the binding is null, so every binding!! access made
 * then throws.
 */
package app.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.binding.ErrorLayoutBinding
import app.binding.NotificationBinding
import app.callback2.Lifecycle
import app.callback2.ProgressView
import app.presenter.ActivityResultView
import app.home.pager.NewestPagerAdapter
import app.social.RequestBase
import app.stats.EventTracker
import app.stats.StatLogger
import app.ui.view.ViewUtils
import app.di.component.RankUseCaseFactory
import app.di.component.NotificationModule
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.NotificationPresenterImpl
import com.garrato.karaoke.ui.activity.LoginActivity
import com.garrato.karaoke.ui.activity.MainActivity
import com.garrato.karaoke.ui.widget.tablayout.PageBar

class NotificationFragment : Fragment(), Lifecycle, ProgressView {

    /**
     * Set in onCreate; every activity result reaching this fragment is forwarded to it before the
     * check-in test.
     */
    lateinit var presenter: ActivityResultView

    /**
     * Created in onViewCreated, so activate, deactivate and refreshCurrentPage must not run before
     * the view exists.
     */
    lateinit var pagerAdapter: NewestPagerAdapter

    /**
     * Assigned only by onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    var binding: NotificationBinding? = null
    /**
     * Binds the current view's error layout on each use, so binding must be non-null at that moment.
     */
    val errorBindingProvider get() = lazyOf(ErrorLayoutBinding.bind(binding!!.layoutError.root))

    override fun activate() {
        // Tells the adapter which page is now visible, then records the open event and the screen
        // view.
        pagerAdapter.onTabSelected(binding!!.lytNotiPages.currentItem)
        EventTracker.logEvent("noti_open")
        StatLogger.reportScreenView("tab_noti")
    }

    override fun refreshCurrentPage() {
        with(pagerAdapter) {
            val page = binding!!.lytNotiPages.currentItem
            // Only a page that implements Lifecycle is refreshed; any other page is skipped
            // without error.
            val pager = instantiateItem(pagerAdapter.pager, page)
            (pager as? Lifecycle)?.refreshCurrentPage()
        }
    }

    fun onTabSelected() {

    }

    override fun deactivate() {
        // Mirrors activate: the adapter is told that the current page is no longer shown.
        pagerAdapter.onTabUnselected(binding!!.lytNotiPages.currentItem)
    }

    /**
     * When require is true the pager is hidden and the error layout gets the login-required image,
     * title, message and login button; when false the pager is shown again and the error layout is
     * hidden.
     */
    override fun setAutoPlay(require: Boolean) = if (require) {
        ViewUtils.hide(binding!!.lytNotiPages)
        with(errorBindingProvider.value.errorLayout) {
            setContent(
                null,
                ViewUtils.getDrawableAttr(this, R.attr.drawableLoginRequired),
                R.string.login_require_title,
                ViewUtils.getString(this, R.string.login_require_message_notification),
                R.string.login_button
            )
        }
    } else {
        ViewUtils.show(binding!!.lytNotiPages)
        ViewUtils.hide(errorBindingProvider.value.errorLayout)
        Unit
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
        // Code 333 matches the login launch set up in onViewCreated; check-in runs only for a
        // successful result while the host is MainActivity, and only after the presenter has seen
        // the result.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK && activity is MainActivity) {
            (activity as MainActivity).presenter.checkIn()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets a RequestBase built from the account store of the factory's
        // component.
        RankUseCaseFactory(NotificationModule(), ZkApp.AppComponentHolder.getAppComponent()).apply {
            val requestBase = RequestBase(component.getAccountStore())
            presenter = NotificationPresenterImpl(requestBase)
            // The presenter observes this fragment's lifecycle first and is then given this
            // fragment as its view.
            lifecycle.addObserver(presenter)
            presenter.attachPresenter(this@NotificationFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_notification, container, false)
        // The id of the first view that could not be found is reported.
        var missingId = R.id.layoutError
        val layoutError = ViewBindings.findChildViewById<View>(view, R.id.layoutError)
        if (layoutError != null) {
            val errorBinding = ErrorLayoutBinding.bind(layoutError)
            missingId = R.id.lytNotiHeader
            val lytNotiHeader = ViewBindings.findChildViewById(view, R.id.lytNotiHeader) as FrameLayout?
            if (lytNotiHeader != null) {
                missingId = R.id.lytNotiPageBar
                val lytNotiPageBar = ViewBindings.findChildViewById(view, R.id.lytNotiPageBar) as PageBar?
                if (lytNotiPageBar != null) {
                    missingId = R.id.lytNotiPages
                    val lytNotiPages = ViewBindings.findChildViewById(view, R.id.lytNotiPages) as ViewPager?
                    if (lytNotiPages != null) {
                        // The layout's top-level view must be a FrameLayout, since the root is
                        // cast to one for the binding.
                        val root = view as FrameLayout
                        binding = NotificationBinding(root, errorBinding, lytNotiHeader, lytNotiPageBar, lytNotiPages)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lytNotiHeader.setOnClickListener(ClickListenerStub())
        binding!!.lytNotiPages.apply {
            pagerAdapter = NewestPagerAdapter(binding!!.lytNotiPages, childFragmentManager)
            adapter = pagerAdapter
            // Keeps two pages on each side of the current one alive and starts on the first page.
            offscreenPageLimit = 2
            currentItem = 0
        }
        binding!!.lytNotiPageBar.setupWithViewPager(binding!!.lytNotiPages)
        // The retry action opens LoginActivity for a result with code 333, which onActivityResult
        // checks.
        errorBindingProvider.value.errorLayout.setRetryListener {
            startActivityForResult(
                LoginActivity.Launcher.makeIntent(requireContext(), 2),
                333
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the references to the destroyed views while the fragment
        // itself stays alive.
        binding = null
    }
}
