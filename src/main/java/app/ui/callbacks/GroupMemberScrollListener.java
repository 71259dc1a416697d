/*
 * Hides the soft keyboard belonging to the group member search bar whenever the member list's
 * scroll state changes.
 */
package app.ui.callbacks;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.GroupMemberActivity;

public final class GroupMemberScrollListener extends RecyclerView.OnScrollListener {
    public final GroupMemberActivity activity;

    public GroupMemberScrollListener(GroupMemberActivity groupMemberActivity) {
        activity = groupMemberActivity;
    }

    @Override
    public final void onScrollStateChanged(
            RecyclerView recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        EditText editText = activity.getBinding().searchBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.searchBar");
        // Runs on every state change, including the return to idle, because the state argument is
        // ignored.
        ViewUtils.hideKeyboard(editText);
    }
}
