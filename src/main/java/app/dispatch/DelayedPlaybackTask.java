/*
 * Runs one of five deferred actions chosen by kind, casting target to the type that case expects.
 * The actions are a one-time Firebase Messaging notification-delegation setup, a 16 ms
 * self-reposting loop that pushes the player position to the recapture view, rebuilding the duet
 * visualizer pattern, and scrolling either a topic list or the following feed back to the top.
 * Both fields are fixed at construction, so a kind paired with the wrong target fails with a
 * ClassCastException only when run. Any kind other than 0 to 3 goes to the feed case.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garrato.karaoke.presenter.impl.RecapturePresenterImpl;
import com.garrato.karaoke.ui.activity.DuetVisualEditorActivity;
import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;

import app.callback2.VideoPlayerView;

import app.binding.ActivityBinding;

import app.ui.adapter.HomeForUAdapter;

import presenter.callbacks.DelayedTaskRunner;

import visualizer.DualAvatarVisualizer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class DelayedPlaybackTask implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 3 each have a case, and every other value takes the
     * default feed branch.
     */
    public final int kind;
    /**
     * Receiver of the action; each branch casts it without a check, so its runtime type must match
     * kind.
     */
    public final Object target;

    public DelayedPlaybackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = kind;
        // Stays 1 unless the API level is below 29, where it becomes 0 and the setup ends early.
        int sdkSupported = 1;
        switch (i) {
            case 0: {
                Context context = ((FirebaseMessaging) target).d;
                String str = "com.google.firebase.messaging";
                Context applicationContext = context.getApplicationContext();
                Context prefsContext = context;
                // Preferences are read through the application context when one exists, otherwise
                // through the messaging context itself.
                if (applicationContext != null) {
                    prefsContext = applicationContext;
                }
                // Setup runs only while proxy_notification_initialized is absent or false; once it
                // is true the task returns without reading the manifest.
                if (!prefsContext.getSharedPreferences(str, 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays enabled when there is no package manager, no metadata entry
                    // for the key, or the package lookup throws NameNotFoundException.
                    boolean delegationEnabled = true;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // Notification delegation is only available from API 29.
                    if (Build.VERSION.SDK_INT < 29) {
                        sdkSupported = 0;
                    }
                    if (sdkSupported == 0) {
                        Tasks.forResult(null);
                        return;
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    // The delegation work runs synchronously on the current thread and reports
                    // through the completion source.
                    new ProxyNotificationTask(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
                return;
            }
            case 1: {
                // Each run posts a fresh instance, so the update repeats every 16 ms, about 60
                // times a second, and nothing in this branch stops it.
                RecapturePresenterImpl presenter = (RecapturePresenterImpl) target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                VideoPlayerView recaptureView2 = presenter.view;
                // A null view means the Kotlin lateinit property was never set, so this throws
                // UninitializedPropertyAccessException instead of continuing.
                if (recaptureView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                SimpleExoPlayer audioPlayer = presenter.player;
                // With no player the duration update is skipped, but the loop is still
                // rescheduled.
                if (audioPlayer != null) {
                    recaptureView2.setDuration(audioPlayer.getCurrentPosition());
                }
                // Re-posts itself to keep the position updated.
                presenter.secondaryHandler.postDelayed(new DelayedPlaybackTask(1, presenter), 16L);
                return;
            }
            case 2: {
                // Reads the cover, cropped image and settings at each run, so running it again
                // after they change builds a pattern from the new values.
                DuetVisualEditorActivity activity = (DuetVisualEditorActivity) target;
                int defaultValue = DuetVisualEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityBinding activityBinding = activity.getBinding3();
                // The first singer is the record's cover, else its singer; the second is the cropped
                // image, else the signed-in user. The lyric side in eqBand4 picks the pattern.
                activityBinding.visualizer.setPattern(new DualAvatarVisualizer(
                        activity.getCoverPath() == null ? activity.getPresenter().getProfile().getSinger() : activity.getCoverPath(),
                        activity.getCroppedImageUri() == null ? activity.getPresenter().getUser() : activity.getCroppedImageUri(),
                        activity.getPresenter().getSettings().eqBand4));
                return;
            }
            case 3: {
                HomeForUAdapter.TopicHolder holder = (HomeForUAdapter.TopicHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Jumps to the first item of the holder's list without animating the scroll.
                holder.getRecyclerView().scrollToPosition(0);
                return;
            }
            default: {
                FeedFollowingFragment fragment = (FeedFollowingFragment) target;
                int defaultValue = FeedFollowingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getSwipeAbleBinding().lstRecord.scrollToPosition(0);
                // The follow-up is posted to the list rather than run inline, so it executes on a
                // later pass of the UI message queue, after the scroll request.
                fragment.getSwipeAbleBinding().lstRecord.post(new DelayedTaskRunner(4, fragment));
                return;
            }
        }
    }
}
