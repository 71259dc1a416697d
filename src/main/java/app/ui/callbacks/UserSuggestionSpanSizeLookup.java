/*
 * Sets grid span sizes for the friend-suggestion list from each item's view type, as reported by
 * the activity's adapter.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.FriendInviteAdapter;
import com.garrato.karaoke.ui.activity.UserSuggestionActivity;

public final class UserSuggestionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final UserSuggestionActivity activity;

    public UserSuggestionSpanSizeLookup(UserSuggestionActivity userSuggestionActivity) {
        this.activity = userSuggestionActivity;
    }

    @Override
    public final int getSpanSize(int i) {
        FriendInviteAdapter friendInviteAdapter = this.activity.adapter;
        if (friendInviteAdapter != null) {
            // Worked mapping: types 0, 1 and 2 take 2 spans, type 3 takes 1 span, and any other
            // type returns 0.
            int d = friendInviteAdapter.getItemViewType(i);
            if (d == 0 || d == 1 || d == 2) {
                return 2;
            }
            return d != 3 ? 0 : 1;
        }
        // adapter is a Kotlin lateinit field; asking for a span before it is set throws
        // UninitializedPropertyAccessException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
