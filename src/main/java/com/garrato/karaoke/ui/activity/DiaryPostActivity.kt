/*
 * Shows one diary post on its own screen: a header with the owner's avatar, name and date, and
 * below it a CommentFragment in the fragment container. onCreate builds the presenter, asks it to
 * load the post named by the "xPostId" extra, and prepares a hidden error layout. The presenter
 * then calls showItem on success or showFailure on error. As the CommentFragment host, the
 * activity builds the post body row in createViewHolder from presenter.settings, so those methods
 * need a loaded post. Like, unlike, new-comment and removal events each replace the activity
 * result, so the caller receives only the last action, the post id and, when known, the comment
 * count.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import app.adapter.viewholder.AudioGridHolder
import app.adapter.viewholder.AudioHolder
import app.adapter.viewholder.DuetVideoHolder
import app.adapter.viewholder.InteractionPostHolder
import app.adapter.viewholder.VideoHolder
import app.binding.ActivityDiaryPostBinding
import app.binding.ItemGroupPostBinding
import app.callback2.ContentView
import app.click.ClickDispatcher
import app.debug.PopupDialogFragment
import app.di.component.DiaryPostComponentImpl
import app.di.module.DiaryPostModule
import app.error.AppUtils
import app.error2.GenericErrorL
import app.util.dp
import app.util.dpFloat
import app.util.formatDate
import app.util.isToday
import app.feed.CommentFragment
import app.model.PostRef
import app.model.ScreenSource
import app.model2.LinkPreview
import app.model2.Post
import app.presenter.PlayerView4
import app.social.DiaryPostPresenter
import app.tasks.BackgroundTask
import app.transform.ShrinkBackgroundTransformation
import app.ui.adapter.CommentAdapter
import app.ui.adapter.GroupPostAdapter
import app.ui.callbacks.DeepLinkSpan
import app.ui.callbacks.DiaryLinkClickAction
import app.ui.callbacks.DiaryPhotoClickHandler
import app.ui.callbacks.DiaryPostClickAction
import app.ui.callbacks.DiaryPostClickAction2
import app.ui.callbacks.DiaryPostClickHandler
import app.ui.callbacks.DiaryPostClickHandler2
import app.ui.callbacks.DiaryPostClickHandler3
import app.ui.callbacks.DiaryPostFragmentLambda
import app.ui.callbacks.DiaryPostOpenSheetAction
import app.ui.callbacks.DiaryPostRefreshAction
import app.ui.callbacks.DiaryPostShareAction
import app.ui.callbacks.DiaryPostSubmitAction
import app.ui.callbacks.NoOpClickListener
import app.ui.callbacks.PostSheetOpener
import app.ui.callbacks.RecordDuetAction
import app.ui.view.ViewUtils
import app.util.Dimens
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.DiaryPostPresenterImpl
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import com.garrato.karaoke.ui.widget.textview.UsernameTextView

/**
 * Host callbacks read the presenter and requestManager fields, which are assigned only in
 * onCreate, so they must not run before it.
 */
class DiaryPostActivity : BaseActivity<androidx.viewbinding.ViewBinding>(), ContentView, CommentFragment.CommentFragmentHost {
  /**
   * Set in onCreate from "xLogScrId" with a default of 0, so it is never null afterwards; passed
   * on to PlayerActivity when a record is opened.
   */
  @JvmField var logScreenId: Int? = null
  lateinit var presenter: PlayerView4
  /**
   * Counts comments added while this screen is open. It goes into the "xNoCmt" extra of every
   * new-comment result, but into like and unlike results only when it is above zero.
   */
  @JvmField var commentCount: Int = 0
  lateinit var errorView: View
  lateinit var requestManager: RequestManager
  /**
   * Stays null until onAttachFragment schedules the delayed task; once set, later fragment
   * attaches schedule nothing more.
   */
  var handler: Handler? = null

  companion object {
    const val DEFAULT_VALUE: Int = 0

    /**
     * A null logScrId is stored as a null extra, and onCreate reads it back through getIntExtra as
     * DEFAULT_VALUE, so 0.
     */
    fun newIntent(
      context: Context,
      postId: String,
      ime: Boolean? = false,
      logScrId: Int? = null,
      commentId: String? = null,
      fromDiary: Boolean = true
    ): Intent = Intent(
      context,
      DiaryPostActivity::class.java
    ).apply {
      this.putExtra("xPostId", postId)
      this.putExtra("xIme", ime)
      this.putExtra("xLogScrId", logScrId)
      this.putExtra("xCommentId", commentId)
      this.putExtra("xFromDiary", fromDiary)
    }

    /**
     * Returns without starting anything if the post has no record or the record has no id;
     * otherwise it passes both ids in the extra bundle to the player screen.
     */
    @JvmStatic
    fun Post.openRecordPlayer(activity: DiaryPostActivity) {
      val record = record ?: return
      val recordId = record.recordId ?: return
      val bundle = Bundle().apply {
        putString("post_record_id", recordId)
        putString("post_id", id)
      }
      activity.startActivity(
        PlayerActivity.newRecordIntent(
          activity, ScreenSource.DIARY_POST, recordId, false, null, null, true,
          activity.logScreenId, null, bundle
        )
      )
    }
  }

  /**
   * Looks up the required child views in a fixed order and sets missingId just before each lookup.
   * The thrown message therefore names the first view that is absent; if btnBack is missing, for
   * example, it reports R.id.btnBack even when later views are missing as well.
   */
  override fun createBinding(): androidx.viewbinding.ViewBinding {
    val view = layoutInflater.inflate(R.layout.activity_diary_post, null, false)
    // id reported when a required child view is missing
    var missingId = R.id.actionMore
    val actionMore = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionMore) as ImageView?
    if (actionMore != null) {
      missingId = R.id.btnBack
      val btnBack = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnBack) as ImageView?
      if (btnBack != null) {
        missingId = R.id.fragContainer
        val fragContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragContainer) as FrameLayout?
        if (fragContainer != null) {
          missingId = R.id.header
          val header = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header) as LinearLayout?
          if (header != null) {
            missingId = R.id.ivAvatar
            val ivAvatar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivAvatar) as AvatarImageView?
            if (ivAvatar != null) {
              missingId = R.id.lytDateTime
              val lytDateTime = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytDateTime) as LinearLayout?
              if (lytDateTime != null) {
                missingId = R.id.stubError
                val stubError = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.stubError) as ViewStub?
                if (stubError != null) {
                  missingId = R.id.txtDate
                  val txtDate = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtDate) as TextView?
                  if (txtDate != null) {
                    missingId = R.id.txtDisplayName
                    val txtDisplayName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtDisplayName) as UsernameTextView?
                    if (txtDisplayName != null) {
                      missingId = R.id.txtTime
                      val txtTime = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtTime) as TextView?
                      if (txtTime != null) {
                        // The inflated root must be a LinearLayout, or this cast throws.
                        return ActivityDiaryPostBinding(
                          view as LinearLayout, actionMore, btnBack, fragContainer, header,
                          ivAvatar, lytDateTime, stubError, txtDate, txtDisplayName, txtTime
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Gives each item an 8 dp gap below it.
   */
  override fun applyItemOffsets(outRect: Rect) {
    outRect.bottom = 8.dp
  }

  /**
   * Builds the post body shown above the comments from presenter.settings. Each call inflates a
   * new ItemGroupPostBinding, because a ViewStub such as contentStub can be inflated only once.
   */
  override fun createViewHolder(
    parent: RecyclerView
  ): CommentAdapter.CommentBaseViewHolder {
    val post = presenter.settings
    val binding = ItemGroupPostBinding.inflate(LayoutInflater.from(parent.context), parent)
    val status = binding.status
    ViewUtils.hide(status)
    val message = binding.message.root
    message.text = post.msg
    // Removes any line limit so the whole message is shown on this screen.
    message.maxLines = Int.MAX_VALUE
    message.setBackgroundColor(getColor(R.color.colorBackgroundPrimary))
    val hashtag = binding.hashtag.root
    // Each hashtag is appended with its own DeepLinkSpan and then a space, so the tags "#a" and
    // "#b" become "#a #b " with one span on each tag.
    if (post.hashtags.isNotEmpty()) {
      val builder = SpannableStringBuilder()
      for (hashtag1 in post.hashtags) {
        builder.append(
          hashtag1.text,
          DeepLinkSpan(hashtag1, hashtag),
          17
        )
        builder.append(" ")
      }
      hashtag.text = builder
      ViewUtils.show(hashtag)
    } else {
      ViewUtils.hide(hashtag)
    }
    when (post.type) {
      // photo post
      10 -> {
        // An empty photo list gets a blank LinkPreview added to it. This changes the post's own
        // list, so later calls see one entry and the code below can always take the last item.
        if (post.photos.isEmpty()) {
          post.photos.add(LinkPreview())
        }
        val photo = post.photos.last()
        // A non-blank link selects both the link layout, with its title and category fields, and a
        // different corner transformation.
        val hasLink = !photo.link.isNullOrBlank()
        binding.contentStub.apply {
          this.setLayoutResource(if (hasLink) R.layout.item_group_post_photo_link else R.layout.item_group_post_photo)
        }
        val view = binding.contentStub.inflate()
        val photoView = view.findViewById<ImageView>(R.id.photo)!!
        val layoutParams = photoView.layoutParams
        // Sizes the photo to the content width divided by the photo's ratio. For example, with a
        // 1080 px screen and 16 dp equal to 48 px, the width is 984 px, and a ratio of 1.5 gives a
        // height of 656 px.
        layoutParams.height =
          ((Dimens.screenWidth - 16.dp * 2) / photo.ratio).toInt()
        photoView.layoutParams = layoutParams
        val transformation: com.bumptech.glide.load.resource.bitmap.BitmapTransformation = if (hasLink) {
          s3.q(8f.dpFloat, 8f.dpFloat, 0f, 0f)
        } else {
          s3.x_2(8.dp)
        }
        // The thumbnail request reuses this builder but loads the placeholder drawable, so the
        // placeholder is shown until the photo itself has loaded.
        val builder = requestManager.asBitmap()
          .load(photo.url)
        builder.thumbnail(builder.clone().load(R.drawable.ic_placeholder_picture).transform(
          ShrinkBackgroundTransformation(), transformation
        ))
          .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), transformation)
          .into(photoView)
        if (hasLink) {
          view.findViewById<com.garrato.karaoke.ui.widget.textview.EllipsizedTextView>(R.id.title)!!.text = photo.title
          view.findViewById<com.garrato.karaoke.ui.widget.textview.EllipsizedTextView>(R.id.category)!!.text = photo.category
          ViewUtils.setDebouncedClick(view, DiaryLinkClickAction(photo, view, this@DiaryPostActivity))
        } else {
          ViewUtils.setDebouncedClick(
            view,
            DiaryPhotoClickHandler(post, this@DiaryPostActivity)
          )
        }
      }

      // record post
      20 -> {
        // The record type picks one of four layouts, and each layout has its own click handler and
        // view holder; any other value shows the record-unavailable layout.
        when (GroupPostAdapter.getRecordType(post)) {
          2 -> {
            binding.contentStub.apply {
              this.setLayoutResource(R.layout.item_group_post_audio)
            }
            val view = binding.contentStub.inflate()
            ViewUtils.setDebouncedClick(
              view,
              DiaryPostClickHandler(post, this@DiaryPostActivity)
            )
            AudioHolder(view).bind(requestManager, post)
          }

          3 -> {
            binding.contentStub.apply {
              this.setLayoutResource(R.layout.item_group_post_audio_duet)
            }
            val view = binding.contentStub.inflate()
            view.findViewById<View>(R.id.actionAudioDuet)?.let {
              ViewUtils.setDebouncedClick(
                it,
                RecordDuetAction(post, this@DiaryPostActivity, view)
              )
            }
            view.findViewById<ImageView>(R.id.ivAudioDuet)?.let {
              requestManager.load(2131232123)
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), s3.q(0f, 0f, 8f.dpFloat, 0f))
                .into(it)
            }
            ViewUtils.setDebouncedClick(
              view,
              DiaryPostClickAction(post, this@DiaryPostActivity)
            )
            AudioGridHolder(view).bind(requestManager, post)
          }

          4 -> {
            binding.contentStub.apply {
              this.setLayoutResource(R.layout.item_group_post_video)
            }
            val view = binding.contentStub.inflate()
            val layoutParams = view.layoutParams
            // Makes the video item one and a half times the content width; with a content width of
            // 984 px that is 1476 px.
            layoutParams.height = ((Dimens.screenWidth - 16.dp * 2) * 3) / 2
            view.layoutParams = layoutParams
            ViewUtils.setDebouncedClick(
              view,
              DiaryPostClickHandler2(post, this@DiaryPostActivity)
            )
            VideoHolder(view).bind(requestManager, post)
          }

          5 -> {
            binding.contentStub.apply {
              this.setLayoutResource(R.layout.item_group_post_video_duet)
            }
            val view = binding.contentStub.inflate()
            view.findViewById<ImageView>(R.id.videoThumb)?.let {
              val layoutParams = it.layoutParams
              // Uses the same 3:2 height as the plain video item, minus 40 dp.
              layoutParams.height = ((Dimens.screenWidth - 16.dp * 2) * 3) / 2 - 40.dp
              it.layoutParams = layoutParams
            }
            view.findViewById<View>(R.id.actionVideoDuet)?.let {
              ViewUtils.setDebouncedClick(
                it,
                // A video duet opens the same duet screen as an audio one; it reads the record's type.
                RecordDuetAction(post, this@DiaryPostActivity, view)
              )
            }
            view.findViewById<ImageView>(R.id.ivVideoDuet)?.let {
              requestManager.load(2131232123)
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), s3.q(0f, 0f, 8f.dpFloat, 0f))
                .into(it)
            }
            ViewUtils.setDebouncedClick(
              view,
              DiaryPostClickAction2(post, this@DiaryPostActivity)
            )
            DuetVideoHolder(view).bind(requestManager, post)
          }

          else -> {
            binding.contentStub.apply {
              this.setLayoutResource(R.layout.item_group_post_record_unavailable)
            }
            val view = binding.contentStub.inflate()
            view.setBackgroundColor(getColor(R.color.colorBackgroundPrimary))
          }
        }
      }
      else -> ViewUtils.hide(binding.contentStub)
    }
    // The footer's comment, like, share and like-count controls all act through this activity.
    val footer = binding.footer
    ViewUtils.setDebouncedClick(footer.actionComment, DiaryPostFragmentLambda(this@DiaryPostActivity))
    ViewUtils.setDebouncedClick(footer.actionLike, DiaryPostClickHandler3(this@DiaryPostActivity))
    ViewUtils.setDebouncedClick(
      footer.actionShare,
      DiaryPostShareAction(post, this@DiaryPostActivity)
    )
    ViewUtils.setDebouncedClick(
      footer.likeCountText,
      PostSheetOpener(post, this@DiaryPostActivity)
    )
    return InteractionPostHolder(binding)
  }

  /**
   * Fills the header from the loaded post and then adds the comment fragment. createdTime is
   * multiplied by 1000, so it is treated as seconds. A post from today shows the today string in
   * txtDate and the formatted value in txtTime; any other post shows the formatted value in
   * txtDate and hides txtTime.
   */
  override fun showItem(
    post: Post
  ) {
    (binding as ActivityDiaryPostBinding).apply {
      ViewUtils.show(actionMore)
      ivAvatar.setAvatar(post.owner?.profile)
      txtDisplayName.text = post.owner?.profile?.displayName
      txtDisplayName.setOfficialAccount(post.owner?.profile?.isOfficial == true)
      txtDisplayName.requestLayout()
      val timeInMillis =
        post.createdTime * 1000
      if (timeInMillis.isToday) {
        txtDate.text = ViewUtils.getStringFrom(root, R.string.diary_today)
        ViewUtils.show(txtTime)
        txtTime.text = timeInMillis.formatDate
      } else {
        txtDate.text = timeInMillis.formatDate
        ViewUtils.hide(txtTime)
      }
    }
    supportFragmentManager.commit {
      // Forwards "xCommentId" so the fragment receives the comment that was asked for in the
      // intent.
      add(
        R.id.fragContainer,
        CommentFragment.CommentFragmentFactory.newInstance(
          PostRef(post, 3),
          null,
          intent.getStringExtra("xCommentId"),
          0
        ),
        null
      )
    }
  }

  /**
   * The presenter is added as a lifecycle observer and attached before the load request is made.
   * Without a post id the activity calls finish(), but the rest of onCreate still runs, because
   * finish() only asks for the activity to close.
   */
  override fun onCreate(
    bundle: Bundle?
  ) {
    super.onCreate(bundle)
    setContentView((binding as ActivityDiaryPostBinding).root)
    setupFullScreen()
    val component = DiaryPostComponentImpl(DiaryPostModule(), ZkApp.appComponent())
    val accountStore = component.appComponent.accountStore
    // dependencies provided by the app component must not be null
    dagger.internal.Preconditions.checkNotNull(accountStore)
    val sessionStore = component.appComponent.sessionStore
    dagger.internal.Preconditions.checkNotNull(sessionStore)
    presenter = DiaryPostPresenterImpl(DiaryPostPresenter(accountStore, sessionStore))
    lifecycle.addObserver(presenter)
    presenter.attachPresenter(this)
    intent.getStringExtra("xPostId")?.let {
      presenter.showSubtitle(
        it,
        intent.getStringExtra("xCommentId")
      )
    } ?: finish()
    // getIntExtra returns DEFAULT_VALUE when the extra is absent or stored as null.
    logScreenId = intent.getIntExtra("xLogScrId", DEFAULT_VALUE)
    requestManager = Glide.with(this)
    (binding as ActivityDiaryPostBinding).apply {
      stubError.setLayoutResource(R.layout.layout_error)
      // The error layout is inflated once and kept in errorView so that showFailure only has to
      // make it visible; its retry listener is set here.
      val view = stubError.inflate()
      val errorLayout = view as ErrorLayout
      errorLayout.setContent(
        null, R.drawable.ic_error, R.string.load_data_error,
        R.string.load_data_error_hint, R.string.load_data_error_retry
      )
      errorLayout.setRetryListener(DiaryPostSubmitAction(this@DiaryPostActivity))
      ViewUtils.hide(errorLayout)
      errorView = view
      ViewUtils.setDebouncedClick(header, NoOpClickListener.INSTANCE)
      // The avatar, the display name and the date row all share a single ClickDispatcher.
      ViewUtils.bindClicks(
        ClickDispatcher(1, this@DiaryPostActivity),
        ivAvatar, txtDisplayName, lytDateTime
      )
      ViewUtils.setDebouncedClick(
        actionMore,
        DiaryPostOpenSheetAction(this@DiaryPostActivity)
      )
      ViewUtils.setDebouncedClick(
        btnBack,
        DiaryPostRefreshAction(this@DiaryPostActivity)
      )
    }
  }

  /**
   * A GenericErrorL opens a popup whose action calls enhancedFinish, so dismissing it closes the
   * screen. Any other error shows the inline error layout prepared in onCreate.
   */
  override fun showFailure(
    error: Throwable
  ) {
    if (error is GenericErrorL) {
      PopupDialogFragment.newInstance(null, null, "Nội dung không khả dụng", "Bài viết có thể bị xoá hoặc thay đổi quyền riêng tư", null, null, "Đã hiểu", false, false)
        .apply { onAction = this@DiaryPostActivity::enhancedFinish }
        .show(supportFragmentManager, null)
    } else {
      ViewUtils.show(errorView)
    }
  }

  override fun requireLogin(action: () -> Unit): Boolean = true

  override fun showDialog(
    action: () -> Unit
  ) {
    // Passes the action to requireLogin2 unchanged.
    requireLogin2(action)
  }

  override fun refreshComments() {}

  override fun onOrderChanged(order: Int) {}

  /**
   * The placeholder is the loaded post itself.
   */
  override fun createPlaceholder(): Any = presenter.settings

  /**
   * Marks the header as liked and records an "actLike" result. If no CommentFragment is in the
   * container, neither of these happens.
   */
  override fun onStart2() {
    runOnPostFragment {
      it.notifyHeaderChanged(AppUtils.singletonListOf(true))
      setResult(Activity.RESULT_OK, Intent().apply {
        this.putExtra("xAction", "actLike")
        this.putExtra("xPostId", presenter.settings.id)
        if (commentCount > 0) this.putExtra("xNoCmt", commentCount)
      })
    }
  }

  /**
   * The reverse of onStart2: it marks the header as not liked and records an "actUnlike" result,
   * again only when the fragment is present.
   */
  override fun onStop2() {
    runOnPostFragment {
      it.notifyHeaderChanged(AppUtils.singletonListOf(false))
      setResult(Activity.RESULT_OK, Intent().apply {
        this.putExtra("xAction", "actUnlike")
        this.putExtra("xPostId", presenter.settings.id)
        if (commentCount > 0) this.putExtra("xNoCmt", commentCount)
      })
    }
  }

  override fun hasHeader(): Boolean = true

  override fun getPostId(): String = ""

  /**
   * Calls the consumer only when the container holds a CommentFragment; otherwise it does nothing.
   */
  fun runOnPostFragment(consumer: (CommentFragment) -> Unit) {
    val fragment = supportFragmentManager.findFragmentById(R.id.fragContainer)
    if (fragment is CommentFragment) {
      consumer(fragment)
    }
  }

  /**
   * Only when the "xIme" extra is true, and only on the first CommentFragment attach, this
   * schedules BackgroundTask on the main looper 500 ms later. The non-null handler stops any later
   * attach from scheduling it again.
   */
  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    if (fragment is CommentFragment) {
      if (intent.getBooleanExtra("xIme", false)) {
        val handler2 = handler
        if (handler2 == null) {
          handler = Handler(Looper.getMainLooper())
          handler?.postDelayed(BackgroundTask(4, fragment), 500L)
        }
      }
    }
  }

  /**
   * Back goes through enhancedFinish, the same exit used by the failure popup and by post removal.
   */
  override fun onBackPressed() {
    enhancedFinish()
  }

  /**
   * The removal result carries only the action and the given post id, with no comment count, and
   * the screen then closes.
   */
  override fun showMessage(postId: String) {
    setResult(
      Activity.RESULT_OK,
      Intent().apply {
        this.putExtra("xAction", "actRemovePost")
        this.putExtra("xPostId", postId)
      })
    enhancedFinish()
  }

  /**
   * The count is incremented before the result is built. After two new comments, for example, the
   * result carries "xNoCmt" 2, and a later like or unlike result carries 2 as well.
   */
  override fun onCommentListChanged() {
    runOnPostFragment {
      it.notifyHeaderChanged(AppUtils.singletonListOf("actNewComment"))
    }
    commentCount++
    setResult(Activity.RESULT_OK, Intent().apply {
      this.putExtra("xAction", "actNewComment")
      this.putExtra("xPostId", presenter.settings.id)
      this.putExtra("xNoCmt", commentCount)
    })
  }

  /**
   * Whether comments can be deleted follows the presenter's isPlaying() value.
   */
  override fun canDeleteComments(): Boolean = presenter.isPlaying()
}
