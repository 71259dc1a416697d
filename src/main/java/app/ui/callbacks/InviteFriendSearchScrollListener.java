/*
 * Hides the soft keyboard from the search bar of InviteKAKAFriendActivity whenever the friend
 * list's scroll state changes.
 */
package app.ui.callbacks;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InviteFriendSearchScrollListener extends RecyclerView.OnScrollListener {
    public final InviteKAKAFriendActivity activity;

    public InviteFriendSearchScrollListener(InviteKAKAFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        EditText editText = activity.getBinding().searchBar;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.searchBar");
        // This runs on every state change, including the return to idle, because newState is not
        // checked. Scrolling the list therefore always closes the keyboard.
        ViewUtils.hideKeyboard(editText);
    }
}
