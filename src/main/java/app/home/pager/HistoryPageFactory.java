/*
 * A zero-argument function that builds a new InvitationHistoryFragment on each call; its shared
 * instance creates the invitation history page.
 */
package app.home.pager;

import app.feed.InvitationHistoryFragment;

public final class HistoryPageFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final HistoryPageFactory factory = new HistoryPageFactory();

    public HistoryPageFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InvitationHistoryFragment();
    }
}
