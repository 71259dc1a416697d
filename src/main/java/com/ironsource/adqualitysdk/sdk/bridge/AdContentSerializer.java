/*
 * Command function that casts its first parameter to a Verizon AdContent and returns what
 * InlineViewHelper.contentText yields for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.AdContent;

import java.util.List;

public final class AdContentSerializer implements Command.Function {

    @Override
    public final Object execute(final List<Object> parameters, final CallContext context) {
        return InlineViewHelper.contentText((AdContent) parameters.get(0));
    }
}
