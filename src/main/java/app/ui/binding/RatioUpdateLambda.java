/*
 * Single-argument function that converts any Number argument to float and passes it to setRatio on
 * the captured KaraokeRecord, returning Unit. Its behaviour matches RatioSetLambda; a Double 0.25,
 * for example, is stored as 0.25f.
 */
package app.ui.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model2.KaraokeRecord;

public final class RatioUpdateLambda extends Lambda implements Function1 {
   public final KaraokeRecord target;

   public RatioUpdateLambda(KaraokeRecord target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object ratio) {
      this.invoke(((Number)ratio).floatValue());
      return Unit.INSTANCE;
   }

   public final void invoke(float ratio) {
      this.target.setRatio(ratio);
   }
}
