/*
 * A no-argument callback that tells the given holder its loading state is false by calling its
 * loadingChangeAction with false, then returns Unit.
 */
package app.ui.snap;

import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;

public final class HolderSetFalseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlaylistVideoHolder holder;

    public HolderSetFalseAction(PlaylistVideoHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        holder.loadingChangeAction.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
