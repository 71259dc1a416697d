/*
 * Provides a zero-argument Kotlin function that does nothing and returns Unit, with one shared
 * instance used as a default callback.
 */
package com.garrato.karaoke.ui.widget.layout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultClickAction extends Lambda<Unit> implements Function0<Unit> {

    public static final DefaultClickAction instance = new DefaultClickAction();

    public DefaultClickAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
