/*
 * A shared zero-argument function that does nothing and returns Unit; SMSMenuLayout uses it as its
 * default show action.
 */
package com.garrato.karaoke.ui.activity;

public final class NoOpShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final NoOpShowAction INSTANCE = new NoOpShowAction();

   public NoOpShowAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }
}
