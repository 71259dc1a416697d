/*
 * The counterpart callback: invoking it passes true to the holder's loadingChangeAction and
 * returns Unit, and does nothing else.
 */
package app.ui.snap;

import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;

public final class HolderSetTrueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlaylistVideoHolder holder;

    public HolderSetTrueAction(PlaylistVideoHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        holder.loadingChangeAction.invoke(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
