/*
 * Routes a click to one of several screen actions. kind picks the branch, and target is the object
 * that branch casts and acts on, so each listener instance must be built with a matching pair.
 * Kinds 0 to 5 each expect their own target type. Any other kind is treated as a tutorial binding
 * whose pager is advanced.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.TutorialLayoutBinding;
import app.comment.sheet.CommentThreadBottomSheet;
import app.model2.Post;
import app.model2.UserBase;
import app.sheet.DraftSheet;

import com.garrato.karaoke.R;
import com.garrato.karaoke.player.audiofx.ReverbDebugActivity;
import com.garrato.karaoke.ui.activity.DiaryActivity;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import com.garrato.karaoke.ui.adapter.item.TopStarDuetCreatorItem;

import gift.GiftThanksSheet;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Set at construction and never changed. If target has the wrong type for this kind, the cast
     * fails with ClassCastException at click time, not when the listener is created.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // ReverbDebugActivity: apply the medium hall preset
                ((ReverbDebugActivity) target).setReverbPreset(RoomType.MEDIUM_HALL);
                break;

            case 1: // DiaryPostActivity: open the owner's diary unless opened from it, then finish
                DiaryPostActivity activity = (DiaryPostActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When the post screen was started from the diary, no new diary screen is started
                // and this screen just closes back to it.
                if (!activity.getIntent().getBooleanExtra("xFromDiary", false)) {
                    Post.PostOwner owner = activity.getPresenter().getSettings().getOwner();
                    if (owner != null) {
                        UserBase profile = owner.getProfile();
                        if (profile != null) {
                            String userId = profile.getUserId();
                            if (userId != null) {
                                // Only reached when owner, profile and user id are all non-null.
                                // Post id and log source id are passed as explicit nulls.
                                Intent intent = new Intent(activity, DiaryActivity.class);
                                intent.putExtra("extra_user_id", userId);
                                intent.putExtra("extra_post_id", (String) null);
                                intent.putExtra("extra_log_source_id", (Serializable) null);
                                activity.startActivity(intent);
                            }
                        }
                    }
                }
                // Runs on every path of this branch, including when the owner chain has a null
                // link and nothing was started.
                activity.finish();
                break;

            case 2: // TopStarDuetCreatorItem: onFollow1Clicked
                TopStarDuetCreatorItem item = (TopStarDuetCreatorItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                TopStarDuetCreatorItem.Callback callback = item.callback;
                // With no callback set, the tap does nothing.
                if (callback != null) {
                    callback.onFollow1Clicked();
                    break;
                }
                break;

            case 3: // DraftSheet: notify + hideSheet
                DraftSheet sheet = (DraftSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                kotlin.jvm.functions.Function1 listener = sheet.clickListener;
                if (listener != null) {
                    // The listener receives the recap view id as an Integer before the sheet
                    // hides. The sheet hides even when no listener is set.
                    listener.invoke(Integer.valueOf(R.id.bsRecap));
                }
                sheet.hideSheet();
                break;

            case 4: // CommentThreadBottomSheet: hideSheet
                CommentThreadBottomSheet threadFragment = (CommentThreadBottomSheet) target;
                Intrinsics.checkNotNullParameter(threadFragment, "this$0");
                threadFragment.hideSheet();
                break;

            case 5: // GiftThanksSheet: hideSheet
                GiftThanksSheet giftSheet = (GiftThanksSheet) target;
                Intrinsics.checkNotNullParameter(giftSheet, "this$0");
                giftSheet.hideSheet();
                break;

            default: // TutorialLayout: advance pager
                TutorialLayoutBinding binding = (TutorialLayoutBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                ViewPager pager = binding.pager;
                // Moves to the page after the current one, for example from page 2 to page 3. This
                // branch handles every kind outside 0 to 5.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                break;
        }
    }
}
