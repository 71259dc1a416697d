/*
 * Reacts to a billing connection failure by marking the billing presenter disconnected and asking
 * it to reconnect. The throwable is only null-checked and otherwise ignored.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillingConnectionErrorHandler extends Lambda implements Function1 {
    public final BillingPresenterImpl presenter;

    public BillingConnectionErrorHandler(BillingPresenterImpl billingPresenterImpl) {
        super(1);
        this.presenter = billingPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        BillingPresenterImpl billingPresenterImpl = this.presenter;
        // Cleared before reconnect is called, so the flag already reads false while reconnect
        // runs.
        billingPresenterImpl.connected = false;
        billingPresenterImpl.reconnect();
        return Unit.INSTANCE;
    }
}
