/*
 * Turns incoming Firebase data messages into system notifications and forwards refreshed push
 * tokens. A message's "data" JSON is parsed into FcmNotification, and its link is resolved to an
 * activity intent, falling back to the main screen. That intent is wrapped in a PendingIntent and
 * attached to a notification on the "content" channel, optionally with a title and a large image
 * loaded by Glide. After the notification is posted, it is reported to StatLogger. Any exception
 * during this work is printed and the message is dropped.
 */
package com.garrato.karaoke.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.Keep
import app.media.DeepLinks
import app.stats.StatLogger
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.ui.activity.MainActivity
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class FcmService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Messages with no data payload produce no notification.
        if (data == null || data.isEmpty()) return

        // Messages carrying this key are consumed silently.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) return
        val dataMap = remoteMessage.data
        try {
            // If "data" is missing, Gson returns null and the first field access throws, which the
            // outer catch absorbs. Fields absent from the JSON keep their defaults.
            val parsed = Gson().fromJson(dataMap.getOrDefault("data", null) as String?, FcmNotification::class.java)

            // DeepLinks leaves an ads link to a BaseAdsActivity: it opens the main screen.
            val intent: Intent = DeepLinks.Router.resolveIntent(this@FcmService,
                Uri.parse(parsed.link).takeIf { it.host != "ads" }, false) ?: Intent(this, MainActivity::class.java).apply {
                // A new task is needed because the activity is started from a service context; the
                // existing task is cleared.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            intent.putExtra("open_from_notif", true)
            intent.putExtra("notifId", parsed.notifId)
            intent.putExtra("deeplink", parsed.link)
            // Reduces the Long id into the Int request code range, e.g. 2147483650 becomes 3.
            // Distinct request codes keep PendingIntents of different notifications from replacing
            // each other.
            val notifyId = (parsed.notifId % Int.MAX_VALUE).toInt()
            // From Android 12 on, a PendingIntent must declare its mutability.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            val pendingIntent = PendingIntent.getActivity(this, notifyId,
                intent, flag)

            val CHANNEL_ID = "content"
            // Channels exist only from Android 8; re-creating the same channel id each time leaves
            // existing user settings intact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = "Push content"
                val mChannel =
                    NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)
            }

            val mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            mBuilder.setSmallIcon(R.drawable.ic_notify_icon)
            mBuilder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
            mBuilder.setContentText(parsed.body)
            val style = NotificationCompat.BigTextStyle()
            style.bigText(parsed.body)
            mBuilder.setStyle(style)
            // 0 is the default priority, which only takes effect before channels apply.
            mBuilder.priority = 0
            mBuilder.setContentIntent(pendingIntent)
            mBuilder.setAutoCancel(true)

            // A blank title leaves the notification with body text only.
            if (!parsed.title.isBlank()) mBuilder.setContentTitle(parsed.title)
            val iconUrl = parsed.image
            if (!iconUrl.isBlank()) {
                val glide: RequestManager = Glide.with(this)
                // Blocking load on the service's worker thread; if the image download fails,
                // the notification is shown without the large icon.
                val futureTarget = glide.asBitmap().load(iconUrl).submit()
                try {
                    mBuilder.setLargeIcon(futureTarget.get())
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    glide.clear(futureTarget)
                }
            }

            val notificationManager = NotificationManagerCompat.from(this)
            // Posting again with the same id replaces the notification already shown under it.
            notificationManager.notify(parsed.notifId.toInt(), mBuilder.build())

            // Report the received notification
            StatLogger.reportNotification(parsed.notifId.toString(), parsed.link)
        } catch (e: Exception) {
            // Parse, network or build failures end handling here without showing anything.
            e.printStackTrace()
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The new token is registered for AppsFlyer uninstall tracking and then subscribed through
        // the login view.
        AppsFlyerLib.getInstance().updateServerUninstallToken(this, newToken)
        ZkApp.appComponent().getLoginView().subscribeToken(newToken)
    }

    /**
     * Keep stops shrinking from renaming these fields, so Gson's reflection still matches the JSON
     * keys.
     */
    @Keep
    class FcmNotification {
        /**
         * notifId feeds both the PendingIntent request code and the notification id.
         */
        var notifId = 0L
        var link : String = ""
        var image: String = ""
        var body: String = ""
        var title: String = ""
    }
}
