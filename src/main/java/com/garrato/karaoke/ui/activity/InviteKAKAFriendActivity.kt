/*
 * Shows a searchable list of user profiles that can be invited, with the activity acting as the
 * ScreenCallback of a presenter it attaches to in onCreate. Each change to the search text clears
 * the list, shows the loading animation and passes the current query to the presenter through
 * showError. The presenter replies through showSearchResults for a fresh list, showResults for an
 * appended page, or onError. Invite outcomes update the adapter row and show a centred toast with
 * the user's name in bold. Focusing the search bar enters a search mode that hides the header, and
 * the clear button or back key leaves it.
 */
package com.garrato.karaoke.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import dagger.internal.Preconditions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ErrorLayoutBinding
import app.binding.InviteKakaFriendBinding
import app.binding.LottieBinding
import androidx.core.content.res.ResourcesCompat
import app.media.TypefaceSpan2
import app.model.list.FuzzyPagedList
import app.model2.UserProfile2
import app.presenter.ShareView2
import app.social.InviteDuetPresenter
import app.ui.KeyboardReceiver
import app.ui.adapter.InviteDuetAdapter
import app.ui.callbacks.InviteFriendListener
import app.ui.view.addTextWatcher
import app.ui.view.getDrawableAttr
import app.ui.view.hide
import app.ui.view.isVisible
import app.ui.view.setClickListener
import app.ui.view.setDrawableStart
import app.ui.view.setOnClickListeners
import app.ui.view.setPaddingTop
import app.ui.view.setTextColorAttr
import app.ui.view.show
import app.util.Dimens
import app.util.ToastUtil
import app.util2.LoadingManager
import app.callback2.ScreenCallback
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.InviteDuetPresenterImpl
import java.net.UnknownHostException

class InviteKAKAFriendActivity : BaseActivity<InviteKakaFriendBinding>(),
    ScreenCallback, View.OnClickListener {

    companion object {
        /**
         * Used as the scroll position, so fresh search results open at the first row.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreate before any presenter callback can arrive; getPresenter returns it
     * unchanged.
     */
    private lateinit var presenter: ShareView2
    /**
     * reloadUsers checks isInitialized, so a call made before onCreate assigns this returns
     * without doing anything.
     */
    private lateinit var adapter: InviteDuetAdapter

    /**
     * Registered in onStart and unregistered in onStop, so keyboard events arrive only while the
     * screen is started.
     */
    private lateinit var keyboardReceiver: KeyboardReceiver
    private lateinit var loadingManager: LoadingManager

    /**
     * Both bindings wrap included layouts and are bound on first use rather than in onCreate.
     */
    val loadingBinding by lazy { LottieBinding.bind(binding.loading.root) }
    val errorBinding by lazy { ErrorLayoutBinding.bind(binding.error.root) }

    /**
     * True while in search mode; the focus listener sets it and the btnClear click clears it, so
     * refocusing does not repeat the layout change.
     */
    @JvmField
    var searchActive: Boolean = false
    /**
     * Top padding for the search bar in search mode, where the header is hidden; leaving search
     * mode resets it to 0.
     */
    val searchBarPaddingTop by lazy { resources.getDimensionPixelSize(R.dimen.invite_duet_search_bar_padding_top) }

    override fun createBinding(): InviteKakaFriendBinding =
        InviteKakaFriendBinding.inflate(layoutInflater)

    /**
     * A null list also marks the screen as not loaded, so onStart and setLoading reload only when
     * it is null.
     */
    fun reloadUsers() {
        if (!this::adapter.isInitialized) {
            return
        }

        loadingManager.showLoading()
        adapter.profiles = null
        adapter.notifyDataSetChanged()
        getPresenter().showError(binding.searchBar.text.toString())
    }

    /**
     * Updates the invited row, then bolds the name inside the message. The name is found
     * case-insensitively; for "An" found at index 20, the bold span covers 20 to 22. If it is not
     * found, start is -1 and the toast appears without bold. No toast is shown when displayName is
     * null.
     */
    override fun onInviteSent(profile: UserProfile2, position: Int) {
        adapter.invite(profile, position)
        profile.displayName?.let {
            val message = "Gửi lời mời nhóm đến $it thành công"
            val spannable = SpannableString(message)
            val start = spannable.indexOf(it, ignoreCase = true)
            if (start >= 0) {
                val end = start + it.length
                val value = TypedValue()
                // The bold font comes from the theme attribute fontBold, so it follows the active
                // theme.
                theme.resolveAttribute(R.attr.fontBold, value, true)
                val typeface = ResourcesCompat.getFont(this, value.resourceId)

                spannable.setSpan(TypefaceSpan2(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // The spanned text is wrapped in a builder so the toast receives styled text instead
            // of a plain string.
            with (Toast.makeText(this, SpannableStringBuilder(spannable), Toast.LENGTH_LONG)) {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }

    /**
     * Same flow as onInviteSent, but the message is built from a string resource formatted with
     * the display name.
     */
    override fun onInviteDeclined(profile: UserProfile2, position: Int) {
        adapter.invite(profile, position)
        profile.displayName?.let {
            val message = getString(R.string.invite_duet_user_success, it)
            val spannable = SpannableString(message)
            val start = spannable.indexOf(it, ignoreCase = true)
            if (start >= 0) {
                val end = start + it.length
                val value = TypedValue()
                theme.resolveAttribute(R.attr.fontBold, value, true)
                val typeface = ResourcesCompat.getFont(this, value.resourceId)

                spannable.setSpan(TypefaceSpan2(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            with (Toast.makeText(this, SpannableStringBuilder(spannable), Toast.LENGTH_LONG)) {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }

    /**
     * The error itself is ignored; every failure shows the same generic message.
     */
    override fun onInviteError(error: Throwable) {
        ToastUtil.showResource(R.string.error_unknown)
    }

    /**
     * When hasError is true, invites are disabled but any profiles received are still shown. A
     * non-null empty list shows the no-match content. A null or non-empty list hides the error
     * layout and scrolls to the top.
     */
    override fun showSearchResults(profiles: FuzzyPagedList<UserProfile2>?, hasError: Boolean) {
        loadingManager.hideLoading()

        adapter.inviteEnabled = !hasError
        adapter.profiles = profiles
        adapter.notifyDataSetChanged()
        if (profiles != null && profiles.isEmpty()) {
            errorBinding.lytError.setContent(null, errorBinding.lytError.getDrawableAttr(R.attr.drawableNoUser), R.string.no_user_match_for_keyword, null, null)
        } else {
            errorBinding.lytError.hide()
            binding.rcvUser.scrollToPosition(DEFAULT_VALUE)
        }
    }

    /**
     * Merges a new page into the current list, treating profiles with equal userId as the same.
     * With 20 rows before and 30 after, row 19 is refreshed and rows 20 to 29 are inserted. If no
     * list is loaded, update is skipped and the insert count is 0.
     */
    override fun showResults(profiles: FuzzyPagedList<UserProfile2>?) {
        profiles?.let {
            val oldSize = adapter.itemCount
            adapter.profiles?.update(it) { i1, i2 -> i1.userId == i2.userId }
            val newSize = adapter.itemCount

            adapter.notifyItemChanged(oldSize - 1)
            adapter.notifyItemRangeInserted(oldSize, newSize - oldSize)
        }
    }

    /**
     * Clears the list so only the error content is visible. A missing host gets the no-connection
     * content without a retry label; any other error gets the retry label, and the retry listener
     * calls reloadUsers.
     */
    override fun onError(error: Throwable) {
        loadingManager.hideLoading()
        adapter.profiles = null
        adapter.notifyDataSetChanged()

        val layout = errorBinding.lytError
        if (error is UnknownHostException) {
            layout.setContent(null, R.drawable.ic_no_connection, R.string.no_connection, R.string.no_connection_hint, null)
        } else {
            layout.setContent(null, R.drawable.ic_error, R.string.load_data_error, R.string.load_data_error_hint, R.string.load_data_error_retry)
        }
    }

    /**
     * Reloads only when more items are requested and no list has been loaded yet; otherwise it
     * does nothing.
     */
    override fun setLoading(isAdd: Boolean) {
        if (isAdd) {
            adapter.profiles
                ?: reloadUsers()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                finish()
            }
            // Leaves search mode. Clearing the text fires the text watcher, which refreshes the
            // icons and reloads the unfiltered list.
            R.id.btnClear -> {
                hideKeyboard()
                with(binding) {
                    searchBar.text.clear()
                    btnClear.hide()
                    lytHeader.show()
                    viewSearchBar.setPaddingTop(0)
                }
                searchActive = false
            }
            R.id.actionClear -> {
                // Setting empty text also goes through the text watcher, so the list reloads
                // without leaving search mode.
                binding.searchBar.setText("")
            }
        }
    }


    fun getPresenter(): ShareView2 {
        return presenter
    }

    fun hideKeyboard() {
        // Uses the focused view's window token, or a new View's token when nothing has focus.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((currentFocus
            ?: View(this)).windowToken, 0)
    }

    /**
     * Called on every text change: non-empty text gets the clear icon, primary colour and an
     * enabled actionClear; empty text gets the hint look.
     */
    fun updateSearchBarIcons() {
        with(binding) {
            if (searchBar.length() > 0) {
                searchBar.setDrawableStart(R.drawable.ic_clear)
                searchBar.setTextColorAttr(R.attr.colorTextPrimary)
                actionClear.isEnabled = true
            } else {
                searchBar.setDrawableStart(R.drawable.ic_search_hint)
                searchBar.setTextColorAttr(R.attr.colorTextHint)
                actionClear.isEnabled = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Loads only when no list exists, so returning to the screen keeps the loaded results.
        adapter.profiles
            ?: reloadUsers()

        keyboardReceiver.register()
    }

    override fun onStop() {
        keyboardReceiver.unregister()
        super.onStop()
    }

    /**
     * In search mode, btnClear is visible and back leaves search mode; otherwise it acts as
     * btnBack and finishes.
     */
    override fun onBackPressed() {
        val viewToClick =
            if (binding.btnClear.isVisible()) binding.btnClear
            else binding.btnBack

        onClick(viewToClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()
        val component = ZkApp.AppComponentHolder.get()
        val accountStore = component.getAccountStore()
        // checkNotNullFromComponent throws if the component returns no music API, so creation
        // fails early.
        presenter = InviteDuetPresenterImpl(InviteDuetPresenter(accountStore, Preconditions.checkNotNullFromComponent(component.musicApi())))

        // Observing the lifecycle, attaching this callback and passing the intent extras all
        // happen before any search request is made.
        lifecycle.addObserver(getPresenter())
        getPresenter().attachPresenter(this)
        getPresenter().setExtras(intent.extras)
        with(binding) {
            // Full screen: the content starts below the status bar.
            root.setPaddingTop(Dimens.statusBarHeight)
            rcvUser.layoutManager = LinearLayoutManager(rcvUser.context)

            val inviteAdapter = InviteDuetAdapter()
            inviteAdapter.listener = InviteFriendListener(this@InviteKAKAFriendActivity)
            adapter = inviteAdapter
            rcvUser.adapter = inviteAdapter
            // Starting a drag on the list hides the keyboard so it does not cover the results.
            rcvUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                    }
                }
            })
            btnBack.setClickListener {
                finish()
            }
            setOnClickListeners(this@InviteKAKAFriendActivity, btnBack, btnClear, actionClear)
            errorBinding.lytError.setRetryListener {
                reloadUsers()
            }

            // Focusing the search bar switches the screen into search mode
            searchBar.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !searchActive) {
                    btnClear.show()
                    lytHeader.hide()
                    viewSearchBar.setPaddingTop(searchBarPaddingTop)
                    searchActive = true
                }
            }
            // Every editor action only hides the keyboard and is reported as handled.
            searchBar.setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                true
            }
            // Runs on every keystroke, so each character typed starts a new request.
            searchBar.addTextWatcher(onTextChanged = {
                updateSearchBarIcons()
                reloadUsers()
            })

            keyboardReceiver = KeyboardReceiver(this@InviteKAKAFriendActivity) { offset: Int, fraction: Float ->
                // The receiver reports the keyboard height and how far it has moved; as on the gift
                // screen, the search bar loses focus once the keyboard is fully closed.
                if (offset <= 0 && fraction >= 1) {
                    searchBar.clearFocus()
                }
            }
            // The loading manager only shows or hides the Lottie view through these two lambdas.
            loadingManager = LoadingManager(
                { loadingBinding.root.show() },
                { loadingBinding.root.hide() }
            )
        }
    }
}
