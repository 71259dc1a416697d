/*
 * Screen for writing a group post. onCreate builds a GroupNewPostPresenterImpl from the use case
 * of a GroupPostComponentImpl, attaches it as lifecycle observer and view, and gives it the intent
 * extras. Each edit to the message re-checks canPost to enable the post button. A record returned
 * from the picker goes to setRecord and is shown in the attachment area, and btnDetach clears it
 * again. submitPost leaves the work to the presenter, which reads the text through getContent and
 * reports back through onPostCreated and showAccount.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.model2.KaraokeRecord
import app.model2.UserInfo
import app.ui.callbacks.GroupNewPostPhotoClick
import app.ui.callbacks.GroupNewPostRecordClick
import app.ui.view.ViewUtils.bindSearchWatcher
import app.ui.view.hide
import app.ui.view.setClickListeners
import app.ui.view.setOnClickAction
import app.ui.view.show
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupNewPostPresenterImpl
import core.shared.app.presenter.GroupNewPostPresenter
import core.shared.app.ui.contract.GroupNewPostView
import databinding.DiaryNewPostBinding
import di.GroupPostComponentImpl
import app.di.module.PresenterModule

/**
 * Writes a post in the group given by xGroupId: a message and optionally one record, picked from
 * record selection (request 698). A created post finishes the screen with RESULT_OK.
 */
class GroupNewPostActivity : BaseActivity<DiaryNewPostBinding>(), GroupNewPostView, View.OnClickListener {
    lateinit var presenter: GroupNewPostPresenter
    /**
     * Created on the first record-button click and reused on later clicks.
     */
    @JvmField var popupWindow: PopupWindow? = null

    override fun createBinding() = DiaryNewPostBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val component = GroupPostComponentImpl(PresenterModule(), ZkApp.appComponent())
        presenter = GroupNewPostPresenterImpl(component.useCase())
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // intent.extras is null when the screen was started without extras.
        presenter.readArguments(intent.extras)

        binding.apply {
            // All four buttons go to onClick, which tells them apart by view id.
            setClickListeners(this@GroupNewPostActivity, btnSelectRecord, actionBack, btnPost, btnDetach)
            // The attachment area stays hidden until a record is picked.
            btnSelectPhoto.hide()
            attachment.hide()
            bindSearchWatcher(msg, afterTextChanged = { updatePostButton() })
        }
        // Sets the button once before any typing, because the text watcher only fires on edits.
        updatePostButton()
    }

    private fun updatePostButton() {
        binding.btnPost.isEnabled = presenter.canPost()
        // A disabled button is dimmed to 30% opacity.
        binding.btnPost.alpha = if (binding.btnPost.isEnabled) 1f else 0.3f
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The record is used only with request 698, RESULT_OK and a record under xRecord. Any
        // other result leaves the post unchanged.
        val record = data?.getParcelableExtra<KaraokeRecord>("xRecord")
        if (requestCode == 698 && resultCode == Activity.RESULT_OK && record != null) {
            presenter.setRecord(record)
            binding.audio.title.text = record.beat?.title
            binding.audio.root.show()
            binding.attachment.show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPost -> presenter.submitPost()
            R.id.actionBack -> onBackPressed()
            R.id.btnDetach -> {
                // The presenter's record and the visible attachment are cleared together so they
                // stay in step.
                presenter.clearRecord()
                binding.attachment.hide()
            }
            R.id.btnSelectRecord -> {
                if (popupWindow == null) {
                    val popupView = LayoutInflater.from(this).inflate(R.layout.popup_new_post, null, false)
                    // The casts match each callback class to the click-action function type.
                    popupView.findViewById<View>(R.id.record)!!.setOnClickAction(GroupNewPostRecordClick(this) as (View) -> Unit)
                    popupView.findViewById<View>(R.id.duetA)!!.setOnClickAction(GroupNewPostPhotoClick(this) as (View) -> Unit)
                    // -2 is WRAP_CONTENT for both sides. Focusable, outside-touchable and a
                    // transparent background let a tap outside dismiss the popup.
                    popupWindow = PopupWindow(popupView, -2, -2).apply {
                        isFocusable = true
                        isOutsideTouchable = true
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                }
                // Shown below the record button on every click.
                popupWindow?.showAsDropDown(binding.btnSelectRecord)
            }
        }
    }

    override fun getContent(): String = binding.msg.text.toString()

    override fun onPostCreated() {
        // Only RESULT_OK is returned, with no data.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showAccount(account: UserInfo) {
        binding.avatar.setAvatar(account)
        binding.name.text = account.displayName
    }
}
