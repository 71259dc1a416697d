package app.social;

/**
 * Runs the wrapped completion action each time it is invoked.
 */
public final class CompletionForwarder2 extends ri.j_2 implements qi.a_2<kotlin.Unit> {
    public final qi.a_2<kotlin.Unit> callback;

    public CompletionForwarder2(CompletionAction completionAction) {
        super(0);
        this.callback = completionAction;
    }

    @Override
    public final kotlin.Unit a() {
        this.callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
