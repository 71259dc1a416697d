/*
 * Shows a full-screen invite screen for a group and passes the chosen share action on to another
 * activity. createBinding inflates the layout and looks up each required child view, and fails
 * with the resource name of any view it cannot find. onCreate sizes the header, reads the group
 * and the link from the launching intent, and registers this activity as the click listener for
 * every tappable view. onClick maps the tapped view to one of three actions: closing the screen,
 * opening InviteKAKAFriendActivity with the group, or opening ShareLinkActivity with the link and
 * a share_type from 0 to 4. group and shareLink are set only in onCreate and read in onClick, so
 * the share actions depend on the extras the caller supplied.
 */
package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.GroupInviteBinding
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import app.model2.Group2
import app.util.Dimens
import app.ui.view.ViewUtils

class GroupInviteActivity : BaseActivity<GroupInviteBinding>(), View.OnClickListener {

    @JvmField
    var group: Group2? = null
    /**
     * Link read from the "xURL" extra. When it is null, every share row and icon does nothing on
     * tap.
     */
    @JvmField
    var shareLink: String? = null

    override fun createBinding(): GroupInviteBinding {
        val view = layoutInflater.inflate(R.layout.activity_invite_group, null, false)
        // ID of the view currently being looked up, reported if it is missing
        var id = R.id.bgHeader
        // return@run leaves only this block, so control falls through to the throw below while id
        // still holds the view that was missing. For example, if ivFacebook is absent, id stays
        // R.id.ivFacebook and its resource name appears in the exception message.
        run {
            val bgHeader = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.containerContent
            val containerContent = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.containerInvite
            val containerInvite = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.icClose
            val icClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivAvatar
            val ivAvatar = ViewBindings.findChildViewById<GroupAvatarImageView>(view, id) ?: return@run
            id = R.id.ivCopyLink
            val ivCopyLink = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivFacebook
            val ivFacebook = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivOthers
            val ivOthers = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivZaloWall
            val ivZaloWall = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.rowInviteKAKA
            val rowInviteKAKA = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rowInviteZalo
            val rowInviteZalo = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.tvCopyLink
            val tvCopyLink = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvFacebook
            val tvFacebook = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvOthers
            val tvOthers = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvZaloWall
            val tvZaloWall = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.txtClose
            val txtClose = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.txtGroupName
            val txtGroupName = ViewBindings.findChildViewById<EllipsizedTextView>(view, id) ?: return@run
            // The root is cast to FrameLayout, so the layout's top element must be one. Otherwise
            // this throws ClassCastException instead of the missing-view error.
            return GroupInviteBinding(
                view as FrameLayout, bgHeader, containerContent, containerInvite, icClose, ivAvatar,
                ivCopyLink, ivFacebook, ivOthers, ivZaloWall, rowInviteKAKA, rowInviteZalo,
                tvCopyLink, tvFacebook, tvOthers, tvZaloWall, txtClose, txtGroupName
            )
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()

        Glide.with(this)
        val containerWidth = binding.containerContent
        // Stretches the content container to the full screen width reported by Dimens.
        ViewUtils.setWidth(containerWidth, Dimens.screenWidth)
        // The header height is 72% of the screen height, truncated toward zero. A 1921 px screen
        // gives 1383.12, which becomes 1383.
        val containerHeight = (Dimens.screenHeight * 0.72).toInt()
        binding.bgHeader.also {
            // The layout params are read, changed and then assigned back, because assigning them
            // makes the view request a new layout pass.
            val lp = it.layoutParams as ViewGroup.LayoutParams
            lp.height = containerHeight
            it.layoutParams = lp
        }
        // Keeps the content drawn by the container's children inside the container's outline
        // shape.
        binding.containerInvite.clipToOutline = true

        group = intent.getParcelableExtra<Group2>("xGroup")
        shareLink = intent.getStringExtra("xURL")
        // Without a group, the avatar and the name keep whatever the layout gives them.
        group?.also { group ->
            binding.ivAvatar.setAvatar(group.avatar, group.frameId)
            binding.txtGroupName.text = group.name
        }

        // Each view registered here needs a matching branch in onClick. A view registered here but
        // missing there falls into the else branch and does nothing.
        ViewUtils.setClickListeners(this,
            binding.icClose, binding.rowInviteZalo, binding.rowInviteKAKA, binding.ivZaloWall, binding.tvZaloWall,
            binding.ivFacebook, binding.tvFacebook, binding.ivCopyLink, binding.tvCopyLink, binding.ivOthers,
            binding.tvOthers, binding.txtClose
        )
    }

    override fun onClick(v: View?) {
        // Assigned in every branch that reaches startActivity below. Branches that start nothing
        // return early.
        var intent: Intent
        when (v) {
            binding.icClose, binding.txtClose -> {
                onBackPressed()
                return
            }

            binding.rowInviteZalo -> {
                // share_type tells ShareLinkActivity which channel to use: 0 for this row, 1 for
                // the wall icon and label, 2 for Facebook, 3 for copy link and 4 for others. Each
                // branch also passes the current navigation bar color.
                val shareUrl = shareLink ?: return
                val navBarColor = window.navigationBarColor
                intent = Intent(this, ShareLinkActivity::class.java).apply {
                    putExtra("share_link", shareUrl)
                    putExtra("share_type", 0)
                    putExtra("navigation_bar_color", navBarColor)
                }
            }

            binding.rowInviteKAKA -> {
                // Requires a group. If the activity was started without "xGroup", this does nothing.
                val inviteGroup = group ?: return
                // Starts its own activity with xType 1 and the group as xData. It then returns so
                // that the shared startActivity below is skipped.
                startActivity(Intent(this, InviteKAKAFriendActivity::class.java).apply {
                    putExtra("xType", 1)
                    putExtra("xData", inviteGroup)
                })
                return
            }

            binding.ivZaloWall, binding.tvZaloWall -> {
                val shareUrl = shareLink ?: return
                val navBarColor = window.navigationBarColor
                intent = Intent(this, ShareLinkActivity::class.java).apply {
                    putExtra("share_link", shareUrl)
                    putExtra("share_type", 1)
                    putExtra("navigation_bar_color", navBarColor)
                }
            }

            binding.ivFacebook, binding.tvFacebook -> {
                val shareUrl = shareLink ?: return
                val navBarColor = window.navigationBarColor
                intent = Intent(this, ShareLinkActivity::class.java).apply {
                    putExtra("share_link", shareUrl)
                    putExtra("share_type", 2)
                    putExtra("navigation_bar_color", navBarColor)
                }
            }

            binding.ivCopyLink, binding.tvCopyLink -> {
                val shareUrl = shareLink ?: return
                val navBarColor = window.navigationBarColor
                intent = Intent(this, ShareLinkActivity::class.java).apply {
                    putExtra("share_link", shareUrl)
                    putExtra("share_type", 3)
                    putExtra("navigation_bar_color", navBarColor)
                }
            }

            binding.ivOthers, binding.tvOthers -> {
                val shareUrl = shareLink ?: return
                val navBarColor = window.navigationBarColor
                intent = Intent(this, ShareLinkActivity::class.java).apply {
                    putExtra("share_link", shareUrl)
                    putExtra("share_type", 4)
                    putExtra("navigation_bar_color", navBarColor)
                }
            }

            else -> {
                // Taps on any other view, including a null view, are ignored.
                return
            }
        }
        // The single start point for every ShareLinkActivity branch above.
        startActivity(intent)
    }

}
