/*
 * Opens the given link with an ACTION_VIEW intent started from the popup dialog. MainActivity sets
 * it as the update dialog's onHide action.
 */
package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.net.Uri
import app.debug.PopupDialogFragment

class OpenLinkAction constructor(private val dialog: PopupDialogFragment, private val link: String) :
    () -> Unit {
    override fun invoke() {
        val selectionIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        dialog.startActivity(selectionIntent)
    }
}
