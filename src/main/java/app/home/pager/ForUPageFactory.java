/*
 * A zero-argument function that builds a new InvitationFragment on each call; its shared instance
 * creates the default invitation page.
 */
package app.home.pager;

import app.feed.InvitationFragment;

public final class ForUPageFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ForUPageFactory factory = new ForUPageFactory();

    public ForUPageFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InvitationFragment();
    }
}
