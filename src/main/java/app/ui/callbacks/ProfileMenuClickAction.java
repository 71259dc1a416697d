/*
 * Menu handler for the profile screen that maps a selected item id to either a login-gated block
 * flow or opening the info editor.
 */
package app.ui.callbacks;

import android.content.Intent;

import app.model2.UserInfo;
import app.model2.UserProfile3;
import app.ui.adapter.ProfileAdapter2;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.EditInfoActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;

public final class ProfileMenuClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileActivity activity;

    public ProfileMenuClickAction(ProfileActivity profileActivity) {
        super(1);
        this.activity = profileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids other than block and editInfo are ignored.
        int itemId = ((Number) obj).intValue();
        if (itemId != R.id.block) {
            if (itemId == R.id.editInfo) {
                UserInfo userInfo = this.activity.getPresenter().getInfo();
                // With no loaded user info, the edit choice does nothing.
                if (userInfo != null) {
                    ProfileActivity profileActivity = this.activity;
                    ProfileAdapter2 adapter = profileActivity.adapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The cover comes from the adapter's current item and is null when there is
                    // none, so the editor can receive a null cover extra.
                    UserProfile3 profile = adapter.getCurrentBeat();
                    String cover = profile != null ? profile.getCover() : null;
                    Intent intent = new Intent(profileActivity, EditInfoActivity.class);
                    intent.putExtra("extra_profile", userInfo);
                    intent.putExtra("extra_cover", cover);
                    // The editor's result comes back to the activity under request code 791.
                    profileActivity.startActivityForResult(intent, 791);
                }
            }
        } else {
            ProfileActivity profileActivity = this.activity;
            // Block goes through requireLogin2, wrapping a refresh action for this activity.
            profileActivity.requireLogin2(new ProfileRefreshAction(profileActivity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
