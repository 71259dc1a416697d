/*
 * Single-argument function invoked with a View that calls onInviteDuetClick on the host
 * RecordItemView's callback, when one is present, then returns Unit. The callback is read from the
 * host at call time rather than at construction, so the current callback is always the one used.
 */
package app.ui.binding;

import android.view.View;

import app.callback3.HideSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewHandlerInvoker extends Lambda implements Function1 {
   public final RecordItemView host;

   public ViewHandlerInvoker(RecordItemView host) {
      super(1);
      this.host = host;
   }

   @Override
   public final Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(View view) {
      RecordItemView.Callback callback = this.host.getCallback();
      if (callback != null) {
         callback.onInviteDuetClick();
      }

   }
}
