/*
 * Single-argument function that accepts any Number, converts it to float and stores it on the
 * captured KaraokeRecord through setRatio, then returns Unit. For example, an Integer 1 is stored
 * as 1.0f; an argument that is not a Number fails the cast.
 */
package app.ui.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model2.KaraokeRecord;

public final class RatioSetLambda extends Lambda implements Function1 {
   public final KaraokeRecord target;

   public RatioSetLambda(KaraokeRecord target) {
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
