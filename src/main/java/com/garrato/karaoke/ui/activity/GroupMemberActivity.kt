/*
 * Shows and searches the members of a group passed in the launching intent. onCreate builds a
 * presenter around the API and session settings, hands it the group, and wires the adapter,
 * keyboard receiver, loading manager, buttons and search-bar listeners. reloadMembers clears the
 * list, shows loading and passes the search text to presenter.selectItem, while the view callbacks
 * (showSaved, showError, showOffline and others) fill the adapter and switch the count and error
 * views. The adapter's members list is the shared state: null means nothing is loaded, and
 * onStart, setLoading and showError all depend on that.
 */
package com.garrato.karaoke.ui.activity

import app.ui.adapter.GroupMemberAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.callbacks.GroupMemberActionListener
import app.ui.callbacks.GroupMemberEditorListener
import app.ui.callbacks.GroupMemberFocusAction
import app.ui.callbacks.GroupMemberFocusListener
import app.ui.callbacks.GroupMemberLoadAction
import app.ui.callbacks.GroupMemberLoadingAction
import app.ui.callbacks.GroupMemberLoadingAction2
import app.ui.callbacks.GroupMemberScrollListener
import app.ui.callbacks.GroupMemberTextChangeHandler
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupMemberPresenterImpl
import app.attribution.AppConfigHolder
import app.social.GroupMemberPresenter
import databinding.ActivityGroupMemberBinding
import app.binding.ErrorLayoutBinding
import app.binding.LottieBinding
import decoration.MemberDividerDecoration
import app.ui.view.ViewUtils
import java.net.UnknownHostException
import app.util2.LoadingManager
import app.model2.Banner
import app.model2.Group3
import app.model2.RoomMember
import app.model.list.PagedList
import app.ui.KeyboardReceiver
import app.callback2.OfflineView
import app.presenter.ModeratorView
import app.util.ToastUtil
import format.NumberFormatter

class GroupMemberActivity :
  BaseActivity<ActivityGroupMemberBinding>(),
  OfflineView,
  View.OnClickListener {

  val loadingBinding by lazy {
    LottieBinding.bind(binding.loading.root)
  }

  /**
   * Created on first access from the root of the already bound error include; showSaved, showError
   * and the retry listener in onCreate all reach lytError through it.
   */
  val errorBinding by lazy {
    ErrorLayoutBinding.bind(binding.error.root)
  }

  lateinit var presenter: ModeratorView
  private lateinit var adapter: GroupMemberAdapter
  private lateinit var keyboardReceiver: KeyboardReceiver
  private lateinit var loadingManager: LoadingManager
  /**
   * Stays 3 until onCreate reads the intent extra, and is then handed to the adapter.
   */
  private var userRole: Int = INITIAL_ROLE

  // Binds the layout's views; throws when a required view is missing
  override fun createBinding(): ActivityGroupMemberBinding {
    val view = layoutInflater.inflate(R.layout.activity_group_member, null, false)
    // id always holds the last looked-up view, so when a lookup returns null and the run block
    // exits early, the throw below names that view (a missing btnFAQ reports R.id.btnFAQ).
    var id = R.id.actionClear
    run {
      val actionClear = ViewBindings.findChildViewById<View>(view, id) ?: return@run
      id = R.id.btnBack
      val btnBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
      id = R.id.btnClear
      val btnClear = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
      id = R.id.btnFAQ
      val btnFAQ = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
      id = R.id.btnInvite
      val btnInvite = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
      id = R.id.error
      val errorView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
      val errorLayoutBinding = ErrorLayoutBinding.bind(errorView)
      id = R.id.loading
      val loadingView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
      val lottieBinding = LottieBinding.bind(loadingView)
      id = R.id.rcvMember
      val rcvMember = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
      id = R.id.searchBar
      val searchBar = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
      id = R.id.toolbar
      val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
      id = R.id.txtCount
      val txtCount = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
      id = R.id.txtTitle
      // txtTitle is only checked for presence; it is not passed to the binding.
      ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
      id = R.id.viewSearchBar
      val viewSearchBar = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
      // Returning here leaves createBinding directly, so the throw is reached only after an early
      // return@run.
      return ActivityGroupMemberBinding(
        view as LinearLayout, actionClear, btnBack, btnClear, btnFAQ, btnInvite,
        errorLayoutBinding, lottieBinding, rcvMember, searchBar, toolbar, txtCount, viewSearchBar
      )
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun isGroupChatScreen(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupFullScreen()

    // Init presenter
    val appComponent = ZkApp.appComponent
    val api = appComponent.api()
    val sessionSettings = appComponent.sessionSettings()
    // The presenter observes the activity lifecycle and is attached to this view before it
    // receives its data source.
    presenter = GroupMemberPresenterImpl(GroupMemberPresenter(sessionSettings, api))
    lifecycle.addObserver(presenter)
    presenter.attachPresenter(this)

    // Init data
    val group = intent.getParcelableExtra<Group3>(PARAM_GROUP)
    // Without a group extra the screen is closed.
    if (group != null) {
      presenter.dataSource = group
    } else {
      finish()
    }
    val role = intent.getIntExtra(PARAM_USER_ROLE, INITIAL_ROLE)
    userRole = role

    // Init views
    val recyclerView = binding.rcvMember
    val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    recyclerView.layoutManager = layoutManager
    val currentUserId = presenter.user?.userId
    // An empty string stands in for the user id when the presenter has no user.
    adapter = GroupMemberAdapter(currentUserId.orEmpty(), userRole)
    adapter.listener = GroupMemberActionListener(this, recyclerView, adapter)
    recyclerView.adapter = adapter
    recyclerView.addOnScrollListener(GroupMemberScrollListener(this))
    recyclerView.addItemDecoration(MemberDividerDecoration(recyclerView.context))

    // Init keyboard receiver
    keyboardReceiver = KeyboardReceiver(this, GroupMemberFocusAction(this))

    // Init loading manager
    val loadingAction = GroupMemberLoadingAction(this)
    val loadingAction2 = GroupMemberLoadingAction2(this)
    loadingManager = LoadingManager(loadingAction, loadingAction2)

    // Invitation
    val dataSource = presenter.dataSource
    // Invite is offered only with a non-blank share URL and canInvite set; onClick also ignores
    // the button when shareUrl is null.
    if (!dataSource.shareUrl.isNullOrBlank() && dataSource.canInvite) {
      ViewUtils.show(binding.btnInvite)
    } else {
      ViewUtils.hide(binding.btnInvite)
    }

    // FAQ
    val faqLink = AppConfigHolder.AppLinks.groupFaqLink
    // The FAQ button is visible only when the app config holds a non-blank link.
    val hasFAQ = faqLink.isNullOrBlank().not()
    if (hasFAQ) {
      ViewUtils.show(binding.btnFAQ)
    } else {
      ViewUtils.hide(binding.btnFAQ)
    }

    // Error handling
    errorBinding.lytError.setRetryListener(GroupMemberLoadAction(this))

    // Click
    ViewUtils.setClickListeners(
      this, binding.btnBack, binding.btnInvite, binding.btnFAQ, binding.btnClear, binding.actionClear
    )

    // Search
    binding.searchBar.onFocusChangeListener = GroupMemberFocusListener(this)
    binding.searchBar.setOnEditorActionListener(GroupMemberEditorListener(this))
    ViewUtils.setTextChangedListener(
      binding.searchBar,
      onTextChanged = GroupMemberTextChangeHandler(this)
    )
  }

  override fun onStart() {
    super.onStart()
    // Loads only when no list is held, so coming back from the FAQ or invite screen keeps the
    // current list; the receiver registered here is unregistered in onStop.
    if (adapter.members == null) {
      reloadMembers()
    }
    keyboardReceiver.register()
  }

  override fun onStop() {
    keyboardReceiver.unregister()
    super.onStop()
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.btnBack -> {
        finish()
      }
      R.id.actionClear -> {
        // Only empties the text; unlike btnClear it keeps the toolbar hidden and the search bar
        // padding unchanged.
        binding.searchBar.setText("")
      }
      R.id.btnClear -> {
        // Leaves search mode: hides the keyboard, clears the query, brings the toolbar back and
        // resets the bar padding to 8dp in pixels.
        hideKeyboard()
        binding.searchBar.text.clear()
        ViewUtils.hide(binding.btnClear)
        ViewUtils.show(binding.toolbar)
        ViewUtils.setPadding(binding.viewSearchBar, NumberFormatter.dpToPx(8))
      }
      R.id.btnFAQ -> {
        // The link is read again at click time; when it is null the click does nothing.
        val faqLink = AppConfigHolder.AppLinks.groupFaqLink ?: return
        val intent = Intent(this, WebViewActivity::class.java).apply {
          putExtra("xLink", faqLink)
          putExtra("xMode", false)
        }
        startActivity(intent)
      }
      R.id.btnInvite -> {
        val group = presenter.dataSource
        // Group and share URL are passed as "xGroup" and "xURL".
        val shareUrl = group.shareUrl ?: return
        val intent = Intent(this, GroupInviteActivity::class.java).apply {
          putExtra("xGroup", group)
          putExtra("xURL", shareUrl)
        }
        startActivity(intent)
      }
    }
  }

  override fun onBackPressed() {
    // While btnClear is visible, back leaves search mode instead of closing; otherwise it acts
    // like btnBack and finishes. super.onBackPressed is not called.
    val out = if (ViewUtils.isVisible(binding.btnClear)) {
      binding.btnClear
    } else {
      binding.btnBack
    }
    onClick(out)
  }

  override fun onResignSuccess() {
    // Sets RESULT_OK without finishing the activity.
    setResult(Activity.RESULT_OK)
  }

  /**
   * An empty list shows the no-match message and hides the count. A null or non-empty list hides
   * the error and, only while the search text is empty, shows the group's numOfMembers, not the
   * list size.
   */
  override fun showSaved(data: PagedList<RoomMember>?) {
    loadingManager.hide()
    adapter.members = data
    adapter.notifyDataSetChanged()
    if (data != null && data.isEmpty()) {
      val errorLayout = errorBinding.lytError
      val icon = ViewUtils.getDrawableAttr(errorBinding.lytError, R.attr.drawableNoUser)
      val message = R.string.no_member_match_for_keyword
      errorLayout.setContent(null, icon, message, null, null)
      ViewUtils.hide(binding.txtCount)
    } else {
      val query = binding.searchBar.text
      if (query.isNullOrEmpty()) {
        binding.txtCount.text = getString(
          R.string.format_group_member_count,
          NumberFormatter.format(presenter.dataSource.numOfMembers)
        )
        ViewUtils.show(binding.txtCount)
      } else {
        ViewUtils.hide(binding.txtCount)
      }
      ViewUtils.hide(errorBinding.lytError)
      // Scrolls back to the top after every non-empty or null result.
      binding.rcvMember.scrollToPosition(0)
    }
  }

  override fun showError(error: Throwable) {
    loadingManager.hide()
    // Dropping the list lets a later onStart or setLoading(true) reload it.
    adapter.members = null
    adapter.notifyDataSetChanged()
    // A missing host gets the no-connection content without a retry label; every other error
    // passes load_data_error_retry as well.
    when (error) {
      is UnknownHostException -> {
        errorBinding.lytError.setContent(null, R.drawable.ic_no_connection, R.string.no_connection, R.string.no_connection_hint, null)
      }
      else -> {
        errorBinding.lytError.setContent(null, R.drawable.ic_error, R.string.load_data_error, R.string.load_data_error_hint, R.string.load_data_error_retry)
      }
    }
  }

  override fun setLoading(loading: Boolean) {
    if (loading) {
      // setLoading(false), or true while a list is held, does nothing.
      if (adapter.members == null) {
        reloadMembers()
      }
    }
  }

  override fun onBannersUpdated(frames: List<Banner>) {
    // Returns quietly if the callback arrives before onCreate has created the adapter.
    if (::adapter.isInitialized) {
      val items = adapter.members?.getItems() ?: return
      // Each row whose frameId matches a banner id is rebound with payload listOf(0); with banners
      // A and B and a row at index 2 using frame B, only row 2 is notified.
      items.forEachIndexed { index, property ->
        if (frames.find { it.id == property.frameId } != null) {
          adapter.notifyItemChanged(index, listOf(0))
        }
      }
    }
  }

  /**
   * Merges the next page into the current list, matching rows by userId, and reads itemCount
   * before and after the merge.
   */
  override fun showOffline(newData: PagedList<RoomMember>?) {
    if (newData != null) {
      val total1 = adapter.itemCount
      val oldData = adapter.members
      oldData?.update(newData) { i1, i2 -> i1.userId == i2.userId }
      val total2 = adapter.itemCount
      // With 21 rows before and 41 after, row 20 is refreshed and 20 rows are announced from
      // position 21. With no current list the count stays the same, so nothing is inserted.
      val oldHeader = total1 - 1
      adapter.notifyItemChanged(oldHeader)
      adapter.notifyItemRangeInserted(total1, total2 - total1)
    }
  }

  /**
   * true reloads the list; false only shows a generic error toast.
   */
  override fun setOffline(loading: Boolean) {
    if (loading) {
      reloadMembers()
    } else {
      ToastUtil.showResource(R.string.error_unknown)
    }
  }

  // region Internal
  fun reloadMembers() {
    // Called from onStart, setLoading and setOffline, so it returns until onCreate has created the
    // adapter.
    if (::adapter.isInitialized.not()) {
      return
    }
    loadingManager.show()
    adapter.members = null
    adapter.notifyDataSetChanged()
    // The current search text, which may be empty, is the query sent to the presenter.
    val query = binding.searchBar.text.toString()
    presenter.selectItem(query)
  }

  fun hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val focusedView = currentFocus
    // Falls back to a newly created View when nothing has focus.
    inputMethodManager.hideSoftInputFromWindow((focusedView ?: View(this)).windowToken, 0)
  }

  // Switches the search bar icon and enables the clear action while text is entered
  fun updateSearchBarIcon() {
    val actionClear: View
    val enabled: Boolean
    // Non-empty text shows the clear icon in the primary text colour and enables actionClear;
    // empty text restores the search hint icon and colour and disables it, so actionClear only
    // responds while there is text.
    if (binding.searchBar.length() > 0) {
      ViewUtils.setEndDrawable(binding.searchBar, R.drawable.ic_clear)
      ViewUtils.setDrawableTint(binding.searchBar, ViewUtils.getThemeColor(binding.searchBar, R.attr.colorTextPrimary))
      actionClear = binding.actionClear
      enabled = true
    } else {
      ViewUtils.setEndDrawable(binding.searchBar, R.drawable.ic_search_hint)
      ViewUtils.setDrawableTint(binding.searchBar, ViewUtils.getThemeColor(binding.searchBar, R.attr.colorTextHint))
      actionClear = binding.actionClear
      enabled = false
    }
    actionClear.isEnabled = enabled
  }

  companion object {
    /**
     * Intent extra keys read in onCreate; INITIAL_ROLE is the role used when PARAM_USER_ROLE is
     * absent.
     */
    const val PARAM_GROUP = "group_id"
    const val PARAM_USER_ROLE = "user_role"
    const val INITIAL_ROLE = 3
  }
  // endregion
}
