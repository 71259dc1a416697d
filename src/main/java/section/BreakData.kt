package section

import app.model.list.BreakSlotData
import android.os.Parcelable

/**
 * What the feed shows between records (the "extend" part of a playlist): records, where they
 * go, whether they show once and for how long.
 */
class BreakData : BreakSlotData<Parcelable>() {
    var isOneShot: Boolean = false
    var timeout: Int = 0
}
