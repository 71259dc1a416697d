package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

/** Helper command that reads a string from a Smaato ad response. */
public final class AdResponseSerializer
        implements Command.Function {
  @Override
  public final Object execute(final List<Object> parameters, final CallContext context) {
    return BroadcastReceiverHelper.serialize((ApiAdResponse) parameters.get(0));
  }
}
