/*
 * Runs one of two deferred tasks, chosen by kind. Kind 0 initialises the duet presenter's
 * recorder. Any other kind logs a timed stats event from a DelayedTaskState and then clears that
 * state's task.
 */
package presenter.callbacks;

import app.media.DelayedTaskState;
import app.stats.StatLogger;
import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecaptureTaskRunner implements Runnable {

    /**
     * target must be a RecaptureDuetPresenterImpl for kind 0 and a DelayedTaskState for any other
     * kind, or the cast throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public RecaptureTaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RecaptureDuetPresenterImpl recaptureDuetPresenterImpl = (RecaptureDuetPresenterImpl) this.target;
                Intrinsics.checkNotNullParameter(recaptureDuetPresenterImpl, "this$0");
                recaptureDuetPresenterImpl.initRecorder();
                return;
            default:
                DelayedTaskState delayedTaskState = (DelayedTaskState) this.target;
                Intrinsics.checkNotNullParameter(delayedTaskState, "this$0");
                long startTime = delayedTaskState.startTime;
                long pauseTime = delayedTaskState.pauseTime;
                // The time from start to pause, minus elapsedTime. For example, start 1000, pause
                // 6000 and elapsed 2000 give 3000. Nothing keeps the result from going negative.
                long duration = (pauseTime - startTime) - delayedTaskState.elapsedTime;
                try {
                    JSONObject event = StatLogger.buildActionJson(60);
                    event.put("start", startTime);
                    event.put("end", pauseTime);
                    event.put("duration", duration);
                    String json = event.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "jo.toString()");
                    StatLogger.queueLog("tia", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs on both the success path and the failure path, so the state no longer holds
                // a task once this one has run.
                delayedTaskState.task = null;
                return;
        }
    }
}
