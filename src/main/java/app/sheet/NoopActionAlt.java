package app.sheet;

import app.kotlin.internal.Lambda;

import app.kotlin.functions.Function0;

import app.kotlin.Unit;

public final class NoopActionAlt extends Lambda implements Function0 {
  public static final NoopActionAlt INSTANCE = new NoopActionAlt();

  public NoopActionAlt() {
    super(0);
  }

  @Override
  public final Object a() {
    return Unit.a;
  }
}
