/*
 * A stateless zero-argument function that does nothing and returns Unit, shared through the single
 * INSTANCE.
 */
package app.sheet;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoopAction extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final NoopAction INSTANCE = new NoopAction();

  public NoopAction() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
