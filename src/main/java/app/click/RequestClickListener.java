/*
 * Runs one action per click, fixed by kind, after casting target to the type that case needs.
 * Unlike the other click listeners, the constructor takes target first and kind second. target is
 * typed KeyEvent.Callback, an interface that both Activity and View implement.
 */
package app.click;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.binding.UploadBeatBinding;
import app.callback3.PingSignal;
import app.stats.EventTracker;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.player.audiofx.ReverbDebugActivity;
import com.garrato.karaoke.ui.activity.SettingActivity;
import com.garrato.karaoke.ui.activity.UploadBeatActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;
import com.garrato.karaoke.ui.adapter.item.InteractedMediaItem;
import com.garrato.karaoke.ui.adapter.item.TopStarDuetCreatorItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link View.OnClickListener} that runs one of several actions on a view or activity,
 * chosen by {@code kind}.
 */
public final class RequestClickListener implements View.OnClickListener {

    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * Because an int is not a KeyEvent.Callback, calling this with the kind-first order used by
     * the other listeners does not compile.
     */
    public RequestClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 3 each have their own case; every other value calls onStar2Clicked.
        switch (kind) {
            case 0:
                ReverbDebugActivity debugActivity = (ReverbDebugActivity) target;
                Intrinsics.checkNotNullParameter(debugActivity, "this$0");
                debugActivity.setReverbPreset(RoomType.MEDIUM_ROOM);
                break;

            case 1:
                SettingActivity settings = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // The link is read on each click; when it is null the click does nothing and no
                // event is logged.
                String url = ZkApp.Companion.getSettings().getAppConfig().getCms().getExtra().getRequestBeatLink();
                if (url != null) {
                    Intent intent = new Intent(settings, WebViewActivity.class);
                    intent.putExtra("xLink", url);
                    intent.putExtra("xMode", false);
                    settings.startActivity(intent);
                    // The event is logged only after the web screen has been started.
                    EventTracker.logEvent("setting_requestBeat_tap");
                }
                break;

            case 2:
                UploadBeatActivity upload = (UploadBeatActivity) target;
                Intrinsics.checkNotNullParameter(upload, "this$0");

                // Mirrors the audio reset in ActionClickListener case 3, but for the lyric file
                // fields.
                UploadBeatBinding binding = (UploadBeatBinding) upload.getBinding3();
                binding.tvLyricUpload.setText(upload.getString(R.string.upload_beat_lyric));
                ViewUtils.hide(binding.tvLyricFileSize);
                ViewUtils.makeGone(binding.btnClearLyric);
                binding.layoutUploadLyric.setClickable(true);
                binding.layoutUploadLyric.setBackground(
                        androidx.core.content.ContextCompat.getDrawable(upload, R.drawable.bg_dash_outside_circle));
                // The flag is cleared before updateSubmitButton so the button is recomputed with
                // the lyric removed.
                upload.lyricSelected = false;
                upload.updateSubmitButton();
                break;

            case 3:
                InteractedMediaItem interactedItem = (InteractedMediaItem) target;
                Intrinsics.checkNotNullParameter(interactedItem, "this$0");
                PingSignal pingCallback = interactedItem.callback;
                // The callback is optional; without one the click is ignored.
                if (pingCallback != null) {
                    pingCallback.ping();
                }
                break;

            default:
                TopStarDuetCreatorItem starItem = (TopStarDuetCreatorItem) target;
                Intrinsics.checkNotNullParameter(starItem, "this$0");
                TopStarDuetCreatorItem.Callback starCallback = starItem.callback;
                if (starCallback != null) {
                    starCallback.onStar2Clicked();
                }
                break;
        }
    }

}
