/*
 * Shows a karaoke record's fans in a bottom sheet, with star counts for the singer and any duet
 * creator, plus a donate button gated on sign-in. onCreate builds the presenter, attaches it to
 * the lifecycle and this view, reads the record from the arguments and sizes the sheet.
 * createContentView binds the views and wires a FanAdapter over the fans page. The adapter asks
 * for more through presenter.sendMessage, and the presenter answers through showComments or
 * showError. A login started from the button returns through onActivityResult, which runs the
 * pending action once.
 */
package teldarex

import app.stats.EventTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.databinding.BottomSheetTeldaRexBinding
import com.garrato.karaoke.presenter.impl.TeldaRexPresenterImpl
import com.garrato.karaoke.ui.activity.LoginActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import app.callback2.ReportView
import decoration.FanDividerDecoration
import decoration.ZeroIntProvider
import app.di.component.ArtistUseCaseFactory
import app.ui.view.ViewUtils
import format.NumberFormatter
import app.ui.adapter.FanAdapter
import app.model2.UserProfile
import app.model2.UserProfile2
import app.model.list.PageCursor
import app.model2.KaraokeRecord
import http2.ModuleHolder
import app.presenter.TitleView
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.sheet.BaseBottomSheet
import app.media.RecycledImageSpan
import app.util.Dimens

class TeldaRexFragment : BaseBottomSheet(), ReportView {

  companion object {
    /**
     * Request code that onActivityResult matches to recognise the login result.
     */
    private const val REQUEST_LOGIN = 2310
  }

  /**
   * Equality used when a new page is merged into the adapter's records: two profiles are the same
   * fan when their userId values match.
   */
  private object UserIdComparator : (UserProfile, UserProfile) -> Boolean {
    override fun invoke(i1: UserProfile, i2: UserProfile): Boolean =
        i1.userId == i2.userId
  }

  private object NoOpAction : () -> Unit {
    override fun invoke() {
      // nothing
    }
  }

  /**
   * Set when login is launched from the donate button. It runs only on RESULT_OK, and is cleared
   * after any REQUEST_LOGIN result.
   */
  var pendingLoginAction: (() -> Unit)? = null
  lateinit var presenter: TitleView
  lateinit var adapter: FanAdapter
  lateinit var record: KaraokeRecord
  /** The record's fans as the page the list grows; a section without paging, or none, starts one with its fans. */
  val fans: PagedList<UserProfile> by lazy {
    record.fans as? PagedList<UserProfile> ?: PagedList<UserProfile>().also { page -> record.fans?.items?.let(page.items::addAll) }
  }
  /**
   * Called by the donate button only when userId is non-empty. Until a caller replaces it,
   * NoOpAction makes the tap do nothing.
   */
  var onLoginSuccess: () -> Unit = NoOpAction
  lateinit var userId: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val component = ArtistUseCaseFactory(ModuleHolder(), ZkApp.appComponent)
    presenter = TeldaRexPresenterImpl(component.provideArtistUseCase())
    lifecycle.addObserver(presenter)
    presenter.attachPresenter(this)
    // userId is read again in onStart and after login, so the donate check sees the current
    // sign-in state.
    userId = presenter.userId

    // With no "record" argument the sheet hides and onCreate returns before the height settings
    // below.
    record = arguments?.getParcelable("record") ?: run {
      hideSheet()
      return
    }

    // The width is capped at half the screen height, and the default height is 1.2 times that. For
    // example, a 1080x2340 screen gives min(1080, 1170) = 1080 and a height of 1296.
    val w = Dimens.screenWidth.coerceAtMost(Dimens.screenHeight / 2)
    defaultHeightSpec = w * 1.2F
    maximumHeightSpec = 0.85714287F
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onStart() {
    super.onStart()
    userId = presenter.userId
  }

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    return BottomSheetTeldaRexBinding.inflate(inflater, container, false).apply {
      record.beat?.title?.also(txtBeat::setText)

      // Shown only for a positive star count. The text is three no-break spaces followed by the
      // formatted count. The span over index 1..2 puts the star image on the middle space, so one
      // space pads each side. The ellipsis text keeps the star and count visible when the name is
      // cut.
      record.numOfStar.takeIf { it > 0 }?.also { numOfStar ->
        val starText = "\u00A0\u00A0\u00A0" + NumberFormatter.formatNumber(numOfStar.toLong())
        val str = SpannableString(starText)
        str.setSpan(RecycledImageSpan(context, R.drawable.ic_iap_star), 1, 2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val result = TextUtils.concat(record.singer?.displayName.toString(), str)
        txtOwner.text = result
        val ellipsizedText = TextUtils.concat("\u2026", str)
        txtOwner.setEllipsisText(ellipsizedText)
        ViewUtils.show(txtOwner)
      }
      // The same star layout is built for the duet creator and shown in txtDuetA.
      record.duetCreator?.apply {
        numOfStar.takeIf { it > 0 }?.also { numOfStar ->
          val starText = "\u00A0\u00A0\u00A0" + NumberFormatter.formatNumber(numOfStar.toLong())
          val str = SpannableString(starText)
          str.setSpan(RecycledImageSpan(context, R.drawable.ic_iap_star), 1, 2,
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          val result = TextUtils.concat(record.duetCreator?.singer?.displayName.toString(), str)
          txtDuetA.setText(result)
          val ellipsizedText = TextUtils.concat("\u2026", str)
          txtDuetA.setEllipsisText(ellipsizedText)
          ViewUtils.show(txtDuetA)
        }
      }
      // The title is the string resource followed by the formatted fan total in parentheses.
      val total = NumberFormatter.formatCount(fans.total)
      txtTitle.text = getString(R.string.record_fans_title) + " (" + total + ")"

      ViewUtils.setOnClick(btnDonate) {
        if (userId.isNotEmpty()) {
          onLoginSuccess.invoke()
          hideSheet()
        } else {
          startActivityForResult(LoginActivity.Launcher.makeIntent(context, 1), REQUEST_LOGIN)
          pendingLoginAction = RefreshAction(this@TeldaRexFragment) as () -> Unit
        }
      }

      lstFan.layoutManager = OverScrollableRecyclerView.LinearLayoutManager(lstFan.context)
      adapter = FanAdapter(fans)
      adapter.loadMoreListener = object : FanAdapter.FanListener {
        override fun onNodeAdded(loadMoreInfo: LoadMoreInfo) {
          // The presenter replies through showComments with the next section, or through
          // showError.
          presenter.sendMessage(record.recordId!!, loadMoreInfo)
        }

        override fun applyPage(userProfile2: UserProfile2) {}

        override fun onNodeRemoved(pageCursor: PageCursor) {}

        override fun onClear() {}

        // Receives a user id, opens that profile and logs a view event.
        override fun handleText(id: String) {
          startActivity(ProfileActivity.ProfileIntents.createProfileIdIntent(lstFan.context, id))
          EventTracker.logEvent("iap_RecordLeaderBoard_profile_view")
        }
      }

      lstFan.adapter = adapter
      lstFan.addItemDecoration(FanDividerDecoration(lstFan.context, ZeroIntProvider.INSTANCE as () -> Int))
    }.root
  }

  override fun showComments(section: PagedList<UserProfile>) {
    // Worked example: with 5 rows before the merge and 9 after, row 4 is removed and 9 - 5 + 1 = 5
    // rows are inserted from index 4, covering rows 4 to 8.
    val size = adapter.itemCount
    adapter.records?.update(section, UserIdComparator)
    val total = adapter.itemCount
    // size is read before the merge, so size - 1 is the row that was last before new fans arrived.
    // It is removed, then the rows from there to the new count are inserted.
    adapter.notifyItemRemoved(size - 1)
    adapter.notifyItemRangeInserted(size - 1, total - size + 1)
  }

  override fun showError(throwable: Throwable) {
    // Clearing sectionLoaded and rebinding the last row with an empty payload list forces a full
    // rebind of the load-more row.
    adapter.sectionLoaded = false
    adapter.notifyItemChanged(adapter.itemCount - 1, emptyList<Any>())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == REQUEST_LOGIN) {
      if (resultCode == Activity.RESULT_OK) {
        userId = presenter.userId
        pendingLoginAction?.invoke()
      }
      pendingLoginAction = null
    }
  }

  override fun setLoading(loading: Boolean) {
    // nothing
  }
}
