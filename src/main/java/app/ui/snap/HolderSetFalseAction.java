package app.ui.snap;

import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;

public final class HolderSetFalseAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final PlaylistVideoHolder holder;

    public HolderSetFalseAction(PlaylistVideoHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object a() {
        // Passes false to the holder's loadingChangeAction. Nothing else happens here.
        holder.loadingChangeAction.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
