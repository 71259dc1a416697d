package app.ui.adapter;

import app.callback3.DoneSignal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda gọi callback {@link DoneSignal#done()} nếu adapter có listener.
 */
public final class ReleaseAction extends Lambda<Unit> implements Function0<Unit> {

    /** Tham chiếu tới adapter chứa listener. */
    private final CommentAdapter2 owner;

    public ReleaseAction(CommentAdapter2 $receiver) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = $receiver;
    }

    /**
     * @return {@link Unit#INSTANCE} nếu đã gọi callback, null nếu chưa có listener.
     */
    public final Unit invoke() {
        DoneSignal listener = this.owner.listener;
        if (listener != null) {
            listener.done();
            return Unit.INSTANCE;
        }
        // Callers must accept null even though the declared type is Unit.
        return null;
    }
}
