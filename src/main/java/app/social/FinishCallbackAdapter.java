/*
 * Wraps a no-argument onFinish action as a Kotlin Function0 whose invoke runs it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishCallbackAdapter extends Lambda<Unit> implements Function0<Unit> {
   public final Function0<Unit> onFinish;

   public FinishCallbackAdapter(Function0<Unit> onFinish) {
      super(0);
      this.onFinish = onFinish;
   }

   @Override
   public final Unit invoke() {
      this.onFinish.invoke();
      return Unit.INSTANCE;
   }
}
