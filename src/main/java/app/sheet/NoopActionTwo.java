package app.sheet;

import app.kotlin.internal.Lambda;

import app.kotlin.functions.Function0;

import app.kotlin.Unit;

public final class NoopActionTwo extends Lambda implements Function0 {
  public static final NoopActionTwo INSTANCE = new NoopActionTwo();

  public NoopActionTwo() {
    super(0);
  }

  @Override
  public final Object a() {
    return Unit.a;
  }
}
