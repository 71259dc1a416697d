/*
 * Continuation for the suspending checkPreviousPurchase method of BillingPresenterImpl. When the
 * suspended work resumes, invokeSuspend stores the value and calls that method again with this
 * object, whose fields carry its state across the suspension.
 */
package com.garrato.karaoke.presenter.impl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.garrato.karaoke.presenter.impl.BillingPresenterImpl", f = "BillingPresenterImpl.kt", l = 125, m = "checkPreviousPurchase")
public final class CheckPreviousPurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingPresenterImpl savedPresenter;
    public Object result;
    /**
     * Step marker shared with checkPreviousPurchase, which receives this object on each re-entry.
     */
    public int label;
    public final BillingPresenterImpl presenter;

    public CheckPreviousPurchaseContinuation(BillingPresenterImpl billingPresenterImpl, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.presenter = billingPresenterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the label so the call resumes from this continuation
        this.label |= 0x80000000;
        return this.presenter.checkPreviousPurchase(this);
    }
}
