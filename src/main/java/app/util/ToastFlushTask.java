/*
 * Flushes the toasts that ToastUtil.showToast queued during its one-second batch window; a Handler
 * posts it once per batch, for the moment that window ends.
 */
package app.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ToastFlushTask implements Runnable {
    @Override
    public final void run() {
        // After a burst of five or more toasts only the newest one is shown.
        if (ToastUtil.pendingCount >= 5) {
            ArrayList<ToastUtil.ToastMessage> list = ToastUtil.pendingToasts;
            // pendingCount includes the toast already shown when the window opened, so five means
            // four are queued. The newest queued toast is shown only when the last directly shown
            // text is non-empty and differs from it.
            if (list.size() > 0 && !TextUtils.isEmpty(ToastUtil.lastShownText)
                    && !Intrinsics.areEqual(ToastUtil.lastShownText, ToastUtil.pendingToasts.get(ToastUtil.pendingToasts.size() - 1).text)) {
                ToastUtil.pendingToasts.get(ToastUtil.pendingToasts.size() - 1).display();
            }
        } else {
            Iterator<ToastUtil.ToastMessage> it = ToastUtil.pendingToasts.iterator();
            while (it.hasNext()) {
                it.next().display();
            }
        }
        // Restarting the window at flush time lets the next toast show at once and open a new
        // batch.
        ToastUtil.lastShowTime = System.currentTimeMillis();
        ToastUtil.pendingCount = 0;
        ToastUtil.pendingToasts.clear();
    }
}
