package app.ui.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.callback3.ActionSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda gọi callback {@code onCommit()} của listener trong adapter khi click.
 */
public final class ClearAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Đối tượng sở hữu adapter.
     */
    private final ProfileAdapter2 owner;

    /**
     * @param $receiver Adapter chứa listener
     */
    public ClearAction(ProfileAdapter2 $receiver) {
        super(1);
        this.owner = $receiver;
    }

    /**
     * Được gọi khi click.
     */
    @NotNull
    public final Unit invoke(@NotNull View it) {
        ActionSet listener = this.owner.listener;
        if (listener != null) {
            // The clicked view is ignored; without a listener the click is a no-op.
            listener.onCommit();
        }

        return Unit.INSTANCE;
    }
}
