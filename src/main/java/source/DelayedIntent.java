package source;

import android.content.Intent;

import com.garrato.karaoke.presenter.impl.WakeUpPresenterImpl;

/**
 * Posted after the chain's stay time: opens the next app of the wake-up chain and closes this
 * screen without closing the others.
 */
public final class DelayedIntent implements Runnable {
    public final WakeUpPresenterImpl presenter;
    public final Intent intent;
    public final WakeUpPresenterImpl.WuChain chain;
    /** The posting site's variant; the presenter posts 1. */
    public final int kind;

    public DelayedIntent(WakeUpPresenterImpl presenter, Intent intent, WakeUpPresenterImpl.WuChain chain, int kind) {
        this.presenter = presenter;
        this.intent = intent;
        this.chain = chain;
        this.kind = kind;
    }

    @Override
    public final void run() {
        presenter.getView().launch(intent);
        presenter.getView().onDone(chain.getCaller(), false);
    }
}
