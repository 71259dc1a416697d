package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

/**
 * Second step of the hand-off chain started by {@link RunnableTask}.
 */
public final class OuterStep extends ic_2 {

    public final RunnableTask task;

    /**
     * @param task the step that posted this one
     */
    public OuterStep(final RunnableTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void ﻛ() {
        q.ﻐ(new InnerStep(this));
    }

}
