package section

import app.model.list.BreakSlotData
import app.model2.KaraokeRecord

/**
 * What the feed shows between records (the "extend" part of a playlist): records, where they
 * go, whether they show once and for how long.
 */
class BreakData : BreakSlotData<KaraokeRecord>() {
    var index: Int = 0
    var isOneShot: Boolean = false
    var timeout: Int = 0
}
