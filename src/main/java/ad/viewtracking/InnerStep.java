package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

/**
 * Third step of the hand-off chain started by {@link RunnableTask}.
 */
public final class InnerStep extends ic_2 {

    public final OuterStep outer;

    /**
     * @param outer the step that posted this one
     */
    public InnerStep(final OuterStep outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void ﻛ() {
        q.ﻛ(new InnermostStep(this));
    }

}
