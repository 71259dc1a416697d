package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.k_2
import androidx.viewbinding.ViewBinding
import app.api2.MusicApi
import app.debug.LoadingDialog
import app.presenter.VideoView2
import app.sheet.ProfileAvatarSheet
import app.ui.adapter.ProfileAdapter2
import app.ui.callbacks.ProfileOptionsAction
import app.util2.LoadingManager
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.model.ScreenSource
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.model2.UserBase
import app.model2.UserProfile
import app.model2.UserProfile3
import app.social.BaseRepository
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp

/**
 * A user's profile: name and followers from the backend, follow and unfollow, and the user's
 * records; a record opens the player on the list of them.
 */
class ProfileActivity : BaseActivity<ProfileActivity.ProfileBinding>() {

    class ProfileBinding(val root: LinearLayout, val btnBack: ImageView, val txtName: TextView,
                         val txtFollower: TextView, val btnFollow: TextView, val btnDiary: TextView,
                         val txtError: TextView, val lytRecords: LinearLayout) : ViewBinding {
        override fun getRoot(): View = root
    }

    lateinit var api: MusicApi
    private val requests = BaseRepository()

    @JvmField var userId: String? = null
    @JvmField var profile: UserProfile3? = null
    @JvmField var records: PagedList<KaraokeRecord>? = null

    /** The profile's presenter and list, with the state its callbacks keep. */
    lateinit var presenter: VideoView2
    @JvmField var adapter: ProfileAdapter2? = null
    @JvmField var isRootSource = false
    @JvmField var avatarUploading = false
    @JvmField var avatarPath = ""
    @JvmField var lastRatio = 0f
    @JvmField var loadingView: View? = null
    @JvmField var errorView: ErrorLayout? = null
    @JvmField var loadingDialog: LoadingManager? = null
    @JvmField val moreMenu: Lazy<LoadingDialog> = lazy { LoadingDialog() }
    @JvmField val toolbarHeight: Lazy<Int> = lazy { resources.getDimensionPixelSize(R.dimen.main_header_height) }

    override fun createBinding(): ProfileBinding {
        val view = layoutInflater.inflate(R.layout.activity_profile, null, false) as LinearLayout
        return ProfileBinding(view, k_2.f(view, R.id.btnBack) as ImageView, k_2.f(view, R.id.txtName) as TextView,
            k_2.f(view, R.id.txtFollower) as TextView, k_2.f(view, R.id.btnFollow) as TextView,
            k_2.f(view, R.id.btnDiary) as TextView, k_2.f(view, R.id.txtError) as TextView, k_2.f(view, R.id.lytRecords) as LinearLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        api = ZkApp.appComponent.apiService()
        // Without a user id (the myprofile link) it is the own profile.
        userId = intent.getStringExtra(EXTRA_USER_ID) ?: ZkApp.userInfo?.userId
        binding.btnBack.setOnClickListener { finish() }
        binding.btnFollow.setOnClickListener { profile?.let { follow(it, !it.isFollowing) } }
        binding.txtFollower.setOnClickListener {
            profile?.let {
                startActivity(Intent(this, ProfileFollowActivity::class.java).putExtra("xUser", it).putExtra("xStartPage", 0))
            }
        }
        binding.btnDiary.setOnClickListener { startActivity(DiaryActivity.newIntent(this, userId)) }
        ViewUtils.hide(binding.btnFollow)
        load()
    }

    fun load() {
        val id = userId ?: return finish()
        ViewUtils.hide(binding.txtError)
        requests.subscribeSingle(api.getProfileFull(id), { error: Throwable -> showError(error) }) { loaded: UserProfile3 ->
            showProfile(loaded)
        }
        requests.subscribeSingle(api.getRecordsByUser(id, null), { error: Throwable -> showError(error) }) { page: PagedList<KaraokeRecord> ->
            showRecords(page)
        }
    }

    fun showProfile(user: UserProfile3) {
        profile = user
        binding.txtName.text = user.displayName
        binding.txtFollower.text = getString(R.string.format_follow_count, user.numOfFollow.toString())
        binding.btnFollow.setText(if (user.isFollowing) R.string.unfollow else R.string.follow)
        // The own profile has no follow button.
        if (user.userId == ZkApp.userInfo?.userId) ViewUtils.hide(binding.btnFollow) else ViewUtils.show(binding.btnFollow)
    }

    fun showRecords(page: PagedList<KaraokeRecord>) {
        records = page
        binding.lytRecords.removeAllViews()
        page.items.forEachIndexed { index, record ->
            val row = layoutInflater.inflate(R.layout.item_profile_record_row, binding.lytRecords, false) as TextView
            row.text = record.beat?.title ?: record.description
            row.setOnClickListener {
                startActivity(PlayerActivity.newPlaylistIntent(this, ScreenSource.PROFILE_SONG, page.clone(), index,
                    logSrcId = page.logSrcId))
            }
            binding.lytRecords.addView(row)
        }
    }

    /** Follows or unfollows; signs in first when no one is. */
    fun follow(user: UserProfile3, follow: Boolean) {
        if (ZkApp.userInfo == null) {
            startActivityForResult(LoginActivity.Launcher.makeIntent(this, 1), REQUEST_LOGIN)
            return
        }
        val id = user.userId ?: return
        requests.runCompletable(if (follow) api.followSinger(id) else api.unfollowSinger(id), { error: Throwable -> showError(error) }) {
            user.isFollowing = follow
            user.numOfFollow = user.numOfFollow + if (follow) 1 else -1
            showProfile(user)
        }
    }

    /** Shows the follow state of the loaded profile again. */
    fun updateFollowState() {
        profile?.let { showProfile(it) }
    }

    /** The avatar sheet: change avatar and frame on the own profile, view the frame's info page on others. */
    fun showFrameDialog(frameInfoUrl: String?, isMyself: Boolean) {
        val sheet = ProfileAvatarSheet()
        sheet.arguments = Bundle().apply {
            putBoolean("is_myself", isMyself)
            putBoolean("has_frame_info", frameInfoUrl != null)
        }
        @Suppress("UNCHECKED_CAST")
        sheet.onActionSelected = ProfileOptionsAction(this, presenter.player, sheet, frameInfoUrl) as (Int) -> Unit
        sheet.show(supportFragmentManager, null)
    }

    fun showError(error: Throwable) {
        binding.txtError.text = error.message
        ViewUtils.show(binding.txtError)
    }

    override fun onDestroy() {
        requests.onCleared()
        super.onDestroy()
    }

    companion object ProfileIntents {
        const val EXTRA_USER_ID = "xUserId"
        const val EXTRA_IS_ME = "xIsMe"
        const val REQUEST_LOGIN = 574

        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_POSITION = 0

        @JvmStatic
        @JvmOverloads
        fun createProfileIntent(context: Context?, user: UserBase, isMe: Boolean = false): Intent =
            createProfileIdIntent(context, user.userId).putExtra(EXTRA_IS_ME, isMe)

        @JvmStatic
        @JvmOverloads
        fun createProfileIntent(context: Context?, user: UserProfile, isMe: Boolean = false): Intent =
            createProfileIdIntent(context, user.userId).putExtra(EXTRA_IS_ME, isMe)

        @JvmStatic
        fun createProfileIdIntent(context: Context?, userId: String?): Intent =
            Intent(context, ProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }
}
