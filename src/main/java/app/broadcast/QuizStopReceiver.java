/*
 * Listens for the ACTION_STOP_QUIZ broadcast and answers it by posting a TaskRunner, built with 6
 * and this receiver, onto the main thread; other actions do nothing.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.tasks2.TaskRunner;

import com.garrato.karaoke.ui.activity.QuizActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuizStopReceiver extends BroadcastReceiver {
    public final Function0<Unit> onQuizStop;
    public Context context;
    public final Handler handler;

    public QuizStopReceiver(Function0<Unit> onQuizStop) {
        this.onQuizStop = onQuizStop;
        // The main-looper handler keeps the posted task on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // A null action is excluded first; the hash comparison rejects most other strings cheaply,
        // and equals makes the final call.
        if (action != null && action.hashCode() == 1482565033 && action.equals("ACTION_STOP_QUIZ")) {
            this.handler.post(new TaskRunner(6, this));
        }
    }
}
