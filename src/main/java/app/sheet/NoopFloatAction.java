/*
 * A one-argument function that accepts a number, discards it and returns Unit. It is shared
 * through INSTANCE.
 */
package app.sheet;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NoopFloatAction extends Lambda implements Function1 {

  public static final NoopFloatAction INSTANCE = new NoopFloatAction();

  public NoopFloatAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object object) {
    ((Number) object).floatValue();
    return Unit.INSTANCE;
  }
}
