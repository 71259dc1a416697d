/*
 * Shows an invite screen for one KaraokeRecord: the singer's avatar and name and the beat title
 * sit over a header image, with a set of tappable invite and share targets below. The record
 * arrives as a Parcelable extra under the key "record", which Launcher.newIntent writes and
 * onCreate reads into the record field. onCreate then fills the header and registers this activity
 * as the click listener for every tappable view. onClick matches the tapped view against the
 * binding: the tick and Done go back, the KAKA row opens InviteKAKAFriendActivity, and the other
 * targets open ShareLinkActivity with a numeric share_type and then log an analytics event.
 */
package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import app.binding.InviteDuetBinding
import app.media.loadAvatar
import app.media.requestManager
import app.model2.KaraokeRecord
import app.stats.EventTracker
import app.util.Dimens
import app.ui.view.setClickListeners
import app.ui.view.setPaddingTop
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import com.garrato.karaoke.ui.widget.textview.UsernameTextView

class InviteDuetActivity : BaseActivity<ViewBinding>(), View.OnClickListener {

    companion object Launcher {
        /**
         * The context may be null and is passed straight to the Intent constructor; the record
         * goes under the same "record" key that onCreate reads with getParcelableExtra.
         */
        fun newIntent(context: Context?, record: KaraokeRecord): Intent {
            val intent = Intent(context, InviteDuetActivity::class.java)
            intent.putExtra("record", record)
            return intent
        }
    }

    /**
     * Assigned in onCreate from the launch extra; every branch of onClick except the tick and Done
     * reads it.
     */
    lateinit var record: KaraokeRecord

    // Inflates the layout and binds every required child view, failing with the missing view's id
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_invite_duet, null, false)
        // Holds the id of the view being looked up at each step, so when a lookup returns null and
        // the block exits early, the message below names that view; for example, if
        // containerInvite is absent, id still equals R.id.containerInvite when the block is left.
        var id = R.id.bgHeader
        run {
            val bgHeader = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bgHeader) as ImageView? ?: return@run
            id = R.id.containerContent
            val containerContent = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.containerContent) as LinearLayout? ?: return@run
            id = R.id.containerInvite
            val containerInvite = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.containerInvite) as LinearLayout? ?: return@run
            id = R.id.groupCopyLink
            // The four Group lookups only check that these views exist; they are not passed to the
            // binding, but a missing one still makes inflation fail.
            androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.groupCopyLink) as Group? ?: return@run
            id = R.id.groupFacebook
            androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.groupFacebook) as Group? ?: return@run
            id = R.id.groupOthers
            androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.groupOthers) as Group? ?: return@run
            id = R.id.groupZaloWall
            androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.groupZaloWall) as Group? ?: return@run
            id = R.id.icTick
            val icTick = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icTick) as ImageView? ?: return@run
            id = R.id.ivAvatar
            val ivAvatar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivAvatar) as RoundedImageView? ?: return@run
            id = R.id.ivCopyLink
            val ivCopyLink = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivCopyLink) as ImageView? ?: return@run
            id = R.id.ivFacebook
            val ivFacebook = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivFacebook) as ImageView? ?: return@run
            id = R.id.ivOthers
            val ivOthers = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivOthers) as ImageView? ?: return@run
            id = R.id.ivZaloWall
            val ivZaloWall = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivZaloWall) as ImageView? ?: return@run
            id = R.id.rowInviteKAKA
            val rowInviteKAKA = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rowInviteKAKA) as LinearLayout? ?: return@run
            id = R.id.rowInviteZalo
            val rowInviteZalo = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rowInviteZalo) as LinearLayout? ?: return@run
            id = R.id.tvCopyLink
            val tvCopyLink = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCopyLink) as TextView? ?: return@run
            id = R.id.tvFacebook
            val tvFacebook = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvFacebook) as TextView? ?: return@run
            id = R.id.tvOthers
            val tvOthers = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvOthers) as TextView? ?: return@run
            id = R.id.tvZaloWall
            val tvZaloWall = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvZaloWall) as TextView? ?: return@run
            id = R.id.txtBeat
            val txtBeat = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtBeat) as EllipsizedTextView? ?: return@run
            id = R.id.txtDone
            val txtDone = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtDone) as TextView? ?: return@run
            id = R.id.txtSinger
            val txtSinger = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtSinger) as UsernameTextView? ?: return@run
            // Because run is inline, this return leaves createBinding itself, so the throw below
            // runs only after one of the early exits; the root must be a FrameLayout or the cast
            // throws ClassCastException.
            return InviteDuetBinding(
                view as FrameLayout, bgHeader,
                containerContent, containerInvite, icTick, ivAvatar, ivCopyLink,
                ivFacebook, ivOthers, ivZaloWall, rowInviteKAKA, rowInviteZalo,
                tvCopyLink, tvFacebook, tvOthers, tvZaloWall, txtBeat,
                txtDone, txtSinger
            )
        }
        // getResourceName gives the full "package:type/entry" name, which is more readable in the
        // crash message than the raw integer id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast relies on createBinding always returning an InviteDuetBinding; the local name
        // shadows the base class property for the rest of onCreate.
        val binding = (binding as InviteDuetBinding);
        setContentView(binding.root);
        setupFullScreen()

        // let returns Unit from the assignment, which is non-null, so the elvis branch and
        // finish() are reached only when the "record" extra is missing.
        intent.getParcelableExtra<KaraokeRecord>("record")?.let { record = it } ?: finish()

        // Full screen: the content starts below the status bar, as in the other full-screen editors.
        binding.containerContent.setPaddingTop(Dimens.statusBarHeight)
        // The header image takes 72% of the screen height, truncated to whole pixels; for example,
        // a 2000 px screen gives 1440 px.
        val height = (Dimens.screenHeight * 0.72).toInt()
        binding.bgHeader.updateLayoutParams {
            this.height = height
        }

        // Children of containerInvite are drawn only inside the container's outline, for example a
        // rounded background shape.
        binding.containerInvite.clipToOutline = true


        // singer and beat are nullable: a null beat or singer leaves the text view empty, and a
        // null singer counts as not official.
        loadAvatar(requestManager(this), record.singer, binding.ivAvatar)
        binding.txtBeat.text = record.beat?.shortTitle
        binding.txtSinger.text = record.singer?.displayName
        binding.txtSinger.setOfficialAccount(record.singer?.isOfficial ?: false)

        // Only the views in this list reach onClick; any view left out of it can never match a
        // branch there.
        setClickListeners(
            this,
            binding.icTick,
            binding.rowInviteZalo,
            binding.rowInviteKAKA,
            binding.ivZaloWall,
            binding.tvZaloWall,
            binding.ivFacebook,
            binding.tvFacebook,
            binding.ivCopyLink,
            binding.tvCopyLink,
            binding.ivOthers,
            binding.tvOthers,
            binding.txtDone
        )
    }

    /**
     * View does not override equals, so each branch matches only the exact view instance from the
     * binding; a click from any other view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        val binding = (binding as InviteDuetBinding)
        when (v) {
            // The tick and Done act the same way and leave through the normal back handling.
            binding.icTick -> {
                onBackPressed()
            }
            binding.txtDone -> {
                onBackPressed()
            }
            // Zalo message share uses share_type 0; here the "record" extra holds only recordId,
            // not the Parcelable record that the launcher passes under the same key, and shareUrl
            // is forwarded even when it is null.
            binding.rowInviteZalo -> {
                // Each ShareLinkActivity launch also carries this window's current navigation bar
                // color under "navigation_bar_color".
                val navigationBarColor = window.navigationBarColor
                val intent = Intent(this, ShareLinkActivity::class.java)
                intent.putExtra("share_link", record.shareUrl)
                intent.putExtra("record", record.recordId)
                intent.putExtra("share_type", 0)
                intent.putExtra("navigation_bar_color", navigationBarColor)
                startActivity(intent)

                EventTracker.logEvent("publish_share_zaloMessage")
            }
            // Unlike the share targets, this branch sends the whole record as "xData" with "xType"
            // 0 and logs no event.
            binding.rowInviteKAKA -> {
                val intent = Intent(this,
                    InviteKAKAFriendActivity::class.java)
                val type =
                    0
                intent.putExtra("xType", type)
                intent.putExtra("xData", record)
                startActivity(intent)

                return
            }
            // Zalo wall share: the icon and its label both trigger it, using share_type 1 and the
            // same extras as the Zalo message branch.
            binding.ivZaloWall, binding.tvZaloWall -> {
                val navigationBarColor = window.navigationBarColor
                val intent = Intent(this, ShareLinkActivity::class.java)
                intent.putExtra("share_link", record.shareUrl)
                intent.putExtra("record", record.recordId)
                intent.putExtra("share_type", 1)
                intent.putExtra("navigation_bar_color", navigationBarColor)
                startActivity(intent)

                EventTracker.logEvent("publish_share_zaloFeed")
            }
            // Facebook share: the icon and its label both trigger it, using share_type 2 and the
            // same extras as the other Zalo branches.
            binding.ivFacebook, binding.tvFacebook -> {
                val navigationBarColor = window.navigationBarColor
                val intent = Intent(this, ShareLinkActivity::class.java)
                intent.putExtra("share_link", record.shareUrl)
                intent.putExtra("record", record.recordId)
                intent.putExtra("share_type", 2)
                intent.putExtra("navigation_bar_color", navigationBarColor)
                startActivity(intent)

                EventTracker.logEvent("publish_share_fbFeed")
            }
            // Copy link needs a non-null shareUrl; without one the tap does nothing, and this
            // intent sends no record id.
            binding.ivCopyLink, binding.tvCopyLink -> {
                val shareUrl = record.shareUrl
                if (shareUrl != null) {
                    val navigationBarColor =
                        window.navigationBarColor
                    val intent =
                        Intent(this, ShareLinkActivity::class.java)
                    intent.putExtra("share_link", shareUrl)
                    intent.putExtra(
                        "share_type",
                        3
                    )
                    intent.putExtra("navigation_bar_color", navigationBarColor)
                    startActivity(intent)

                    EventTracker.logEvent("publish_share_copyLink")
                }
            }
            // Any other target uses share_type 4 and, like copy link, does nothing when shareUrl
            // is null.
            binding.ivOthers, binding.tvOthers -> {
                val shareUrl = record.shareUrl
                if (shareUrl != null) {
                    val navigationBarColor =
                        window.navigationBarColor
                    val intent =
                        Intent(this, ShareLinkActivity::class.java)
                    intent.putExtra("share_link", shareUrl)
                    intent.putExtra("share_type", 4)
                    intent.putExtra("navigation_bar_color", navigationBarColor)
                    startActivity(intent)

                    EventTracker.logEvent("publish_share_other")
                }
            }
        }
    }
}
