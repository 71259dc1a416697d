/*
 * Deferred callback asking the fragment's presenter to download one record; recordId must be
 * non-null.
 */
package com.garrato.karaoke.ui.fragment

import app.model2.KaraokeRecord

internal class RequestDownloadAction(
    val fragment: FeedForUFragment,
    val record: KaraokeRecord
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.requestDownload(record.recordId!!)
    }
}
