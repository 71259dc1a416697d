/*
 * Removes a user from this screen's suggestion list when another screen reports that user's id. It
 * scans the adapter's users for the first matching id. It then turns that list index into an
 * adapter position by adding the header rows the adapter currently shows.
 */
package app.ui.callbacks;

import java.util.ArrayList;

import app.attribution.AppConfigHolder;
import app.model2.UserProfile2;
import app.ui.adapter.FriendInviteAdapter;
import com.garrato.karaoke.ui.activity.UserSuggestionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A suggestion removed on another screen is dropped from this screen's list too. The adapter
 * position counts the header rows.
 */
public final class UserSuggestionReceiverCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final UserSuggestionActivity activity;

    public UserSuggestionReceiverCallback(UserSuggestionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String userId) {
        FriendInviteAdapter adapter = this.activity.adapter;
        ArrayList<UserProfile2> users = adapter.users;
        // A null users list leaves nothing to remove.
        if (users != null) {
            for (int i = 0; i < users.size(); i++) {
                if (Intrinsics.areEqual(users.get(i).getUserId(), userId)) {
                    // There are 0 header rows without a header, 3 with a header and invitations
                    // allowed, and otherwise 2. For example, list index 1 with three header rows
                    // removes adapter position 4.
                    int headerRows = adapter.showHeader ? (AppConfigHolder.MasterFlags.allowInvitation() ? 3 : 2) : 0;
                    adapter.removeItem(i + headerRows);
                    // Only the first matching user is removed; a duplicate id further down stays.
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
