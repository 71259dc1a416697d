/*
 * Applies a follow-state change to the diary screen. When the action is the follow marker for a
 * non-blank user id, and that id owns the diary being shown, the stored flag is updated and the
 * follow button is shown or hidden to match.
 */
package app.ui.callbacks;

import app.binding.DiaryBinding;
import app.model2.DiaryInfo;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.DiaryActivity;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DiaryFollowCallback extends Lambda implements Function3 {
    public final DiaryActivity activity;

    public DiaryFollowCallback(DiaryActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object actionArg, Object userIdArg, Object followingArg) {
        String action = (String) actionArg;
        String userId = (String) userIdArg;
        boolean following = (Boolean) followingArg;
        // userId is checked before action, so action is dereferenced with no null check and must
        // not be null.
        if (userId != null && !StringsKt.isBlank(userId) && action.equals("@FOLLOW@")) {
            DiaryActivity diaryActivity = activity;
            // Nothing changes on the user's own diary.
            if (!diaryActivity.getPresenter().isEmpty()) {
                DiaryInfo diary = diaryActivity.getPresenter().getRecordData();
                // Comparing with isFollowing() skips the update when the state already matches, so
                // a repeated event causes no further view changes.
                if (diary != null && userId.equals(diary.getUserId()) && diary.isFollowing() != following) {
                    diary.setFollowing(following);
                    ZoomableImageView btnFollow = diaryActivity.getBinding().header.btnFollow;
                    // btnFollow is hidden when following is true and shown otherwise.
                    if (following) {
                        ViewExtensions.hide(btnFollow);
                    } else {
                        ViewExtensions.show(btnFollow);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
