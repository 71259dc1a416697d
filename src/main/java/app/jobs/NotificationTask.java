/*
 * Emits once per subscription, reading the app config from the owner's prefs when subscribe runs
 * rather than when the task is built.
 */
package app.jobs;

import app.model2.AppConfig;
import app.social.DailyRewardPresenter;

/**
 * The single behind DailyRewardPresenter.loadMainNotifications (kind 2): emits the stored app
 * config.
 */
public final class NotificationTask implements io.reactivex.SingleOnSubscribe<AppConfig> {
    public final int kind;
    public final DailyRewardPresenter owner;

    public NotificationTask(int kind, DailyRewardPresenter owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter<AppConfig> emitter) {
        emitter.onSuccess(this.owner.prefs.getAppConfig());
    }
}
