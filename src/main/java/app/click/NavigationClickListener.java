/*
 * Runs one action per click, fixed by kind, after casting target to the type that case needs; a
 * mismatched target throws ClassCastException when clicked. A null target fails the not-null check
 * in every case. Case 6 decides what to do from the clicked view's id and tags, and the default
 * branch decides from the target's width fields. Several cases end without effect when a condition
 * fails.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.attribution.AppConfigHolder;
import app.binding.CommentOrderBinding;
import app.feed.GroupNotificationFragment;
import app.media.DeepLinks;
import app.media.MediaTypes;
import app.model2.NotificationItem2;
import app.model2.UserProfile2;
import app.sheet.DraftSheet;
import app.stats.EventTracker;
import app.util.Dimens;

import com.garrato.karaoke.R;
import com.garrato.karaoke.player.audiofx.ReverbDebugActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.SettingActivity;
import com.garrato.karaoke.ui.activity.UploadBeatActivity;
import com.garrato.karaoke.ui.adapter.item.TopStarDuetCreatorItem;
import com.garrato.karaoke.ui.widget.layout.TutorialLayout;
import com.garrato.karaoke.ui.widget.textview.VolumeTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link View.OnClickListener} that runs one of several actions, chosen by {@code kind};
 * several of them open another screen.
 */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 each select their own case; any other value runs the VolumeTextView branch.
     */
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReverbDebugActivity reverbActivity = (ReverbDebugActivity) target;
                Intrinsics.checkNotNullParameter(reverbActivity, "this$0");
                reverbActivity.setReverbPreset(RoomType.LARGE_ROOM);
                break;

            case 1:
                SettingActivity settingActivity = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The flag is read on every click, so a config change takes effect on the next tap
                // without rebuilding the listener.
                boolean publishing =
                        AppConfigHolder.appConfig.getCms().getMaster().isPublishing();
                // When publishing is false, the click neither logs an event nor opens the store
                // page.
                if (publishing) {
                    EventTracker.logEvent("setting_checkAppVersion_tap");
                    Dimens.INSTANCE.openMarketPage(settingActivity, "com.garrato.karaoke");
                }
                break;

            case 2:
                UploadBeatActivity upload = (UploadBeatActivity) target;
                Intrinsics.checkNotNullParameter(upload, "this$0");
                MediaTypes.MediaPicker.pickImage(upload);
                break;

            case 3:
                TopStarDuetCreatorItem starItem = (TopStarDuetCreatorItem) target;
                Intrinsics.checkNotNullParameter(starItem, "this$0");
                TopStarDuetCreatorItem.Callback callback = starItem.callback;
                if (callback != null) {
                    callback.onStar1Clicked();
                }
                break;

            case 4:
                DraftSheet draftSheet = (DraftSheet) target;
                Intrinsics.checkNotNullParameter(draftSheet, "this$0");
                // The listener receives the submit button id, and the sheet is hidden whether or
                // not a listener is set.
                kotlin.jvm.functions.Function1 eventCallback = draftSheet.clickListener;
                if (eventCallback != null) {
                    eventCallback.invoke(R.id.bsSubmit);
                }
                draftSheet.hideSheet();
                break;

            case 5:
                CommentOrderBinding commentOrderBinding = (CommentOrderBinding) target;
                Intrinsics.checkNotNullParameter(commentOrderBinding, "$this_with");
                // Forwards the click to txtTitle so that its own click listener handles it.
                commentOrderBinding.txtTitle.performClick();
                break;

            case 6:
                Fragment fragment = (GroupNotificationFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent;
                // The avatar id selects the profile path; any other view is handled as a
                // notification row.
                if (view.getId() == R.id.avatar) {
                    Object profile = view.getTag(R.id.tagSinger);
                    // A missing tag, a tag of another type or an invalid profile ends the click
                    // with no effect.
                    if (!(profile instanceof UserProfile2)) {
                        return;
                    }
                    UserProfile2 profileSinger = (UserProfile2) profile;
                    if (!profileSinger.isValid()) {
                        return;
                    }
                    intent = ProfileActivity.ProfileIntents.createProfileIntent(fragment.getContext(), profileSinger, false);
                } else {
                    // The plain tag must be a NotificationItem2 or null. A tag of another type
                    // throws ClassCastException, and null returns.
                    NotificationItem2 notification = (NotificationItem2) view.getTag();
                    // Only action 100 opens the item's deep link.
                    if (notification == null || notification.getAction() != 100) {
                        return;
                    }
                    intent = DeepLinks.Router.resolveIntent(fragment.getContext(), Uri.parse(notification.getDeepLink()), true);
                    // A link that cannot be resolved gives a null intent, and the click does
                    // nothing.
                    if (intent == null) {
                        return;
                    }
                }
                fragment.startActivity(intent);
                break;

            case 7:
                TutorialLayout tutorialLayout = (TutorialLayout) target;
                Intrinsics.checkNotNullParameter(tutorialLayout, "this$0");
                TutorialLayout.TutorialCallback cb = tutorialLayout.callback;
                if (cb != null) {
                    cb.onTutorialFinished();
                }
                break;

            default:
                VolumeTextView volumeTextView = (VolumeTextView) target;
                Intrinsics.checkNotNullParameter(volumeTextView, "this$0");
                // Example: with fullWidth 120 and speakerHeight 40, a width animation starts
                // unless one is already running, in which case the click is dropped. With
                // fullWidth 40 and speakerHeight 40, performAction runs instead.
                if (volumeTextView.fullWidth > volumeTextView.speakerHeight) {
                    if (volumeTextView.animator == null) {
                        volumeTextView.animateWidth(true);
                    }
                } else {
                    volumeTextView.performAction.invoke();
                }
                break;
        }
    }

}
