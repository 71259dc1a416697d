/*
 * Handles a choice from the profile avatar sheet by the id of the chosen menu item. The choice is
 * to view the avatar full screen, pick a new image, or open the frame picker, and each is followed
 * by an analytics event. After any choice, including an unknown id, the sheet's contentSwipeable
 * flag is set back to true.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.EditInfoActivity;
import com.garrato.karaoke.ui.activity.FramesActivity;
import com.garrato.karaoke.ui.activity.ImageViewerActivity;

import app.media.MediaTypes;
import app.model2.UserBase;
import app.sheet.ProfileAvatarSheet;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditInfoPickerChoice extends Lambda implements Function1 {
    public final EditInfoActivity activity;
    /**
     * Sheet that raised the choice; its flag is reset after the choice and its context starts the
     * frame picker.
     */
    public final ProfileAvatarSheet state;

    public EditInfoPickerChoice(EditInfoActivity editInfoActivity, ProfileAvatarSheet profileAvatarSheet) {
        super(1);
        this.activity = editInfoActivity;
        this.state = profileAvatarSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        // The argument is the clicked item's id, boxed as a Number.
        int intValue = ((Number) obj).intValue();
        if (intValue == R.id.bsPickViewAvatar) {
            EditInfoActivity editInfoActivity = this.activity;
            UserBase userBase = editInfoActivity.profile;
            // Reading profile before it is set throws instead of launching the viewer.
            if (userBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
            }
            String avatarHD = userBase.getAvatarHD();
            // Falls back to the standard avatar URL when no high-resolution one exists.
            if (avatarHD == null) {
                avatarHD = userBase.getAvatar();
            }
            String userId = userBase.getUserId();
            String displayName = userBase.getDisplayName();
            boolean isDefaultAvatar = userBase.isDefaultAvatar();
            Intent intent = new Intent(editInfoActivity, ImageViewerActivity.class);
            intent.putExtra("imageUrl", avatarHD);
            intent.putExtra("id", userId);
            intent.putExtra("name", displayName);
            intent.putExtra("isDefaultAvatar", isDefaultAvatar);
            editInfoActivity.startActivity(intent);
            NotificationSettingsView analytics = EventTracker.analytics;
            str = "profile_avatar_open";
        } else if (intValue == R.id.bsPickChangeAvatar) {
            MediaTypes.MediaPicker.pickImage(this.activity);
            NotificationSettingsView analytics = EventTracker.analytics;
            str = "profile_avatar_change";
        } else if (intValue != R.id.bsPickChooseFrame) {
            this.state.contentSwipeable = true;
            return Unit.INSTANCE;
        } else {
            EditInfoActivity activity = this.activity;
            // Request code 44 lets the activity pick out the frame picker's result when it
            // returns.
            activity.startActivityForResult(new Intent(this.state.getContext(), FramesActivity.class), 44);
            NotificationSettingsView analytics = EventTracker.analytics;
            str = "profile_frame_change";
        }
        EventTracker.logEvent(str);
        this.state.contentSwipeable = true;
        return Unit.INSTANCE;
    }
}
