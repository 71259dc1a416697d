package app.util;

import app.kotlin.Unit;

import qi.Function0;

import ri.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {

   public static final UnitSupplier INSTANCE = new UnitSupplier();


   public UnitSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
