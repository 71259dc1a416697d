/*
 * Casts argument 0 to a MediaFile and returns what AdParamsHelper.extractMediaFile derives from
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileFunction implements ResolverBase.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener2) {
        MediaFile mediaFile = (MediaFile) list.get(0);
        int i = AdParamsHelper.indexB + 17;
        AdParamsHelper.indexA = i % 128;
        // Only an even indexB + 17 returns the extraction; for example, indexB 1 gives 18.
        if (i % 2 == 0) {
            return AdParamsHelper.extractMediaFile(mediaFile);
        }
        AdParamsHelper.extractMediaFile(mediaFile);
        throw null;
    }
}
