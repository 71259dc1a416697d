/*
 * Wraps fragment.clearRecords() as a no-argument Function0 returning Unit, so it can be passed as
 * a callback.
 */
package app.feed;

public final class ReloadTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BookmarkFragment fragment;

    @Override
    public final Object invoke() {
        fragment.clearRecords();
        return kotlin.Unit.INSTANCE;
    }

    public ReloadTask(BookmarkFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
