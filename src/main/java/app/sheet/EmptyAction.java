package app.sheet;

import app.kotlin.internal.Lambda;

import app.kotlin.functions.Function0;

import app.kotlin.Unit;

public final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction INSTANCE = new EmptyAction();

  public EmptyAction() {
    super(0);
  }

  @Override
  public final Object a() {
    return Unit.a;
  }
}
