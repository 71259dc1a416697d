package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

/**
 * First of four steps that hand a callback back and forth between the two
 * task queues of {@link q} before it finally runs.
 */
public final class RunnableTask extends ic_2 {

    public final Runnable callback;

    /**
     * @param callback the runnable posted by the last step
     */
    public RunnableTask(final Runnable callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void ﻛ() {
        q.ﻛ(new OuterStep(this));
    }

}
