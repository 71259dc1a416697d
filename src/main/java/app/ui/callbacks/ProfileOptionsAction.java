/*
 * Handles a choice from the profile avatar sheet, given as a view id. The four choices are
 * changing the avatar through the image picker, opening the frames screen, viewing the avatar full
 * screen, and opening the frame info page for the user id. Each of them logs its own analytics
 * event after starting its screen. Whatever id arrives, including one that matches no case, the
 * sheet's optionSelected flag is set before returning.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.stats.EventTracker;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.FramesActivity;
import com.garrato.karaoke.ui.activity.ImageViewerActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;
import app.media.MediaTypes;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.sheet.ProfileAvatarSheet;
import app.view.NotificationSettingsView;

public final class ProfileOptionsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileActivity activity;
    public final ProfileAvatarSheet fragment;
    public final UserProfile2 profile;
    public final String userId;

    public ProfileOptionsAction(ProfileActivity profileActivity, UserProfile2 userProfile2, ProfileAvatarSheet profileAvatarSheet, String str) {
        super(1);
        this.activity = profileActivity;
        this.profile = userProfile2;
        this.fragment = profileAvatarSheet;
        this.userId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        // The argument must be a Number; any other type throws ClassCastException.
        switch (((Number) obj).intValue()) {
            case R.id.bsPickChangeAvatar:
                MediaTypes.MediaPicker.pickImage(this.activity);
                NotificationSettingsView notificationSettingsView = EventTracker.analytics;
                str = "profile_avatar_change";
                EventTracker.logEvent(str);
                break;
            case R.id.bsPickChooseFrame:
                // The frames screen is started from the sheet fragment, while the avatar viewer
                // below is started from the activity.
                this.fragment.startActivity(new Intent(this.fragment.getContext(), FramesActivity.class));
                // reload3 runs right after startActivity returns, not when the frames screen
                // closes.
                this.activity.getPresenter().reload3();
                NotificationSettingsView notificationSettingsView2 = EventTracker.analytics;
                str = "profile_frame_change";
                EventTracker.logEvent(str);
                break;
            case R.id.bsPickViewAvatar:
                Context activityContext = this.activity;
                UserBase user = this.profile;
                int flag = ProfileActivity.DEFAULT_FLAG;
                String avatarHD = user.getAvatarHD();
                // The HD avatar URL is used when present; otherwise the regular avatar URL is
                // sent.
                String imageUrl = avatarHD == null ? user.getAvatar() : avatarHD;
                String id = user.getUserId();
                String displayName = user.getDisplayName();
                boolean defaultAvatar = user.isDefaultAvatar();
                Intent intent = new Intent(activityContext, ImageViewerActivity.class);
                intent.putExtra("imageUrl", imageUrl);
                intent.putExtra("id", id);
                intent.putExtra("name", displayName);
                intent.putExtra("isDefaultAvatar", defaultAvatar);
                activityContext.startActivity(intent);
                NotificationSettingsView notificationSettingsView3 = EventTracker.analytics;
                str = "profile_avatar_open";
                EventTracker.logEvent(str);
                break;
            case R.id.bsPickViewFrame:
                Fragment fragment2 = this.fragment;
                int i = WebViewActivity.DEFAULT_FLAG;
                Context context = fragment2.getContext();
                String str2 = this.userId;
                // A null userId throws here, before the web view intent is built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                fragment2.startActivity(WebViewActivity.IntentFactory.createIntent(context, str2, false));
                NotificationSettingsView notificationSettingsView4 = EventTracker.analytics;
                str = "frame_info_tap";
                EventTracker.logEvent(str);
                break;
            default:
                break;
        }
        // Set on every call, including unknown ids that reach the default branch.
        this.fragment.optionSelected = true;
        return kotlin.Unit.INSTANCE;
    }
}
