/*
 * A zero-argument Kotlin function that does nothing and returns Unit; the shared INSTANCE can be
 * reused wherever a no-op Function0 is needed.
 */
package app.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda<Unit> implements Function0<Unit> {

   public static final UnitSupplier INSTANCE = new UnitSupplier();


   public UnitSupplier() {
      super(0);
   }

   @Override
   public final Unit invoke() {
      return Unit.INSTANCE;
   }
}
