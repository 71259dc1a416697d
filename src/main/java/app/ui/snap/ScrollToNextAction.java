/*
 * A no-argument function reference that calls scrollToNext on its receiver, which must be a
 * PlaylistScroller or the cast throws.
 */
package app.ui.snap;

public final class ScrollToNextAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ScrollToNextAction(Object scroller) {
        super(0, scroller, PlaylistScroller.class, "scrollToNext", "scrollToNext()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PlaylistScroller) this.receiver).scrollToNext();
        return kotlin.Unit.INSTANCE;
    }
}
