/*
 * Turns a failure into a fixed success. When invoked with a throwable, it ignores the throwable
 * and passes the stored Group3 result to onSuccess, so an error path ends with a preset value.
 */
package app.social;

import app.model2.Group3;

public final class ConstantResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {

    public final kotlin.jvm.functions.Function1<Group3, kotlin.Unit> onSuccess;
    public final Group3 result;

    public ConstantResultHandler(kotlin.jvm.functions.Function1<? super Group3, kotlin.Unit> onSuccess, Group3 result) {
        super(1);
        this.onSuccess = (kotlin.jvm.functions.Function1)onSuccess;
        this.result = result;
    }

    @Override
    public final kotlin.Unit invoke(Throwable it) {
        // A null throwable still throws NullPointerException here, before onSuccess runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        onSuccess.invoke(result);
        return kotlin.Unit.INSTANCE;
    }

}
