/*
 * Turns errors, resource ids and strings into centred toasts and throttles them. Every entry point
 * ends in showToast. It drops a repeat of the last accepted text while that text's display time
 * lasts. Otherwise it shows the first toast of a one-second window at once and queues the rest for
 * ToastFlushTask. All throttling state sits in static fields shared with that task, and each
 * ToastMessage builds its Handler on the calling thread, which therefore needs a Looper.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.view.NotificationSettingsView;

import app.error2.BaseError;
import app.error2.CodedError;

import java.net.UnknownHostException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtil {

    public static final NotificationSettingsView settings;

    /**
     * lastText, lastQueueTime and displayDuration describe the last accepted toast and are used to
     * drop duplicates. lastShowTime, pendingCount and pendingToasts describe the current
     * one-second batch.
     */
    public static long lastQueueTime;
    public static long displayDuration;
    public static String lastText;
    public static long lastShowTime;
    public static int pendingCount;
    public static String lastShownText;
    public static final ArrayList<ToastMessage> pendingToasts;


    static {
        settings = ZkApp.Companion.getAppComponent().getNotificationSettingsView();
        // -1 marks that no text has been accepted yet. lastShowTime keeps its default of 0, so the
        // first toast always opens a new window.
        displayDuration = -1;
        lastQueueTime = -1;
        pendingToasts = new ArrayList<>();
    }

    /**
     * Picks the text in this order: UnknownHostException gives the no-connection string. A
     * CodedError gives its debugMessage when the showErrorDetail setting is on, and its message
     * otherwise. Any other error gives its own message only when the setting is on and the message
     * is non-null. Everything else falls back to the generic unknown-error string.
     */
    public static void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        int resId;
        if (!(th instanceof UnknownHostException)) {
            String message;
            if (th instanceof CodedError) {
                boolean showErrorDetail = settings.getNotificationSettings().getShowErrorDetail();
                BaseError baseError = (CodedError) th;
                if (showErrorDetail) {
                    message = baseError.debugMessage;
                } else {
                    message = baseError.message;
                }
                showText(message);
                return;
            }
            if (settings.getNotificationSettings().getShowErrorDetail() && th.getMessage() != null) {
                message = th.getMessage();
                Intrinsics.checkNotNull(message);
                showText(message);
                return;
            }
            resId = R.string.error_unknown;
        } else {
            resId = R.string.no_connection;
        }
        show(resId);
    }


    public static void showText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Every text path below ends here, so all of them show as short toasts.
        showToast(Toast.LENGTH_SHORT, str);
    }

    public static void showErrorCode(int i) {
        String string = ZkApp.Companion.getAppContext().getString(R.string.error_unknown_with_code, Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(string, "ZkApp.appContext.getStri\u2026_unknown_with_code, code)");
        showText(string);
    }


    public static void show(int resId) {
        String string = ZkApp.Companion.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "ZkApp.appContext.resources.getString(resId)");
        showText(string);
    }

    public static void showResource(int resId) {
        show(resId);
    }


    // Drops repeats of the same text while it is still on screen and batches toasts shown within a second.
    public static void showToast(int duration, String str) {
        Context context = ZkApp.Companion.getAppContext();

        ToastMessage toastMessage = new ToastMessage(context, str, duration);
        long currentTimeMillis = System.currentTimeMillis();

        String str2 = lastText;
        boolean shouldDrop = false;
        // A toast is dropped only when its non-empty text equals lastText and lastQueueTime +
        // displayDuration has not yet passed. Example: the same short text at 0 ms and again at
        // 1500 ms is dropped, while at 2100 ms it is accepted and restarts the window.
        if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(toastMessage.text) && Intrinsics.areEqual(str2, toastMessage.text)) {
            long j = lastQueueTime;
            if (j == -1) {
                lastText = toastMessage.text;
                lastQueueTime = currentTimeMillis;

                // Duration 1 is Toast.LENGTH_LONG and gets a 5000 ms window; any other duration
                // gets 2000 ms.
                if (toastMessage.duration == 1) {
                    displayDuration = 5000L;
                } else {
                    displayDuration = 2000L;
                }

            } else if (displayDuration + j <= currentTimeMillis) {
                lastText = toastMessage.text;
                lastQueueTime = currentTimeMillis;
                if (toastMessage.duration == 1) {
                    displayDuration = 5000L;
                } else {
                    displayDuration = 2000L;
                }
            } else {
                shouldDrop = true;
            }
        } else {
            lastText = toastMessage.text;
            lastQueueTime = currentTimeMillis;

            if (toastMessage.duration == 1) {
                displayDuration = 5000L;
            } else {
                displayDuration = 2000L;
            }
        }

        if (!shouldDrop) {
            long j2 = currentTimeMillis - lastShowTime;
            // A gap of one second or more, or a negative gap after the clock moved back, starts a
            // new batch.
            if (j2 >= 1000 || j2 < 0) {
                lastShowTime = currentTimeMillis;
                pendingCount = 0;
                pendingToasts.clear();
            }
            int i2 = pendingCount;
            // The first toast of a batch is shown at once; later ones wait in pendingToasts.
            if (i2 == 0) {
                toastMessage.display();
                pendingCount++;
                lastShownText = toastMessage.text;
            } else if (j2 < 1000) {
                long j3 = 1000 - j2;
                pendingCount++;
                pendingToasts.add(toastMessage);
                // Only the second toast schedules the flush, for the rest of the second. Example:
                // a first toast at 0 ms and a second at 300 ms post the flush 700 ms later. The
                // third and later toasts join that same flush.
                if (pendingCount == 2) {
                    Handler switchHandler = toastMessage.handler;
                    ToastFlushTask flushTask = ToastMessage.flushTask;
                    switchHandler.removeCallbacks(flushTask);
                    toastMessage.handler.postDelayed(flushTask, j3);
                }
            }
        }

    }


    /**
     * Holds one toast request until display builds and shows the platform Toast.
     */
    public static final class ToastMessage {
        public static final ToastFlushTask flushTask;
        public Handler handler;
        public final Context context;
        public final int duration;
        public final int gravity;
        public final String text;
        public final int xOffset;
        public final int yOffset;

        public ToastMessage(Context context, String str, int duration) {
            Intrinsics.checkNotNullParameter(str, "mText");
            this.text = str;
            this.handler = new Handler();
            // Keeps the application context rather than the context passed in.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            this.context = applicationContext;
            this.duration = duration;
            // 17 is Gravity.CENTER, used with zero offsets.
            this.gravity = 17;
            this.xOffset = 0;
            this.yOffset = 0;
        }


        public final void display() {
            android.widget.Toast make = Toast.makeText(this.context, this.text, duration);
            make.setGravity(gravity, xOffset, yOffset);

            make.show();
        }

        public static final class Companion2 {
        }

        static {
            new Companion2();
            // One shared task instance, so removeCallbacks and postDelayed in showToast act on the
            // same Runnable.
            flushTask = new ToastFlushTask();
        }

    }

}
