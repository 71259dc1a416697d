/*
 * Callback that removes the first suggested user whose id equals the given id from the invite
 * adapter. It walks the adapter's user list while counting positions, and stops at the first
 * match. It then converts the list index to an adapter position and calls removeItem. An unset
 * adapter throws. A null user list, or no match, leaves the adapter unchanged.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.UserSuggestionActivity;

import app.model2.UserProfile2;
import app.ui.adapter.FriendInviteAdapter;

import java.util.Iterator;

public final class ScrollToUserSuggestion extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final UserSuggestionActivity activity;

    public ScrollToUserSuggestion(UserSuggestionActivity userSuggestionActivity) {
        super(1);
        this.activity = userSuggestionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String userId = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        FriendInviteAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            Iterable users = adapter.users;
            if (users != null) {
                // The index is counted by hand alongside the iterator. The negative check below
                // catches int overflow on very long iterables.
                int index = 0;
                Iterator iterator = users.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int position = index;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    if (kotlin.jvm.internal.Intrinsics.areEqual(((UserProfile2) item).getUserId(), userId)) {
                        // Header rows shift the adapter position by three
                        adapter.removeItem(adapter.showHeader ? position + 3 : position);
                        // Only the first match is removed. For example, with the header shown,
                        // list index 2 becomes adapter position 5.
                        break;
                    }

                    index = position + 1;
                }
            }

            return kotlin.Unit.INSTANCE;
        } else {
            // adapter is a late-set property, and reading it before it is assigned ends here with
            // an exception.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
