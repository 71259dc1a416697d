/*
 * One click listener serving three screens, chosen by the type given at construction: 0 picks a
 * reverb preset in the audio editor, 1 fires the feedback action of an actions dialog and then
 * closes it, and any other value opens the explore tab of the main tab bar. Payload and target are
 * cast to different classes in each branch, so the type must match the objects passed or the first
 * click fails with a ClassCastException.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.binding.MainLayoutBinding;
import app.debug.ActionsDialog;
import app.adapter.viewholder.ReverbAdapter;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import com.garrato.karaoke.ui.widget.tablayout.MainTabBar;
import com.garrato.karaoke.ui.widget.tablayout.TabTextView;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are special, and every other value takes the
     * default branch.
     */
    public final int type;
    /**
     * Owner object, cast per branch to the audio editor, the actions dialog or the main tab bar.
     */
    public final Object payload;
    /**
     * Second object, cast per branch to the reverb adapter, the dialog to dismiss or the main
     * layout binding.
     */
    public final Object target;

    public ClickDispatcher2(int i, Object obj, Object obj2) {
        this.type = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {

                // Update Reverb and update values to selection list
                final AudioEditorActivity audioEditorActivity = (com.garrato.karaoke.ui.activity.AudioEditorActivity) payload;
                ReverbAdapter reverbAdapter = (ReverbAdapter) target;
                int i = AudioEditorActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioEditorActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reverbAdapter, "$this_apply");
                // The clicked row's position comes from its tag; a null view or a view without
                // that tag leaves num null, and the click does nothing.
                Number num = (Integer) ((view != null) ? view.getTag(R.id.tagPosition) : null);

                if (num != null) {
                    int intValue = num.intValue();
                    // The selection changes only while the player is ready, so the highlighted row
                    // and the applied mode stay in step. For example, a tag of 3 sets selected
                    // index 3, redraws the list and calls setMode(3).
                    if (audioEditorActivity.getPresenter().getPlayer().isReady()) {
                        reverbAdapter.setSelectedIndex(intValue);
                        reverbAdapter.notifyDataSetChanged();
                        audioEditorActivity.getPresenter().setMode(intValue);
                    }
                }
                return;
            }
            case 1: {
                final ActionsDialog confirmDialog = (ActionsDialog) payload;
                Dialog dialog = (Dialog) target;
                int i2 = ActionsDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                ActionsDialog.ActionListener actionListener = confirmDialog.listener;
                // The listener may be unset; the dialog is dismissed either way.
                if (actionListener != null) {
                    actionListener.onFeedback();
                }
                dialog.dismiss();
                return;
            }
            default: {
                MainTabBar mainTabBar = (MainTabBar) payload;
                MainLayoutBinding mainTabBinding = (MainLayoutBinding) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainTabBar, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainTabBinding, "$this_apply");
                TabTextView tabTextView = mainTabBinding.exploreTab;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabTextView, "tabExplore");
                // The explore tab view is passed together with index 1.
                MainTabBar.onTabClick(mainTabBar, tabTextView, 1);
                return;
            }
        }
    }
}
