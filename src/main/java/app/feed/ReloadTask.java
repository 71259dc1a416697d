package app.feed;

/**
 * Clears the fragment's records when run; holds the fragment until then.
 */
public final class ReloadTask extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final BookmarkFragment fragment;

    @Override
    public final Object a() {
        fragment.clearRecords();
        return kotlin.Unit.INSTANCE;
    }

    public ReloadTask(BookmarkFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
