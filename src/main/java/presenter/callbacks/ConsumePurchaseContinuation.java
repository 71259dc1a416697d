/*
 * Holds the suspended state of BillingPresenterImpl.consumePurchase and re-enters that function
 * when the coroutine resumes. invokeSuspend saves the value it resumed with and flags the label,
 * then hands this object back. consumePurchase receives this object, so it can read result, label
 * and callback from it.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

/**
 * The metadata names the suspend function and source file this frame belongs to, for coroutine
 * debugging and stack traces.
 */
@DebugMetadata(c = "com.garrato.karaoke.presenter.impl.BillingPresenterImpl", f = "BillingPresenterImpl.kt", l = {273}, m = "consumePurchase")
public final class ConsumePurchaseContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Function0<Unit> callback;

    public final BillingPresenterImpl presenter;

    public ConsumePurchaseContinuation(BillingPresenterImpl billingPresenterImpl, Continuation<? super ConsumePurchaseContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = billingPresenterImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are passed as null. On resume, consumePurchase works from the
        // state kept in this continuation instead.
        return BillingPresenterImpl.access$consumePurchase(this.presenter, null, null, this);
    }
}
