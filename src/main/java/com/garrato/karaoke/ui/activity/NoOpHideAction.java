/*
 * A shared zero-argument function that does nothing and returns Unit; SMSMenuLayout uses it as its
 * default hide action.
 */
package com.garrato.karaoke.ui.activity;

public final class NoOpHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final NoOpHideAction INSTANCE = new NoOpHideAction();

   public NoOpHideAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }
}
