/*
 * Matches records whose beat mediaId equals mediaId; a record with no beat never matches.
 */
package com.garrato.karaoke.ui.fragment

import app.model2.KaraokeRecord

class RecordMediaIdFilter(private val mediaId: String) : (KaraokeRecord) -> Boolean {
    override fun invoke(record: KaraokeRecord): Boolean {
        return record.beat?.mediaId == mediaId
    }
}
