package com.garrato.karaoke.ui.fragment

import app.ui.adapter.FeedAdapter

/**
 * Callback that resets the playlist callback's dialog-showing flag to false.
 */
internal class ClearDownloadFlagAction(
    val feedAdapter: FeedAdapter
) : () -> Unit {
    override fun invoke() {
        feedAdapter.playlistCallback.isDialogShowing = false
    }
}
