package app.dispatch;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sets whether Play services may post this app's notifications (delegation, API 29 and up), records
 * in the messaging preferences that this was done, and completes the task.
 */
public final class ProxyNotificationTask implements Runnable {
    public final Context context;
    public final boolean delegationEnabled;
    public final TaskCompletionSource<Void> taskCompletionSource;

    public ProxyNotificationTask(Context context, boolean delegationEnabled, TaskCompletionSource<Void> taskCompletionSource) {
        this.context = context;
        this.delegationEnabled = delegationEnabled;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.setNotificationDelegate(delegationEnabled ? "com.google.android.gms" : null);
            context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            taskCompletionSource.trySetResult(null);
        }
    }
}
