/*
 * A one-argument function that passes a non-null server AppConfig straight to the captured view's
 * applyServerConfig.
 */
package presenter.callbacks;

import app.callback2.SyncCallback;
import app.model2.AppConfig;
import com.garrato.karaoke.presenter.impl.PlayerPresenterImpl;

public final class PlayerConfigHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerPresenterImpl $tmp0;
    public final SyncCallback $view;

    public PlayerConfigHandler(SyncCallback syncCallback, PlayerPresenterImpl playerPresenterImpl) {
        super(1);
        this.$view = syncCallback;
        this.$tmp0 = playerPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        AppConfig appConfig = (AppConfig) obj;
        // A null config throws before the view is touched. The view is the one captured at
        // construction, not one read from the presenter when invoke runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfig, "serverConfig");
        this.$view.applyServerConfig(appConfig);
        return kotlin.Unit.INSTANCE;
    }
}
