package c0;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** androidx.core.app.NotificationManagerCompat under a shortened name: a() is areNotificationsEnabled(). */
public final class d0_2 {
    public final NotificationManagerCompat manager;

    public d0_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public final boolean a() {
        return this.manager.areNotificationsEnabled();
    }
}
