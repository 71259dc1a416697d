/*
 * Wraps a Kotlin Function1 so it can be passed where RxJava expects a Consumer or a Function. The
 * kind value chooses how the wrapped function is called. Kind 0 invokes target directly in both
 * roles; every other kind routes through a Callbacks helper.
 */
package app.attribution;

import android.content.Context;

import com.garrato.karaoke.ZkApp;

import helpers.Callbacks;

import kotlin.jvm.functions.Function1;

import app.model2.LevelInfo2;

public final class LambdaAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int kind;
    public final Function1 target;

    public LambdaAdapter(int i8, Function1 function1) {
        this.kind = i8;
        this.target = function1;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 1 and 2 each have their own helper. Every other value, including negative ones,
        // goes to acceptItem.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.target;
                Context appContext = ZkApp.appContext;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Callbacks.acceptValue(this.target, obj);
                return;
            case 2:
                Callbacks.acceptResult(this.target, obj);
                return;
            default:
                Callbacks.acceptItem(this.target, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The cast means a kind-0 mapper must return a LevelInfo2 or null; any other
                // result throws ClassCastException.
                return (LevelInfo2) function1.invoke(obj);
            default:
                // Every nonzero kind maps through applyMapping, so in the Function role kinds 1, 2
                // and higher behave the same.
                return Callbacks.applyMapping(this.target, obj);
        }
    }
}
