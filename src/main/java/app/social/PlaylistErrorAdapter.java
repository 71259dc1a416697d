/*
 * Wraps a PlayerErrorHandler as the error handler for the unpaged branch of loadPlaylist. It casts
 * the argument to Throwable, rejects null, forwards it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.PlayerErrorHandler;

public final class PlaylistErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public PlaylistErrorAdapter(PlayerErrorHandler rpc) {
        super(1);
        this.callback = rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Throwable fails this cast before the handler runs.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
