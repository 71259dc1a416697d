/*
 * Source for an RxJava Completable that stores app-open information in a SplashRepository's
 * session settings and then signals completion.
 */
package app.social;

import kotlin.jvm.internal.Intrinsics;
import app.model2.AppOpenInfo;

public final class TrackerCompletion implements io.reactivex.CompletableOnSubscribe {
    public final SplashRepository this$0;
    public final AppOpenInfo $tracker;

    public TrackerCompletion(SplashRepository splashRepository, AppOpenInfo appOpenInfo) {
        this.this$0 = splashRepository;
        this.$tracker = appOpenInfo;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter taskCallback) {
        SplashRepository splashRepository = this.this$0;
        AppOpenInfo appOpenInfo = this.$tracker;
        Intrinsics.checkNotNullParameter(splashRepository, "this$0");
        // Both captured values are checked when subscribed, not when constructed, so a null
        // tracker fails at subscription time.
        Intrinsics.checkNotNullParameter(appOpenInfo, "$tracker");
        // The tracker is saved before b() is called, so b() runs only after setAppOpenInfo has
        // returned without throwing.
        splashRepository.sessionSettings.setAppOpenInfo(appOpenInfo);
        // Each subscription runs this body again, so subscribing twice stores the same tracker
        // twice.
        taskCallback.onComplete();
    }
}
