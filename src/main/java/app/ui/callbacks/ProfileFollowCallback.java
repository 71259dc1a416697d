/*
 * Handles follow-change notices on the profile screen. When the action is the follow marker and
 * the user id matches the profile's player, it stores the new following flag on that player and
 * then refreshes the follow state shown on screen.
 */
package app.ui.callbacks;

import app.model2.UserBase;
import app.model2.UserProfile2;

import com.garrato.karaoke.ui.activity.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProfileFollowCallback extends Lambda<Unit> implements Function3<String, String, Boolean, Unit> {

    public final ProfileActivity activity;

    public ProfileFollowCallback(ProfileActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String action, String userId, Boolean following) {
        // Unboxing happens here, so a null following flag throws before any check runs.
        boolean isFollowing = following;
        Intrinsics.checkNotNullParameter(action, "action");
        // A null or blank user id, or any action other than "@FOLLOW@", is ignored.
        if(!(userId == null || StringsKt.isBlank(userId)) && Intrinsics.areEqual(action, "@FOLLOW@")) {
            UserBase currentUser = this.activity.getPresenter().getPlayer();
            // Notices about other users are dropped. With no player loaded, the id is compared
            // against null, which a non-blank id never equals.
            if(Intrinsics.areEqual(userId, currentUser != null ? currentUser.getUserId() : null)) {
                UserProfile2 profile = this.activity.getPresenter().getPlayer();
                if(profile != null)
                    profile.setFollowing(isFollowing);
                this.activity.updateFollowState();
            }
        }
        return Unit.INSTANCE;
    }
}
