package app.home.pager;

import app.feed.InvitationHistoryFragment;

/**
 * This is the single shared factory for the invitation history page.
 */
public final class HistoryPageFactory extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public static final HistoryPageFactory factory = new HistoryPageFactory();

    public HistoryPageFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        // Each call returns a new fragment, so pages never share an instance.
        return new InvitationHistoryFragment();
    }
}
