/*
 * Shows a group's posts as a paged list inside GroupActivity: the presenter built in onCreate
 * loads data and calls back into the view methods here, which replace, append, patch or remove
 * rows in the adapter. Clicks are handled by small function objects that read the Post from view
 * tags and open GroupPostActivity for a result, and onActivityResult passes that result back to
 * the presenter. A broadcast receiver removes comments and posts from the adapter only while the
 * fragment is stopped. The presenter and requestManager are set in onCreate, so createPagedAdapter
 * and every presenter callback must run after it.
 */
package app.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.GroupDetailBinding
import app.binding.LoadingFragmentBinding
import app.broadcast.CommentReceiver
import app.callback2.SyncView
import app.click.ClickActionListener
import app.comment.sheet.CommentActionSheet
import app.debug.OptionDialogFragment
import app.debug.PopupDialogFragment
import app.di.component.SearchUseCaseFactory
import androidx.core.content.res.ResourcesCompat
import format.NumberFormatter
import app.media.TypefaceSpan2
import app.model.CommentParcel
import app.model.PostRef
import app.model2.Banner
import app.model2.LevelInfo2
import app.model2.Post
import app.model2.UserProfile2
import app.presenter.CommentView3
import app.sheet.GroupPostSheet
import app.api.ApiClient
import app.ui.adapter.GroupPostAdapter
import app.ui.adapter.PagedAdapter
import app.ui.view.drawable
import app.ui.view.setEndPadding
import app.ui.view.setStartPadding
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupFeedPresenterImpl
import com.garrato.karaoke.ui.activity.CommentThreadActivity
import com.garrato.karaoke.ui.activity.GroupActivity
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity
import com.garrato.karaoke.ui.activity.GroupPostActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.widget.layout.ErrorLayout

class GroupFeedFragment : PagedListFragment(), SyncView {
    lateinit var presenter: CommentView3
    lateinit var requestManager: RequestManager
    /**
     * Assigned in createPagedAdapter; every view callback below reads it and throws if called
     * before the adapter exists.
     */
    lateinit var adapter: GroupPostAdapter
    /**
     * Created on the first onStop and reused for every later stop, so one receiver instance is
     * registered and unregistered repeatedly.
     */
    var feedObserver: CommentReceiver? = null

    /**
     * These stay null until createEmptyView inflates the error layout.
     */
    var errorIcon: ImageView? = null
    var errorTitle: TextView? = null
    var errorMessage: TextView? = null
    var errorAction: View? = null

    override fun isTabPage(): Boolean {
        return true
    }

    /**
     * Only changes a post that is not yet liked, so repeated calls are harmless: a post with 5
     * likes, not liked, becomes liked with 6; a second call leaves 6.
     */
    object LikePostAction : (Post) -> Unit {
        override fun invoke(post: Post) {
            if (!post.isLiked) {
                post.isLiked = true
                post.numOfLike++
            }
        }
    }

    /**
     * The count never goes below zero: a liked post with 0 likes becomes unliked and stays at 0.
     */
    object UnlikePostAction : (Post) -> Unit {
        override fun invoke(post: Post) {
            if (post.isLiked) {
                post.isLiked = false
                if (post.numOfLike > 0) {
                    post.numOfLike--
                }
            }
        }
    }

    /**
     * Does nothing unless hosted by GroupActivity, whose presenter supplies the group id and
     * logSrcId; the opened screen reports back through onActivityResult under
     * REQUEST_CODE_POST_OPEN.
     */
    fun openGroupPost(post: Post, editMode: Boolean, cmtId: String?) {
        if (activity is GroupActivity) {
            val group = (activity as GroupActivity).presenter.getFilter()
            val intent = GroupPostActivity.newIntent(context, post.id, group.id, editMode,
                group.latestPosts.logSrcId, cmtId, true)
            startActivityForResult(intent, REQUEST_CODE_POST_OPEN)
        }
    }

    /**
     * Maps a tapped bottom-sheet button id to an action on the post; post is typed Any and cast to
     * Post in each branch, so a non-Post throws, and unknown ids are ignored.
     */
    class PostMenuAction(private val fragment: GroupFeedFragment,
                         private val post: Any, private val sheet: GroupPostSheet) : (Int) -> Unit {
        override fun invoke(viewId: Int) {
            when (viewId) {
                R.id.bsReport -> sheet.startActivity(
                    GroupFeedbackActivity.FeedbackIntents.createIntent(sheet.context, (post as Post).id))
                // The !! throws if the post has no owner, profile or userId.
                R.id.bsSkipUser -> fragment.presenter.skipUser((post as Post).owner?.profile?.userId!!)
                // Three outcomes: isFollowing leads to banUser, a non-editable presenter leads to
                // editComment, otherwise a confirmation dialog runs PostHideAction when it hides.
                R.id.bsPin -> {
                    if (fragment.presenter.isFollowing((post as Post).id)) {
                        fragment.presenter.banUser(post.id)
                    } else if (!fragment.presenter.isEditable()) {
                        fragment.presenter.editComment(post.id)
                    } else {
                        showDialog(PopupDialogFragment.newInstance(icon = R.drawable.ic_info_fill,
                            message = "Ghim bài này thay cho bài viết hiện tại?",
                            positive = "Ghim bài này", negative = "Lúc khác"), PostHideAction(fragment, post))
                    }
                }
                R.id.bsRemove -> showDialog(PopupDialogFragment.newInstance(icon = R.drawable.ic_trash, title = "Xoá bài đăng", positive = "Đồng ý", negative = "Bỏ qua"), PostRemoveAction(fragment, post))
                R.id.bsKick -> {
                    // The fallback name also sets the span length below, so the bold range always
                    // matches the inserted text.
                    val displayName = (post as Post).owner?.profile?.displayName ?: "người này"
                    val text = SpannableString("Xoá $displayName khỏi nhóm")
                    val context = sheet.context
                    // Resolves the theme's fontBold attribute to a font resource; with no context
                    // the span gets a null typeface.
                    val typeface = if (context != null) {
                        val value = TypedValue()
                        context.theme.resolveAttribute(R.attr.fontBold, value, true)
                        ResourcesCompat.getFont(context, value.resourceId)
                    } else {
                        null
                    }
                    // the name follows the 4-character prefix "Xoá "
                    text.setSpan(TypefaceSpan2(typeface), 4, displayName.length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    showDialog(PopupDialogFragment.newInstance(icon = R.drawable.ic_info_fill, message = text,
                        positive = "Xoá", negative = "Huỷ"), ProfileUserIdAction(fragment, post))
                }
            }
        }
        /**
         * onHide is set before show so the action is attached when the dialog hides; the !! throws
         * if the sheet has no fragment manager.
         */
        private fun showDialog(fg: OptionDialogFragment, action: () -> Unit) {
            fg.onHide = action
            fg.show(sheet.fragmentManager!!, null)
        }
    }

    /**
     * Reads the post from the R.id.tagPost tag with a hard cast, so a missing tag throws instead
     * of being ignored.
     */
    class PostOpenClickAction(val view: View,
                              val fragment: GroupFeedFragment) :
        () -> Unit {
        override fun invoke() = fragment.openGroupPost(view.getTag(R.id.tagPost) as Post, false, null)
    }

    /**
     * Same as above but uses the view's default tag.
     */
    class PostTagClickAction(private val view: View,
                             private val fragment: GroupFeedFragment) :
        () -> Unit {
        override fun invoke() = fragment.openGroupPost(view.tag as Post, false, null)
    }

    /**
     * Expects the post on the parent view's tag and silently does nothing when it is absent.
     */
    class PostOpenAction(private val view: View, private val fragment: GroupFeedFragment)
        : () -> Unit {
        override fun invoke() {
            val post = (view.parent as View).tag as? Post ?: return
            fragment.openGroupPost(post, false, null)
        }
    }

    /**
     * Looks two levels up the view tree for the post and opens it in edit mode; a different item
     * layout makes it a silent no-op.
     */
    class PostEditAction(private val view: View,
                         private val fragment: GroupFeedFragment) :
        () -> Unit {

        override fun invoke() {
            val post = ((view.parent as View).parent as View).tag as? Post ?: return
            fragment.openGroupPost(post, true, null)
        }
    }

    /**
     * Also finds the post on the grandparent's tag and picks the presenter call from the post's
     * current isLiked flag.
     */
    class LikeToggleAction(private val view: View,
                           private val fragment: GroupFeedFragment) :
        () -> Unit {
        override fun invoke() {
            val post = ((view.parent as View).parent as View).tag as? Post ?: return
            if (post.isLiked) {
                fragment.presenter.voteUp(post.id)
            } else {
                fragment.presenter.unfollowUser(post.id)
            }
        }
    }

    /**
     * Adapter callbacks for taps inside rows; installed on each new adapter in createPagedAdapter.
     */
    private inner class PostActions : GroupPostAdapter.PostActions {
        override fun onProfileClick(profile: UserProfile2) {
            startActivity(ProfileActivity.ProfileIntents
                .createProfileIntent(context, profile))
        }

        override fun onCommentMenu(comment: CommentParcel) {
            val count = presenter.getCommentCount()
            // Comment counts of 1 or 2 set isMember; for example a count of 3 gives create(true,
            // false, false, false).
            val isMember = arrayOf(1, 2).contains(count)
            val sheet = CommentActionSheet.Companion.create(!isMember, isMember, false, false)
            sheet.listener = CommentMenuDelegate(sheet, comment, this@GroupFeedFragment)
            sheet.show(childFragmentManager, null)
        }

        override fun onCommentClick(post: Post, comment: CommentParcel) {
            startActivity(CommentThreadActivity.IntentHelper.createSourceIntent(context,
                post.groupId, PostRef(post, 2),
                comment.parent?.commentId, comment.commentId,
                true))
        }

        override fun onNameClick(displayName: String?) {
        }

        /**
         * The presenter call runs only inside requireLogin's block.
         */
        override fun onOptionToggle(viewId: String?, actioned: Boolean) {
            requireLogin {
                presenter.setOptionEnabled(viewId, actioned)
            }
        }

        override fun onPostClick(post: Post, editMode: Boolean, commentId: String?) =
            openGroupPost(post, editMode, commentId)
    }

    /**
     * Inflates the error layout as the empty state, keeps its child views in the fields above,
     * stretches it to full width without centering and with 16dp side padding, and makes its
     * action button open a new post in GroupActivity.
     */
    override fun createEmptyView(stub: ViewStub): View {
        stub.layoutResource = R.layout.layout_error
        return (stub.inflate() as ErrorLayout).apply {
            errorTitle = findViewById(R.id.errTitle)
            errorIcon = findViewById(R.id.errIcon)
            errorMessage = findViewById(R.id.errMessage)
            errorAction = findViewById(R.id.errAction)

            // The cast requires the stub's parent to be a RelativeLayout.
            val params = layoutParams as RelativeLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams = params
            setStartPadding(NumberFormatter.dpToPx(16))
            setEndPadding(NumberFormatter.dpToPx(16))
            setContent(null, drawable(R.drawable.ic_empty),
                "Chưa có bài đăng", "Tham gia nhóm để giao lưu và tạo bài đăng",
                "Tạo bài đăng")
            setRetryListener { (activity as? GroupActivity)?.openNewPost() }
        }
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        // A new adapter is built on each call, wired to the presenter, layout manager and Glide
        // request manager.
        adapter = GroupPostAdapter(presenter, layoutManager, requestManager, isTaggable = true, clickListener = ClickActionListener(8, this))
        val allowLoading = presenter.isMember()
        // drop the load-more footer once loading is no longer allowed
        if (adapter.showLoadMore && !allowLoading && !adapter.footerHidden) {
            adapter.notifyItemRemoved(adapter.getDataSize() - 1)
        }
        adapter.showLoadMore = allowLoading
        adapter.actions = PostActions()
        return adapter
    }

    @Suppress("UNCHECKED_CAST")
    override fun showResults(list: ArrayList<*>) {
        val posts = list as ArrayList<Post>
        hideLoading()
        adapter.replaceAll(posts)
        val path = adapter.suggestedIndex
        if (path != null) {
            if (activity is GroupActivity) {
                (binding!! as LoadingFragmentBinding).recyclerView.scrollToPosition(path)
                ((activity as GroupActivity).binding as GroupDetailBinding).appBarLayout.setExpanded(false, false)
            }
        } else {
            (binding!! as LoadingFragmentBinding).recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Removes the post by id and switches to the empty state when that was the last post.
     */
    override fun showMessage(postId: String) {
        adapter.removeItem(postId)
        if (adapter.getDataSize() == 0) {
            showNoData()
        }
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    fun refreshGroup() {
        if (activity is GroupActivity) {
            (activity as GroupActivity).presenter.showRetry()
        }
    }

    /**
     * Marks the post liked through LikePostAction; showWarning below does the reverse with
     * UnlikePostAction.
     */
    override fun showLabel(postId: String) {
        adapter.updateItem(postId, true, LikePostAction)
    }

    override fun showWarning(postId: String) {
        adapter.updateItem(postId, true, UnlikePostAction)
    }

    /**
     * Patches the post's comment count through CommentCountUpdater with noCmt.
     */
    override fun showStatus(noCmt: Int, postId: String) {
        adapter.updateItem(postId, false, CommentCountUpdater(noCmt, this@GroupFeedFragment, postId))
    }

    /**
     * A null error counts as success and updates the comment's liked state; otherwise only a toast
     * is shown.
     */
    override fun logFailure(commentId: String, error: Throwable?, liked: Boolean) {
        if (error == null) {
            adapter.setCommentLiked(commentId, liked)
        } else ToastUtil.showError(error)
    }

    /**
     * With a comment, clears it by id and returns if that id is null; with neither a comment nor
     * an error, the !! throws.
     */
    override fun showFailure(message: CommentParcel?, error: Throwable?) {
        if (message != null) {
            adapter.clearComment(message.commentId ?: return)
        } else ToastUtil.showError(error!!)
    }

    /**
     * The adapter is emptied before the base class handles the finished load.
     */
    override fun onLoadFinished(e: Throwable?) {
        adapter.replaceAll(emptyList())
        super.onLoadFinished(e)
    }

    /**
     * Clears rows, lets GroupActivity resync its fragment translation, then shows the base empty
     * state.
     */
    override fun showNoData() {
        adapter.replaceAll(emptyList())
        (activity as? GroupActivity?)?.syncFragmentTranslation()
        super.showNoData()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(list: ArrayList<*>) {
        adapter.appendAll(list as ArrayList<Post>)
    }

    /**
     * The presenter is registered as a lifecycle observer, attached to this view and given the
     * fragment arguments; Glide is tied to this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = GroupFeedPresenterImpl(SearchUseCaseFactory(ApiClient(),
            ZkApp.appComponent).provideSearchUseCase())
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        presenter.setExtras(arguments)
        requestManager = Glide.with(this)
    }

    /**
     * Reads "xId" and "xAction"; a missing action ends handling, and each branch stops if the id
     * is missing. For "actLike" with xNoCmt 3 it calls muteUser(id) then showReason(3, id); like
     * and unlike skip showReason when the count is 0, while "actNewComment" forwards it even when
     * 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_POST_OPEN && resultCode == Activity.RESULT_OK) {
            val id = data?.getStringExtra("xId")
            when (data?.getStringExtra("xAction") ?: return) {
                "actRemovePost" -> presenter.voteDown(id ?: return)
                "actLike" -> {
                    presenter.muteUser(id ?: return)
                    data.getIntExtra("xNoCmt", 0).takeIf { it > 0 }?.let { presenter.showReason(it, id) }
                }
                "actUnlike" -> {
                    presenter.followUser(id ?: return)
                    data.getIntExtra("xNoCmt", 0).takeIf { it > 0 }?.let { presenter.showReason(it, id) }
                }
                "actRemoveUser" -> presenter.setMuted(id ?: return, true)
                "actNewComment" -> {
                    val noCmt = data.getIntExtra("xNoCmt", 0)
                    presenter.showReason(noCmt, id ?: return)
                }
            }
        }
    }

    /**
     * Runs for each new view, adding a 30dp vertical fading edge and one post item decoration to
     * that view's RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as LoadingFragmentBinding).recyclerView.setFadingEdgeLength(NumberFormatter.dpToPx(30))
        (binding!! as LoadingFragmentBinding).recyclerView.isVerticalFadingEdgeEnabled = true
        (binding!! as LoadingFragmentBinding).recyclerView.addItemDecoration(GroupPostAdapter.PostItemDecoration())
    }

    /**
     * Stops listening for broadcasts once the fragment is started again.
     */
    override fun onStart() {
        super.onStart()
        feedObserver?.unregister()
    }

    /**
     * Registers the receiver each time the fragment stops, so comment and post removals broadcast
     * meanwhile are applied to the adapter before it returns.
     */
    override fun onStop() {
        super.onStop()
        if (feedObserver == null) {
            feedObserver = CommentReceiver(
                { postId, commentId -> adapter.removeComment(postId, commentId) },
                { postId, _ -> adapter.removePost(postId) })
        }
        context?.let { feedObserver?.register(it) }
    }

    /**
     * Unregisters before the base teardown so no callback reaches the adapter afterwards.
     */
    override fun onDestroy() {
        feedObserver?.unregister()
        super.onDestroy()
    }

    /**
     * For view type 0 rows it notifies payload 1 when the owner has any loaded level, for type 12
     * rows payload 4 when the first comment does; continue skips rows without a match, and first()
     * throws on a type 12 post with no comments.
     */
    override fun onLevelsLoaded(levels: List<LevelInfo2>) {
        val viewIds = adapter.dataViewIds
        for (i in viewIds.indices) {
            when (viewIds[i]) {
                0 -> {
                    val post = postAt(i)
                    val viewId = post.owner?.profile?.levels?.firstOrNull { level -> levels.any { it.levelId == level.levelId } }
                        ?.let { 1 } ?: continue
                    adapter.notifyItemChanged(i, listOf(viewId))
                }
                12 -> {
                    val post = postAt(i)
                    val viewId = post.comments.items.first().levels.firstOrNull { level -> levels.any { it.levelId == level.levelId } }
                        ?.let { 4 } ?: continue
                    adapter.notifyItemChanged(i, listOf(viewId))
                }
            }
        }
    }

    /**
     * Same scan for frames: payload 0 when the owner's frameId matches a loaded banner, payload 3
     * when the first comment's eventFrameId does.
     */
    override fun onFramesLoaded(frames: List<Banner>) {
        val viewIds = adapter.dataViewIds
        for (i in viewIds.indices) {
            when (viewIds[i]) {
                0 -> {
                    val post = postAt(i)
                    if (frames.firstOrNull { it.id == post.owner?.profile?.frameId } != null) {
                        adapter.notifyItemChanged(i, listOf(0))
                    }
                }
                12 -> {
                    val post = postAt(i)
                    if (frames.firstOrNull { it.id == post.comments.items.first().eventFrameId } != null) {
                        adapter.notifyItemChanged(i, listOf(3))
                    }
                }
            }
        }
    }

    /**
     * Maps an adapter position through indices[pos].second to its index in data; the cast requires
     * a Post there.
     */
    private fun postAt(pos: Int): Post =
            adapter.data[adapter.indices[pos].second] as Post

    companion object {
        /**
         * Links startActivityForResult in openGroupPost to the check in onActivityResult.
         */
        private const val REQUEST_CODE_POST_OPEN = 548
    }
}
