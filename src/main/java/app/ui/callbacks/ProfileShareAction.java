/*
 * Single-argument callback that opens the profile sharing sheet for a given profile and logs
 * whether the tap was on the user's own profile. It packs the profile, a share link and a self
 * flag into the sheet's arguments, routes menu clicks back to the activity, shows the sheet and
 * returns Unit.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.garrato.karaoke.ui.activity.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import app.karaoke.beatsheet.ProfileSharingBottomSheet;
import app.stats.EventTracker;

public final class ProfileShareAction extends Lambda implements Function1 {
    public final ProfileActivity activity;
    public final UserProfile2 profile;

    public ProfileShareAction(ProfileActivity profileActivity, UserProfile2 userProfile) {
        super(1);
        this.activity = profileActivity;
        this.profile = userProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileActivity profileActivity = this.activity;
        UserProfile2 userProfile = this.profile;
        // The self flag is the result of the presenter's isLoggedIn; it is not a comparison of
        // profile ids.
        boolean isMyself = profileActivity.getPresenter().isLoggedIn();
        // Only a UserProfile3 supplies a share link; for any other profile type, null is stored
        // under xUrl.
        String shareUrl = userProfile instanceof UserProfile3 ? ((UserProfile3) userProfile).getShareUrl() : null;
        ProfileSharingBottomSheet sheet = new ProfileSharingBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("xProfile", userProfile);
        bundle.putString("xUrl", shareUrl);
        bundle.putBoolean("xIsMyself", isMyself);
        sheet.setArguments(bundle);
        // The handler is set before show, so a selection made in the sheet is routed to
        // ProfileMenuClickAction for this activity.
        sheet.onItemSelected = new ProfileMenuClickAction(profileActivity);
        sheet.show(profileActivity.getSupportFragmentManager(), null);
        // Logs my_profile_share_tap when the self flag is true and other_profile_share_tap
        // otherwise.
        EventTracker.logEvent(isMyself ? "my_profile_share_tap" : "other_profile_share_tap");
        return Unit.INSTANCE;
    }
}
