/*
 * Runs as a zero-argument function that clears the busy flag on the feed fragment's page state
 * when it is invoked.
 */
package app.feed;

import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction2 extends Lambda<Unit> implements Function0<Unit> {

    public final FeedFollowingFragment fragment;

    public ResetFlagAction2(FeedFollowingFragment feedFollowingFragment) {
        super(0);
        this.fragment = feedFollowingFragment;
    }

    @Override
    public final Unit invoke() {
        // The page state is looked up at call time, so the flag is cleared on whatever state the
        // fragment holds when this runs.
        this.fragment.getPageState().busy = false;
        return Unit.INSTANCE;
    }
}
