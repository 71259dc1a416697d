package app.sheet;

import app.kotlin.internal.Lambda;

import app.kotlin.functions.Function1;

import app.kotlin.Unit;

public final class NoopFloatAction extends Lambda implements Function1 {

  public static final NoopFloatAction INSTANCE = new NoopFloatAction();

  public NoopFloatAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object object) {
    ((Number) object).floatValue();
    return Unit.a;
  }
}
