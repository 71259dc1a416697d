/*
 * Adjusts the group member search bar when its focus changes. On gaining focus it indents the bar
 * by 12 dp, shows the clear button and hides the toolbar. On both gain and loss it refreshes the
 * search bar icon.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrato.karaoke.ui.activity.GroupMemberActivity;
import format.NumberFormatter;
import app.ui.view.ViewExtensions;

public final class GroupMemberFocusListener implements View.OnFocusChangeListener {
    public final GroupMemberActivity activity;

   public GroupMemberFocusListener(GroupMemberActivity groupMemberActivity) {
        this.activity = groupMemberActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        GroupMemberActivity groupMemberActivity = this.activity;
        int i = GroupMemberActivity.INITIAL_ROLE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupMemberActivity, "this$0");

        // Only gaining focus changes the layout. Losing focus leaves the margin, the clear button
        // and the toolbar as they were, and nothing in this listener restores them.
        if (z) {

            RelativeLayout relativeLayout = groupMemberActivity.getBinding().viewSearchBar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.viewSearchBar");
            ViewExtensions.setMarginStart(relativeLayout, NumberFormatter.dpToPx(12));
            TextView textView = groupMemberActivity.getBinding().btnClear;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.btnClear");
            ViewExtensions.setVisible(textView);
            LinearLayout linearLayout = groupMemberActivity.getBinding().toolbar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.toolbar");
            ViewExtensions.setGone(linearLayout);
        }
        // Runs on both gain and loss of focus, after any layout change above, so the icon reflects
        // the new state.
        groupMemberActivity.updateSearchBarIcon();
    }
}
