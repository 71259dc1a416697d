package app.view;

/**
 * Holds no fields of its own, so the single shared INSTANCE serves every caller.
 */
public final class ErrorSinkC extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public static final ErrorSinkC INSTANCE = new ErrorSinkC();

    @Override
    public kotlin.Unit invoke(Throwable error) {
        // The error is not forwarded anywhere, and every call returns the same kotlin.Unit.INSTANCE.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        return kotlin.Unit.INSTANCE;
    }

    public ErrorSinkC() {
        super(1);
    }
}
