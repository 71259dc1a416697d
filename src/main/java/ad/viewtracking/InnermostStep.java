package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

/**
 * Last step of the hand-off chain: it posts the callback carried by the
 * first step.
 */
public final class InnermostStep extends ic_2 {

    public InnerStep inner;

    /**
     * @param inner the step that posted this one
     */
    public InnermostStep(final InnerStep inner) {
        super();
        this.inner = inner;
    }

    @Override
    public final void ﻛ() {
        q.ﻐ(inner.outer.task.callback);
    }

}
