/*
 * Shows a screen for sending a gift or a duet invite about one karaoke record to users picked from
 * two tabbed lists: friends and followers. onCreate builds the presenter, picks a theme, wires the
 * collapsing header, search box and pager, then fills the record details from the "xRecord" intent
 * extra. Both list fragments are hooked up in onAttachFragment. They share one filter built on the
 * comma-delimited selectedUserIds string, which doOnSent extends, and each reads its own keyword
 * from searchTexts, indexed by pager page. The keyboard receiver is created in onCreate,
 * registered in onStart and unregistered in onStop, so onCreate must run first.
 */
package com.garrato.karaoke.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import dagger.internal.Preconditions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GiftPresenterImpl
import com.garrato.karaoke.ui.widget.XPagerIndicator
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import com.garrato.karaoke.ui.widget.textview.UsernameTextView
import app.presenter.InviteView
import app.feed.FollowerListFragment
import app.feed.FollowingFragment
import app.click.ActionClickListener
import app.click.GiftTheme
import app.ui.KeyboardReceiver
import app.ui.callbacks.AppBarOffsetListener
import app.ui.callbacks.EditorActionListener
import app.ui.callbacks.FocusChangeListener
import app.ui.callbacks.FocusChangeRouter
import app.ui.callbacks.GiftPageChangeListener
import app.ui.callbacks.GiftTabSelectionListener
import app.ui.callbacks.HeaderVisibilityListener
import app.callback2.HelpCallback
import app.binding.GiftBinding
import app.binding.LoadingFragmentBinding
import app.model2.KaraokeRecord
import app.di.component.PlaylistUseCaseFactory
import application.ApplicationModule
import app.util.Dimens
import app.ui.view.ViewUtils
import format.NumberFormatter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import s3.x_2
import kotlin.random.Random

/**
 * Acts as its own click listener for the close and clear buttons, and as the HelpCallback whose
 * doOnSent marks a user as already sent to.
 */
class GiftActivity : BaseActivity<GiftBinding>(), HelpCallback, View.OnClickListener {
    /**
     * Assigned in onCreate; the fragment callbacks and the pager adapter read it only when
     * invoked, after that assignment.
     */
    lateinit var presenter: InviteView
    lateinit var requestManager: RequestManager
    lateinit var keyboardReceiver: KeyboardReceiver
    /**
     * Chosen once per onCreate from presenter.status and used for the banner image, the title and
     * showShareSheet.
     */
    lateinit var themedWrapper: GiftTheme
    var friendsFragment: FollowingFragment? = null
    var followersFragment: FollowerListFragment? = null
    /**
     * Read by HeaderTranslator; for example, 0.5 with a 60px status bar moves a view to
     * translationY -30.
     */
    var headerOffset = 0f
    /**
     * Starts as a lone comma and each id is appended followed by a comma, so every id sits between
     * commas; after ids 12 and 7 it is ",12,7," and a check for ",2," does not match part of 12.
     */
    var selectedUserIds = ","
    /**
     * Index 0 holds the friends tab keyword and index 1 the followers tab keyword, matching the
     * pager positions.
     */
    var searchTexts = arrayOf("", "")

    /**
     * The id is appended before the adapters are notified, so the rebound rows already see the
     * user as sent to in both lists.
     */
    override fun doOnSent(userId: String) {
        selectedUserIds = selectedUserIds + userId + ","
        if (friendsFragment != null) friendsFragment!!.adapter.notifyDataSetChanged()
        if (followersFragment != null) followersFragment!!.adapter.notifyDataSetChanged()
    }

    /**
     * Each required view is looked up in turn, and id always holds the one being searched; the
     * first null lookup leaves the run block so that the thrown message names exactly that view.
     */
    override fun createBinding(): GiftBinding {
        val root = layoutInflater.inflate(R.layout.activity_gift, null, false)
        // Id của view bắt buộc đang được tìm, dùng cho thông báo lỗi
        var id = R.id.actionClear
        run {
            val actionClear = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.appBarLayout
            val appBarLayout = ViewBindings.findChildViewById(root, id) as AppBarLayout? ?: return@run
            id = R.id.banner
            val banner = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@run
            id = R.id.btnClear
            val btnClear = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@run
            id = R.id.collapsingLayout
            val collapsingLayout = ViewBindings.findChildViewById(root, id) as CollapsingToolbarLayout? ?: return@run
            id = R.id.floatingView
            val floatingView = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.giftMsg
            val giftMsg = ViewBindings.findChildViewById(root, id) as EditText? ?: return@run
            id = R.id.header
            val header = ViewBindings.findChildViewById(root, id) as ConstraintLayout? ?: return@run
            id = R.id.indicator
            val indicator = ViewBindings.findChildViewById(root, id) as XPagerIndicator? ?: return@run
            id = R.id.message
            val message = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.recordBottomBarrier
            // The barriers are not kept in the binding; they are looked up only to fail early if
            // the layout lacks them.
            ViewBindings.findChildViewById(root, id) as Barrier? ?: return@run
            id = R.id.recordDivider
            val recordDivider = ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.recordSinger
            val recordSinger = ViewBindings.findChildViewById(root, id) as UsernameTextView? ?: return@run
            id = R.id.recordTitle
            val recordTitle = ViewBindings.findChildViewById(root, id) as EllipsizedTextView? ?: return@run
            id = R.id.recordTopBarrier
            ViewBindings.findChildViewById(root, id) as Barrier? ?: return@run
            id = R.id.searchBar
            val searchBar = ViewBindings.findChildViewById(root, id) as EditText? ?: return@run
            id = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById(root, id) as TabLayout? ?: return@run
            id = R.id.thumb
            val thumb = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@run
            id = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById(root, id) as ViewPager? ?: return@run
            // Because run is inline, this return leaves createBinding itself, so the code below
            // runs only when a lookup failed.
            return GiftBinding(
                root as CoordinatorLayout, actionClear,
                appBarLayout, banner, btnClear, btnClose, collapsingLayout,
                floatingView, giftMsg, header, indicator, message,
                recordDivider, recordSinger, recordTitle, searchBar, tabLayout,
                thumb, viewPager
            )
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun addScrollListeners() {
        // Requires each attached fragment to already have a binding, because of the !!; a null
        // recyclerView is skipped by the safe call.
        if (followersFragment != null) (followersFragment!!.binding as LoadingFragmentBinding?)!!.recyclerView?.addOnScrollListener(
            scrollListener
        )
        if (friendsFragment != null) (friendsFragment!!.binding as LoadingFragmentBinding?)!!.recyclerView?.addOnScrollListener(
            scrollListener
        )
    }

    /**
     * Removal works only because the same scrollListener instance that was added is passed here.
     */
    fun removeScrollListeners() {
        if (followersFragment != null) (followersFragment!!.binding as LoadingFragmentBinding?)!!.recyclerView?.removeOnScrollListener(
            scrollListener
        )
        if (friendsFragment != null) (friendsFragment!!.binding as LoadingFragmentBinding?)!!.recyclerView?.removeOnScrollListener(
            scrollListener
        )
    }

    /**
     * A single stored instance, so that removeScrollListeners can detach exactly the object that
     * was added.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Ẩn bàn phím khi scroll
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                if (binding.searchBar.isFocused) {
                    hideKeyboard()
                }
            }
        }
    }

    /**
     * Runs for every attached fragment, including fragments re-attached after recreation, so the
     * callbacks and stored references are restored without going through the pager adapter.
     */
    public override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Biến xác định người dùng đã mời hát hay chưa
        val baseFilter = { userId: String ->
            selectedUserIds.contains(
                "," + userId + ",",
                false
            )
        }

        // Biến xử lý sự kiện nhấn nút gửi quà
        val baseCallback =
            { userId: String, displayName: String ->
                if (presenter.isAllowed) {
                    // When the presenter allows it, a duet invite is sent and the gift message box
                    // is ignored.
                    presenter.inviteDuet(userId, displayName)
                } else {
                    // Lời nhắn mặc định
                    var message = ""
                    // An empty box leaves the message as an empty string instead of passing blank
                    // text through.
                    if (binding.giftMsg.text.length > 0) {
                        message = binding.giftMsg.text.toString()
                    }
                    presenter.showInvite(userId, displayName, message)
                }
            }

        // Khởi tạo
        if (fragment is FollowerListFragment) {
            // Người theo dõi
            fragment.keywordFilter = baseFilter
            // FollowerListFragment takes the callback through actionCallback, while
            // FollowingFragment below uses onFollowAction.
            fragment.actionCallback = baseCallback
            // Evaluated lazily, so the fragment always reads the latest followers keyword rather
            // than the one present at attach time.
            fragment.keywordProvider = {
                searchTexts[1]
            }
            followersFragment = fragment
        } else if (fragment is FollowingFragment) {
            // Bạn bè
            fragment.keywordFilter = baseFilter
            fragment.onFollowAction = baseCallback
            fragment.keywordProvider = {
                searchTexts[0]
            }
            friendsFragment = fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()
        // The presenter is built by hand from the factory; checkNotNull throws if the session
        // settings are null, so no presenter is created without them.
        presenter = run {
            val factory = PlaylistUseCaseFactory(
                ApplicationModule(),
                ZkApp.appComponent
            )
            val useCase = factory.providePlaylistUseCase()
            val settings = factory.component.sessionSettings()
            Preconditions.checkNotNull(settings)
            GiftPresenterImpl(
                useCase,
                settings
            )
        }
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        // Chủ đề giao diện
        themedWrapper = when (presenter.status) {
            1 -> GiftTheme.CHRISTMAS
            2 -> arrayOf(
                GiftTheme.TET01,
                GiftTheme.TET02,
                GiftTheme.TET03
            ).random(Random)

            else -> GiftTheme.DEFAULT
        }

        requestManager = Glide.with(this)

        // Bỏ tiêu điểm khi bàn phím đóng hẳn
        keyboardReceiver = KeyboardReceiver(this@GiftActivity, { offset: Int, fraction: Float ->
            if (offset <= 0 && fraction >= 1) {
                // Bỏ tiêu điểm
                val view = getCurrentFocus()
                if (view != null) {
                    view.clearFocus()
                }
            }
        })

        // Layout header
        // The header sits under the status bar of the full-screen layout.
        val width: Int = Dimens.statusBarHeight
        // For example, a 72px status bar plus a toPx(5) of 15 gives btnClose a top margin of 87px.
        val top = width + NumberFormatter.toPx(5)
        // Clone, edit and apply touches only btnClose's top margin and keeps the rest of the
        // header's constraints.
        run {
            val set = ConstraintSet()
            set.clone(binding.header)
            set.getConstraint(binding.btnClose.getId()).layout.topMargin = top
            set.applyTo(binding.header)
        }


        // Header cuộn
        binding.collapsingLayout.setMinimumHeight(width)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
        val layoutParams =
            binding.appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams?
        val barLayoutBehavior = layoutParams?.behavior as AppBarLayout.Behavior?
        if (barLayoutBehavior != null) {
            // Dragging the app bar is blocked while the gift message field has focus.
            barLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return !binding.giftMsg.isFocused
                }
            })
        }

        binding.appBarLayout.setOnClickListener(ActionClickListener(1, this))

        // Nút hủy
        ViewUtils.setClickListeners(
            this,
            binding.btnClose, binding.btnClear, binding.actionClear
        )

        // Nhập từ khóa
        binding.searchBar.setOnFocusChangeListener(FocusChangeListener(1, this))

        // The listener runs on every layout pass of btnClear's view tree, not just once.
        binding.btnClear
            .getViewTreeObserver()
            .addOnGlobalLayoutListener(HeaderVisibilityListener(this))

        // Nút tìm kiếm
        binding.searchBar.setOnEditorActionListener(EditorActionListener(0, this))

        // Từ khóa tìm kiếm
        val searchBar = binding.searchBar
        // A blank input reloads the current tab with an empty keyword before the text is stored,
        // so clearing the box restores that tab's full list.
        val actionListener =
            { input: CharSequence?, start: Int, count: Int, after: Int ->
                if (input == null || input.isBlank()) {
                    // Tải lại
                    when (binding.viewPager.getCurrentItem()) {
                        0 -> friendsFragment?.search("")
                        1 -> followersFragment?.applyKeyword("")
                        else -> {}
                    }
                }
                // Biểu tượng tìm kiếm
                updateSearchClearIcon()
                searchTexts[binding.viewPager.getCurrentItem()] = input.toString()
            }
        ViewUtils.bindSearchWatcher(
            searchBar,
            onTextChanged = actionListener
        )

        // Lời nhắn trao tặng
        binding.giftMsg.setOnFocusChangeListener(FocusChangeRouter(this, 0))

        // Dữ liệu tập hát
        val iRecord = intent.getExtras()?.getParcelable<KaraokeRecord?>("xRecord")
        // Without a record, the early return leaves the pager without an adapter, and no share
        // sheet is shown.
        if (iRecord == null) {
            return
        }

        // Kiểu mời
        val isDuetInvite = iRecord.duetType == 1

        // Ảnh bìa trao tặng
        requestManager.load(
            if (isDuetInvite) R.drawable.bg_header_duet_invite else themedWrapper.headerRes)
            .centerCrop()
            .into(binding.banner)

        // Ảnh thumb trao tặng
        requestManager.load(iRecord.imgThumbnail)
            .placeholder(R.drawable.placeholder_rectangle)
            .transform(CenterCrop(), x_2(NumberFormatter.toPx(8)))
            .into(binding.thumb)

        // Gợi ý nhập liệu
        var messageHint: String? = ""
        if (isDuetInvite) {
            binding.message.setText("MỜI SONG CA")
            messageHint = "Tìm kiếm người tham gia"
        } else {
            binding.message.setText(themedWrapper.titleRes)
            messageHint = "Tìm kiếm người nhận"
        }
        binding.searchBar.setHint(messageHint)

        // Chế độ mời hát
        if (isDuetInvite) {
            ViewUtils.hide(binding.giftMsg)
            ViewUtils.hide(binding.recordDivider)
        } else {
            ViewUtils.show(binding.giftMsg)
            ViewUtils.show(binding.recordDivider)

            // Khởi tạo lời chúc
            val message = presenter.shareLink
            binding.giftMsg.setText(message)
            // The cursor is placed after the prefilled text; a null shareLink puts it at position
            // 0.
            binding.giftMsg.setSelection(message?.length ?: 0)
        }

        // Tên tập hát
        val beat = iRecord.beat
        // shortTitle is preferred, title is used when it is null, and a missing beat leaves the
        // text null.
        binding.recordTitle.setText(if (beat == null) null else if (beat.shortTitle != null) beat.shortTitle else beat.title)

        // Tên người hát
        val user = iRecord.singer
        binding.recordSinger.setText(if (user == null) null else user.displayName)
        // A missing singer counts as not official.
        binding.recordSinger.setOfficialAccount(if (user == null) false else user.isOfficial)

        // View pager
        binding.viewPager.setAdapter(GiftPagerAdapter(supportFragmentManager))

        // Tabs
        binding.tabLayout.addOnTabSelectedListener(GiftTabSelectionListener(this))
        // The tab labels come from GiftPagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabRippleColor(null)

        // Indikator
        binding.indicator.attachToTabLayout(binding.tabLayout, binding.viewPager)

        // Trang đang xem
        binding.viewPager.addOnPageChangeListener(GiftPageChangeListener(this))
        // The page comes from the "xPage" value written by onSaveInstanceState, or DEFAULT_PAGE on
        // a first launch.
        binding.viewPager
            .setCurrentItem(if (savedInstanceState == null) DEFAULT_PAGE else savedInstanceState.getInt("xPage"))

        // Hiển thị thông tin
        presenter.showShareSheet(iRecord, themedWrapper)
    }

    /**
     * Used as a function object: invoking it with a view shifts that view up by headerOffset times
     * the status bar height.
     */
    class HeaderTranslator(private val activity: GiftActivity) : (View) -> Unit {
        override fun invoke(v: View) {
            v.translationY = -activity.headerOffset * Dimens.statusBarHeight
        }
    }

    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a fresh detached View is used; its window token is null.
        val view = currentFocus ?: View(this)
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Non-empty text shows the clear icon and the primary text color; empty text restores the
     * search hint icon and the hint color. actionClear is enabled only while there is text.
     */
    fun updateSearchClearIcon() {
        // Biểu tượng xoá từ khóa
        var drawableRes: Int = R.drawable.ic_search_hint // Icon tìm kiếm mặc định
        // This holds a theme attribute id, not a color value; ViewUtils.setTextColorAttr receives
        // it as is.
        var tintColor: Int = R.attr.colorTextHint // Màu mặc định
        if (binding.searchBar.length() > 0) {
            // Nút xoá nội dung tìm kiếm
            drawableRes = R.drawable.ic_clear
            tintColor = R.attr.colorTextPrimary
        }
        ViewUtils.setEndDrawable(binding.searchBar, drawableRes)
        ViewUtils.setTextColorAttr(binding.searchBar, tintColor)
        binding.actionClear.isEnabled = binding.searchBar.length() > 0
    }

    public override fun onBackPressed() {
        // While btnClear is visible, back clears the search instead of closing the screen.
        onClick(if (ViewUtils.isVisible(binding.btnClear)) binding.btnClear else binding.btnClose)
    }

    public override fun onClick(v: View?) {
        if (v == null) return
        when (v.getId()) {
            R.id.btnClose -> finish()
            R.id.btnClear -> {
                // Xóa từ khóa tìm kiếm
                hideKeyboard()
                // Clearing fires the text watcher, which reloads the current tab and stores "" for
                // it; the next line then resets both tabs' keywords.
                binding.searchBar.getText().clear()
                searchTexts = arrayOf("", "")

                // Ẩn clear
                ViewUtils.hide(binding.btnClear)
            }

            // Setting empty text goes through the watcher, so only the current tab is reloaded and
            // its keyword reset, and btnClear stays as it is.
            R.id.actionClear -> binding.searchBar.setText("")
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to restore the same tab.
        outState.putInt("xPage", binding.viewPager.getCurrentItem())
    }

    public override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so the receiver is active only while the screen is
        // started.
        keyboardReceiver.register()
    }

    public override fun onStop() {
        keyboardReceiver.unregister()
        super.onStop()
    }

    /**
     * An inner class because it reads the activity's presenter for the room id and the mode.
     */
    inner class GiftPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(
            fragmentManager
        ) {
        /**
         * There are exactly two pages, so the Fragment() fallback in getItem is never reached.
         */
        public override fun getCount(): Int {
            return 2
        }

        public override fun getItem(position: Int): Fragment {
            val f = when (position) {
                // Both lists get the presenter's room id, or "" if it is null, and mode 2 when
                // invites are allowed or 1 otherwise; only the friends page passes xIsFriend =
                // true.
                0 -> FollowingFragment.Factory.newInstance(
                    presenter.roomId
                    ?: "",
                    if (presenter.isAllowed)
                        2
                    else
                        1,
                    // The first page is the friends list ("Bạn bè").
                    xIsFriend = true
                )

                1 -> FollowerListFragment.Factory.newInstance(
                    presenter.roomId
                    ?: "",
                    if (presenter.isAllowed)
                        2
                    else
                        1
                )

                else -> Fragment()
            }
            return f
        }

        /**
         * Returns null for any index other than the two pages.
         */
        public override fun getPageTitle(index: Int): CharSequence? {
            var title: String? = null
            when (index) {
                0 -> title = "Bạn bè"
                1 -> title = "Người theo dõi"
            }
            return title
        }
    }

    companion object {
        /**
         * Page 0 is the friends tab.
         */
        const val DEFAULT_PAGE: Int = 0
    }
}
