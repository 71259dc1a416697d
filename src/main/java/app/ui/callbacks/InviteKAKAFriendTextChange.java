/*
 * Text-change callback for the invite search field. When the text is null or blank the user list
 * is reloaded, and the search bar icons are refreshed on every change.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;

import text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class InviteKAKAFriendTextChange extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
    public final InviteKAKAFriendActivity activity;

    @Override
    public final Unit invoke(CharSequence charSequence, Integer start, Integer before, Integer count) {
        // Unboxing the three counts means none of them may be null; their values are otherwise
        // unused.
        start.intValue();
        before.intValue();
        count.intValue();
        // Whitespace-only text counts as blank, so clearing the query to spaces also reloads the
        // list.
        if (charSequence == null || StringUtils.isBlank(charSequence)) {
            this.activity.reloadUsers();
        }
        this.activity.updateSearchBarIcons();
        return Unit.INSTANCE;
    }

    public InviteKAKAFriendTextChange(InviteKAKAFriendActivity inviteKAKAFriendActivity) {
        super(4);
        this.activity = inviteKAKAFriendActivity;
    }
}
