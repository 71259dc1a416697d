/*
 * Runs one of five deferred actions selected by kind, casting target to the type each branch
 * expects. The actions are a FirebaseMessaging check that matches the sync callback's, a 16 ms
 * self-reposting position update for the duet recapture view, a video editor preview redraw, a
 * receiver's new-screen hook, and hiding a view. Values other than 0 to 3 take the hide branch, so
 * target must then be a View.
 */
package app.dispatch;

import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import com.garrato.karaoke.ui.widget.layout.RecordDuetLayout;

import app.binding.VideoEditorBinding;

import app.callback2.PlayerView2;

import app.broadcast.TopTrendingReceiver;

import app.ui.view.ViewUtils;

import app.player.VideoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                FirebaseMessaging.a_2 initState = messaging.g;
                boolean enabled;
                // Holding initState's lock keeps the call to a() and the read of c together; f()
                // runs only after the lock is released, and a null c falls back to the
                // data-collection default.
                synchronized (initState) {
                    initState.a();
                    Boolean bool = initState.c;
                    if (bool != null) {
                        enabled = bool.booleanValue();
                    } else {
                        enabled = initState.this$0.a.isDataCollectionDefaultEnabled();
                    }
                }
                if (enabled) {
                    messaging.f();
                }
                return;
            }
            case 1: {
                // Each run posts a new instance on presenter.handler, repeating every 16 ms; with
                // no player only the rescheduling happens.
                RecaptureDuetPresenterImpl presenter = (RecaptureDuetPresenterImpl) target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                PlayerView2 playerView2 = presenter.view;
                if (playerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                VideoPlayer audioPlayer = presenter.player;
                if (audioPlayer != null) {
                    playerView2.setDuration(audioPlayer.getCurrentPosition());
                }
                // Re-posts itself to keep the position updated.
                presenter.handler.postDelayed(new ViewActionRunnable(1, presenter), 16L);
                return;
            }
            case 2: {
                BaseActivity activity = (VideoEditorActivity) target;
                int i = VideoEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoEditorBinding videoEditorBinding = (VideoEditorBinding) activity.getBinding3();
                // Only marks the preview for redraw; the drawing itself happens on a later frame.
                videoEditorBinding.previewView.invalidate();
                return;
            }
            case 3: {
                TopTrendingReceiver receiver = (TopTrendingReceiver) target;
                int i = TopTrendingReceiver.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                receiver.doOnNewScreenOpened.invoke();
                return;
            }
            default: {
                View view = (View) target;
                int i = RecordDuetLayout.defaultValue;
                // The null check is labeled with the captured variable name $lytFilter, so a null
                // view throws an error naming it.
                Intrinsics.checkNotNullParameter(view, "$lytFilter");
                ViewUtils.hide(view);
                return;
            }
        }
    }
}
