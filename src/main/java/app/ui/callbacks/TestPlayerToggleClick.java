/*
 * One-argument click callback for the test screen that starts playback by setting the player's
 * playWhenReady flag.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TestActivity;

import app.player.VideoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TestPlayerToggleClick extends Lambda implements Function1 {
    public final TestActivity activity;

    public TestPlayerToggleClick(TestActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoPlayer audioPlayer = this.activity.player;
        // player must be set before a click; otherwise the uninitialized-property exception is
        // thrown.
        if (audioPlayer != null) {
            audioPlayer.setPlayWhenReady(true);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }
}
