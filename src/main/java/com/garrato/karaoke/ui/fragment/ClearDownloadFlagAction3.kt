package com.garrato.karaoke.ui.fragment

import app.ui.adapter.FeedAdapter

/**
 * Same as ClearDownloadFlagAction: resets the playlist's dialog-showing flag to false.
 */
internal class ClearDownloadFlagAction3(
    val feedAdapter: FeedAdapter
) : () -> Unit {
    override fun invoke() {
        feedAdapter.playlistCallback.isDialogShowing = false
    }
}
