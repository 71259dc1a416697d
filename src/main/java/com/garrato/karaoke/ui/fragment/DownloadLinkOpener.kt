/*
 * Opens the "download_link" string from the sheet's arguments in WebViewActivity, using the
 * fragment's context; missing arguments or a missing link do nothing.
 */
package com.garrato.karaoke.ui.fragment

import com.garrato.karaoke.ui.activity.WebViewActivity
import app.debug.OptionDialogFragment

internal class DownloadLinkOpener(private val sheet: OptionDialogFragment, private val fragment: FeedForUFragment) : () -> Unit {
    override fun invoke() {
        sheet.arguments?.getString("download_link")?.let { link ->
            sheet.startActivity(WebViewActivity.IntentFactory.createIntent(fragment.context, link, false))
        }
    }
}
