/*
 * Describes a Smaato StaticResource at index 0 via AdResponseUtils.describeResource, returning the
 * String when the first counter sum is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

public final class SmaatoStaticResourceFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> objects, EventListener2 eventListener2) {
        StaticResource staticResource = (StaticResource) objects.get(0);
        int i = AdResponseUtils.phaseA + 49;
        AdResponseUtils.phaseB = i % 128;
        // The int 30 is compared with the char '9', so an odd i passes. For example, phaseA 0
        // gives 49, and phaseB becomes 49.
        if ((i % 2 == 0 ? '9' : 30) != '9') {
            String describeResource = AdResponseUtils.describeResource(staticResource);
            int i2 = AdResponseUtils.phaseA + 77;
            AdResponseUtils.phaseB = i2 % 128;
            // Both branches return the same description, so this check only follows the second
            // counter update. With phaseA 0, i2 is 77 and phaseB becomes 77.
            if (!(i2 % 2 == 0)) {
                return describeResource;
            }
            return describeResource;
        }
        AdResponseUtils.describeResource(staticResource);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
