/*
 * Ignores its arguments and returns DefaultsUtils.getSiteId().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DefaultValueFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      return DefaultsUtils.getSiteId();
   }
}
