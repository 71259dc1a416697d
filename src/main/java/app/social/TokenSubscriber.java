package app.social;

import io.reactivex.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSubscriber implements CompletableOnSubscribe {
    public final FeedPresenter owner;
    /**
     * Always false, because the constructor is the only writer, so subscribe() always stores false.
     */
    public final boolean notifyEnabled;

    public TokenSubscriber(FeedPresenter settingsPresenter) {
        this.owner = settingsPresenter;
        this.notifyEnabled = false;
    }

    // Stores the notification flag, then completes.
    @Override
    public final void subscribe(io.reactivex.CompletableEmitter taskCallback) {
        FeedPresenter settingsPresenter = this.owner;
        boolean enabled = this.notifyEnabled;
        Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
        settingsPresenter.settings.setFeedGuideShown(enabled);
        // The write happens before taskCallback.onComplete(), so anything that follows onComplete() already sees the
        // stored flag.
        taskCallback.onComplete();
    }
}
