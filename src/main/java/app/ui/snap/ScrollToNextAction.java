package app.ui.snap;

/**
 * Binds scrollToNext of the given object. The object must be a PlaylistScroller or the cast in a()
 * throws.
 */
public final class ScrollToNextAction extends kotlin.jvm.internal.FunctionReferenceImpl implements qi.a_2 {
    public ScrollToNextAction(Object scroller) {
        super(0, scroller, PlaylistScroller.class, "scrollToNext", "scrollToNext()V", 0);
    }

    @Override
    public final Object a() {
        ((PlaylistScroller) this.receiver).scrollToNext();
        return kotlin.Unit.INSTANCE;
    }
}
