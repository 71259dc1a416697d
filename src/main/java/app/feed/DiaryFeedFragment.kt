/*
 * Shows a paged list of diary posts with its empty state, and passes user actions and results
 * between the list adapter, a presenter and the hosting DiaryActivity. The presenter is built in
 * onCreate. The adapter built in createPagedAdapter gets click actions that open profiles, comment
 * threads, comment menus and the post screen. Presenter callbacks such as onPostLiked and
 * onPostRemoved update adapter items in place and, under DiaryActivity, set that activity's
 * result. The empty view is centred by hand after its first layout, and until then showEmptyState
 * defers showing it through handler.
 */
package app.feed

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.LoadingFragmentBinding
import app.broadcast.CommentReceiver
import app.callback2.AccountCallback
import app.comment.sheet.CommentActionSheet
import app.di.component.LoginUseCaseFactory
import format.NumberFormatter
import dagger.internal.Preconditions
import app.model.CommentParcel
import app.model.PostRef
import app.model2.Post
import app.model2.UserProfile2
import app.presenter.CommentView2
import app.social.DiaryLikeRepository
import app.api.ApiClient
import app.ui.adapter.DiaryPostAdapter
import app.ui.adapter.GroupPostAdapter
import app.ui.adapter.PagedAdapter
import app.ui.binding.FeedClickListener
import app.ui.view.ViewUtils
import app.util.Dimens
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.DiaryFeedPresenterImpl
import com.garrato.karaoke.ui.activity.CommentThreadActivity
import com.garrato.karaoke.ui.activity.DiaryActivity
import com.garrato.karaoke.ui.activity.DiaryNewPostActivity
import com.garrato.karaoke.ui.activity.DiaryPostActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import java.io.Serializable

class DiaryFeedFragment : PagedListFragment(), AccountCallback {

    /**
     * Created on the first deferred showEmptyState and used only for the 300 ms delayed
     * updateEmptyView; showPosts and onDestroyView drop its pending callbacks.
     */
    var handler: Handler? = null

    /**
     * Becomes true once the empty view's layout pass has padded it inside a DiaryActivity and is
     * never reset here, so later empty states fade in at once.
     */
    var layoutReady: Boolean = false

    /**
     * Created once in onStop and kept across start/stop cycles; it is registered while the
     * fragment is stopped and unregistered in onStart and onDestroy.
     */
    var reloadController: CommentReceiver? = null

    lateinit var adapter: DiaryPostAdapter

    /**
     * Assigned in onCreate; since it is lateinit, reading it before then throws, so
     * createPagedAdapter, createEmptyView and the click classes depend on onCreate having run.
     */
    lateinit var presenter: CommentView2

    override fun createPagedAdapter(): PagedAdapter<*> {
        // Stores the adapter in the lateinit field that every presenter callback below uses, so
        // those callbacks must not arrive before this runs.
        adapter = DiaryPostAdapter(
                this.presenter,
                this.layoutManager,
                Glide.with(this),
                FeedClickListener(5, this)
        )
        adapter.actions = object : GroupPostAdapter.PostActions {

            override fun onProfileClick(profile: UserProfile2) {
                startActivity(
                        ProfileActivity.ProfileIntents.createProfileIntent(
                                context,
                                profile,
                                false,
                        )
                )
            }

            override fun onCommentMenu(comment: CommentParcel) {
                // The sheet's first two flags are opposite values taken from presenter.isLoading;
                // the menu listener gets the sheet, the comment and this fragment.
                val guest = presenter.isLoading
                val sheet = CommentActionSheet.Companion.createDefault(
                        !guest, guest, 12
                )
                sheet.listener = CommentMenuListener(sheet, comment, this@DiaryFeedFragment)
                sheet.show(childFragmentManager, null)
            }

            override fun onCommentClick(post: Post, comment: CommentParcel) {
                // The owner's user id is null when the post has no owner or profile, and the
                // parent id is null for a comment without a parent.
                startActivity(
                        CommentThreadActivity.IntentHelper.createSourceIntent(
                                context,
                                post.getOwner()?.getProfile()?.getUserId(),
                                PostRef(post, 3),
                                comment.parent?.commentId,
                                comment.commentId,
                                true,
                        )
                )
            }

            override fun onNameClick(displayName: String?) {
                // nothing
            }

            override fun onPostClick(post: Post, editMode: Boolean, source: String?) {
                openPostEditor(post, editMode, source)
            }

            override fun onOptionToggle(postId: String?, like: Boolean) {
                // The follow change is handed to requireLogin, which decides whether
                // presenter.setFollowed runs.
                requireLogin { presenter.setFollowed(postId, like) }
            }

        }
        return adapter
    }

    override fun createEmptyView(viewStub: ViewStub): View {
        viewStub.layoutResource = R.layout.layout_error
        val layout = viewStub.inflate() as ErrorLayout
        // The layout starts invisible and is shown only after the layout listener below has padded
        // it, or when showEmptyState fades it in.
        ViewUtils.invisible(layout)
        // When presenter.isLoading is true, the view gets a styled action button that opens
        // DiaryNewPostActivity from a DiaryActivity host; otherwise it shows only the guest
        // message, with no description or action.
        if (presenter.isLoading) {
            val action = layout.findViewById<TextView>(R.id.errAction)!!
            action.background = ViewUtils.getDrawable(layout, R.drawable.bg_button_post_diary)
            ViewUtils.setPaddingStart(action, NumberFormatter.dp(10))
            ViewUtils.setPaddingEnd(action, NumberFormatter.dp(10))

            layout.setContent(
                    null,
                    ViewUtils.getDrawable(layout, R.drawable.ic_diary_empty_state),
                    R.string.diary_no_data,
                    R.string.diary_no_data_description,
                    R.string.diary_post_diary_now,
            )
            layout.setRetryListener {
                if (activity is DiaryActivity) {
                    val activity = activity as DiaryActivity
                    val intent = Intent(activity, DiaryNewPostActivity::class.java)
                    intent.putExtra("new_post_params", null as Serializable?)
                    activity.startActivityForResult(intent, 123)
                }
            }
        } else {
            layout.setContent(
                    null,
                    ViewUtils.getDrawable(layout, R.drawable.ic_diary_empty_state),
                    R.string.diary_guest_no_data, null, null
            )
        }
        // Stretches the layout to full width and drops a RelativeLayout rule before the manual
        // vertical centring below.
        val params = layout.layoutParams as RelativeLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.removeRule(13)
        layout.layoutParams = params
        layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so that it runs once; otherwise the padding
                // change would make it run again on later layout passes.
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val emptyViewHeight = layout.height
                if (activity is DiaryActivity) {
                    val headerHeight = (activity as DiaryActivity).binding.header.root.height
                    val screenHeight = Dimens.screenHeight
                    // Splits the leftover screen height evenly above and below. For example, a
                    // 2000 px screen with a 600 px header and a 400 px view leaves 1000, giving
                    // 500 of padding on each side. If the header and view are taller than the
                    // screen, the padding is negative.
                    val remainHeight = screenHeight - headerHeight - emptyViewHeight
                    val padding = remainHeight / 2
                    layout.setPadding(layout.paddingLeft, padding, layout.paddingRight, padding)
                    if (layout.visibility == View.INVISIBLE) {
                        ViewUtils.show(layout)
                    }
                    // Set only under DiaryActivity; with any other host the view stays invisible
                    // and showEmptyState keeps deferring.
                    layoutReady = true
                }
            }
        })
        return layout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Handles only the RESULT_OK (-1) result of the post screen that openPostEditor starts
        // with code 789. Each action needs a post id, and xNoCmt defaults to 0.
        if (requestCode == 789 && resultCode == -1) {
            val dataIntent = intent
            val postId = intent?.getStringExtra("xPostId")
            val action = intent?.getStringExtra("xAction")
            if (action != null) {
                when (action) {
                    "actLike" -> if (postId != null) {
                        presenter.showPreview(postId)
                        // A count of 0 or less is skipped here and in actUnlike, while
                        // actNewComment passes it on unchanged; a missing xNoCmt calls showLike(0,
                        // id) only for actNewComment.
                        dataIntent!!.getIntExtra("xNoCmt", 0).takeIf { it > 0 }?.let { presenter.showLike(it, postId) }
                    }
                    "actNewComment" -> if (postId != null) {
                        presenter.showLike(dataIntent!!.getIntExtra("xNoCmt", 0), postId)
                    }
                    "actRemovePost" -> if (postId != null) {
                        presenter.showNotice(postId)
                    }
                    "actUnlike" -> if (postId != null) {
                        presenter.showReply(postId)
                        dataIntent!!.getIntExtra("xNoCmt", 0).takeIf { it > 0 }?.let { presenter.showLike(it, postId) }
                    }
                }
            }
        }
    }

    /**
     * A non-null parcel clears that comment by id when it has one; a null parcel must come with a
     * non-null error, or the !! throws.
     */
    override fun onCommentResult(commentParcel: CommentParcel?, error: Throwable?) {
        if (commentParcel != null) {
            commentParcel.commentId?.let { adapter.clearComment(it) }
        } else {
            ToastUtil.showError(error!!)
        }
    }

    /**
     * The liked flag changes only on success; on error the adapter keeps its old state and a toast
     * shows the error.
     */
    override fun onCommentUpdated(commentId: String, error: Throwable?, isLiked: Boolean) {
        if (error == null) {
            adapter.setCommentLiked(commentId, isLiked)
        } else {
            ToastUtil.showError(error)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val appComponent = ZkApp.appComponent()

        // Builds the presenter's like repository from the account and session stores of a login
        // component; Preconditions.checkNotNull throws NullPointerException if either store is
        // null.
        val factory = LoginUseCaseFactory(ApiClient(), appComponent)
        val sessionStore = factory.component.getSessionStore()
        Preconditions.checkNotNull(sessionStore)
        val accountStore = factory.component.getAccountStore()
        Preconditions.checkNotNull(accountStore)
        this.presenter = DiaryFeedPresenterImpl(
                DiaryLikeRepository(
            accountStore,
            sessionStore
        )
        )
        // The presenter is registered as a lifecycle observer, attached to this fragment, and then
        // given the fragment arguments.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        presenter.setExtras(getArguments())
    }

    public override fun onDestroy() {
        // Final unregister, because onStop may have left the receiver registered.
        reloadController?.unregister()
        super.onDestroy()
    }

    public override fun onDestroyView() {
        // Drops a pending delayed updateEmptyView so it cannot touch noDataView after the view is
        // gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    public override fun onLoginSucceeded() {
        if (activity is DiaryActivity) {
            (activity as DiaryActivity).presenter.refresh(
            )
        }
    }

    override fun onPostLiked(postId: String) {
        // Marks the post liked and raises the count only if it was not liked already, so a
        // repeated callback does not count twice: 4 likes unliked becomes 5, and an already liked
        // post stays at 4.
        adapter.updateItem(postId, true) { post ->
            if (!post.isLiked()) {
                post.setLiked(true)
                post.setNumOfLike(post.getNumOfLike() + 1)
            }
        }
        // Reports actLike with the post id as RESULT_OK on the hosting DiaryActivity.
        if (activity is DiaryActivity) {
            val intent = Intent()
            intent.putExtra("xAction", "actLike")
            intent.putExtra("xId", postId)
            (activity as DiaryActivity).setResult(-1, intent)
        }
    }

    override fun onPostRemoved(postId: String) {
        adapter.removeItem(postId)
        // After the last post is removed, switches to the empty state and shows the header's
        // post-diary hint and button.
        if (adapter.getDataSize() == 0) {
            showEmptyState()
            if (activity is DiaryActivity) {
                val diaryActivity = activity as DiaryActivity
                val hint = diaryActivity.binding.header.txtPostDiaryHint
                ViewUtils.show(hint)
                val button = diaryActivity.binding.header.btnPostDiary
                ViewUtils.show(button)
            }
        }
    }

    override fun onPostUnliked(postId: String) {
        // Mirrors onPostLiked: clears the flag only if it is set and lowers the count without
        // going below 0, so a liked post with 0 likes stays at 0.
        adapter.updateItem(postId, true) { post ->
            if (post.isLiked()) {
                post.setLiked(false)
                if (post.getNumOfLike() > 0) {
                    post.setNumOfLike(post.getNumOfLike() - 1)
                }
            }
        }
        if (activity is DiaryActivity) {
            val intent = Intent()
            intent.putExtra("xAction", "actUnlike")
            intent.putExtra("xId", postId)
            (activity as DiaryActivity).setResult(-1, intent)
        }
    }

    public override fun onReactionCountChanged(count: Int, postId: String?) {
        // The adapter applies a NewCommentCountUpdater holding the new count to the matching post.
        adapter.updateItem(postId, true, NewCommentCountUpdater(count))
    }

    public override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    public override fun onStart() {
        super.onStart()
        val reloadController2 = this.reloadController
        // While started the receiver is unregistered; onStop registers it again.
        reloadController2?.unregister()
    }

    public override fun onStop() {
        super.onStop()
        if (reloadController == null) {
            // A comment broadcast removes the comment from its post and clears it by id; a post
            // broadcast removes the post and ignores the second id.
            reloadController = CommentReceiver({ postId: String, commentId: String ->
                adapter.removeComment(postId, commentId)
                adapter.clearComment(commentId)
            }, { postId: String, _: String ->
                adapter.removePost(postId)
            })
        }
        val context = context
        // Registration is skipped when the fragment has no context.
        if (context != null) {
            val reloadController2 = this.reloadController
            reloadController2?.register(context)
        }
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = binding
        (binding as LoadingFragmentBinding).recyclerView.setFadingEdgeLength(NumberFormatter.dp(30))
        binding.recyclerView.setVerticalFadingEdgeEnabled(true)
        binding.recyclerView.addItemDecoration(DiaryPostAdapter.DiaryPostHeaderDecoration())
    }

    fun openPostEditor(userPost: Post, editMode: Boolean, source: String?) {
        // Does nothing unless the host is DiaryActivity; it passes the presenter's total and uses
        // request code 789, which onActivityResult matches.
        if (activity is DiaryActivity) {
            startActivityForResult(
                    DiaryPostActivity.newIntent(
                            requireContext(),
                            userPost.id,
                            editMode,
                            presenter.getTotal(),
                            source,
                            true,
                    ), 789)
        }
    }

    public override fun showEmptyState() {
        // Before layoutReady, hides noDataView and checks again after 300 ms through
        // updateEmptyView; after that it fades in at once.
        if (!layoutReady) {
            ViewUtils.invisible(noDataView)
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            handler?.postDelayed({ updateEmptyView() }, 300)
        } else {
            ViewUtils.fadeIn(noDataView)
        }
        val binding = binding
        (binding as LoadingFragmentBinding).root.setBackgroundResource(R.color.grayscale100)
        // In either case the list is emptied and the host's fragment offsets are updated.
        adapter.replaceAll(emptyList())
        val activity = activity as? DiaryActivity
        activity?.updateFragmentOffsets()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showPosts(list: ArrayList<*>) {
        // Unchecked cast, so items that are not posts are not rejected here.
        val posts = list as ArrayList<Post?>
        val fragmentBinding = binding as LoadingFragmentBinding
        fragmentBinding.root.setBackgroundResource(R.color.transparent)
        // Cancels a pending deferred updateEmptyView, which could otherwise show the empty view
        // over the posts once layoutReady is true.
        handler?.removeCallbacksAndMessages(null)
        ViewUtils.hide(noDataView)
        adapter.replaceAll(posts)
        // Scrolls back to the top after the list is replaced.
        fragmentBinding.recyclerView.scrollToPosition(0)
    }

    public override fun loadNextPage() {
        // Loading the next page is handed to presenter.refreshState.
        presenter.refreshState()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun appendPosts(list: ArrayList<*>) {
        adapter.appendAll(list as ArrayList<Post>)
    }

    /**
     * Run by the delayed handler post: shows noDataView only if layout has finished by then, and
     * otherwise keeps it hidden.
     */
    public fun updateEmptyView() {
        if (layoutReady) {
            ViewUtils.show(noDataView)
        } else {
            ViewUtils.hide(noDataView)
        }
    }

    companion object {

        val RESERVED_CODE = 0
    }

}
