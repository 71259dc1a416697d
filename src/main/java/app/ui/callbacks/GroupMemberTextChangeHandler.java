/*
 * Text-change callback for the group member search box: an emptied query reloads the member list,
 * and every change refreshes the search bar icon.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GroupMemberActivity;

public final class GroupMemberTextChangeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function4<CharSequence, Integer, Integer, Integer, kotlin.Unit> {
    public final GroupMemberActivity activity;

    public GroupMemberTextChangeHandler(GroupMemberActivity groupMemberActivity) {
        super(4);
        this.activity = groupMemberActivity;
    }

    @Override
    public final kotlin.Unit invoke(CharSequence obj, Integer obj2, Integer obj3, Integer obj4) {
        CharSequence charSequence = obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        // The three index arguments above are unboxed and discarded. Null and empty text both
        // count as cleared, and non-empty text triggers no reload here.
        if (charSequence == null || charSequence.length() == 0) {
            this.activity.reloadMembers();
        }
        this.activity.updateSearchBarIcon();
        return kotlin.Unit.INSTANCE;
    }
}
