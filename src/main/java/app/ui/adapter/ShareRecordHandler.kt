/*
 * Click handler that first stores the adapter's records log source id in StatLogger, then passes
 * the tagged KaraokeRecord to listener onItemAdded.
 */
package app.ui.adapter

import android.view.View
import app.binding.ProfileDuetBinding
import app.model2.KaraokeRecord
import app.stats.StatLogger
import kotlin.jvm.internal.Lambda

class ShareRecordHandler(private val adapter: RecordAdapter4, private val binding: ProfileDuetBinding) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {

        StatLogger.logSourceId = adapter.records.logSrcId

        adapter.listener?.onItemAdded(binding.root.tag as KaraokeRecord)
    }
}
