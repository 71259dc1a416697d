/*
 * A stateless zero-argument function that does nothing and returns Unit, shared through the single
 * INSTANCE.
 */
package app.sheet;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoopActionAlt extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final NoopActionAlt INSTANCE = new NoopActionAlt();

  public NoopActionAlt() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
