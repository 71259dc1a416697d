package com.garrato.karaoke.ui.activity;

/**
 * Default hide action that does nothing. The single instance is shared by all layouts.
 */
public final class NoOpHideAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
   public static final NoOpHideAction INSTANCE = new NoOpHideAction();

   public NoOpHideAction() {
      super(0);
   }

   @Override
   public final Object a() {
      return kotlin.Unit.INSTANCE;
   }
}
