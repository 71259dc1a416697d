package app.jobs;

import app.model2.AppConfig;
import app.social.DailyRewardPresenter;

/**
 * The single behind DailyRewardPresenter.loadMainNotifications (kind 2): emits the stored app
 * config.
 */
public final class NotificationTask implements ih.p_2<AppConfig> {
    public final int kind;
    public final DailyRewardPresenter owner;

    public NotificationTask(int kind, DailyRewardPresenter owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void d(vh.a_2.a_3<AppConfig> emitter) {
        emitter.a(this.owner.prefs.getAppConfig());
    }
}
