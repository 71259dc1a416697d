/*
 * Deferred follow toggle. When invoked, it asks the adapter listener, as a PageToggle, to set the
 * singer's follow state to the opposite of isFollowing() read at that moment. It does nothing if
 * no listener is set then.
 */
package app.ui.adapter;

import app.callback3.PageToggle;
import app.model2.UserProfile2;

public final class FollowSingerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordListAdapter adapter;
    public final UserProfile2 singer;

    public FollowSingerAction(RecordListAdapter recordListAdapter, UserProfile2 profile) {
        super(0);
        this.adapter = recordListAdapter;
        this.singer = profile;
    }

    @Override
    public final Object invoke() {
        PageToggle pageToggle = this.adapter.listener;
        if (pageToggle != null) {
            UserProfile2 userProfile = this.singer;
            pageToggle.togglePage(userProfile, !userProfile.isFollowing());
        }
        return kotlin.Unit.INSTANCE;
    }
}
