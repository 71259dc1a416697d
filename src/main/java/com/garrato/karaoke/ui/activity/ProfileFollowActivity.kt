/*
 * Shows a user's followers and followed accounts as two ViewPager pages with tabs, an indicator
 * and a shared search box. onCreate reads the user, start page and root flag from the intent,
 * creates or reuses the two fragments, seeds the pager adapter's cache with them and wires the
 * tab, search, click and page callbacks. search() sends a keyword to the fragment the adapter
 * holds for the current page. Each fragment can also pull its own entry from pageUserIds through a
 * provider set when it attaches. The current page survives recreation, and the keyboard receiver
 * runs only between onStart and onStop.
 */
package com.garrato.karaoke.ui.activity

import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.XPagerIndicator
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText
import databinding.ActivityProfileFollowBinding
import app.ui.view.SearchActionListener
import app.ui.view.ViewUtils
import app.ui.view.hideKeyboard
import app.ui.view.setOnSafeClickListener as safeAction
import android.view.KeyEvent
import app.ui.view.show
import app.feed.FollowerListFragment
import app.feed.FollowingFragment
import app.ui.KeyboardReceiver
import app.ui.callbacks.ClickHandler2
import app.ui.callbacks.FollowTabListener
import app.ui.callbacks.ProfileFollowCursorAction
import app.ui.callbacks.ProfileFollowPageListener
import app.ui.callbacks.ProfileFollowPageListener2
import app.ui.callbacks.ProfileFollowSearchAction
import app.ui.callbacks.ProfileFollowSearchClear
import app.ui.callbacks.ProfileFollowSearchWatcher
import app.ui.callbacks.ProfileSearchClearAction
import app.media.loadAvatar
import app.model2.UserBase

class ProfileFollowActivity : BaseActivity<ActivityProfileFollowBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /*------------------------------- MEMBER VARIABLES ----------------*/
    var presenceTracker : KeyboardReceiver ?= null
    /**
     * Both are set either in onAttachFragment, when the FragmentManager restores a fragment, or in
     * onCreate; onCreate checks isInitialized so a restored instance is kept rather than replaced
     * by a new one.
     */
    lateinit var followerFragment: FollowerListFragment
    lateinit var followingFragment: FollowingFragment
    /**
     * Read from the xRootSource extra in onCreate, defaulting to false, and passed to each
     * fragment created here or in the adapter.
     */
    var rootSource = false

    // Per-page values handed to the follower and following fragments
    var pageUserIds = arrayOf("", "")

    // Hides the keyboard as soon as a list starts scrolling
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // RecyclerView reports 0 for the idle state, so any dragging or settling hides the
            // keyboard and drops focus from the search field; only the change to idle reaches the
            // base implementation.
            if (newState != 0) {
                binding.edtSearch.hideKeyboard()
                binding.edtSearch.clearFocus()
            } else {
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
    }

    /*------------------------------- IMPLEMENTED METHODS --------------------------------*/

    override fun createBinding(): ActivityProfileFollowBinding {
        val view = layoutInflater.inflate(R.layout.activity_profile_follow, null, false)
        // Each required view is looked up in turn, and id is updated before every lookup so that a
        // missing view is named in the thrown exception; the toolbar is checked for presence but
        // not kept in the binding.
        var id = R.id.actionBack
        val actionBack = ViewBindings.findChildViewById(view, R.id.actionBack) as ImageView?
        if (actionBack != null) {
            id = R.id.edtSearch
            val edtSearch = ViewBindings.findChildViewById(view, R.id.edtSearch) as EllipsizedHintEditText?
            if (edtSearch != null) {
                id = R.id.icClearSearch
                val icClearSearch = ViewBindings.findChildViewById(view, R.id.icClearSearch) as ImageView?
                if (icClearSearch != null) {
                    id = R.id.icSearch
                    val icSearch = ViewBindings.findChildViewById(view, R.id.icSearch) as ImageView?
                    if (icSearch != null) {
                        id = R.id.imvConnectUser
                        val imvConnectUser = ViewBindings.findChildViewById(view, R.id.imvConnectUser) as ImageView?
                        if (imvConnectUser != null) {
                            id = R.id.indicator
                            val indicator = ViewBindings.findChildViewById(view, R.id.indicator) as XPagerIndicator?
                            if (indicator != null) {
                                id = R.id.searchView
                                val searchView = ViewBindings.findChildViewById(view, R.id.searchView) as LinearLayout?
                                if (searchView != null) {
                                    id = R.id.tabLayout
                                    val tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout) as TabLayout?
                                    if (tabLayout != null) {
                                        id = R.id.toolbar
                                        if (ViewBindings.findChildViewById(view, R.id.toolbar) as LinearLayout? != null) {
                                            id = R.id.toolbarAvatar
                                            val toolbarAvatar = ViewBindings.findChildViewById(view, R.id.toolbarAvatar) as ImageView?
                                            if (toolbarAvatar != null) {
                                                id = R.id.toolbarTitle
                                                val toolbarTitle = ViewBindings.findChildViewById(view, R.id.toolbarTitle) as TextView?
                                                if (toolbarTitle != null) {
                                                    id = R.id.viewPager
                                                    val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager?
                                                    if (viewPager != null) {
                                                        return ActivityProfileFollowBinding(
                                                            view as LinearLayout, actionBack, edtSearch,
                                                            icClearSearch, icSearch, imvConnectUser, indicator,
                                                            searchView, tabLayout, toolbarAvatar, toolbarTitle,
                                                            viewPager
                                                        )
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
        // Reached only when a lookup returned null; for example, if edtSearch is absent, id is
        // still R.id.edtSearch and its full resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if(fragment is FollowerListFragment){
            // The provider is a lambda, so it reads pageUserIds[0] each time it is called and sees
            // later writes to the array.
            fragment.keywordProvider = {
                pageUserIds[0]
            }
            followerFragment = fragment
        }else if(fragment is FollowingFragment){
            fragment.keywordProvider = {
                pageUserIds[1]
            }
            followingFragment = fragment
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupFullScreen()

        // The theme's bold and regular font attributes are resolved to font resources, and both
        // fonts are handed to the tab listener.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.fontBold, typedValue, true)
        val fontRes = typedValue.resourceId
        val fontBold = androidx.core.content.res.ResourcesCompat.getFont(this, fontRes)

        val typedValue2 = TypedValue()
        theme.resolveAttribute(R.attr.fontRegular, typedValue2, true)
        val fontRes2 = typedValue2.resourceId
        val fontRegular = androidx.core.content.res.ResourcesCompat.getFont(this, fontRes2)

        binding.tabLayout.addOnTabSelectedListener(FollowTabListener(this, fontBold, fontRegular))

        // The callback objects are cast to Kotlin function types, so each class must implement the
        // matching function type or the cast fails at runtime.
        binding.icSearch.safeAction(ProfileFollowSearchClear(this) as (View) -> Unit)
        binding.icClearSearch.safeAction(ProfileSearchClearAction(this) as (View) -> Unit)
        ViewUtils.setTextChangedListener(binding.edtSearch, onTextChanged = ProfileFollowSearchWatcher(this))
        ViewUtils.setEditorActionListener(binding.edtSearch, SearchActionListener(ProfileFollowSearchAction(this) as (TextView, KeyEvent?) -> Unit) as (TextView, Int, KeyEvent?) -> Unit)
        binding.imvConnectUser.setOnClickListener(ClickHandler2(0, this))

        presenceTracker = KeyboardReceiver(this, ProfileFollowCursorAction(this) as (Int, Float) -> Unit)

        val user = intent.getParcelableExtra<UserBase>("xUser")
        // A saved page takes priority over the intent's xStartPage, which itself defaults to
        // DEFAULT_INDEX; for example, after rotating while on page 1, the saved 1 is used even if
        // the intent asked for 0.
        val startPage = savedInstanceState?.getInt("xStartPage") ?:  run {
            intent.getIntExtra("xStartPage", DEFAULT_INDEX)
        }
        rootSource = intent?.getBooleanExtra("xRootSource", false) ?: false

        // Without a user or a userId, no adapter is set and the search view stays as it is.
        if (user != null) {
            loadAvatar(Glide.with(this), user, binding.toolbarAvatar)
            binding.toolbarTitle.text = user.displayName

            val uid = user.userId

            if (uid != null) {
                if(!::followerFragment.isInitialized) followerFragment =
                    FollowerListFragment.Factory.newInstance(uid, rootSource = rootSource)
                if(!::followingFragment.isInitialized) followingFragment =
                    FollowingFragment.Factory.newInstance(uid, xRootSource = rootSource)

                binding.viewPager.adapter = FollowPagerAdapter(
                    supportFragmentManager,
                    uid,
                    ProfileFollowPageListener(this)
                ).apply {
                    // Seeding the cache makes getItem return these exact instances, so search()
                    // reaches the fragments that were restored or created here instead of building
                    // new copies.
                    fragmentCache.put(0, followerFragment)
                    // The following fragment goes into slot 1 unless it is also a
                    // FollowerListFragment, in which case it would replace slot 0.
                    fragmentCache.put(
                        if ((followingFragment as Fragment) is FollowerListFragment) 0 else 1,
                        followingFragment
                    )
                }

                binding.viewPager.addOnPageChangeListener(ProfileFollowPageListener2(this))

                // The tabs take their labels from getPageTitle; the indicator is attached once the
                // tabs are linked, and the start page is selected without animation.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                binding.indicator.attachToTabLayout(binding.tabLayout, binding.viewPager)
                binding.viewPager.setCurrentItem(startPage, false)

                binding.searchView.show()
            }
        }
    }

    /**
     * The page is read first, then a null keyword returns without doing anything; otherwise the
     * keyword goes to the fragment cached for that page, using search on FollowingFragment and
     * applyKeyword on FollowerListFragment.
     */
    fun search(keyword: String?){
        val page = binding.viewPager.currentItem
        keyword ?: return
        val adapter = binding.viewPager.adapter as FollowPagerAdapter
        val currentFragment = adapter.getItem(page)
        if(currentFragment is FollowingFragment) {
            currentFragment.search(keyword)
        }else if(currentFragment is FollowerListFragment){
            currentFragment.applyKeyword(keyword)
        }
    }

    /**
     * Back is routed through onClick with actionBack, so the system back key behaves like the
     * toolbar back view and finishes the activity.
     */
    override fun onBackPressed() {
        onClick(binding.actionBack)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionBack -> finish()
        }
    }

    /*-------------------------------- OVERRIDDEN METHODS --------------------------------*/

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is stored under the same key that onCreate checks first, so a recreated activity
        // reopens on the page that was showing.
        outState.putInt("xStartPage", binding.viewPager.currentItem)
    }

    override fun onStart() {
        // The keyboard receiver is started before super.onStart and stopped before super.onStop,
        // so it runs only while the activity is started.
        presenceTracker?.start()
        super.onStart()
    }

    override fun onStop() {
        presenceTracker?.stop()
        super.onStop()
    }


    /*------------------------------ PAGE ADAPTER ------------------------------*/

    inner class FollowPagerAdapter(
        fragmentManager: FragmentManager, val userId: String,
        val pageChangeCallback: (Any) -> Unit
    ) :
        FragmentPagerAdapter(fragmentManager) {

        /**
         * Keyed by page position 0 or 1; onCreate seeds it and getItem fills any gaps lazily.
         */
        val fragmentCache = SparseArray<Fragment>()

        override fun getItem(position: Int): Fragment {
            var fragment = fragmentCache.get(position)
            // On a cache miss, the fragment for the position is built and stored. Positions other
            // than 0 and 1 leave fragment null and the !! throws, though getCount keeps the pager
            // to those two.
            if(fragment == null){
                when(position){
                    0 -> {
                        fragment = FollowerListFragment.Factory.newInstance(userId, rootSource  = rootSource)
                    }
                    1 -> {
                        fragment = FollowingFragment.Factory.newInstance(userId, xRootSource = rootSource)
                    }
                }
                fragmentCache.put(position, fragment!!)
            }
            return fragment
        }

        override fun getCount(): Int = 2

        /**
         * The labels come from string resources; any other position yields an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> getString(R.string.people_follow_u)
                1 -> getString(R.string.following)
                else -> ""
            }
        }

        /**
         * The base class updates the primary item first, then the callback receives the object
         * ViewPager passed for the current page.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            pageChangeCallback(obj)
        }
    }

}
