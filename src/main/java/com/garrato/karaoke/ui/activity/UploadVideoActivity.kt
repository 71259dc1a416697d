/*
 * Runs the upload screen, where the user picks a video, enters a title and caption, chooses
 * privacy and may toggle comments. onCreate builds an UploadVideoPresenterImpl and attaches this
 * activity as its view. Clicks, activity results and the title and caption are then handed to that
 * presenter. The presenter calls back through the SearchResultView methods to show progress, the
 * cover, the privacy label, a login prompt, or the success and failure dialogs, whose buttons are
 * wired in onDialogAttached by tag. A KeyboardReceiver, registered from onStart to onStop, resizes
 * the root using contentHeight, which is measured in onCreate.
 */
package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.ActivityUploadVideoBinding
import app.media.MediaTypes
import app.presenter.SettingsView2
import app.debug.OptionDialogFragment
import app.debug.PopupDialogFragment
import app.debug.ProgressDialog
import app.social.MediaUploadPresenter
import app.callback2.SearchResultView
import app.ui.KeyboardReceiver
import app.ui.callbacks.UploadVideoFocusListener
import androidx.core.widget.addTextChangedListener
import app.ui.view.ViewUtils.getThemeColor
import app.ui.view.hide
import app.ui.view.setClickAction
import app.ui.view.setOnClickListeners
import app.ui.view.show
import format.NumberFormatter.dpToPx as dp
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.UploadVideoPresenterImpl

class UploadVideoActivity: BaseActivity<ActivityUploadVideoBinding>(), SearchResultView, View.OnClickListener {

    /**
     * Assigned in onCreate; the click, save and result handlers below all read it, so they rely on
     * onCreate having run first.
     */
    lateinit var presenter: SettingsView2

    /**
     * Holds the dialog from the latest setRefreshing(true), so setPosition can update it and
     * setRefreshing(false) can dismiss it; null until then.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * Tracks whether the subtitle is currently styled as an error, so setTitleError restyles only
     * on a change.
     */
    private var titleError: Boolean = false
    /**
     * Full root height without the keyboard; for example, 1800 px with a 700 px keyboard gives a
     * 1100 px root.
     */
    var contentHeight: Int = 0
    private lateinit var kr: KeyboardReceiver
    private lateinit var rm: RequestManager
    private val mBinding get() = binding
    override fun createBinding(): ActivityUploadVideoBinding {
        return ActivityUploadVideoBinding.inflate(layoutInflater)
    }


    /**
     * Opens login with request code 574; its result reaches the presenter through
     * onActivityResult.
     */
    override fun onComplete() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("flag", 1)
        intent.putExtra("enableLoginGoogle", true)
        startActivityForResult(intent, 574)
    }

    override fun onDialogAttached(dialog: OptionDialogFragment) {
        // On success, hiding or backing out closes the screen; on failure, hiding re-runs the
        // submit click so the title check and upload repeat, while back closes the screen.
        when(dialog.tag) {
            "upload_success" -> {
                dialog.onHide = {
                    finish()
                }
                dialog.onBackPressed = {
                    finish()
                }
            }
            "upload_failed" -> {
                dialog.onHide = {
                    onClick(mBinding.btnSubmit)
                }
                dialog.onBackPressed = {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        val dialog = PopupDialogFragment.newInstance(
            icon = R.drawable.ic_trash,
            message = "Chưa hoàn thành đăng video, bạn muốn thoát?",
            positive = "Thoát",
            negative = "Tiếp tục đăng",
            cancelable = true)
        // The screen closes only when this confirmation dialog fires onHide; otherwise the user
        // stays on the upload form.
        dialog.onHide = {
            finish()
        }
        dialog.show(supportFragmentManager, null)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.root, R.id.mask -> {
                // Tapping outside the fields hides the soft keyboard; nothing happens when no view
                // has focus or the service or window token is missing.
                val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                val view = currentFocus
                if (view != null) {
                    val windownToken = view.windowToken
                    if (mgr != null && windownToken != null) {
                        mgr.hideSoftInputFromWindow(windownToken, 0)
                    }
                }
            }
            R.id.privacy -> {
                // The current privacy value goes out under "xPrivacy" with request code 102, and
                // the new choice returns through onActivityResult to the presenter.
                val current = presenter.position
                val intent = Intent(this, PrivacyActivity::class.java)
                intent.putExtra("xPrivacy", current)
                startActivityForResult(intent, 102)
            }
            R.id.selectVideo -> {
                // Any permission request this triggers is answered through
                // onRequestPermissionsResult below.
                MediaTypes.MediaPicker.pickVideo(this)
            }
            R.id.actionBack -> {
                onBackPressed()
            }
            R.id.btnSubmit -> {
                // A null, empty or whitespace-only title shows the error and stops here, so the
                // presenter is never given the text.
                if (mBinding.beatTitle.text.isNullOrBlank()) {
                    setTitleError(true)
                    return
                }
                presenter.showError(mBinding.beatTitle.text.toString(), mBinding.caption.text.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFullScreen()
        setContentView(mBinding.root)
        val appComponent = ZkApp.appComponent()
        val musicApi = appComponent.musicApi()
        // The presenter is a lifecycle observer, so it is added to the lifecycle before it
        // receives this activity as its view.
        presenter = UploadVideoPresenterImpl(
            MediaUploadPresenter(appComponent.settings(), musicApi))
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        rm = Glide.with(this)
        // Shrink the root by the keyboard height while the keyboard is shown
        kr = KeyboardReceiver(this) { keyboardHeight, _ ->
            if (keyboardHeight > 0) {
                mBinding.root.updateLayoutParams {
                    height = contentHeight - keyboardHeight
                }
            } else {
                mBinding.root.updateLayoutParams {
                    height = contentHeight
                }
            }
        }
        mBinding.caption.onFocusChangeListener = UploadVideoFocusListener(this)

        // The height is often still 0 during onCreate because layout has not run yet, so the post
        // reads it after the first layout pass.
        val measuredHeight = mBinding.root.measuredHeight
        if (measuredHeight > 0) {
            contentHeight = measuredHeight
        } else {
            mBinding.root.post { contentHeight = mBinding.root.measuredHeight }
        }

        setOnClickListeners(
            this, mBinding.root, mBinding.mask, mBinding.actionBack, mBinding.selectVideo,
            mBinding.privacy, mBinding.actionInfo, mBinding.btnSubmit
        )


        // Typing only clears the error once the text is non-blank; the error itself is set only on
        // submit.
        mBinding.beatTitle.addTextChangedListener(
            afterTextChanged = {
                if(!it.isNullOrBlank()) {
                    setTitleError(false)
                }
            }
        )
        // Extras are applied first, so the saved-state values below take effect after them.
        presenter.setExtras(intent.extras)
        // These keys are written in onSaveInstanceState. Restoring them puts the comment flag and
        // the privacy choice back into the presenter, and the privacy choice into its label.
        if(savedInstanceState != null) {
            presenter.setRefreshing2(savedInstanceState.getBoolean(BLOCK_COMMENT))
            (presenter as UploadVideoPresenterImpl).privacy = savedInstanceState.getInt(PRIVACY_OPT)
            showCount(savedInstanceState.getInt(PRIVACY_OPT))
        }

        // When the terms link is blank the info button is hidden; otherwise it opens the link in
        // WebViewActivity.
        val uploadTncLink = ZkApp.appComponent().settings().appConfig.cms.extra.uploadTncLink
        if(uploadTncLink.isNullOrBlank()) {
            mBinding.actionInfo.hide()
        } else {
            mBinding.actionInfo.setClickAction {
                startActivity(WebViewActivity.IntentFactory.createIntent(this, uploadTncLink, false))
            }
            mBinding.actionInfo.show()
        }

        // The switch means comments are blocked, so the presenter gets the inverse: a checked
        // switch sends false, and isReady() true shows the switch unchecked.
        if (ZkApp.settings.appConfig.cms.record.allowSubmitOnOffComment) {
            mBinding.swvBlockComment.setOnSwitchedListener { _, isChecked ->
                presenter?.setRefreshing2(!isChecked)
            }
            mBinding.swvBlockComment.setChecked(!presenter.isReady(), false, true)
            mBinding.comment.show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // isReady() is saved as is and passed straight back to setRefreshing2 on restore, so the
        // value round-trips unchanged.
        outState.putBoolean(BLOCK_COMMENT, presenter.isReady())
        outState.putInt(PRIVACY_OPT, presenter.position)
    }

    override fun onEmpty() {
        // The "upload_failed" tag is what onDialogAttached matches to give this dialog its retry
        // and exit actions.
        val dialog = PopupDialogFragment.newInstance(message = "Tải lên không thành công", positive = "Thử lại", negative = "Không đăng nữa")
        dialog.show(supportFragmentManager, "upload_failed")
    }

    override fun setRefreshing(refreshing: Boolean) {
        if(refreshing) {
            // A new dialog is created on each true call, and the screen is kept on until false
            // clears the flag.
            loadingDialog = ProgressDialog()
            loadingDialog!!.show(supportFragmentManager, null)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            loadingDialog?.dismiss()
        }
    }
    override fun showQuery(query: String?) {
        // A title supplied by the presenter is locked and shown in the secondary color, and the
        // hint below it is hidden.
        mBinding.beatTitle.isEnabled = false
        mBinding.beatTitle.setText(query)
        mBinding.beatTitle.setTextColor(getThemeColor(mBinding.beatTitle, R.attr.colorTextSecondary))
        mBinding.subtitle.hide()
    }

    override fun showCount(position: Int) {
        // Maps 1, 2 and 3 to label strings; for example, 3 shows unlisted_mode, and any other
        // value leaves the label unchanged.
        val resId = when(position) {
            PRIVATE -> mBinding.txtPrivacy to R.string.private_mode
            UNLISTED -> mBinding.txtPrivacy to R.string.unlisted_mode
            PUBLIC -> mBinding.txtPrivacy to R.string.public_mode
            else -> return
        }
        resId.first.setText(getString(resId.second))
    }

    override fun showCover(bitmap: Bitmap?) {
        // The thumbnail is center-cropped first, then given an 8 dp corner radius.
        rm.load(bitmap).transform(CenterCrop(), RoundedCorners(dp(8))).into(mBinding.thumb)
    }

     override fun showLoading() {
         // The broadcast goes out before the dialog, so other screens can refresh while the user
         // reads the success message.
         LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.garrato.karaoke.action.POTENTIAL_NEW_DATA"))
         val dialog = PopupDialogFragment.newInstance(message = "Đã đăng tải video thành công", positive = "OK")
         dialog.show(supportFragmentManager, "upload_success")
     }

    private fun setTitleError(error: Boolean) {
        // The early returns skip restyling when the state already matches; otherwise the branch's
        // last value becomes the new titleError.
        titleError = when {
            error -> {
                if(titleError) {
                    return
                }
                mBinding.subtitle.text = "Vui lòng nhập vào tên bài hát"
                mBinding.subtitle.setTextColor(Color.RED)
                mBinding.divider.setBackgroundColor(Color.RED)
                true
            }
            else -> {
                if(!titleError) {
                    return
                }
                mBinding.subtitle.text = "*Tên bài hát đúng sẽ giúp video được xử lý nhanh hơn"
                mBinding.subtitle.setTextColor(getThemeColor(
                    mBinding.subtitle,
                    R.attr.colorTextSecondary
                ))
                mBinding.divider.setBackgroundResource(R.drawable.bg_divider_no_left_right)
                false
            }
        }
    }

    override fun setPosition(position: Int) {
        // Progress is dropped when no loading dialog has been created.
        loadingDialog?.setProgress(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for requests 102, 574 and the video picker all go to the presenter after the
        // base handling.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MediaTypes.MediaPicker.onRequestPermissionsResult(this, requestCode, grantResults)
    }


    override fun onStart() {
        super.onStart()
        // This pairs with unregister in onStop, so keyboard height changes resize the root only
        // while the screen is visible.
        kr.register()
    }

    override fun onStop() {
        kr.unregister()
        super.onStop()
    }

    companion object {
        /**
         * These are the privacy values showCount understands, and the ones stored under
         * PRIVACY_OPT.
         */
        private const val PRIVATE = 1
        private const val PUBLIC = 2
        private const val UNLISTED = 3

        const val BLOCK_COMMENT = "xBlockComment"
        const val PRIVACY_OPT = "xPrivacy"
    }
}
