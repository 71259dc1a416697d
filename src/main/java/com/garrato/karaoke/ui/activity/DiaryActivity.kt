/*
 * Shows the diary chosen by the intent id. onCreate builds a DiaryPresenterImpl over a
 * FollowPresenter from the app component and passes it the id. It wires the error layout, pull to
 * refresh, header scrolling, the post and follow buttons and a follow broadcast receiver. Only
 * then does it add the presenter as lifecycle observer and attach this activity. The presenter
 * answers through StatusView: showUser fills the header and replaces the feed fragment,
 * showFailure stops the spinners and reports the error, and updateFollowState keeps the follow
 * button in step with the presenter's record. Results from the new-post and login screens go back
 * to the presenter in onActivityResult.
 */
package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.DiaryBinding
import app.broadcast.InteractionReceiver
import app.callback2.StatusView
import app.feed.DiaryFeedFragment
import app.model2.DiaryInfo
import app.model2.UserBase
import app.presenter.RecordView
import app.social.FollowPresenter
import app.ui.callbacks.DiaryAppBarOffsetListener
import app.ui.callbacks.DiaryFollowCallback
import app.ui.callbacks.DiaryLoadingAction
import app.ui.callbacks.DiaryRefreshAction
import app.ui.callbacks.DiaryRefreshListener
import app.ui.callbacks.ShowDiaryError
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.DiaryPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout

/**
 * One user's diary (the signed-in user's when no id is given): the header from the backend, the
 * posts in DiaryFeedFragment below it, pull to refresh and the follow state kept in step with
 * follow broadcasts. A post id opens that post on top.
 */
class DiaryActivity : BaseActivity<DiaryBinding>(), StatusView {

    /**
     * Typed by the RecordView interface and created in onCreate before anything calls it.
     */
    lateinit var presenter: RecordView

    @JvmField var loadingView: View? = null
    @JvmField var errorView: ErrorLayout? = null

    /** How far the header is collapsed, 0 expanded to 1 collapsed. */
    @JvmField var scrollFraction = -1f

    /**
     * Registered in onCreate and unregistered in onDestroy, so follow broadcasts reach the screen
     * for its whole life.
     */
    private var followReceiver: InteractionReceiver? = null

    override fun createBinding(): DiaryBinding =
        DiaryBinding.bind(layoutInflater.inflate(R.layout.activity_diary, null, false))

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val component = ZkApp.appComponent
        presenter = DiaryPresenterImpl(FollowPresenter(component.settings(), component.apiService()))
        // With no id in the intent the signed-in user's id is used. When neither exists, null is
        // passed on.
        presenter.showDialog(intent.getStringExtra(EXTRA_DIARY_ID) ?: ZkApp.userInfo?.userId)

        loadingView = findViewById(R.id.loading)
        errorView = (findViewById<View>(R.id.error) as ErrorLayout).apply {
            setContent(null, R.drawable.ic_error, R.string.error_default, R.string.load_data_error_hint, R.string.load_data_error_retry)
            // Retry runs DiaryRefreshAction with this activity. The cast only matches it to the
            // listener's function type.
            setRetryListener(DiaryRefreshAction(this@DiaryActivity) as Function0<Unit>)
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.swipeRefresh.setOnRefreshListener(DiaryRefreshListener(this))
        binding.appBar.addOnOffsetChangedListener(DiaryAppBarOffsetListener(this, binding))
        // One listener serves both post buttons, and its result arrives in onActivityResult as
        // REQUEST_NEW_POST.
        val newPost = View.OnClickListener {
            startActivityForResult(Intent(this, DiaryNewPostActivity::class.java), REQUEST_NEW_POST)
        }
        binding.header.btnPostDiary.setOnClickListener(newPost)
        binding.floatingEdit.setOnClickListener(newPost)
        binding.header.btnFollow.setOnClickListener { presenter.clearItems() }
        // The receiver's callback takes two strings and a flag. The receiver is kept so onDestroy
        // can unregister it.
        followReceiver = InteractionReceiver(DiaryFollowCallback(this) as Function3<String, String, Boolean, Unit>).also { it.register(this) }

        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // getIntExtra alone cannot tell a missing extra from 0, so hasExtra decides, and a missing
        // extra gives null.
        val logSrcId = if (intent.hasExtra(EXTRA_LOG_SRC_ID)) intent.getIntExtra(EXTRA_LOG_SRC_ID, 0) else null
        // Runs only on the first creation, so a recreation with saved state does not open the post
        // screen a second time.
        if (savedInstanceState == null) intent.getStringExtra(EXTRA_POST_ID)?.let { startActivity(DiaryPostActivity.newIntent(this, it, logScrId = logSrcId)) }
    }

    override fun hideAll() {
        ShowDiaryError(this).invoke()
    }

    override fun showFailure(thr: Throwable, isVisible: Boolean) {
        // Success and failure both end the loading view and the pull-to-refresh spinner.
        DiaryLoadingAction(this).invoke()
        binding.swipeRefresh.isRefreshing = false
        // With a diary already on screen the error is only told; otherwise it takes the screen.
        if (isVisible) showNotice(thr.message ?: getString(R.string.error_default), true) else errorView?.let { ViewUtils.show(it) }
    }

    override fun showUser(userInfo: DiaryInfo) {
        DiaryLoadingAction(this).invoke()
        binding.swipeRefresh.isRefreshing = false
        binding.header.txtDisplayName.text = userInfo.displayName
        binding.header.ivAvatar.setAvatar(userInfo as UserBase)
        showAccount(userInfo)
        // Only the owner writes in a diary.
        val mine = presenter.isEmpty()
        if (mine) ViewUtils.show(binding.header.txtPostDiaryHint) else ViewUtils.hide(binding.header.txtPostDiaryHint)
        if (mine) ViewUtils.show(binding.header.btnPostDiary) else ViewUtils.hide(binding.header.btnPostDiary)
        val args = Bundle()
        args.putString("extra_user_id", userInfo.userId)
        // The feed gets the user id and the first page of posts that came with the header.
        args.putParcelable("extra_first_page", userInfo.personalPosts)
        val feed = DiaryFeedFragment()
        feed.arguments = args
        // Each showUser, a refresh included, replaces the feed with a new fragment under TAG_FEED,
        // the tag updateFragmentOffsets looks up. commitAllowingStateLoss lets the replace run
        // even after the state was saved.
        supportFragmentManager.beginTransaction().replace(R.id.lytContent, feed, TAG_FEED).commitAllowingStateLoss()
    }

    override fun onReady() {
        // Login is opened for a result, and a successful login refreshes the presenter.
        startActivityForResult(LoginActivity.Launcher.makeIntent(this, 1), REQUEST_LOGIN)
    }

    override fun showNotice(str: String, isShow: Boolean) {
        if (isShow) Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }

    override fun showAccount(userInfo: DiaryInfo) {
        updateFollowState(userInfo.userId, userInfo.isFollowing)
    }

    override fun updateFollowState(id: String?, flag: Boolean) {
        // Updates for other users are ignored. With no record data the expected id is null, so
        // only a null id passes, and then only the button changes.
        if (id != presenter.getRecordData()?.userId) return
        presenter.getRecordData()?.isFollowing = flag
        // Once the user is followed the button is hidden. It shows again only when a later update
        // reports false.
        if (flag) ViewUtils.hide(binding.header.btnFollow) else ViewUtils.show(binding.header.btnFollow)
    }

    /** Keeps the feed's content (its empty state) inside the part of the screen the header leaves free. */
    fun updateFragmentOffsets() {
        val feed = supportFragmentManager.findFragmentByTag(TAG_FEED)?.view ?: return
        // Example: scrollFraction 0.25 and totalScrollRange 400 give (1 - 0.25) * 400 = 300 px of
        // bottom padding. The starting value -1 is clamped to 0, so before any scroll the whole
        // range is padded.
        val headerShown = ((1f - scrollFraction.coerceIn(0f, 1f)) * binding.appBar.totalScrollRange).toInt()
        feed.setPadding(feed.paddingLeft, feed.paddingTop, feed.paddingRight, headerShown)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both requests.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_NEW_POST) presenter.setEnabled(false)
        if (requestCode == REQUEST_LOGIN) presenter.refresh()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, mirroring onCreate, where it was registered after
        // super.onCreate.
        followReceiver?.unregister()
        super.onDestroy()
    }

    companion object IntentFactory {
        const val EXTRA_DIARY_ID = "xDiaryId"
        const val EXTRA_POST_ID = "xPostId"
        const val EXTRA_LOG_SRC_ID = "xLogSrcId"
        const val FLAGS_NONE = 0
        const val REQUEST_NEW_POST = 123
        const val REQUEST_LOGIN = 574
        const val TAG_FEED = "DiaryFeedFragment"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context?, userId: String? = null, postId: String? = null, logSrcId: Int? = null): Intent =
            Intent(context, DiaryActivity::class.java).putExtra(EXTRA_DIARY_ID, userId).putExtra(EXTRA_POST_ID, postId)
                .apply { logSrcId?.let { putExtra(EXTRA_LOG_SRC_ID, it) } }
    }
}
