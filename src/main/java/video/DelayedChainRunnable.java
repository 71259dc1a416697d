package video;

import com.garrato.karaoke.presenter.impl.WakeUpPresenterImpl;

/**
 * Posted after the chain's stay time when the chain has come back to this app: closes every
 * screen of the chain and returns to its caller.
 */
public final class DelayedChainRunnable implements Runnable {
    /** The posting site's variant; the presenter posts 1. */
    public final int kind;
    public final WakeUpPresenterImpl presenter;
    public final WakeUpPresenterImpl.WuChain chain;

    public DelayedChainRunnable(int kind, WakeUpPresenterImpl presenter, WakeUpPresenterImpl.WuChain chain) {
        this.kind = kind;
        this.presenter = presenter;
        this.chain = chain;
    }

    @Override
    public final void run() {
        presenter.getView().onDone(chain.getCaller(), true);
    }
}
