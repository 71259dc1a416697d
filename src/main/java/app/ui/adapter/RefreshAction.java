package app.ui.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.callback3.BatchTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda gọi {@link BatchTask#execute()} của listener trong {@code ProfileAdapter2} khi click.
 */
public final class RefreshAction extends Lambda<Unit> implements Function1<View, Unit> {

    /** Adapter chứa listener. */
    private final ProfileAdapter2 owner;

    public RefreshAction(ProfileAdapter2 $receiver) {
        super(1);
        this.owner = $receiver;
    }

    /**
     * @param v {@link View} được click (không dùng).
     * @return {@link Unit} theo Function1 signature.
     */
    @NotNull
    public final Unit invoke(@NotNull View v) {
        BatchTask listener = this.owner.listener;
        if (listener != null) {
            // The clicked view is ignored; without a listener nothing runs.
            listener.flush();
        }
        return Unit.INSTANCE;
    }
}
