/*
 * Runs one action per click, fixed by kind when the listener is built, on the object held in
 * target. onClick casts target to the type its case expects, so pairing a kind with a target of
 * another type throws ClassCastException on the first click. Most cases forward to a method or an
 * optional callback on that target. Case 2 opens a screen and logs an event, and case 3 resets
 * part of the upload form.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.binding.GiftBinding;
import app.binding.UploadBeatBinding;
import app.callback3.NotifyA;
import app.callback3.PingSignal;
import app.stats.EventTracker;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.player.audiofx.ReverbDebugActivity;
import com.garrato.karaoke.ui.activity.DuetPrivacyActivity;
import com.garrato.karaoke.ui.activity.GiftActivity;
import com.garrato.karaoke.ui.activity.SettingActivity;
import com.garrato.karaoke.ui.activity.UploadBeatActivity;
import com.garrato.karaoke.ui.adapter.item.InteractedBeatItem;
import com.garrato.karaoke.ui.adapter.item.TopFanLayout;

import gift.GiftPlayingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link View.OnClickListener} that runs one of several single actions, chosen by {@code kind}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 to 6 each have their own case, and every other value,
     * negative ones included, reaches the default.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReverbDebugActivity debugActivity = (ReverbDebugActivity) target;
                // A null target fails this check before any action runs; every case except 6 makes
                // the same check.
                Intrinsics.checkNotNullParameter(debugActivity, "this$0");
                debugActivity.setReverbPreset(RoomType.NONE);
                break;

            case 1:
                GiftActivity giftActivity = (GiftActivity) target;
                Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                // The keyboard is hidden only while the search bar has focus; otherwise the click
                // does nothing.
                if (giftActivity.getBinding3().searchBar.isFocused()) {
                    giftActivity.hideKeyboard();
                }
                break;

            case 2:
                SettingActivity settings = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intent intent = new Intent(settings, DuetPrivacyActivity.class);
                settings.startActivity(intent);
                EventTracker.logEvent("setting_duetInvitation_tap");
                break;

            case 3:
                UploadBeatActivity upload = (UploadBeatActivity) target;
                Intrinsics.checkNotNullParameter(upload, "this$0");

                UploadBeatBinding binding = (UploadBeatBinding) upload.getBinding3();
                binding.tvAudioUpload.setText(upload.getString(R.string.upload_beat));
                ViewUtils.hide(binding.tvAudioFileSize);
                ViewUtils.makeGone(binding.btnClearAudio);
                binding.layoutUploadAudio.setClickable(true);
                binding.layoutUploadAudio.setBackground(
                        androidx.core.content.ContextCompat.getDrawable(upload, R.drawable.bg_dash_outside_circle));
                // The flag is cleared before updateSubmitButton so the submit button is recomputed
                // with no audio chosen.
                upload.audioSelected = false;
                upload.updateSubmitButton();
                break;

            case 4:
                InteractedBeatItem interactedItem = (InteractedBeatItem) target;
                Intrinsics.checkNotNullParameter(interactedItem, "this$0");
                PingSignal interactedCallback = interactedItem.callback;
                // With no callback set, the click is ignored.
                if (interactedCallback != null) {
                    interactedCallback.ping();
                }
                break;

            case 5:
                TopFanLayout topFan = (TopFanLayout) target;
                Intrinsics.checkNotNullParameter(topFan, "this$0");
                NotifyA topFanCallback = topFan.callback;
                if (topFanCallback != null) {
                    topFanCallback.notifyNow();
                }
                break;

            case 6:
                // There is no not-null check here, so a null target throws NullPointerException at
                // invoke.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) target;
                action.invoke();
                break;

            default:
                // dismissAllowingStateLoss still dismisses after the host's state has been saved,
                // where a plain dismiss would throw.
                DialogFragment fragment = (GiftPlayingFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissAllowingStateLoss();
                break;
        }
    }
}
