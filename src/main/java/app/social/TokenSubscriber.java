package app.social;

import ih.c_2;
import rh.b_2;
import ri.i_2;

public final class TokenSubscriber implements c_2 {
    public final FeedPresenter owner;
    /**
     * Always false, because the constructor is the only writer, so e() always stores false.
     */
    public final boolean notifyEnabled;

    public TokenSubscriber(FeedPresenter settingsPresenter) {
        this.owner = settingsPresenter;
        this.notifyEnabled = false;
    }

    // Stores the notification flag, then completes.
    @Override
    public final void e(b_2.a_2 taskCallback) {
        FeedPresenter settingsPresenter = this.owner;
        boolean enabled = this.notifyEnabled;
        i_2.f(settingsPresenter, "this$0");
        settingsPresenter.settings.setFeedGuideShown(enabled);
        // The write happens before taskCallback.b(), so anything that follows b() already sees the
        // stored flag.
        taskCallback.b();
    }
}
