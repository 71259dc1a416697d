package com.garrato.karaoke.presenter.impl;

@ki.e_2(c = "com.garrato.karaoke.presenter.impl.BillingPresenterImpl", f = "BillingPresenterImpl.kt", l = 125, m = "checkPreviousPurchase")
public final class CheckPreviousPurchaseContinuation extends ki.c_2 {
    public BillingPresenterImpl savedPresenter;
    public Object result;
    public int label;
    public final BillingPresenterImpl presenter;

    public CheckPreviousPurchaseContinuation(BillingPresenterImpl billingPresenterImpl, ii.d_2 completion) {
        super(completion);
        this.presenter = billingPresenterImpl;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // flags the label so the call resumes from this continuation
        this.label |= 0x80000000;
        // Re-enters checkPreviousPurchase with this object, which carries the saved state.
        return this.presenter.checkPreviousPurchase(this);
    }
}
