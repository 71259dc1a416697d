/*
 * Carries out the actions chosen in an actions dialog for one feed record. Download and liked-list
 * go to the action handler, and feedback opens a feedback screen keyed by the record id. The skip
 * options hide the record's beat or singer through the fragment.
 */
package com.garrato.karaoke.ui.fragment

import android.content.Intent
import app.debug.ActionsDialog
import app.model2.KaraokeRecord
import com.garrato.karaoke.ui.activity.RecordFeedbackActivity

internal class RecordActionListener(
    val fragment: FeedForUFragment,
    val record: KaraokeRecord,
    val feedItemActionHandler: FeedItemActionHandler,
    val actionsDialog: ActionsDialog
) : ActionsDialog.ActionListener {
    override fun onDownload() = feedItemActionHandler.acceptQuery(RequestDownloadAction(fragment, record))

    override fun onFeedback() {
        // The feedback screen is started from the dialog, using the dialog's context.
        val context = actionsDialog.context
        val intent = Intent(context, RecordFeedbackActivity::class.java)
        intent.putExtra("record_id", record.recordId)
        actionsDialog.startActivity(intent)
    }

    override fun onLikedList() = feedItemActionHandler.applyItem(record)

    override fun onSkipMedia() {
        val mediaId = record.beat?.mediaId
        if (mediaId != null) {
            FeedForUFragment.skipMedia(fragment, mediaId)
        }
    }

    override fun onSkipUser() {
        val userId = record.singer?.userId
        if (userId != null) {
            FeedForUFragment.skipUser(fragment, userId)
        }
    }
}
