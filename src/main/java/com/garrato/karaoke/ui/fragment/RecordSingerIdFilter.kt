/*
 * Matches records whose singer userId equals userId; a record with no singer never matches.
 */
package com.garrato.karaoke.ui.fragment

import app.model2.KaraokeRecord

class RecordSingerIdFilter(private val userId: String) : (KaraokeRecord) -> Boolean {
    override fun invoke(record: KaraokeRecord): Boolean {
        return record.singer?.userId == userId
    }
}
