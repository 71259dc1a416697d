/*
 * Shows one group post with its comment list underneath. onCreate builds and attaches the
 * presenter, reads the post and group ids from the intent and asks the presenter to load them.
 * showTrack fills the top bar and puts a CommentFragment in fragContainer. Host callbacks such as
 * hasHeader and createViewHolder build the post itself as the list header. Like, unlike,
 * new-comment and removal callbacks each set an activity result with xAction, xId and sometimes
 * xNoCmt, so the caller can update its own copy of the post. The companion builds the launch
 * intent and opens the player for the post's record.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupPostPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import app.ui.adapter.CommentAdapter
import app.ui.adapter.GroupPostAdapter
import app.stats.EventTracker
import app.feed.CommentFragment
import app.binding.GroupPostBinding as ActivityGroupPostBinding
import app.binding.ItemGroupPostBinding
import di.GroupPostComponentImpl
import app.debug.PopupDialogFragment
import app.util.Dimens
import app.error2.GenericErrorL
import app.ui.view.gone
import app.ui.view.onClick
import app.ui.view.setOnClickListeners as onClickAll
import app.ui.view.visible
import app.transform.ShrinkBackgroundTransformation
import app.adapter.viewholder.AudioGridHolder as AudioDuetPostHolder
import app.adapter.viewholder.AudioHolder as AudioPostHolder
import app.adapter.viewholder.InteractionPostHolder as GroupPostHeaderHolder
import app.adapter.viewholder.DuetVideoHolder as VideoDuetPostHolder
import app.adapter.viewholder.VideoHolder as VideoPostHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners as PerCornerRounding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.callbacks.GroupPostDuetClickHandler
import app.ui.callbacks.GroupPostAction
import app.ui.callbacks.GroupPostClickHandler
import app.ui.callbacks.GroupPostFragmentRefresher
import app.ui.callbacks.ClickDispatcher5 as GroupClickListener
import app.ui.callbacks.DeepLinkSpan as HashtagClickSpan
import app.ui.callbacks.GroupPostRefreshAction2 as LikeClickListener
import app.ui.callbacks.GroupPostOpenCommentAction
import app.ui.callbacks.GroupPostImageClickHandler
import app.ui.callbacks.GroupPostLinkClick
import app.ui.callbacks.GroupPostShareClick
import app.ui.callbacks.StartDuetRecordAction
import app.ui.callbacks.GroupPostClickAction
import app.ui.callbacks.GroupPostRefreshAction
import app.model2.Group2
import app.model2.Post
import app.model2.LinkPreview
import app.di.module.PresenterModule
import presenters.GroupPostPresenter
import app.tasks.BackgroundTask as FragmentRunnable
import app.sheet.GroupPostSheet
import app.model.PostRef
import app.model.ScreenSource
import format.NumberFormatter
import app.callback2.TrackInfoView

class GroupPostActivity : BaseActivity<ActivityGroupPostBinding>(), TrackInfoView, CommentFragment.CommentFragmentHost {
    /**
     * Refreshes the header with payload true and reports actLike for the current post. setResult
     * sits inside withPostFragment, so no result is set when the container holds no
     * CommentFragment. xNoCmt is added only once commentCount is above zero.
     */
    override fun notifyLiked() {
        withPostFragment {
            it.notifyHeaderChanged(listOf(true))
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("xAction", "actLike")
                    .putExtra("xId", presenter.getCurrentItem().id)
                    .apply { if (commentCount > 0) putExtra("xNoCmt", commentCount) }
            )
        }
    }

    /**
     * Mirrors notifyLiked with payload false and action actUnlike, under the same fragment and
     * xNoCmt conditions.
     */
    override fun notifyUnliked() {
        withPostFragment {
            it.notifyHeaderChanged(listOf(false))
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("xAction", "actUnlike")
                    .putExtra("xId", presenter.getCurrentItem().id)
                    .apply { if (commentCount > 0) putExtra("xNoCmt", commentCount) }
            )
        }
    }


    /**
     * Always true, which goes with createViewHolder building the post as the header item.
     */
    override fun hasHeader(): Boolean = true
    /**
     * Returns true without ever invoking action.
     */
    override fun requireLogin(action: () -> Unit): Boolean = true
    override fun showOptions(action: () -> Unit) {
        requireLogin2(action)
    }

    /**
     * Created in onCreate before anything reads it, and then registered as a lifecycle observer
     * and attached to this view.
     */
    lateinit var presenter: GroupPostPresenter
    lateinit var requestManager: RequestManager
    lateinit var errorView: View
    /**
     * Created at most once, in onAttachFragment. It stays non-null after onStop clears its queue,
     * so the keyboard step is never scheduled a second time.
     */
    var handler: Handler? = null
    /**
     * Counts comments added on this screen. Like and unlike results leave xNoCmt out while it is
     * still 0.
     */
    var commentCount = 0

    override fun refreshComments() {}
    /**
     * Unlike the like callbacks, setResult runs even when no CommentFragment is present. The
     * pre-increment sends 1 on the first new comment and 2 on the second.
     */
    override fun onCommentListChanged() {
        withPostFragment {
            it.notifyHeaderChanged(listOf("actNewComment"))
        }
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("xAction", "actNewComment")
                .putExtra("xId", presenter.getCurrentItem().id)
                .putExtra("xNoCmt", ++commentCount)
        )
    }

    /**
     * Reports actRemovePost with the given id as xId, then closes the screen through
     * enhancedFinish.
     */
    override fun showMessage(userId: String) {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("xAction", "actRemovePost")
                .putExtra("xId", userId)
        )
        enhancedFinish()
    }

    /**
     * Same result and exit as showMessage, using the post id passed in.
     */
    override fun showLyric(postId: String?) {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("xAction", "actRemovePost")
                .putExtra("xId", postId)
        )
        enhancedFinish()
    }


    /**
     * Looks up whatever fragment fills fragContainer and runs l only when it is a CommentFragment.
     * Otherwise the block is silently skipped.
     */
    fun withPostFragment(l: (CommentFragment) -> Unit) {
        val fg = supportFragmentManager.findFragmentById(R.id.fragContainer)
        if (fg is CommentFragment) {
            l(fg)
        }
    }

    /**
     * The binding root is set before the presenter is built, and the presenter is observed and
     * attached before showInfo, so any early callback finds views in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as ActivityGroupPostBinding).root)
        setupFullScreen()
        val appComponent = ZkApp.appComponent()
        val component = GroupPostComponentImpl(PresenterModule(), appComponent)
        presenter = GroupPostPresenterImpl(component.useCase())

        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        val postId = intent.getStringExtra("xPostId")
        val groupId = intent.getStringExtra("xGroupId")

        // Both ids are required. Because finish() does not return from onCreate, the setup below
        // still runs when one is missing.
        if (null == postId || null == groupId) {
            finish()
        } else {
            val commentId = intent.getStringExtra("xCommentId")
            // xCommentId may be null. showTrack reads it again to hand it to the fragment.
            presenter.showInfo(postId, groupId, commentId)
        }
        // logScreenId stays null unless the intent carries xLogScrId. openPlayer forwards it as
        // logSourceId.
        if (intent.hasExtra("xLogScrId")) {
            this.logScreenId = intent.getIntExtra("xLogScrId", 0)
        }


        requestManager = Glide.with(this)

        // Passes the whole extras bundle, including keys this activity never reads itself.
        presenter.setExtras(intent.extras)

        EventTracker.logEvent("group_postDetail_open")
        with(binding as ActivityGroupPostBinding) {
            // The error layout is inflated from its stub once and kept hidden. showError reveals
            // it and setLoading hides it again.
            stubError.setLayoutResource(R.layout.layout_error)
            val errorLayout = stubError.inflate() as ErrorLayout
            errorLayout.setContent(
                null,
                R.drawable.ic_error,
                R.string.load_data_error,
                R.string.load_data_error_hint,
                R.string.load_data_error_retry
            )
            errorLayout.setRetryListener {
                presenter.hideKeyboard()
            }
            errorLayout.gone()
            errorView = errorLayout

            actionBack.onClick { enhancedFinish() }
            actionMore.onClick {
                // Works out the sheet's options from the presenter. For example, code 1 with
                // isEnabled false gives removable and canKick. Code 2 gives removable only. Any
                // code with isEnabled true gives removable but never canKick.
                val code = presenter.getPosition()
                val pinned = presenter.getCurrentItem().isPinned
                val removable = code in arrayOf(1, 2) || presenter.isEnabled()
                val canKick = code == 1 && !presenter.isEnabled()
                val sheet = GroupPostSheet()
                sheet.arguments = Bundle().apply {
                    // Pinning is always turned off here, while xPinned still reports the post's
                    // current state.
                    putBoolean("xCanBePinned", false)
                    putBoolean("xPinned", pinned)
                    putBoolean("xRemovable", removable)
                    putBoolean("xCanKick", canKick)
                }
                // The listener receives both the sheet and the activity so it can act on the
                // chosen option.
                sheet.onActionSelected = PostOptionsListener(sheet, this@GroupPostActivity)
                sheet.show(supportFragmentManager, null)
            }

            // A single listener instance serves both the group avatar and the group name.
            val onGroupClick = GroupClickListener(0, this@GroupPostActivity)
            onClickAll(
                onGroupClick,
                groupAvatar,
                groupName
            )

            // Opens the owner's profile only when both owner and profile are non-null. The tap is
            // logged in every case.
            userName.onClick {
                val owner = presenter.getCurrentItem().owner
                if (null != owner) {
                    owner.profile?.let {
                        startActivity(ProfileActivity.createProfileIntent(this@GroupPostActivity, it))
                    }
                }
                EventTracker.logEvent("group_postDetail_header_username")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login flow came back without a successful sign-in
        if (requestCode == 574 && resultCode != Activity.RESULT_OK) {
            PopupDialogFragment.newInstance(
                title = "Yêu cầu đăng nhập",
                message = "Bạn phải đăng nhập để sử dụng tính năng này",
                positive = "Đã hiểu",
                negative = "Bỏ qua"
            ).apply {
                // The dialog's onShow is bound to finish, and onHide asks for login again through
                // requireLogin2.
                onShow = this@GroupPostActivity::finish
                onHide = {
                    requireLogin2(GroupPostPresenterAction(this@GroupPostActivity))
                }
            }.show(supportFragmentManager, null)
        }
    }

    /**
     * Null unless supplied by the launching intent.
     */
    var logScreenId: Int? = null

    @Suppress("SpellCheckingInspection")
    override fun showTrack(grp: Group2, post: Post) {
        with(binding as ActivityGroupPostBinding) {
            actionMore.visible()
            groupAvatar.setAvatar(grp.avatar, grp.frameId)
            groupName.text = grp.name
            userName.text = post.owner?.profile?.displayName
            timestamp.text = buildString(10) {
                append("  ")
                append('·')
                append("  ")
                append(NumberFormatter.formatTime(this@GroupPostActivity, post.createdTime * 1000))
            }
        }
        // The comment list is built for this post with the optional comment id from the intent.
        // replace swaps out any earlier fragment, so a repeated call does not stack lists.
        val fg = CommentFragment.CommentFragmentFactory.newInstance(
            PostRef(post, 2),
            null,
            intent.getStringExtra("xCommentId"),
            0
        )
        supportFragmentManager.commit {
            replace(R.id.fragContainer, fg)
        }
    }

    override fun createBinding(): ActivityGroupPostBinding {
        return ActivityGroupPostBinding.inflate(layoutInflater)
    }

    /**
     * The current post serves as the placeholder item.
     */
    override fun createPlaceholder(): Any? = presenter.getCurrentItem()

    @Suppress("SpellCheckingInspection")
    override fun createViewHolder(parent: RecyclerView): CommentAdapter.CommentBaseViewHolder {
        val post = presenter.getCurrentItem()
        val binding = ItemGroupPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        binding.status.gone()

        val messageTv = binding.message.root
        messageTv.text = post.msg
        messageTv.maxLines = Int.MAX_VALUE
        messageTv.setBackgroundColor(getColor(R.color.colorBackgroundPrimary))

        val hashtagTv = binding.hashtag.root
        // Each hashtag gets its own click span over its text, followed by an unspanned space. The
        // row is hidden when there are no tags.
        if (post.hashtags.isNotEmpty()) {
            val htBuilder = SpannableStringBuilder()
            post.hashtags.forEach {
                htBuilder.append(it.text, HashtagClickSpan(it, hashtagTv), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                htBuilder.append(" ")
            }
            hashtagTv.text = htBuilder
            hashtagTv.visible()
        } else {
            hashtagTv.gone()
        }

        // Type 10 shows a photo or link card and type 20 shows a record. Any other type hides the
        // content area.
        when (post.type) {
            10 -> {
                // An empty photo list gets a blank LinkPreview added to the post's own list, so
                // last() has an element. A blank link then chooses the plain photo layout.
                if (post.photos.isEmpty()) {
                    post.photos.add(LinkPreview())
                }
                val photo = post.photos.last()
                val isLink = !photo.link.isNullOrBlank()
                binding.contentStub.setLayoutResource(
                    if (isLink) R.layout.item_group_post_photo_link
                    else R.layout.item_group_post_photo
                )
                val v = binding.contentStub.inflate()
                val targetPhoto = v.findViewById<ImageView>(R.id.photo)!!
                val params = targetPhoto.layoutParams as ViewGroup.LayoutParams
                // The photo spans the screen minus 16dp on each side, and its height comes from
                // dividing that width by ratio. At 3x density on a 1080px screen, 1080 minus 96 is
                // 984, and a ratio of 2 gives 492.
                params.height = ((Dimens.screenWidth - NumberFormatter.dpToPx(16) * 2) / photo.ratio).toInt()
                targetPhoto.layoutParams = params
                // A link card rounds only the two top corners, because the title and category sit
                // below the image. A plain photo rounds all four corners by 8dp.
                val imgTransformation = if (isLink) {
                    PerCornerRounding(
                        NumberFormatter.dpToPxF(8f),
                        NumberFormatter.dpToPxF(8f),
                        0f,
                        0f
                    )
                } else {
                    RoundedCorners(
                        NumberFormatter.dpToPx(8)
                    )
                }
                // The thumbnail is a clone of this request loading the placeholder drawable, shown
                // until the photo arrives. In both requests the rounding comes after the crop, so
                // the corners are cut from the cropped image.
                val photoRequest = requestManager.asBitmap().load(photo.url)
                photoRequest.thumbnail(photoRequest.clone().load(R.drawable.ic_placeholder_picture).transform(
                    ShrinkBackgroundTransformation(),
                    imgTransformation
                ))
                    .transform(CenterCrop(), imgTransformation)
                    .into(targetPhoto)
                // Link cards show title and category and open the link on tap. A plain photo opens
                // the image handler with the post.
                if (isLink) {
                    v.findViewById<EllipsizedTextView>(R.id.title)!!.text = photo.title
                    v.findViewById<EllipsizedTextView>(R.id.category)!!.text = photo.category
                    v.onClick(GroupPostLinkClick(photo, v, this))
                } else {
                    v.onClick(GroupPostImageClickHandler(this, post))
                }
            }
            20 -> {
                // Layout depends on the kind of record attached to the post
                when (GroupPostAdapter.getRecordType(post)) {
                    2 -> {
                        binding.contentStub.setLayoutResource(R.layout.item_group_post_audio)
                        val v = binding.contentStub.inflate()
                        v.onClick(GroupPostClickHandler(this))
                        val record = AudioPostHolder(v)
                        record.bind(requestManager, post)
                    }
                    3 -> {
                        binding.contentStub.setLayoutResource(R.layout.item_group_post_audio_duet)
                        val v = binding.contentStub.inflate()
                        v.findViewById<View>(R.id.actionAudioDuet)?.onClick(
                            GroupPostDuetClickHandler(post, this, v)
                        )
                        // Only the bottom-right corner of the duet card image is rounded.
                        v.findViewById<ImageView>(R.id.ivAudioDuet)?.let {
                            requestManager.load(R.drawable.ic_pdl2_card_music)
                                .transform(
                                    CenterCrop(),
                                    PerCornerRounding(
                                        0f,
                                        0f,
                                        NumberFormatter.dpToPxF(8f),
                                        0f
                                    )
                                ).into(it)
                        }
                        v.onClick(GroupPostAction(this))
                        val record = AudioDuetPostHolder(v)
                        record.bind(requestManager, post)
                    }
                    4 -> {
                        binding.contentStub.setLayoutResource(R.layout.item_group_post_video)
                        val v = binding.contentStub.inflate()
                        val layout = v.layoutParams as ViewGroup.LayoutParams
                        // Video height is three halves of the padded width. Multiplying before
                        // dividing keeps integer precision, so 984 becomes 1476.
                        layout.height = ((Dimens.screenWidth - NumberFormatter.dpToPx(16) * 2) * 3) / 2
                        v.layoutParams = layout
                        v.onClick(GroupPostRefreshAction(this))
                        val record = VideoPostHolder(v)
                        record.bind(requestManager, post)
                    }
                    5 -> {
                        binding.contentStub.setLayoutResource(R.layout.item_group_post_video_duet)
                        val v = binding.contentStub.inflate()
                        (v.findViewById<ImageView>(R.id.videoThumb))?.let {
                            val thumbParams = it.layoutParams as ViewGroup.LayoutParams
                            // Precedence makes this (width times 3 divided by 2) minus 40dp. At 3x
                            // density that is 1476 minus 120, which is 1356.
                            thumbParams.height =
                                (Dimens.screenWidth - NumberFormatter.dpToPx(16) * 2) * 3 / 2 - NumberFormatter.dpToPx(
                                    40
                                )
                            it.layoutParams = thumbParams
                        }
                        v.findViewById<View>(R.id.actionVideoDuet)?.onClick(
                            StartDuetRecordAction(post, this, v)
                        )
                        v.findViewById<ImageView>(R.id.ivVideoDuet)?.let {
                            requestManager.load(R.drawable.ic_pdl2_card_music)
                                .transform(
                                    CenterCrop(),
                                    PerCornerRounding(
                                        0f,
                                        0f,
                                        NumberFormatter.dpToPxF(8f),
                                        0f
                                    )
                                ).into(it)
                        }
                        v.onClick(GroupPostClickAction(this))
                        val record = VideoDuetPostHolder(v)
                        record.bind(requestManager, post)
                    }
                    else -> {
                        binding.contentStub.setLayoutResource(R.layout.item_group_post_record_unavailable)
                        val v = binding.contentStub.inflate()
                        v.setBackgroundColor(getColor(R.color.colorBackgroundPrimary))
                    }
                }
            }
            else -> binding.contentStub.gone()
        }
        // Every footer action receives the activity, so each handler reads the post through the
        // presenter.
        with(binding.footer) {
            actionComment.onClick(GroupPostFragmentRefresher(this@GroupPostActivity))

            actionLike.onClick(LikeClickListener(this@GroupPostActivity))

            actionShare.onClick(GroupPostShareClick(this@GroupPostActivity))

            likeCountText.onClick(GroupPostOpenCommentAction(this@GroupPostActivity))
        }
        // The holder wraps the binding built above, so the header is created here and never
        // recycled from another row.
        return GroupPostHeaderHolder(binding)
    }

    /**
     * GenericErrorL shows an unavailable-content dialog whose action closes the screen. Any other
     * non-null error reveals the retry layout, and null does nothing.
     */
    override fun showError(e: Throwable?) {
        if (e is GenericErrorL) {
            PopupDialogFragment.newInstance(
                message = "Bài viết có thể bị xoá hoặc thay đổi quyền riêng tư",
                title = "Nội dung không khả dụng",
                neutral = "Đã hiểu"
            ).apply {
                onAction = this@GroupPostActivity::enhancedFinish
            }.show(supportFragmentManager, null)
        } else if (null != e) {
            errorView.visible()
        }
    }

    override fun onOrderChanged(currentOrder: Int) {}
    /**
     * Hides the error layout whether loading starts or stops.
     */
    override fun setLoading(visible: Boolean) {
        errorView.gone()
    }

    override fun hideNoData() {}
    override fun showNoData() {}
    override fun onLoadFinished(t: Throwable?) {}
    override fun setRefreshing(isRefreshing: Boolean) {}

    /**
     * Adds 8dp below each item.
     */
    override fun applyItemOffsets(outRect: Rect) {
        outRect.bottom = NumberFormatter.dpToPx(8)
    }

    override fun getPostId(): String {
        return presenter.groupId
    }

    /**
     * Schedules the keyboard step 500 ms after a CommentFragment attaches, and only when xIme was
     * true. The null check limits this to once per activity instance, even if showTrack later
     * replaces the fragment.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is CommentFragment &&
            this.intent.getBooleanExtra("xIme", false) &&
            handler == null
        ) {
            handler = Handler().apply {
                postDelayed(FragmentRunnable(4, fragment), 500)
            }
        }
    }

    /**
     * Back leaves through the same enhancedFinish path as the toolbar back button.
     */
    override fun onBackPressed() {
        enhancedFinish()
    }

    override fun onStop() {
        // Drops a pending delayed step so it cannot run against a stopped screen.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun canDeleteComments(): Boolean {
        return presenter.isSelected()
    }

    companion object {
        @Suppress("SameParameterValue")
        fun newIntent(
            context: Context?,
            postId: String,
            groupId: String? = null,
            ime: Boolean? = false,
            logScrId: Int? = null,
            commentId: String? = null,
            openFromGroup: Boolean = false
        ): Intent {
            return Intent(context, GroupPostActivity::class.java)
                .apply {
                    putExtra("xPostId", postId)
                    putExtra("xGroupId", groupId)
                    putExtra("xIme", ime)
                    putExtra("xOpenFromGroup", openFromGroup)
                    putExtra("xLogScrId", logScrId)
                    putExtra("xCommentId", commentId)
                }
        }

        @JvmStatic
        fun openPlayer(activity: GroupPostActivity) {
            val record = activity.presenter.getCurrentItem().record
            val recordId = record?.recordId ?: return
            activity.startActivity(
                PlayerActivity.newRecordIntent(
                    activity,
                    ScreenSource.GROUP_POST, recordId,
                    fromPost = true,
                    logSourceId = activity.logScreenId,
                    extras = bundleOf(
                        "post_record_id" to recordId,
                        "post_id" to activity.presenter.getCurrentItem().id,
                        "group_id" to activity.presenter.groupId
                    )
                )
            )
        }


        const val REQUEST_CODE_NONE = 0
    }
}
