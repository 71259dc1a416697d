/*
 * One click listener shared by several screens: the type code passed to the constructor picks a
 * branch in onClick, and target is cast to the object that branch needs. The cast happens only at
 * click time, so a type and target that don't match fail with a ClassCastException on the first
 * click. Codes 0 to 6 each have their own branch. Every other value, negative ones included, falls
 * to the default branch, which expects the record coach-mark layout. The dispatcher keeps no state
 * beyond its two final fields.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.MediaActivity;
import com.garrato.karaoke.ui.activity.StorageActivity;
import com.garrato.karaoke.ui.adapter.item.TopStarItem;
import com.garrato.karaoke.ui.widget.layout.RecordCoachMarkLayout;

import binding.StorageBinding;
import app.feed.BookmarkMediaFragment;
import app.feed.BookmarkMenuAction;
import app.karaoke.beatsheet.MyRecordSheet;
import app.karaoke.beatsheet.SavedMediaBottomSheet;
import app.model2.MediaSaved;
import app.sheet.ProfileAvatarSheet;
import app.stats.StatLogger;
import app.ui.adapter.InviteUserAdapter;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Each value fixes the runtime type that target must have.
     */
    public final int type;

    /**
     * Object that the selected branch casts and acts on.
     */
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                StorageActivity activity = (StorageActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggling only while the checkbox is enabled stops this listener from changing a
                // disabled checkbox.
                if (((StorageBinding) activity.getBinding3()).checkBox.isEnabled()) {
                    ((StorageBinding) activity.getBinding3()).checkBox.toggle();
                }
                break;

            case 1:
                TopStarItem item = (TopStarItem) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "this$0");
                TopStarItem.Callback callback = item.callback;
                // A null callback makes the click do nothing.
                if (callback != null) {
                    callback.onFollowClick2();
                }
                break;

            case 2:
                // Any Function0 target is run with no arguments. There is no null check, so a null
                // target throws here.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
                action.invoke();
                break;

            case 3:
                InviteUserAdapter adapter = (InviteUserAdapter) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (adapter.listener != null) {
                    adapter.listener.onStart();
                }
                break;

            case 4:
                ProfileAvatarSheet avatarSheet = (ProfileAvatarSheet) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarSheet, "this$0");
                // Reports the view-avatar action first and hides the sheet only after the callback
                // returns. The callback is not checked for null.
                avatarSheet.onActionSelected.invoke(R.id.bsPickViewAvatar);
                avatarSheet.hideSheet();
            break;

            case 5:
                MyRecordSheet recordSheet = (MyRecordSheet) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordSheet, "this$0");
                kotlin.jvm.functions.Function1 listener = recordSheet.onItemSelected;
                // Unlike type 4, the selection callback is optional here. The sheet is hidden
                // either way.
                if (listener != null) {
                    listener.invoke(R.id.bsPin);
                }
                recordSheet.hideSheet();
            break;

            case 6:
                BookmarkMediaFragment fragment = (BookmarkMediaFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Type 6 serves two views. The more button finds its item on its parent's tag. Any
                // other view carries the item on its own tag.
                if (v.getId() == R.id.more) {

                    View parent = (View) v.getParent();
                    MediaSaved data = (MediaSaved) (parent != null ? parent.getTag() : null);
                    if (data != null) {
                        String shareUrl = data.getShareUrl();
                        // A missing share link becomes an empty string, so the sheet always
                        // receives an xUrl argument.
                        if (shareUrl == null) {
                            shareUrl = "";
                        }

                        SavedMediaBottomSheet bottomSheet = new SavedMediaBottomSheet();
                        Bundle args = new Bundle();
                        args.putString("xUrl", shareUrl);
                        bottomSheet.setArguments(args);
                        // The menu action is given the clicked view, the fragment and the saved
                        // item, so the chosen option can act on that entry.
                        bottomSheet.onItemSelected = new BookmarkMenuAction(v, fragment, data);
                        bottomSheet.contentSwipeable = true;
                        bottomSheet.show(fragment.requireFragmentManager(), null);
                    }

                } else {
                    // With no tag set, the click is ignored.
                    MediaSaved data = (MediaSaved) v.getTag();
                    if (data != null) {
                        // Stores the presenter's count in the static StatLogger.logSourceId and
                        // overwrites any earlier value. This runs before the media screen starts.
                        StatLogger.logSourceId = fragment.getPresenter().getCount();
                        fragment.startActivity(MediaActivity.IntentFactory.createIntent(fragment.getContext(), data.getMediaId(), null));
                    }
                }
                break;


            default:
                // Reached for every unlisted type, so target must be a RecordCoachMarkLayout.
                RecordCoachMarkLayout layout = (RecordCoachMarkLayout) this.target;
                RecordCoachMarkLayout._init_$toggleRecordSwitch(layout);
                break;
        }
    }
}
