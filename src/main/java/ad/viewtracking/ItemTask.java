package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.cc_2;
import com.ironsource.adqualitysdk.sdk.bridge.ic_2;

/**
 * Wraps a single {@link cc_2} so it can be run through the task queue.
 */
public final class ItemTask extends ic_2 {

    public cc_2 item;

    /**
     * @param item the item to run
     */
    public ItemTask(final cc_2 item) {
        super();
        this.item = item;
    }

    @Override
    public final void ﻛ() {
        this.item.ﻛ();
    }

}
