/*
 * Passes a PopupSms to a wrapped callback through an arity-one Kotlin Lambda, throwing on null
 * before the callback runs.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.PopupSms;

public final class ResultForwarderB extends Lambda implements Function1 {
    public final Function1<PopupSms, Unit> $callback;

    public ResultForwarderB(Function1 successCallback) {
        super(1);
        this.$callback = successCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        PopupSms popupSms = (PopupSms) obj;
        Intrinsics.checkNotNullParameter(popupSms, "it");
        this.$callback.invoke(popupSms);
        return Unit.INSTANCE;
    }
}
