package com.garrato.karaoke.ui.fragment

import app.ui.adapter.FeedAdapter

internal class ClearDownloadFlagAndFragmentAction(
    val feedAdapter: FeedAdapter,
    val fragment: FeedForUFragment
) : () -> Unit {
    /**
     * Resets the dialog-showing flag and clears the fragment's current dialog reference.
     */
    override fun invoke() {
        feedAdapter.playlistCallback.isDialogShowing = false
        fragment.currentDialog = null
    }
}
