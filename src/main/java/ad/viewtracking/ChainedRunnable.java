package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.jf_2;

/**
 * A {@link Runnable} that runs the task held by the given object.
 */
public final class ChainedRunnable implements Runnable {

    public jf_2 source;

    /**
     * @param source holder of the task to run
     */
    public ChainedRunnable(final jf_2 source) {
        super();
        this.source = source;
    }

    @Override
    public final void run() {
        source.e.ﻛ();
    }

}
