package com.garrato.karaoke.ui.activity;

/**
 * Default show action that does nothing. The single instance is shared by all layouts.
 */
public final class NoOpShowAction extends ri.j_2 implements qi.a_2 {
   public static final NoOpShowAction INSTANCE = new NoOpShowAction();

   public NoOpShowAction() {
      super(0);
   }

   @Override
   public final Object a() {
      return kotlin.Unit.INSTANCE;
   }
}
