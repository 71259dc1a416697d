/*
 * Serves as the hide callback of a NotificationPermissionDialog and opens a settings screen
 * through that dialog's own startActivity. It reads the notification state at the moment the
 * dialog hides, not when the dialog was built.
 */
package com.garrato.karaoke.ui.fragment

import android.content.Intent
import android.provider.Settings
import androidx.core.net.toUri
import androidx.core.app.NotificationManagerCompat
import com.garrato.karaoke.ui.activity.SettingActivity
import app.debug.NotificationPermissionDialog

internal class OpenSettingsAction(private val dialog: NotificationPermissionDialog) : Function0<Unit> {
    override fun invoke() {
        // A dialog that is no longer attached to a context launches nothing.
        val context = dialog.context ?: return
        context.also { context ->
            val intent: Intent
            val state = NotificationManagerCompat.from(context).areNotificationsEnabled()
            // When areNotificationsEnabled() is true, the in-app SettingActivity opens. Otherwise the
            // system details page for this package opens.
            if (state) {
                intent = Intent(context, SettingActivity::class.java)
            } else {
                intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package: URI tells the system which app's details page to show.
                    data = "package:${context.packageName}".toUri()
                }
            }
            dialog.startActivity(intent)
        }
    }
}
