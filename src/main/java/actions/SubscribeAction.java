/*
 * Each subscription reads the app config from the owner's session at that moment, not when the
 * action is built, and emits it as the single's success; kind is stored but subscribe never reads
 * it.
 */
package actions;

import app.model2.AppConfig;
import app.social.BeatFeedbackLoader;

/** The single behind BeatFeedbackLoader.loadFeedbackConfig (kind 1): emits the stored app config. */
public final class SubscribeAction implements io.reactivex.SingleOnSubscribe<AppConfig> {
    public final int kind;
    public final BeatFeedbackLoader owner;

    public SubscribeAction(int kind, BeatFeedbackLoader owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter<AppConfig> emitter) {
        emitter.onSuccess(this.owner.session.getAppConfig());
    }
}
