/*
 * Single-argument function invoked with a View that calls onDuetRecordsClick on the host
 * RecordItemView's callback, if one is set, and then returns Unit. The callback is fetched from
 * the host on every call, so a callback replaced later is the one that runs.
 */
package app.ui.binding;

import android.view.View;

import app.callback3.JoinSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewCallbackInvoker extends Lambda implements Function1 {
   public final RecordItemView host;

   public ViewCallbackInvoker(RecordItemView host) {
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
         callback.onDuetRecordsClick();
      }

   }
}
