package com.garrato.karaoke.ui.activity;

/**
 * Default show action that does nothing. The single instance is shared by all layouts.
 */
public final class NoOpShowAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
   public static final NoOpShowAction INSTANCE = new NoOpShowAction();

   public NoOpShowAction() {
      super(0);
   }

   @Override
   public final Object a() {
      return kotlin.Unit.INSTANCE;
   }
}
