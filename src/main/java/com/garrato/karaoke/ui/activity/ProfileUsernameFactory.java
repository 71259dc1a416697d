/*
 * Returns a new LoadingDialog on each invoke; ProfileUsernameActivity hands the shared INSTANCE to
 * lazy for its helper field.
 */
package com.garrato.karaoke.ui.activity;

import app.debug.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileUsernameFactory extends Lambda implements Function0 {
    public static final ProfileUsernameFactory INSTANCE = new ProfileUsernameFactory();

    public ProfileUsernameFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LoadingDialog();
    }
}
