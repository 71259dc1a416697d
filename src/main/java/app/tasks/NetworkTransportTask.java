/*
 * Adapts one stored target object to six callback interfaces from Play services tasks, RxJava and
 * Android widgets, so one class can be registered with whichever API needs it. Each callback casts
 * target to the type it needs, so an instance only works for the interfaces that match its target.
 * The kind constructor argument is not stored, so behaviour depends only on which callback the
 * caller's API invokes.
 */
package app.tasks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.garrato.karaoke.player.audiofx.encode.LegacyEncodeWorker;
import com.garrato.karaoke.ui.activity.ProfileActivity;

import java.util.Objects;

import ryu.takeshi.dsp.DspEncoder;

import app.api2.SessionSettings;
import app.model2.SessionStats;
import app.social.SplashRepository;

public final class NetworkTransportTask implements Continuation, io.reactivex.functions.BiFunction, io.reactivex.CompletableOnSubscribe, DspEncoder.ProgressListener, OnSuccessListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public NetworkTransportTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second) {
        kotlin.jvm.functions.Function2 function = (kotlin.jvm.functions.Function2) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The function's result is cast to kotlin.Pair, so it must return a Pair or null.
        return (kotlin.Pair) function.invoke(first, second);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // trySetResult and trySetException leave an already completed source unchanged instead of
        // throwing.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            // The continuation itself yields null; the outcome reaches waiters only through the
            // completion source.
            return null;
        }
        Exception exception = task.getException();
        // A failed Task must carry an exception; a null one throws here before the source is
        // touched.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }

    @Override
    public final void onProgress2(float fraction) {
        // Scales the encoder's fraction to a 0–90 value, truncating toward zero: 0.5 gives 45 and
        // 0.999 gives 89.
        int progress = (int) (fraction * 90);
        LegacyEncodeWorker legacyEncodeWorker = (LegacyEncodeWorker) this.target;
        legacyEncodeWorker.reportProgress(progress);
    }

    @Override
    public final void onSuccess(Object result) {
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(result);
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        SplashRepository splashRepository = (SplashRepository) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashRepository, "this$0");
        SessionSettings sessionSettings = splashRepository.sessionSettings;
        SessionStats stats = sessionSettings.getSessionStats();
        // Read, increment and write back: a stored open count of 4 is saved as 5, and the
        // Completable completes only after the save call returns.
        stats.setOpenAppCount(stats.getOpenAppCount() + 1);
        sessionSettings.setSessionStats(stats);
        emitter.onComplete();
    }

    @Override
    public final void onRefresh() {
        ProfileActivity profileActivity = (ProfileActivity) this.target;
        int defaultValue = ProfileActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        // The swipe gesture results only in setLoading(false) on the presenter.
        profileActivity.getPresenter().setLoading(false);
    }

}
