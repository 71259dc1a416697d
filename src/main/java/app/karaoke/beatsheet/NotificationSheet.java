/*
 * Shows the share sheet for a notification. onCreate takes the NotificationItem2 from the
 * "xNotification" argument and dismisses the sheet when it or its share URL is missing or blank;
 * otherwise it hands that URL to the inherited shareUrl. createHeaderView then shows the notifying
 * user's avatar and name under the object's title.
 */
package app.karaoke.beatsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.media.AvatarLoaderKt;

import app.binding.LayoutBsHeaderBinding;

import app.model2.NotificationItem2;

import kotlin.text.StringsKt;

public final class NotificationSheet extends ShareBottomSheet {

    public NotificationItem2 notification;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        notification = arguments != null ? (NotificationItem2)arguments.getParcelable("xNotification") : null;
        // A URL made only of spaces counts as missing, since isBlank is true for all-whitespace
        // text.
        if (notification == null || notification.getShareUrl() == null || StringsKt.isBlank(notification.getShareUrl())) {
            dismiss();
        } else {
            shareUrl = notification.getShareUrl();
        }
    }

    @Override
    public final View createHeaderView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (notification == null)
            return null;
        LayoutBsHeaderBinding summaryBinding = LayoutBsHeaderBinding.inflate(layoutInflater, viewGroup);
        int avatarSize = AvatarLoaderKt.ZERO_VALUE;
        // A Glide manager bound to this fragment, created each time the header is built rather
        // than stored.
        RequestManager requestManager = Glide.with(this);
        AvatarLoaderKt.loadAvatar(requestManager, notification.getUser(), summaryBinding.thumb);
        summaryBinding.title.setText(notification.getObjectTitle() != null ? notification.getObjectTitle() : "");
        summaryBinding.subtitle.setMaxLines(1);
        summaryBinding.subtitle.setText(notification.getUser() != null ?  notification.getUser().getDisplayName(): "");
        return summaryBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
