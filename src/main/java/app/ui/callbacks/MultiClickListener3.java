/*
 * One click listener class serving four unrelated buttons, chosen by kind. Kind 0 handles a tap in
 * the video editor's artwork pager, kind 1 opens a card banner's deep link, and kind 2 reports a
 * skip from an actions dialog and closes it. Any other kind selects the notification tab of the
 * main tab bar. owner and captured hold the two objects each case needs and are cast to that
 * case's types.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.binding.MainLayoutBinding;
import app.callback3.TextActions;
import app.debug.ActionsDialog;
import app.media.MediaTypes;
import app.model2.Banner4;
import app.ui.adapter.CardImageAdapter2;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import com.garrato.karaoke.ui.widget.tablayout.MainTabBar;
import com.garrato.karaoke.ui.widget.tablayout.TabTextView;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener3 implements View.OnClickListener {
    /**
     * kind decides both the branch and the types that owner and captured must have, and a mismatch
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object captured;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoEditorActivity videoEditorActivity = (VideoEditorActivity) this.owner;
                VideoEditorActivity.PagerAdapter pagerAdapter = (VideoEditorActivity.PagerAdapter) this.captured;
                VideoEditorActivity.DisplayMode displayMode = VideoEditorActivity.DisplayMode.ARTWORK;
                Intrinsics.checkNotNullParameter(videoEditorActivity, "this$0");
                Intrinsics.checkNotNullParameter(pagerAdapter, "this$1");
                // The clicked view must carry its pager position under tagPosition. A missing tag
                // makes the click do nothing, and a tag that is not a decimal integer makes
                // parseInt throw NumberFormatException.
                Object tag = view.getTag(R.id.tagPosition);
                if (tag != null) {
                    String obj = tag.toString();
                    if (obj != null) {
                        int parseInt = Integer.parseInt(obj);
                        // Position 0 with no artwork yet starts the image picker and sets
                        // isPickingArtwork. Any other position, or 0 once artwork exists, goes to
                        // the pager listener in ARTWORK mode, so position 2 gives
                        // onItemClick(ARTWORK, 2).
                        if (parseInt == 0 && videoEditorActivity.artwork == null) {
                            MediaTypes.MediaPicker.pickImage(videoEditorActivity);
                            videoEditorActivity.isPickingArtwork = true;
                            return;
                        } else {
                            pagerAdapter.listener.onItemClick(displayMode, parseInt);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                CardImageAdapter2 cardImageAdapter2 = (CardImageAdapter2) this.owner;
                Banner4 banner4 = (Banner4) this.captured;
                Intrinsics.checkNotNullParameter(cardImageAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(banner4, "$data");
                TextActions textActions = cardImageAdapter2.listener;
                // Nothing happens if the adapter has no listener or the banner has no deep link.
                if (textActions != null) {
                    String deepLink = banner4.getDeepLink();
                    if (deepLink != null) {
                        textActions.onInfo(deepLink);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ActionsDialog actionsDialog = (ActionsDialog) this.owner;
                Dialog dialog = (Dialog) this.captured;
                int i2 = ActionsDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(actionsDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                ActionsDialog.ActionListener actionListener = actionsDialog.listener;
                // The dialog is dismissed even when no listener is set.
                if (actionListener != null) {
                    actionListener.onSkipMedia();
                }
                dialog.dismiss();
                return;
            default:
                MainTabBar mainTabBar = (MainTabBar) this.owner;
                MainLayoutBinding mainLayoutBinding = (MainLayoutBinding) this.captured;
                Intrinsics.checkNotNullParameter(mainTabBar, "this$0");
                Intrinsics.checkNotNullParameter(mainLayoutBinding, "$this_apply");
                TabTextView tabTextView = mainLayoutBinding.notiTab;
                Intrinsics.checkNotNullExpressionValue(tabTextView, "tabNoti");
                // Index 3 is passed together with the notification tab view.
                MainTabBar.onTabClick(mainTabBar, tabTextView, 3);
                return;
        }
    }

    public MultiClickListener3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.captured = obj2;
    }
}
