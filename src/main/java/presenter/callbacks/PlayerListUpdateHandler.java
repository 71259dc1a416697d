package presenter.callbacks;

import app.callback2.SyncCallback;
import com.garrato.karaoke.presenter.impl.PlayerPresenterImpl;
import java.util.List;

public final class PlayerListUpdateHandler extends ri.j_2 implements kotlin.jvm.functions.Function1 {
    public final PlayerPresenterImpl presenter;

    public PlayerListUpdateHandler(PlayerPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ri.i_2.f(list, "it");
        SyncCallback view = this.presenter.view;
        if (view != null) {
            view.updateList(list);
            return kotlin.Unit.INSTANCE;
        }
        ri.i_2.k("view");
        throw null;
    }
}
