/*
 * Zero-argument Kotlin function object whose invoke builds a new LoadingDialog, used as the Lazy
 * initializer for DisplayNameActivity's dialog holder.
 */
package com.garrato.karaoke.ui.activity;

import app.debug.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogFactory extends Lambda implements Function0 {
    /**
     * Shared stateless instance; each invoke still creates a new dialog, so the Lazy that holds it
     * decides how many dialogs exist.
     */
    public static final LoadingDialogFactory INSTANCE = new LoadingDialogFactory();

    public LoadingDialogFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LoadingDialog();
    }
}
