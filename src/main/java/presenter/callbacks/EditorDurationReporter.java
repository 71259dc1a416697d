/*
 * RxJava action that reports the editor's test player duration and then its current position to
 * the playback view returned by getView.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.EditorPresenterImpl;
import app.callback2.PlaybackCallback;
import ryu.takeshi.dsp.DspPlayer;

public final class EditorDurationReporter implements io.reactivex.functions.Action {
    public final EditorPresenterImpl presenter;

    public EditorDurationReporter(EditorPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        EditorPresenterImpl this$0 = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getView is called before testPlayer is checked, so it runs even when the player turns
        // out to be null.
        PlaybackCallback view = this$0.getView();
        DspPlayer dspPlayer = this$0.testPlayer;
        // testPlayer is read again before each use, and either read being null throws
        // UninitializedPropertyAccessException naming testPlayer.
        if (dspPlayer != null) {
            view.onDurationChanged(dspPlayer.getDuration());
            DspPlayer dspPlayer2 = this$0.testPlayer;
            if (dspPlayer2 != null) {
                view.onPositionChanged(dspPlayer2.getPosition());
                return;
            }
            // Reached when the player was present for the duration but null at the second read,
            // after onDurationChanged was already delivered.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
        throw null;
    }
}
