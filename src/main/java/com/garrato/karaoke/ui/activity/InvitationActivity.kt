/*
 * Builds its view binding by hand from three children of the inflated layout, then wires the back
 * button, a pager adapter and the tab bar that follows the pager. The starting tab and the
 * referral code both come from intent extras, which the companion's factory writes under the same
 * keys that onCreate and getLabel read.
 */
package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.home.pager.InvitationPagerAdapter
import app.ui.callbacks.LabeledItem
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager
import com.garrato.karaoke.ui.widget.tablayout.PageBar

/**
 * Invite friends: the referral page and the invitation history as two tabs. The referral code
 * the screen was opened with is the label its referral page submits.
 */
class InvitationActivity : BaseActivity<InvitationActivity.InvitationBinding>(), LabeledItem {

    /**
     * Hand-built binding: the root must be the layout's LinearLayout, and each child is found once
     * by id in createBinding.
     */
    class InvitationBinding(val root: LinearLayout, val btnBack: ImageView, val barInvitation: PageBar,
                            val pagerInvitation: NonSwipeableViewPager) : ViewBinding {
        override fun getRoot(): View = root
    }

    override fun createBinding(): InvitationBinding {
        // Inflated without a parent; the cast fails at once if the layout's root is not a
        // LinearLayout.
        val view = layoutInflater.inflate(R.layout.activity_invitation, null, false) as LinearLayout
        // A missing or differently typed child fails here with a cast exception, not later when it
        // is first used.
        return InvitationBinding(view, ViewBindings.findChildViewById<View>(view, R.id.btnBack) as ImageView,
            ViewBindings.findChildViewById<View>(view, R.id.barInvitation) as PageBar, ViewBindings.findChildViewById<View>(view, R.id.pagerInvitation) as NonSwipeableViewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.pagerInvitation.adapter = InvitationPagerAdapter(binding.pagerInvitation, supportFragmentManager)
        // The adapter is set first so there are pages to select; with no extra the pager opens on
        // DEFAULT_TAB, 0.
        binding.pagerInvitation.currentItem = intent.getIntExtra(EXTRA_CURRENT_TAB, DEFAULT_TAB)
        binding.barInvitation.setupWithViewPager(binding.pagerInvitation)
    }

    /**
     * Null when the launch passed no referral code, since createIntent stores a null code as a
     * null extra.
     */
    override fun getLabel(): String? = intent.getStringExtra(EXTRA_REFERRAL_CODE)

    companion object IntentFactory {
        const val EXTRA_CURRENT_TAB = "currentTab"
        const val EXTRA_MILESTONE_ID = "milestone_id"
        const val EXTRA_REFERRAL_CODE = "referral_code"

        const val DEFAULT_TAB = 0

        // JvmOverloads gives Java callers one overload per trailing default, so
        // createIntent(context) opens tab 0 with no referral code.
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, currentTab: Int = DEFAULT_TAB, milestoneId: String? = null,
                         referralCode: String? = null): Intent =
            Intent(context, InvitationActivity::class.java)
                .putExtra(EXTRA_CURRENT_TAB, currentTab)
                .putExtra(EXTRA_MILESTONE_ID, milestoneId)
                .putExtra(EXTRA_REFERRAL_CODE, referralCode)
    }
}
