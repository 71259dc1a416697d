package app.social;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityToggler implements io.reactivex.CompletableOnSubscribe {
    public final SplashRepository this$0;
    /**
     * This field is final and false, so setTrackReferrer below is only ever called with false.
     */
    public final boolean visible = false;

    public VisibilityToggler(SplashRepository splashRepository) {
        this.this$0 = splashRepository;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter taskCallback) {
        SplashRepository splashRepository = this.this$0;
        boolean z = this.visible;
        Intrinsics.checkNotNullParameter(splashRepository, "this$0");
        // b() runs only after setTrackReferrer has returned.
        splashRepository.sessionSettings.setTrackReferrer(z);
        taskCallback.onComplete();
    }
}
