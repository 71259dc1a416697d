/*
 * Task whose ﻛ calls adQualitySdkInitSuccess on the object t_2.a returns, then calls t_2.q, and
 * does nothing when t_2.a returns null.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.t_2;

public final class SdkInitSuccessTask extends ic_2 {
    public t_2 sdk;

    public SdkInitSuccessTask(final t_2 listenerRegistry) {
        sdk = listenerRegistry;
    }

    @Override
    public final void ﻛ() {
        if (t_2.a(sdk) != null) {
            t_2.a(sdk).adQualitySdkInitSuccess();
            t_2.q(sdk);
        }
    }
}
