/*
 * Attaches a Smaato interstitial EventListener to an EventListenerNotificationsInterface through
 * AdResponseUtils.setEventListener, then returns null. AdResponseUtils.stateB is stepped before
 * the call and stateA after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.List;

public final class EventListenerRegistrationFunction implements Functions.ListFunction {
   @Override
   public Object invoke(List<Object> args, EventListener2 eventListener) {
      EventListenerNotificationsInterface notifications = (EventListenerNotificationsInterface)args.get(0);
      // The arguments are positional: the notifications target at index 0 and the listener at
      // index 1.
      EventListener listener = (EventListener)args.get(1);
      int counter = AdResponseUtils.stateA + 15;
      AdResponseUtils.stateB = counter % 128;
      boolean even;
      if (counter % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      AdResponseUtils.setEventListener(notifications, listener);
      if (even) {
         counter = 96 / 0;
      }

      // For example, stateA 0 gives stateB 15, then stateA (15 + 115) mod 128 = 2. That value is
      // even, so null is returned.
      counter = AdResponseUtils.stateB + 115;
      AdResponseUtils.stateA = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      } else {
         return null;
      }
   }
}
