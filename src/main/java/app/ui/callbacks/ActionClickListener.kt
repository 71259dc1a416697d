/*
 * Handles a click by dispatching on kind, and each kind expects its own target type. The clicks
 * step an audio editor's time shift forward, pass a fixed menu id or mention event from a sheet
 * and close it, open a transaction detail screen, or flag a duet card. Each branch casts target
 * without checking it, so the caller must pair the kind with the right target type. Any kind
 * outside 0 to 3 expects a DiscoverDuetCardItem.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.AudioEditorBinding
import app.feed.TransactionFragment
import app.karaoke.beatsheet.RecordBottomSheet
import app.ui.sheet.ChatActionSheet
import com.garrato.karaoke.R
import app.model2.Transaction
import com.garrato.karaoke.ui.activity.AudioEditorActivity
import com.garrato.karaoke.ui.activity.TransactionDetailActivity
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardItem

class ActionClickListener(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as AudioEditorActivity
                // Clicks are ignored until the editor's player reports ready.
                if (activity.presenter.getPlayer().isReady()) {
                    activity.binding.timeShift.let {
                        val increment = it.progress
                        // Progress stops at 30, so a click at 30 does nothing; otherwise it steps
                        // by one and seeks to progress times 30, so 4 becomes 5 and seeks to 150.
                        if (increment != 30) {
                            it.progress = increment + 1
                            activity.presenter.seekTo(it.progress * 30)
                        }
                    }
                }
            }
            1 -> {
                val sheet = target as ChatActionSheet
                sheet.listener?.onMentionClick()
                sheet.hideSheet()
            }
            2 -> {
                val sheet = target as RecordBottomSheet
                sheet.onItemSelected?.invoke(R.id.bsRequestDownload)
                sheet.hideSheet()
            }
            3 -> {
                val fragment = target as TransactionFragment
                val context = fragment.context
                // The clicked view's tag must hold the Transaction, or the cast throws
                // ClassCastException.
                val transaction = v.tag as Transaction
                val type = fragment.presenter.getTransactionType()
                val intent = Intent(context, TransactionDetailActivity::class.java)
                val extras = Bundle()
                intent.putExtra("xTransaction", transaction)
                intent.putExtra("xType", type)
                intent.putExtras(extras)
                fragment.startActivity(intent)
            }
            else -> {
                val item = target as DiscoverDuetCardItem
                item.callback?.onFlag(false)
            }

        }
    }
}
