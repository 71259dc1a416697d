/*
 * Dispatches clicks for several screens and items, choosing the host's class by type. Donation
 * notification clicks read the notification from a view tag, and each button keeps that tag at a
 * different level. A recorded gift opens the player with thanks extras, while any other gift opens
 * a thanks sheet. Group list clicks pick the destination from the tag's class.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.feed.DonationNotificationFragment
import app.feed.GroupsFragment
import app.model.ScreenSource
import app.model2.DonationNotification
import app.model2.Group2
import app.sheet.MemberActionSheet
import com.garrato.karaoke.R
import app.model.list.PagedList as LoadMoreableSection
import com.garrato.karaoke.ui.activity.GroupActivity
import com.garrato.karaoke.ui.activity.GroupsActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.UploadedBeatsActivity
import com.garrato.karaoke.ui.adapter.item.BriefMediaItem
import com.garrato.karaoke.ui.adapter.item.TopStarItem
import app.feed.BeatsFragment
import com.garrato.karaoke.ui.widget.lyric.LyricView
import gift.GiftThanksSheet
import java.io.Serializable

/** Shared click listener; [type] selects which kind of [host] it serves. */
class ClickRouter2(val type: Int, val host: Any) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val activity = host as UploadedBeatsActivity
        // The cast is to a non-null type, so a missing fragment with this tag throws instead of
        // being ignored.
        val fragment = activity.supportFragmentManager.findFragmentByTag("ProfileBeatsFragment") as BeatsFragment
        fragment.uploadListener?.onUploadClick()
      }
      1 -> {
        val item = host as BriefMediaItem
        item.callback?.ping()
      }
      2 -> {
        val item = host as TopStarItem
        item.callback?.onBackgroundClick1()
      }
      3 -> {
        val demoter = host as MemberActionSheet
        demoter.listener?.onDemote()
        demoter.hideSheet()
      }
      4 -> {
        val fragment = host as DonationNotificationFragment
        when (v.id) {
          R.id.actionThanks -> {
            // The notification is tagged on the item view three levels above the button
            (v.parent.parent.parent as View).tag.let {
              if (it is DonationNotification) {
                // A notification tied to a record opens the player; one without a record shows the
                // thanks sheet instead.
                if (it.record?.recordId != null) {
                  val context = fragment.requireContext()
                  val recordId = it.record!!.recordId!!
                  val transactionId = it.transactionId
                  // The donor name and gift are asserted non-null, so either being null throws
                  // NullPointerException here and in the sheet branch.
                  val displayName = it.donator.displayName!!
                  val gift = it.gift!!
                  val giftAmount = it.giftAmount
                  val intent = Intent(context, PlayerActivity::class.java)
                  intent.putExtra("source", 13)
                  intent.putExtra("record_id", recordId)
                  intent.putExtra("transaction_id", transactionId)
                  intent.putExtra("sender_name", displayName)
                  intent.putExtra("gift_info", gift)
                  intent.putExtra("gift_quantity", giftAmount)
                  intent.putExtra("load_related", false)
                  // Typed null casts are needed so that Kotlin can choose between the overloaded
                  // putExtra methods.
                  intent.putExtra("log_source_id", null as Serializable?)
                  intent.putExtra("extra_record_info", null as Parcelable?)
                  fragment.startActivity(intent)
                } else {
                  // The sheet gets the transaction, donor name, gift and amount through its
                  // arguments bundle.
                  GiftThanksSheet().apply {
                    arguments = Bundle().apply {
                      putString("txId", it.transactionId)
                      putString("user", it.donator.displayName!!)
                      putParcelable("gift", it.gift!!)
                      putInt("amount", it.giftAmount)
                    }
                  }.show(fragment.requireFragmentManager(), null)
                }
              }
            }
          }
          R.id.avatar -> {
            (v.parent as View).tag.let {
              if (it is DonationNotification && it.donator.userId != null) {
                fragment.startActivity(
                    ProfileActivity.ProfileIntents.createProfileIdIntent(fragment.context, it.donator.userId!!))
              }
            }
          }
          else -> {
            // Any other click reads the tag from the clicked view itself and opens the record only
            // if it has an id.
            v.tag?.let { item ->
              if (item is DonationNotification) {
                item.record?.recordId?.let {
                  fragment.startActivity(PlayerActivity.intentFactory.newRecordIntent(fragment.context,
                      ScreenSource.NOTIFICATION, it))
                }
              }
            }
          }
        }
      }
      5 -> {
        val fragment = host as GroupsFragment
        // Only the else branch exists, so every view id is handled the same way.
        when (v.id) {
          else -> {
            when {
              // A group tag opens that group by id, and a paged section opens the full group list
              // with the section passed as "xData". Any other tag does nothing.
              v.tag is Group2 -> fragment.startActivity(GroupActivity.createIntent(fragment.requireContext(),
                  (v.tag as Group2).id))
              v.tag is LoadMoreableSection<*> -> fragment.startActivity(Intent(fragment.context, GroupsActivity::class.java)
                      .putExtra("xData", v.tag as LoadMoreableSection<*>))
            }
          }
        }
      }
      else -> {
        (host as LyricView).callback?.onClick()
      }
    }
  }
}
