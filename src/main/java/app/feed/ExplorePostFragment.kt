/*
 * Shows a mixed explore feed of banners, groups, posts and diary users in one list. The presenter
 * delivers paged sections, and showSections flattens them into two parallel lists on the adapter:
 * arrayType holds each row's view type and arrayData holds its item. Later updates change those
 * lists or their items in place and notify only the affected positions. These updates cover more
 * posts, diary users, likes, follows, levels, frames and comment counts. The presenter is built in
 * onCreate and the adapter in onViewCreated, which reads the presenter's settings, so the
 * presenter must already exist when the view is made.
 */
package app.feed

import app.util.ToastUtil
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.model.CommentParcel
import app.model.PostRef
import app.comment.sheet.CommentActionSheet
import app.ui.view.hide
import app.ui.view.onClick
import app.ui.view.show
import app.ui.view.ViewUtils
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ExplorePostPresenterImpl
import com.garrato.karaoke.ui.activity.CommentThreadActivity
import com.garrato.karaoke.ui.activity.DiaryActivity
import com.garrato.karaoke.ui.activity.DiaryPostActivity
import com.garrato.karaoke.ui.activity.GroupActivity
import com.garrato.karaoke.ui.activity.GroupPostActivity
import com.garrato.karaoke.ui.activity.GroupsActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.WebViewActivity
import com.garrato.karaoke.ui.widget.BannerViewPager
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import app.util2.LoadingManager
import app.stats.EventTracker
import app.media.DeepLinks
import java.net.UnknownHostException
import app.presenter.ShareView as ExplorePostPresenter
import app.ui.callbacks.MultiClickListener
import app.binding.ExplorePostBinding
import decoration.ExploreGroupDecoration
import app.broadcast.CommentReceiver
import app.broadcast.InteractionReceiver
import app.image.ImageRequestManager
import app.callback2.SaveCallback as ExplorePostView
import app.callback2.Lifecycle as TabPage
import app.social.ExploreFeedRepository
import app.model2.Banner2
import app.model2.Banner
import app.model2.LevelInfo2
import app.model2.Post
import app.model2.UserInfo
import app.model2.UserProfile2
import app.ui.adapter.GroupPostAdapter2
import app.ui.adapter.PlayerReleaseAction as PlayReleaseAction
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.sheet.GroupPostSheet

/**
 * Serves as the presenter's view callback and as a tab page (activate, deactivate,
 * refreshCurrentPage); the sibling click actions call back into openPost and openDiaryPost.
 */
class ExplorePostFragment : BindingFragment<ExplorePostBinding>(ExplorePostInflater),
    ExplorePostView, TabPage {

    /**
     * Holds the user id seen when the view was built; onResume compares against it to drop the
     * sections shown for another account.
     */
    private lateinit var oldUserId: String
    /**
     * Built on the first onStop and reused afterwards; it is registered in onStop and unregistered
     * in onStart, so it only listens while the fragment is stopped.
     */
    private var stopHelper: CommentReceiver? = null
    /**
     * Tied to the view's lifetime: onDestroyView unregisters it and sets it to null, so the next
     * onViewCreated builds a fresh one.
     */
    private var popupHelper: InteractionReceiver? = null

    /**
     * Public because the click actions reach it, for example LikeButtonClickAction; it is assigned
     * in onCreate.
     */
    lateinit var presenter: ExplorePostPresenter
    /**
     * Public because openDiaryPost reads its sections; it is assigned in onViewCreated, so
     * touching it earlier throws, which is why onLevelsLoaded checks isInitialized first.
     */
    lateinit var adapter: GroupPostAdapter2
    /**
     * Kept so refreshCurrentPage can read the last visible position.
     */
    private lateinit var lytMgr: OverScrollableRecyclerView.LinearLayoutManager
    /**
     * The first lambda runs when loading starts (show spinner, hide error view); the second runs
     * when loading is hidden.
     */
    private lateinit var loadingManager: LoadingManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created at most once per view, so a repeated call does not build a second receiver.
        if (popupHelper == null) {
            // Only follow actions with a non-blank user id change the adapter's following state;
            // every other broadcast is ignored.
            popupHelper = InteractionReceiver { action, userId, isFollowing ->
                if (!userId.isNullOrBlank() && action == "@FOLLOW@") {
                    adapter.setFollowingState(userId, isFollowing)
                }
            }.apply { register(requireContext()) }
        }
        loadingManager = LoadingManager(
            {
                binding.loading.root.show()
                binding.error.root.hide()
            },
            {
                binding.loading.root.hide()
            }
        )
        // Login is required before the new diary post flow is launched.
        binding.floatingEdit.onClick {
            requireLogin(DiaryNewPostLauncher(this@ExplorePostFragment))
        }
        // currentUser comes from the presenter's settings, so this depends on onCreate having set
        // up the presenter.
        adapter = GroupPostAdapter2(
            currentUser = presenter.getSettings(),
            imageRequestManager = Glide.with(this) as ImageRequestManager,
            showMoreEnabled = true,
            clickListener = MultiClickListener(5, this)
        ).apply {
            listener = object : GroupPostAdapter2.Callbacks {
                override fun openDiary(userId: String?, logSrcId: Int?) {
                    // Uses REQ_NEW_POST, so the result goes through the same like/unlike handling
                    // in onActivityResult and then scrolls the list to top.
                    startActivityForResult(
                        DiaryActivity.newIntent(
                            context = context,
                            userId = userId,
                            logSrcId = logSrcId
                        ), REQ_NEW_POST
                    )
                }

                override fun showCommentOptions(comment: CommentParcel) {
                    CommentActionSheet.Companion.create(true, false, false, false)
                        .also { sheet ->
                            sheet.listener = CommentFeedbackListener(sheet, comment)
                        }.show(childFragmentManager, null)
                }

                override fun openLink(link: String) {
                    // Does nothing when detached or when the link is blank; links whose host
                    // matches the fixed one open in the in-app web view, and all others go to
                    // ACTION_VIEW.
                    val context = context ?: return
                    if (link.isBlank()) return
                    val uri = Uri.parse(link)
                    val intent = if (uri.host == "app.example") {
                        WebViewActivity.IntentFactory.createIntent(context, link, false)
                    } else {
                        Intent(Intent.ACTION_VIEW, uri)
                    }
                    context.startActivity(intent)
                }

                override fun showPostOptions(postId: String) {
                    // All four sheet flags are false here; the action the user picks is passed to
                    // GroupReportHandler along with this sheet and the post id.
                    GroupPostSheet().also { sheet ->
                        sheet.arguments = Bundle().apply {
                            putBoolean("xCanBePinned", false)
                            putBoolean("xPinned", false)
                            putBoolean("xRemovable", false)
                            putBoolean("xCanKick", false)
                        }
                        sheet.onActionSelected = GroupReportHandler(sheet, postId) as (Int) -> Unit
                    }.show(childFragmentManager, GroupPostSheet::class.java.simpleName)
                }

                // The adapter asks for the next page through here, and presenter.openTrack
                // receives the load-more info.
                override fun onLoadMore(info: LoadMoreInfo?) {
                    presenter.openTrack(info)
                }

                override fun openDeepLink(link: String) {
                    DeepLinks.Router.open(context, Uri.parse(link), false, false)
                }

                override fun openProfile(profile: UserProfile2) {
                    startActivity(ProfileActivity.createProfileIntent(context, profile))
                }

                // useShare is passed into openPost's isToComment slot, so it decides whether the
                // detail screen focuses the comment box.
                override fun openPostDetail(post: Post, useShare: Boolean, category: String?) {
                    requireLogin {
                        openPost(post, useShare, category)
                    }
                }

                override fun onUserActionClick(user: UserProfile2, isSingleTrack: Boolean) {
                    requireLogin {
                        presenter.playTrack(user, isSingleTrack)
                    }
                }

                override fun openGroups() {
                    startActivity(Intent(context, GroupsActivity::class.java))
                }

                override fun openCommentThread(post: Post, comment: CommentParcel) {
                    requireLogin {
                        // The parent comment id is null for a top-level comment, in which case the
                        // thread opens on the comment itself.
                        startActivity(
                            CommentThreadActivity.IntentHelper.createSourceIntent(
                                context,
                                post.groupId,
                                PostRef(post, 2),
                                comment.parent?.commentId,
                                comment.commentId,
                                true
                            )
                        )
                    }
                }

                override fun openGroup(groupId: String) {
                    startActivity(GroupActivity.createIntent(requireContext(), groupId))
                }

                override fun onFollowClick(userId: String, follow: Boolean) {
                    requireLogin {
                        presenter.setFollowed(userId, follow)
                    }
                }

                // Returns true only when this fragment is resumed, no fragment tagged popup_tag is
                // present in the activity, and the parent fragment accepts the rect. The cast
                // requires the parent to implement BannerViewPager.OnTrackingBannerListener.
                override fun onTrackingBanner(rect: Rect): Boolean {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        val popup = activity?.supportFragmentManager?.findFragmentByTag("popup_tag")
                        if (popup == null &&
                            (parentFragment as BannerViewPager.OnTrackingBannerListener).onTrackingBanner(rect)
                        ) {
                            return true
                        }
                    }
                    return false
                }
            }
        }
        binding.lytExploreGroup.apply {
            // Keeps a reference to the layout manager for refreshCurrentPage.
            layoutManager = OverScrollableRecyclerView.LinearLayoutManager(context).also {
                this@ExplorePostFragment.lytMgr = it
            }
            adapter = this@ExplorePostFragment.adapter
            // An over-scroll pull reloads the list only when the refresh controller reports that
            // the pull has triggered a refresh.
            OverScrollableRecyclerView.addScrollCallback(this, object : OverScrollableRecyclerView.ScrollCallback {
                override fun onScroll(dx: Int, dy: Float) {
                    if (binding.vieRefreshController.onPull(dx, dy)) {
                        presenter.reloadList()
                    }
                }
            })
            addItemDecoration(ExploreGroupDecoration(context))
        }
        // Recorded after setup so the first onResume sees no change of user.
        oldUserId = presenter.getUserId()
    }

    override fun onResume() {
        super.onResume()
        val userId = presenter.getUserId()
        // When the account has changed, the old sections are cleared, so the emptiness check below
        // forces a fresh load with the spinner.
        if (userId != oldUserId) {
            // Reset after change userId
            oldUserId = userId
            adapter.sections.clear()
        }
        // all on an empty list is true, so having no sections at all also starts a load.
        if (adapter.sections.all { it.isEmpty() }) {
            loadingManager.start()
            presenter.reloadList()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page cancels any visible loading state and stops a running pull-to-refresh
        // animation.
        loadingManager.hide()
        binding.vieRefreshController.takeIf { it.isRefreshing }?.stop()
    }

    /**
     * Rebinds comment rows whose shown comment, the post's last, has a level id among the loaded
     * ones, using the level payload instead of a full rebind. TYPE_COMMENT rows assume the post has
     * at least one comment, since last() throws on an empty list.
     */
    override fun onLevelsLoaded(levels: List<LevelInfo2>) {
        if (!::adapter.isInitialized || adapter.itemCount <= 0) return
        var i = 0
        val count = adapter.itemCount
        while (i < count) {
            // arrayType and arrayData are parallel: index i in each describes adapter position i.
            val type = adapter.arrayType[i]
            if (type != null && type == TYPE_COMMENT) {
                val post = adapter.arrayData[i]
                if (post is Post) {
                    loop@ for (myLevel in post.comments.items.last().levels) {
                        for (level in levels) {
                            if (level.levelId == myLevel.levelId) {
                                // The single-element payload list lets the adapter rebind only the
                                // level part of the row; break@loop ensures each row is notified
                                // at most once.
                                adapter.notifyItemChanged(i, listOf(PAYLOAD_LEVEL))
                                break@loop
                            }
                        }
                    }
                }
            }
            i++
        }
    }

    /**
     * Same pass as onLevelsLoaded, matching frame ids against the shown comment's eventFrameId.
     */
    override fun onFramesLoaded(frames: List<Banner>) {
        if (!::adapter.isInitialized || adapter.itemCount <= 0) return
        var i = 0
        val count = adapter.itemCount
        while (i < count) {
            val type = adapter.arrayType[i]
            if (type != null && type == TYPE_COMMENT) {
                val post = adapter.arrayData[i]
                if (post is Post) {
                    for (frame in frames) {
                        if (frame.id == post.comments.items.last().eventFrameId) {
                            // The frame payload rebinds only the frame part of the row, and the
                            // break ensures at most one notification per row.
                            adapter.notifyItemChanged(i, listOf(PAYLOAD_FRAME))
                            break
                        }
                    }
                }
            }
            i++
        }
    }

    fun showSections(sections: ArrayList<PagedList<*>>) {
        // When the result arrives during a pull-to-refresh that comes back with nothing, the
        // refresh is stopped and the current rows stay as they are; the method returns before the
        // adapter is touched.
        if (binding.vieRefreshController.isRefreshing) {
            binding.vieRefreshController.stop()
            if (sections.all { it.isEmpty() }) {
                loadingManager.hide()
                return
            }
        }
        binding.floatingEdit.show()
        // Rows are rebuilt from scratch into new lists rather than merged with the old ones.
        adapter.sections = sections
        adapter.currentUser = presenter.getSettings()
        val type = ArrayList<Int>()
        val data = ArrayList<Any>()
        // Cleared first; only a posts section that is also the last section can leave a value here
        // when the loop ends.
        adapter.pendingSection = null
        for (section in adapter.sections) {
            when (section.placeHolder) {
                PLACEHOLDER_BANNER -> {
                    if (!section.isEmpty()) {
                        type.add(TYPE_BANNER)
                        // A banner row holds a pair of the banner items and their non-null banner
                        // ids.
                        data.add(section.items to section.items.mapNotNull { (it as Banner2).bannerId })
                    }
                }
                PLACEHOLDER_GROUPS -> {
                    if (!section.isEmpty()) {
                        if (section.hasTitle()) {
                            type.add(TYPE_HEADER)
                            // An optional header row carrying the title and a PlayReleaseAction is
                            // followed by one play-list row that holds all of the section's items.
                            data.add(section.title to PlayReleaseAction(adapter))
                        }
                        type.add(TYPE_PLAY_LIST)
                        data.add(section.items)
                    }
                }
                PLACEHOLDER_POSTS -> {
                    for (item in section.items) {
                        if (item is Post) {
                            // A divider goes before each post unless the list is still empty or
                            // already ends in a divider; items that are not Post are skipped.
                            if (type.isNotEmpty() && type.last() != TYPE_DIVIDER) {
                                type.add(TYPE_DIVIDER)
                                data.add(Any())
                            }
                            GroupPostAdapter2.addPostItems(item, type, data)
                        }
                    }
                    if (section.canLoadMore()) {
                        // Uses identity to decide whether this posts section is the last one;
                        // continue then skips the reset below, so the value survives. For example,
                        // [banner, posts] keeps the posts' loadMoreInfo, while [posts, diary] ends
                        // with null because the diary section resets it.
                        adapter.pendingSection = if (section === adapter.sections.last()) section.loadMoreInfo else null
                    }
                    continue
                }
                PLACEHOLDER_DIARY_USERS -> {
                    if (!section.isEmpty()) {
                        if (section.hasTitle()) {
                            type.add(TYPE_HEADER)
                            data.add(section.title to null)
                        }
                        type.add(TYPE_DIARY)
                        // The whole section is stored as one diary row; updateDiaryUsers later
                        // sends users to this row as a payload.
                        data.add(section)
                    }
                }
                else -> continue
            }
            adapter.pendingSection = null
        }
        // The new lists are swapped in and then fully rebound; they are not diffed against the old
        // ones.
        adapter.arrayType = type
        adapter.arrayData = data
        adapter.notifyDataSetChanged()
        // No-data is shown only when every section is empty; otherwise the error view is hidden
        // and the list fades in.
        if (sections.all { it.isEmpty() }) {
            binding.error.root.showNoData()
        } else {
            binding.error.root.hide()
            ViewUtils.fadeIn(binding.lytExploreGroup)
        }
        loadingManager.hide()
    }

    /**
     * Sends the users list as a payload to every diary row. Neither arrayData nor the sections are
     * changed, and i tracks each row's position.
     */
    fun updateDiaryUsers(users: ArrayList<UserInfo>) {
        var i = 0
        for (type in adapter.arrayType) {
            if (type != TYPE_DIARY) {
                i++
                continue
            }
            adapter.notifyItemChanged(i, listOf(users))
            i++
        }
    }

    /**
     * Replaces the last section's items with the given list but adds rows only for entries past
     * the old size. For example, with 10 posts before and 15 now, rows are built only for posts 10
     * to 14. The new list must therefore start with the posts already shown. The last section must
     * hold posts, or the cast fails.
     */
    fun showMorePosts(section: PagedList<Post>, loadMore: LoadMoreInfo?) {
        val itemCount = adapter.itemCount
        val lastSection = adapter.sections.last() as PagedList<Post>
        val pos = lastSection.size()
        lastSection.items.clear()
        lastSection.items.addAll(section.items)
        adapter.pendingSection = loadMore
        for (i in pos until lastSection.size()) {
            GroupPostAdapter2.addPostItems(lastSection[i], adapter.arrayType, adapter.arrayData)
        }
        val currentItemCount = adapter.itemCount
        // The two rows that were last before the append are rebound, and the newly added range is
        // announced as inserted.
        adapter.notifyItemChanged(itemCount - 1)
        adapter.notifyItemChanged(itemCount - 2)
        adapter.notifyItemRangeInserted(itemCount, currentItemCount - itemCount)
    }

    fun onLoadError(throwable: Throwable) {
        loadingManager.hide()
        binding.apply {
            val sections = adapter.sections
            // The error view replaces content only when nothing is loaded; an UnknownHostException
            // shows the no-connection state and any other error shows the generic one.
            if (sections.all { it.isEmpty() }) {
                error.root.run {
                    when (throwable) {
                        is UnknownHostException -> showNoConnection()
                        else -> showLoadError()
                    }
                }
            }
            // Any running pull-to-refresh is stopped whether or not the error view is shown.
            if (vieRefreshController.isRefreshing) {
                vieRefreshController.stop()
            }
        }
    }

    fun openPost(post: Post, isToComment: Boolean, category: String?) {
        // The log source is the logSrcId of the first posts section, or null when there is none.
        val source = adapter.sections.find { it.placeHolder == PLACEHOLDER_POSTS }
        val logSource = source?.logSrcId
        // Group posts open their detail screen with their group id, and diary posts open the diary
        // post screen. Any other type does nothing, and each request code leads back to
        // onActivityResult.
        when (post.explorePostType) {
            EXPLORE_POST_TYPE_GROUP -> {
                startActivityForResult(
                    GroupPostActivity.newIntent(
                        context = context,
                        postId = post.id,
                        groupId = post.groupId,
                        ime = isToComment,
                        logScrId = logSource
                    ), REQ_GROUP_POST_DETAILS
                )
            }
            EXPLORE_POST_TYPE_DIARY -> {
                startActivityForResult(
                    DiaryPostActivity.newIntent(
                        context = requireContext(),
                        postId = post.id,
                        ime = isToComment,
                        logScrId = logSource
                    ), REQ_POST_DETAILS
                )
            }
        }
    }

    /**
     * Finds the post whose shown (last) comment has this id and updates its like state and count.
     * It stops at the first match.
     */
    fun onCommentLiked(commentId: String, error: Throwable?, isLiked: Boolean) {
        if (error == null) {
            var i = 0
            for (type in adapter.arrayType) {
                if (type == TYPE_COMMENT) {
                    val post = adapter.arrayData[i]
                    if (post is Post) {
                        val comment = post.comments.items.last()
                        // A result matching the current state is skipped, so a repeated result is
                        // not counted twice; for example, totalLike 4 becomes 5 on a like and 3 on
                        // an unlike.
                        if (comment.commentId == commentId && comment.isLiked != isLiked) {
                            comment.isLiked = isLiked
                            comment.totalLike += if (isLiked) 1 else -1

                            // update group user comment favorite
                            adapter.notifyItemChanged(i, listOf(PAYLOAD_LIKE))
                            return
                        }
                    }
                }
                i++
            }
        } else {
            ToastUtil.showError(error)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the new-post request and the detail requests read xId and xAction. actLike goes to
        // presenter.followUser and actUnlike to presenter.removeItem, and a missing id or action
        // does nothing.
        when (requestCode) {
            REQ_NEW_POST -> {
                if (resultCode == Activity.RESULT_OK) {
                    val category = data?.getStringExtra("xId")
                    when (data?.getStringExtra("xAction")) {
                        "actLike" -> category?.let {
                            presenter.followUser(it)
                        }
                        "actUnlike" -> category?.let {
                            presenter.removeItem(it)
                        }
                    }
                }
                // Runs whatever the result code, including a cancel.
                presenter.scrollToTop()
            }
            REQ_SELECT_GROUP -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only a result carrying new_post_id passes that id to presenter.showToast and
                    // then reloads.
                    data?.getStringExtra("new_post_id")?.let { id ->
                        presenter.showToast(id)
                        presenter.reloadList()
                    }
                }
            }
            REQ_GROUP_POST_DETAILS, REQ_POST_DETAILS -> {
                if (resultCode == Activity.RESULT_OK) {
                    val id = data?.getStringExtra("xId")
                    when (data?.getStringExtra("xAction")) {
                        "actLike" -> id?.let {
                            presenter.followUser(it)
                        }
                        "actUnlike" -> id?.let {
                            presenter.removeItem(it)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The safe call covers the first start, before the receiver exists.
        stopHelper?.unregister()
    }

    override fun onStop() {
        super.onStop()
        if (stopHelper == null) {
            // The first lambda handles a removed comment. It finds the post row by id, decrements
            // a positive comment count and rebinds the row. It then scans forward to the next
            // comment row. If that post's shown comment is the removed one, its comments are
            // cleared and the row becomes TYPE_NO_COMMENT. The comment row is rebound either way.
            stopHelper = CommentReceiver(
                { postId, commentId ->
                    var i = 0
                    for (type in adapter.arrayType) {
                        if (type == TYPE_POST) {
                            val item = adapter.arrayData[i]
                            if (item is Post && item.id == postId) {
                                if (item.numOfComment > 0L) {
                                    item.numOfComment--
                                    adapter.notifyItemChanged(i)
                                    if (item.comments.size() > 0) {
                                        val size = adapter.arrayType.size
                                        var p = i + 1
                                        while (p < size) {
                                            if (adapter.arrayType[p] == TYPE_COMMENT) {
                                                if (item.comments.items.last().commentId == commentId) {
                                                    item.comments.items.clear()
                                                    adapter.arrayType[p] = TYPE_NO_COMMENT
                                                }
                                                adapter.notifyItemChanged(p)
                                                break
                                            }
                                            p++
                                        }
                                    }
                                }
                                break
                            }
                        }
                        i++
                    }
                },
                { postId, _ ->
                    var i = 0
                    for (type in adapter.arrayType) {
                        if (type == TYPE_POST) {
                            val item = adapter.arrayData[i]
                            if (item is Post && item.id == postId) {
                                item.numOfComment++
                                adapter.notifyItemChanged(i)
                                if (item.comments.size() > 0) {
                                    val size = adapter.arrayType.size
                                    var p = i + 1
                                    while (p < size) {
                                        if (adapter.arrayType[p] == TYPE_COMMENT) {
                                            adapter.notifyItemChanged(p)
                                            break
                                        }
                                        p++
                                    }
                                }
                                break
                            }
                        }
                        i++
                    }
                }
            )
        }
        // Registers only while attached to a context; the same receiver instance is reused on
        // every stop.
        context?.let {
            stopHelper?.register(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting it to null lets the next onViewCreated build a receiver bound to the new view's
        // adapter.
        popupHelper?.unregister()
        popupHelper = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers the case where the fragment is destroyed while stopped and the receiver is still
        // registered.
        stopHelper?.unregister()
    }

    fun canScrollToTop() = true

    fun onVisibleChanged(isVisible: Boolean) {
        // Reloads only when the page is resumed, becomes visible, and has nothing loaded.
        if (isResumed && isVisible && adapter.sections.all { it.isEmpty() }) {
            presenter.reloadList()
            loadingManager.start()
        }
    }

    override fun deactivate() {}

    override fun activate() {
        // Logs an event each time this tab is activated; deactivate does nothing.
        EventTracker.logEvent("explore_group_tab_open")
    }

    override fun refreshCurrentPage() {
        // Far down the list, it first jumps to row 20 so the smooth scroll covers at most about 20
        // rows; for example, from row 300 it jumps to 20 and then animates to 0.
        if (lytMgr.findLastVisibleItemPosition() > 20) {
            binding.lytExploreGroup.scrollToPosition(20)
        }
        binding.lytExploreGroup.smoothScrollToPosition(0)
    }

    override fun showUserError(error: Throwable) {
        ToastUtil.showError(error)
    }

    fun onFollowStateChanged(user: UserProfile2, isFollowed: Boolean) {
        adapter.setFollowingState(user.userId, isFollowed)
        // The friend message takes precedence over the follow message, and neither is shown
        // otherwise; a null display name becomes an empty string.
        if (user.isFriendly) {
            ToastUtil.showText(getString(R.string.add_friend_user_xxx, user.displayName.orEmpty()))
        } else if (user.isFollowing) {
            ToastUtil.showText(getString(R.string.follow_user_xxx, user.displayName.orEmpty()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = ZkApp.appComponent
        val service = component.apiService()
        // The presenter is built from the app component's API service and account store.
        presenter = ExplorePostPresenterImpl(
            ExploreFeedRepository(dagger.internal.Preconditions.checkNotNullFromComponent(component.accountStore()), service)
        )
        // It observes this fragment's lifecycle and is attached before any view exists; the postId
        // argument, which may be null, is handed to presenter.showToast.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        presenter.showToast(arguments?.getString("postId"))
    }

    fun onPostLiked(postId: String) {
        // Passes adapter.removePost a block that marks the post liked and adds one like.
        adapter.removePost(postId) { post ->
            post.isLiked = true
            post.numOfLike += 1L
        }
    }

    fun onPostUnliked(postId: String) {
        adapter.removePost(postId) { post ->
            post.isLiked = false
            // The count never drops below zero; 0 stays 0.
            if (post.numOfLike > 0L) {
                post.numOfLike -= 1L
            }
        }
    }

    // SaveCallback, as the presenter calls it and under its other names, each member handing on to
    // this page's handler of the same shape.
    @Suppress("UNCHECKED_CAST")
    override fun showPosts(arrayList: ArrayList<*>) = showSections(arrayList as ArrayList<PagedList<*>>)

    @Suppress("UNCHECKED_CAST")
    override fun showSections(pagedList: PagedList<*>, loadMoreInfo: LoadMoreInfo?) =
        showMorePosts(pagedList as PagedList<Post>, loadMoreInfo)

    @Suppress("UNCHECKED_CAST")
    override fun appendItems(arrayList: ArrayList<*>) = updateDiaryUsers(arrayList as ArrayList<UserInfo>)

    override fun showError(error: Throwable) = onLoadError(error)

    override fun showFollowResult(id: String, error: Throwable?, flag: Boolean) = onCommentLiked(id, error, flag)

    override fun showTitle(id: String) = onPostUnliked(id)

    override fun followPost(id: String) = onPostLiked(id)

    override fun setFollowing(userProfile2: UserProfile2, flag: Boolean) = onFollowStateChanged(userProfile2, flag)

    override fun onListsSaved(pagedList: ArrayList<PagedList<*>>) = showSections(pagedList)

    @Suppress("UNCHECKED_CAST")
    override fun onRawSaved(parcelList: ArrayList<*>) = updateDiaryUsers(parcelList as ArrayList<UserInfo>)

    override fun onPostsLoaded(pagedList: PagedList<Post>, loadMoreInfo: LoadMoreInfo?) = showMorePosts(pagedList, loadMoreInfo)

    override fun onNameSaved(name: String) = onPostLiked(name)

    override fun onPathSaved(path: String) = onPostUnliked(path)

    override fun onNamedError(name: String, t: Throwable?, b: Boolean) = onCommentLiked(name, t, b)

    override fun onUserSaved(user: UserProfile2, isCreator: Boolean) = onFollowStateChanged(user, isCreator)

    override fun onError(t: Throwable) = onLoadError(t)

    override fun onWriteFailed(t: Throwable) = showUserError(t)

    /**
     * true starts the loading state, and false hides it.
     */
    override fun setLoading(isLoading: Boolean) = if (isLoading) loadingManager.start() else loadingManager.hide()

    fun onTabClosed() {

    }

    companion object {
        /**
         * PLACEHOLDER values identify section kinds, TYPE values are the row view types stored in
         * arrayType, PAYLOAD values are sent in single-element lists to notifyItemChanged, and REQ
         * values are activity request codes.
         */
        private const val PLACEHOLDER_BANNER = 1
        private const val PLACEHOLDER_GROUPS = 41
        private const val PLACEHOLDER_POSTS = 45
        private const val PLACEHOLDER_DIARY_USERS = 47
        private const val TYPE_POST = 7
        private const val TYPE_BANNER = 10
        private const val TYPE_PLAY_LIST = 11
        private const val TYPE_HEADER = 13
        private const val TYPE_DIVIDER = 14
        private const val TYPE_COMMENT = 16
        private const val TYPE_NO_COMMENT = 17
        private const val TYPE_DIARY = 19
        private const val PAYLOAD_LIKE = 0
        private const val PAYLOAD_FRAME = 3
        private const val PAYLOAD_LEVEL = 4
        private const val REQ_NEW_POST = 123
        private const val REQ_SELECT_GROUP = 234
        private const val REQ_GROUP_POST_DETAILS = 548
        private const val REQ_POST_DETAILS = 789
        /**
         * Public because the click actions compare against these values.
         */
        const val EXPLORE_POST_TYPE_GROUP = 1
        const val EXPLORE_POST_TYPE_DIARY = 2

        /**
         * Opens the owner's diary on this post; the user id is null when the owner or its profile
         * is missing. REQ_NEW_POST routes the result through the like/unlike handling and the
         * scroll to top.
         */
        fun openDiaryPost(fragment: ExplorePostFragment, post: Post) {
            val source = fragment.adapter.sections.find { it.placeHolder == PLACEHOLDER_POSTS }
            val logSource = source?.logSrcId
            fragment.startActivityForResult(
                DiaryActivity.newIntent(
                    fragment.context,
                    post.owner?.profile?.userId,
                    post.id,
                    logSource
                ), REQ_NEW_POST
            )
        }
    }
}
