/*
 * One click listener class serves three unrelated buttons, and the branch is fixed by the integer
 * kind given at construction. The two Object fields carry that branch's collaborators and are cast
 * back to the expected types inside onClick. Kind 0 runs a pager adapter's callback once the video
 * editor is ready. Kind 1 reports a liked-list action from the actions dialog and then closes the
 * dialog. Every other kind routes the click to the profile tab of the main tab bar.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.binding.MainLayoutBinding;
import app.debug.ActionsDialog;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import com.garrato.karaoke.ui.widget.tablayout.MainTabBar;
import com.garrato.karaoke.ui.widget.tablayout.TabTextView;

public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or any other value for the tab-bar case. The objects
     * passed must match the chosen kind, or the casts throw a ClassCastException at click time.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public ClickDispatcher3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoEditorActivity videoEditorActivity = (VideoEditorActivity) this.first;
                VideoEditorActivity.PagerAdapter pagerAdapter = (VideoEditorActivity.PagerAdapter) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoEditorActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerAdapter, "this$1");
                // Clicks that arrive before the activity is ready are dropped, not queued.
                if (videoEditorActivity.isReady) {
                    pagerAdapter.callback.invoke();
                    return;
                }
                return;
            case 1:
                ActionsDialog actionsDialog = (ActionsDialog) this.first;
                Dialog dialog = (Dialog) this.second;
                int i = ActionsDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionsDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                ActionsDialog.ActionListener onActionFinishedListener = actionsDialog.listener;
                // The listener is optional, and the dialog is dismissed whether or not one is set.
                if (onActionFinishedListener != null) {
                    onActionFinishedListener.onLikedList();
                }
                dialog.dismiss();
                return;
            default:
                MainTabBar mainTabBar = (MainTabBar) this.first;
                MainLayoutBinding mainLayoutBinding = (MainLayoutBinding) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainTabBar, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainLayoutBinding, "$this_apply");
                TabTextView tabProfile = mainLayoutBinding.profileTab;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabProfile, "tabProfile");
                // The profile tab view and the index 4 are passed to onTabClick as given.
                MainTabBar.onTabClick(mainTabBar, tabProfile, 4);
                return;
        }
    }
}
