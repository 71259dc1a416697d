/*
 * Click handler that reads the KaraokeRecord stored as the binding root's tag and passes it to the
 * adapter listener's visitObject.
 */
package app.ui.adapter

import android.view.View
import app.binding.ProfileDuetBinding
import app.model2.KaraokeRecord
import kotlin.jvm.internal.Lambda

class PlayRecordHandler(private val adapter: RecordAdapter4, private val binding: ProfileDuetBinding) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {

        adapter.listener?.visitObject(binding.root.tag as KaraokeRecord)
    }
}
