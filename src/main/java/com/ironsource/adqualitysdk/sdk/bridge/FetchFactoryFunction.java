/*
 * Returns the Amazon DTBFetchFactory from AmazonAdAdapter.getFetchFactory, writing
 * AmazonAdAdapter.sSeedA twice from sSeedB around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.List;

public final class FetchFactoryFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      byte marker = 0;
      int counter = AmazonAdAdapter.sSeedB + 45;
      AmazonAdAdapter.sSeedA = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      DTBFetchFactory factory = AmazonAdAdapter.getFetchFactory();
      // Both writes start from sSeedB, so the second overwrites the first. The marker is 67 only
      // when sSeedB + 123 is even. For example, sSeedB 1 gives 124, so the factory is returned.
      counter = AmazonAdAdapter.sSeedB + 123;
      AmazonAdAdapter.sSeedA = counter % 128;
      if (counter % 2 != 0) {
         marker = 24;
      } else {
         marker = 67;
      }

      if (marker != 67) {
         throw null;
      } else {
         return factory;
      }
   }
}
