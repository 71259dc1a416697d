/*
 * No-argument lambda holding one FeedForUFragment. It reads the listener through getListener each
 * time it runs, so it acts on whichever listener the fragment holds at that moment.
 */
package app.feed;

import com.garrato.karaoke.ui.fragment.FeedForUFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * When invoked, clears the listener's isDialogShowing flag on the captured fragment.
 */
public final class ResetFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeedForUFragment this$0;

    /**
     * The fragment must not be null, because invoke dereferences it.
     */
    public ResetFlagAction(FeedForUFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke() {
        this.this$0.getListener().isDialogShowing = false;
        return Unit.INSTANCE;
    }
}
