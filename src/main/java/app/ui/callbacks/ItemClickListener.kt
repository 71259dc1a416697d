/*
 * Routes a click to an owner picked by an integer type, casting the untyped target to the class
 * that type expects, which throws if they don't match. Types 0 to 3 open comment management and
 * log an event, start the audio picker, or forward to item callbacks. Any other type treats the
 * target as a group applicant list and branches on the clicked view's id.
 */
package app.ui.callbacks

import android.content.Intent
import android.view.View
import app.feed.GroupApplicantFragment
import app.media.MediaTypes.MediaPicker
import app.model2.UserBase
import app.stats.EventTracker
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.CommentManagementActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.SettingActivity
import com.garrato.karaoke.ui.activity.UploadBeatActivity
import com.garrato.karaoke.ui.adapter.item.HistoryItem
import com.garrato.karaoke.ui.adapter.item.TopFanLayout

// Dispatches a click to the owner selected by type.
class ItemClickListener(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as SettingActivity
                target.startActivity(Intent(target, CommentManagementActivity::class.java))
                EventTracker.logEvent("setting_comment_tap")
            }
            1 -> {
                target as UploadBeatActivity
                MediaPicker.pickAudio(target)
            }
            2 -> {
                target as HistoryItem
                target.callback?.activate()
            }
            3 -> {
                target as TopFanLayout
                target.callback?.open()
            }
            else -> {
                target as GroupApplicantFragment
                when (v.id) {
                    R.id.reject -> {
                        // The reject button's parent row carries the UserBase tag, and any other
                        // tag type makes the cast throw; the row's user goes to presenter.addItem.
                        val post = v.parent as View
                        val postData = post.tag as UserBase
                        target.presenter.addItem(postData)
                    }
                    R.id.approve -> {
                        val post = v.parent as View
                        val postData = post.tag as UserBase
                        // Approve passes the row's user to presenter.removeItem.
                        target.presenter.removeItem(postData)
                    }
                    else -> {
                        // Any other view in the row opens a profile: its own tag must hold a
                        // UserBase, whose userId goes into the xId extra alongside xRootSource
                        // false.
                        val context = target.context
                        val intent = Intent(context, ProfileActivity::class.java)
                        intent.putExtra("xId", (v.tag as UserBase).userId)
                        intent.putExtra("xRootSource", false)
                        target.startActivity(intent)
                    }
                }
            }
        }
    }
}
