/*
 * Routes clicks from several unrelated screens and list items through one listener, where type
 * picks what host is cast to and which action runs. A host that does not match its type makes the
 * cast throw ClassCastException. Any type outside 0–5 clears the tagged user on a comment box.
 */
package app.ui.callbacks

import android.view.View
import app.feed.HomeTabsFragment
import app.karaoke.beatsheet.RecordBottomSheet
import app.sheet.ProfileAvatarSheet
import com.android.billingclient.api.SkuDetails
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.BillingActivity
import com.garrato.karaoke.ui.activity.SearchActivity
import com.garrato.karaoke.ui.adapter.item.WaitingDuetItem
import com.garrato.karaoke.ui.dialog.bottom.effect.EffectItem
import com.garrato.karaoke.ui.widget.layout.CommentBox
import android.content.Intent

/** Shared click listener; [type] selects which kind of [host] it serves. */
class ClickHandler(val type: Int, val host: Any) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val activity = host as BillingActivity
        // Buys only from the buy button, and only when the parent has no extra tag; the parent's
        // plain tag must then hold the SkuDetails.
        if (v.id == R.id.btnBuy && (v.parent as View).getTag(R.id.tagExtra) == null) {
          activity.getPresenter().launchPurchaseFlow(activity, (v.parent as View).tag as SkuDetails)
        }
      }
      1 -> {
        val item = host as WaitingDuetItem
        // A null callback makes the click do nothing.
        item.callback?.ping()
      }
      2 -> {
        val selector = host as ProfileAvatarSheet
        // Reports the chosen action before hiding the sheet.
        selector.onActionSelected(R.id.bsPickViewFrame)
        selector.hideSheet()
      }
      3 -> {
        val effectItem = host as EffectItem
        effectItem.callback?.onSelected()
      }
      4 -> {
        val options = host as RecordBottomSheet
        options.onItemSelected?.invoke(R.id.bsBookmark)
        options.hideSheet()
      }
      5 -> {
        val fragment = host as HomeTabsFragment
        fragment.startActivity(Intent(fragment.context, SearchActivity::class.java))
        // Logged after the search screen is started.
        app.stats.EventTracker.logEvent("search_home_tap")
      }
      else -> {
        (host as CommentBox).setTaggedUser(null)
      }
    }
  }
}
