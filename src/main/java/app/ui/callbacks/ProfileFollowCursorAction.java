/*
 * Shows the search field's text cursor only while the first numeric argument passed in is greater
 * than zero.
 */
package app.ui.callbacks;

import databinding.ActivityProfileFollowBinding;
import com.garrato.karaoke.ui.activity.ProfileFollowActivity;

public final class ProfileFollowCursorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ProfileFollowActivity activity;

    public ProfileFollowCursorAction(ProfileFollowActivity profileFollowActivity) {
        super(2);
        this.activity = profileFollowActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ((Number) obj2).floatValue();
        // For example, 3 makes the cursor visible and 0 hides it; both arguments must be Numbers
        // or the casts throw.
        this.activity.getBinding().edtSearch.setCursorVisible(intValue > 0);
        return kotlin.Unit.INSTANCE;
    }
}
