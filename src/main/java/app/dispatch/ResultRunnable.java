/*
 * Runs one of two deferred actions picked by kind, each using target plus one extra value. Kind 0
 * completes a completion source with the result of messaging.a(), and any other kind shows search
 * results for a keyword, then clears suggestions and loads results. The extra must be a
 * TaskCompletionSource or a String to match its branch, or the cast fails.
 */
package app.dispatch;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garrato.karaoke.ui.activity.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResultRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;
                messaging.getClass();
                try {
                    // Any exception from messaging.a() is set on the task instead of escaping
                    // run(), so the failure reaches the task's listeners rather than the executing
                    // thread.
                    taskCompletionSource.setResult(messaging.a());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            }
            default: {
                SearchActivity activity = (SearchActivity) target;
                String str = (String) extra;
                int i = SearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "keyword");
                activity.showSearchResults(str);
                activity.getPresenter().clearSuggestions();
                activity.getPresenter().loadResults();
                return;
            }
        }
    }
}
