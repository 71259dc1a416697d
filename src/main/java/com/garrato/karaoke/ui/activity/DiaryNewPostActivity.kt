/*
 * Runs the screen for writing a new diary post, with text and at most one attachment: a cropped
 * photo or a karaoke record shown as an audio or video card. Attachments are tagged with an
 * integer type: 0 for none, 10 for a photo file path plus a ratio array, and 20 for a
 * KaraokeRecord. The presenter holds the chosen attachment as a (type, payload, extra) triple, and
 * the activity mirrors it in the UI through updateAttachment. Picker and crop results come back
 * through onActivityResult, the post itself goes out through presenter.showFilters, and
 * onSaveInstanceState writes the triple, message and post params into the bundle that onCreate
 * reads back.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.view.updateLayoutParams
import app.ui.callbacks.DiaryNewPostDismissListener
import app.ui.callbacks.DiaryNewPostPickerClick
import app.ui.callbacks.DiaryPickRecordClickAction
import app.ui.callbacks.DiaryTextLimitWatcher
import app.ui.callbacks.FocusChangeListener
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.DiaryNewPostPresenterImpl
import app.callback2.ContentCallback
import app.binding.AudioItemBinding
import databinding.DiaryNewPostBinding
import app.binding.PhotoBinding
import app.binding.VideoItemBinding
import di.DiaryNewPostComponent
import app.debug.PopupDialogFragment
import app.error2.MaxUsersReachedAltError
import app.ui.view.ViewUtils.bindSearchWatcher as bindTextWatcher
import android.text.Editable
import app.ui.view.hide
import app.ui.view.setClickListeners
import app.ui.view.setOnClickAction
import app.ui.view.setEndPadding as setTitleMaxWidth
import app.ui.view.show
import app.image.ImageRequestManager
import app.media.MediaTypes
import app.model2.KaraokeRecord
import app.model2.Post
import app.model2.UserInfo
import modules.DiaryNewPostModule
import app.util.dp
import app.util.dpToPx
import app.util.formatCount
import app.presenter.FeedView2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import s3.q
import s3.x_2
import app.transform.OverlayTransformation
import app.transform.ShrinkBackgroundTransformation
import app.social.PostDiaryPresenter
import app.util.Dimens
import app.util.ToastUtil
import java.util.HashMap

class DiaryNewPostActivity : BaseActivity<DiaryNewPostBinding>(), ContentCallback, View.OnClickListener {
    /**
     * The three card bindings wrap the included layouts inside the main binding and are lazy, so
     * they are only built after the main binding exists.
     */
    private val audioBinding by lazy { AudioItemBinding.bind ((binding as DiaryNewPostBinding).audio.root) }
    private val videoBinding by lazy { VideoItemBinding.bind ((binding as DiaryNewPostBinding).video.root) }
    private val photoBinding by lazy { PhotoBinding.bind ((binding as DiaryNewPostBinding).attachedPhoto.root) }

    /**
     * Assigned in onCreate before any click, result or save callback can use it.
     */
    private lateinit var presenter: FeedView2
    private lateinit var requestManager: ImageRequestManager
    /**
     * Key/value pairs passed in by the launcher, kept across recreation through the saved state
     * and handed to the presenter when posting.
     */
    private var postParams: HashMap<String, String>? = null
    /**
     * Created on the first tap of the record button and reused after that.
     */
    var popupWindow: PopupWindow? = null

    object Launcher {

        /**
         * Puts the params under the same "new_post_params" key that onCreate reads on a fresh
         * start.
         */
        fun newIntent(context: Context, postParams: HashMap<String, String>?): Intent {
            return Intent(context, DiaryNewPostActivity::class.java)
                .putExtra("new_post_params", postParams)
        }
    }

    override fun createBinding() = DiaryNewPostBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as DiaryNewPostBinding).root)
        // The translucent-status flag has to be cleared and the system-bar-background flag added,
        // or the status bar color set on the next line is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = androidx.core.content.ContextCompat.getColor(this, R.color.grayscale95)

        val appComponent = ZkApp.component

        // Builds the presenter together with its use case and repositories
        val component = DiaryNewPostComponent(DiaryNewPostModule(), appComponent)
        val diaryRepository = component.appComponent.musicApi()
        val userRepository = component.appComponent.accountStore()
        // Builds the post use case from the account store and the music API taken from the app
        // component.
        presenter = DiaryNewPostPresenterImpl(PostDiaryPresenter(userRepository, diaryRepository))
        // Registered as a lifecycle observer first, then given this activity as its view, so
        // presenter callbacks such as showUserInfo land here.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        requestManager = ed.b_2.t(this)
        // On a fresh start the params come from the launch intent; after recreation they come from
        // the bundle written in onSaveInstanceState. The cast is unchecked and keeps null.
        postParams = (if (savedInstanceState == null) intent.getSerializableExtra("new_post_params")
            else savedInstanceState.getSerializable("previous_post_params"))
                as HashMap<String, String>?

        (binding as DiaryNewPostBinding).apply {
            // Every listed view reports to onClick, which tells them apart by view id.
            setClickListeners(
                this@DiaryNewPostActivity,
                btnSelectRecord,
                btnSelectPhoto,
                actionBack,
                btnPost,
                footer,
                btnDetach
            )

            // The message box gets a text-limit watcher, and its focus changes go to a
            // FocusChangeListener built with this binding.
            bindTextWatcher(msg, afterTextChanged = DiaryTextLimitWatcher(this@DiaryNewPostActivity,msg) as (Editable?) -> Unit)
            msg.onFocusChangeListener = FocusChangeListener(0, this)
        }

        val primaryColor = getColor(R.color.colorBackgroundPrimary)
        binding.apply {
            audioBinding.apply {
                root.setBackgroundColor(primaryColor)
                playButton.hide()
                title.setTitleMaxWidth(24.dp)
            }

            videoBinding.apply {
                root.setBackgroundColor(primaryColor)
                root.updateLayoutParams<ViewGroup.LayoutParams> {
                    // The video card is one and a half times the content width, where the content
                    // width is the screen width minus 16dp on each side; for example, a 1080px
                    // screen with 16dp = 48px gives (1080 - 96) * 3 / 2 = 1476px.
                    height = (Dimens.screenWidth - (16.dp * 2)) * 3 / 2
                }
            }

            photoBinding.apply {
                photo.updateLayoutParams<ViewGroup.LayoutParams>{
                    // The photo preview height equals the content width, the screen width minus
                    // 16dp on each side.
                    height = Dimens.screenWidth - (16.dp * 2)
                }
                root.setBackgroundColor(primaryColor)
            }

            // Runs before any restored text is set, so the post button starts disabled at 0.3
            // alpha.
            updatePostButton()
        }

        // Only after recreation: restores the message, then rebuilds both the presenter's
        // attachment and the visible card from the saved type.
        savedInstanceState?.run {
            (binding as DiaryNewPostBinding).msg.setText(getString("message"))

            val type = getInt("type")
            if (type != 0) {
                // Type 10 restores the photo path and type 20 the record. An unknown type or a
                // missing payload returns out of onCreate, which is harmless here because this is
                // its last step.
                val attachment = when (type) {
                    10 -> getString("attachment")
                    20 -> getParcelable<KaraokeRecord>("attachment")

                    else -> return
                } ?: return

                // For a record, "extra" was never written, so getFloatArray gives null; for a
                // photo it gives the saved ratio array.
                presenter.showSummary(type, attachment, getFloatArray("extra"))
                updateAttachment(type, attachment)
            } else {
                // Type 0 clears whatever the presenter holds and hides every card.
                presenter.clearResults()
                updateAttachment(type, null)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("message", (binding as DiaryNewPostBinding).msg.text.toString())

        // The triple is (type, payload, extra); the casts below assume the presenter returns a
        // record for 20 and a path string plus float array for 10.
        val state = presenter.getResults()
        val type = state.first
        val payload = state.second
        val extra = state.third
        outState.putInt("type", type)
        // Type 0 writes only the type, so the restore path in onCreate takes its clearing branch.
        when (type) {
            20 -> outState.putParcelable("attachment", payload as KaraokeRecord)
            10 -> {
                outState.putString("attachment", payload as String)
                outState.putFloatArray("extra", extra as FloatArray)
            }
        }

        // Written even when null so the params survive recreation for the post call.
        outState.putSerializable("previous_post_params", postParams)

        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the media picker go on with its flow once the user answers its permission request.
        MediaTypes.MediaPicker.onRequestPermissionsResult(this,requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the record picker (request 698). The record goes both to the card UI and to
        // the presenter, which has no ratio extra for records.
        if (requestCode == 698
            && resultCode == Activity.RESULT_OK
            && data != null) {
            val result = data.getParcelableExtra<KaraokeRecord>("xRecord")
            if (result != null) {
                updateAttachment(20, result)
                presenter.showSummary(20, result, null)

                updatePostButton()
            }
        }

        // The picker returns true when it has taken the result; a picked image then goes straight
        // to the crop screen with a 1:1 aspect ratio under request 9999, and this method returns.
        if (MediaTypes.MediaPicker.handleActivityResult(requestCode, resultCode, data,
            imageConsumer = { result ->
                this@DiaryNewPostActivity.startActivityForResult(
                    CropImageActivity.Launcher.newIntent(this@DiaryNewPostActivity,result,
                        aspectRatioRadio = 1f,
                        squareAlign = false
                    ), 9999
                )
            })) {
            return
        }

        // Crop result: the cropped image is stored by its file path, and its ratio (1 if absent)
        // is kept as the photo's extra.
        if (requestCode == 9999
            && resultCode == Activity.RESULT_OK
            && data != null) {
            val result = data.getParcelableExtra<Uri>("xCroppedImgUri") ?: return
            val filename = result.path ?: return
            val ratio = data.getFloatExtra("xRatio", 1f)

            updateAttachment(10, filename)
            presenter.showSummary(10, filename, floatArrayOf(ratio))
        }
    }

    override fun onBackPressed() {
        // The confirmation dialog's onShow callback calls the base back behavior directly, and the
        // return below skips the plain back call.
        if ((binding as DiaryNewPostBinding).msg.text.isNotBlank()
            || presenter.isEmpty()) {
            PopupDialogFragment.Factory.newInstance(
                title = "Thoát & huỷ bỏ bài đăng?",
                message = "Nếu thoát bây giờ, bạn sẽ mất bài đăng này.",
                positive = "Ở lại",
                negative = "Thoát"
            ).apply { onShow = { super@DiaryNewPostActivity.onBackPressed() } }
                .show(supportFragmentManager, null)

            return
        }

        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Posting hands the launch params to the presenter, which reads the text through
            // getMessage.
            R.id.btnPost -> presenter.showFilters(postParams)
            R.id.btnSelectRecord -> {
                hideSoftKeyboard(this@DiaryNewPostActivity)

                // The popup offers two entries, record and duet, each bound to its own click
                // action.
                if (popupWindow == null) {
                    val popupView = LayoutInflater.from(this).inflate(R.layout.popup_new_post, null, false)
                    popupView.findViewById<View>(R.id.record)!!.setOnClickAction(DiaryPickRecordClickAction(this@DiaryNewPostActivity) as (View) -> Unit)
                    popupView.findViewById<View>(R.id.duetA)!!.setOnClickAction(DiaryNewPostPickerClick(this@DiaryNewPostActivity))

                    // -2 is WRAP_CONTENT for both sizes. Being focusable and touchable outside,
                    // with a transparent background, lets a tap outside dismiss it.
                    popupWindow = PopupWindow(popupView, -2, -2)
                        .apply {
                            isFocusable = true
                            isOutsideTouchable = true
                            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            setOnDismissListener(DiaryNewPostDismissListener())
                        }
                }

                popupWindow?.run {
                    (binding as DiaryNewPostBinding).apply {
                        // The x offset is the button's right edge and the y offset is minus its
                        // measured height, so the popup opens level with the button row and
                        // shifted to the right.
                        showAsDropDown(
                            btnSelectRecord,
                            btnSelectRecord.right,
                            -btnSelectRecord.measuredHeight
                        )
                    }
                }
            }
            R.id.btnSelectPhoto -> MediaTypes.MediaPicker.pickImage(this@DiaryNewPostActivity)
            // Detaching clears the presenter first, then resets the cards and re-enables both
            // picker buttons through type 0.
            R.id.btnDetach -> {
                presenter.clearResults()
                updateAttachment(0, null)
            }
            R.id.actionBack -> onBackPressed()
        }
    }

    override fun showUserInfo(userInfo: UserInfo) {
        (binding as DiaryNewPostBinding).apply {
            avatar.setAvatar(userInfo)
            name.text = userInfo.displayName
        }
    }

    override fun onPostCreated(post: Post) {
        ToastUtil.show(R.string.new_post_diary_success)

        val data = Intent().putExtra("new_post_id", post.id)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Every error shows a toast and the screen stays open; for MaxUsersReachedAltError the result
     * is also set to OK, so the caller sees success once this screen closes.
     */
    override fun onPostError(error: Throwable) {
        ToastUtil.showError(error)

        if (error is MaxUsersReachedAltError) {
            setResult(Activity.RESULT_OK)
        }
    }

    override fun getMessage() = (binding as DiaryNewPostBinding).msg.text.toString()

    /**
     * Both the post button's opacity and its enabled state depend only on whether the message has
     * non-blank text; attachments play no part.
     */
    fun updatePostButton() {
        (binding as DiaryNewPostBinding).apply {
            btnPost.alpha = when {
                msg.text.isNotBlank() -> 1f
                else -> 0.3f
            }

            btnPost.isEnabled = msg.text.isNotBlank()
        }
    }

    /**
     * Shows the card for the given type and sets the two picker buttons so that only one
     * attachment kind can be chosen at a time.
     */
    private fun updateAttachment(type: Int, attachment: Any?) {
        when (type) {
            // Photo: loads the file path as a bitmap with a placeholder thumbnail, shows only the
            // photo card, disables the record button and returns early, skipping the final
            // re-enable at the end.
            10 -> {
                requestManager
                    .asBitmap()
                    .load(attachment.toString())
                    .let { it.thumbnail(it.clone().load(R.drawable.ic_placeholder_picture).transform(
                        ShrinkBackgroundTransformation(),
                        x_2(8.dp)
                    )) }
                    .transform(CenterCrop(), x_2(8.dp))
                    .into(photoBinding.photo)

                audioBinding.root.hide()
                videoBinding.root.hide()
                photoBinding.root.show()

                (binding as DiaryNewPostBinding).attachment.show()

                setSelectPhotoEnabled(true)
                setSelectRecordEnabled(false)
                return
            }

            // Record: the card depends on record.type, 2 for video and 1 for audio. Any other
            // value, or a payload that is not a record, falls through to hiding everything.
            20 -> {
                val record = attachment as? KaraokeRecord

                if (record != null && record.type == 2) {
                    requestManager
                        .load(record.imgThumbnail)
                        .placeholder(R.drawable.placeholder_post_video)
                        .transform(CenterCrop(), OverlayTransformation(R.drawable.overlay_record_video), x_2(8.dp))
                        .into(videoBinding.thumbnail)
                    videoBinding.title.text = record.beat?.title

                    // A zero or negative view count clears the video card's text, while the audio
                    // card hides its counter instead.
                    if (record.numOfView > 0)
                        videoBinding.viewCount.text = record.numOfView.formatCount()
                    else
                        videoBinding.viewCount.text = ""

                    audioBinding.root.hide()
                    videoBinding.root.show()
                }
                else if(record != null && record.type == 1) {
                    // Audio card: loaded as a bitmap with an audio placeholder as its thumbnail
                    // request, the same transformation on both, then the audio card replaces the
                    // video card.
                    requestManager
                        .asBitmap()
                        .load(record.imgThumbnail)
                        .let { it.thumbnail(it.clone().load(R.drawable.ic_placeholder_audio).transform(
                            q(8f.dpToPx(), 0f, 0f, 8f.dpToPx())
                        )) }
                        .transform(
                            CenterCrop(),
                            q(8f.dpToPx(), 0f, 0f, 8f.dpToPx())
                        )
                        .into(audioBinding.thumbnail)
                    audioBinding.title.text = record.beat?.title

                    if (record.numOfView > 0) {
                        audioBinding.listen.text = record.numOfView.formatCount()
                        audioBinding.listen.show()
                    } else
                        audioBinding.listen.hide()

                    audioBinding.root.show()
                    videoBinding.root.hide()
                }
                else {
                    // Invalid record: acts like detaching, with both buttons enabled, and returns
                    // before the shared code below.
                    audioBinding.root.hide()
                    videoBinding.root.hide()
                    photoBinding.root.hide()

                    (binding as DiaryNewPostBinding).attachment.hide()
                    setSelectPhotoEnabled(true)
                    setSelectRecordEnabled(true)
                    return
                }

                // A valid record hides the photo card and disables photo picking, while the record
                // button stays enabled through the line after the when.
                photoBinding.root.hide()
                (binding as DiaryNewPostBinding).attachment.show()
                setSelectPhotoEnabled(false)
            }

            else -> {
                // Type 0 or any other value hides all cards and enables both picker buttons.
                audioBinding.root.hide()
                videoBinding.root.hide()
                photoBinding.root.hide()

                (binding as DiaryNewPostBinding).attachment.hide()
                setSelectPhotoEnabled(true)
            }
        }

        // Reached after a valid record and after the none branch; the photo branch and the
        // invalid-record branch return before it.
        setSelectRecordEnabled(true)
    }

    /**
     * A disabled picker button is both unclickable and dimmed to 0.3 alpha, the same pattern as
     * the record button and the post button.
     */
    private fun setSelectPhotoEnabled(shouldEnable: Boolean) {
        (binding as DiaryNewPostBinding).btnSelectPhoto.apply {
            isEnabled = shouldEnable
            alpha = if (shouldEnable) 1f
            else 0.3f
        }
    }

    private fun setSelectRecordEnabled(shouldEnable: Boolean) {
        (binding as DiaryNewPostBinding).btnSelectRecord.apply {
            isEnabled = shouldEnable
            alpha = if (shouldEnable) 1f
            else 0.3f
        }
    }

    companion object {

        /**
         * Matches the type 0 that means no attachment in updateAttachment and in the saved state.
         */
        const val TYPE_NONE = 0
    }
}
