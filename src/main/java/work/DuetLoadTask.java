package work;

import java.util.concurrent.Callable;

import app.model2.AppConfig;
import app.social.ZaloLoginPresenter;

/**
 * Run by ZaloLoginPresenter.onDuetLoaded off the main thread: kind 2 reads the auto-login section
 * of the stored app config.
 */
public final class DuetLoadTask implements Callable<AppConfig.CmsConfig.CmsAutoLoginConfig> {
    public final int kind;
    public final ZaloLoginPresenter presenter;

    public DuetLoadTask(int kind, ZaloLoginPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final AppConfig.CmsConfig.CmsAutoLoginConfig call() {
        return presenter.challengeStore.getAppConfig().getCms().getAutoLogin();
    }
}
