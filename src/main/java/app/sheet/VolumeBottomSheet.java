/*
 * Shows a bottom sheet for adjusting vocal and beat volume and toggling playback, configured from
 * the arguments bundle built by VolumeBottomSheetFactory. createContentView finds the required
 * views, builds the binding and hides the playback or beat rows according to the arguments and
 * remote configuration. It then sets the starting value of both seek bars and attaches listeners
 * that forward changes to the VolumeListener. Each bar shows a low-volume warning at 10 or below,
 * and through updateVolumeWarning it reports a mute change only while the other bar's warning is
 * hidden. updatePlaybackSwitch can be called again later, but it has an effect only while the
 * binding exists.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import app.attribution.AppConfigHolder;
import app.binding.VolumeBottomSheetBinding;
import app.ui.view.ViewUtils;
import widget.SeekBarView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.SwitchView;
import com.garrato.karaoke.ui.widget.seekbar.SmoothSeekBar;

public final class VolumeBottomSheet extends BaseBottomSheet {

    public static final class VolumeBottomSheetFactory {
        /**
         * Stores the values in the arguments bundle so they survive fragment recreation.
         * createContentView reads each key back; volumes default to 100 and flags to false when a
         * key is missing.
         */
        public static VolumeBottomSheet create(boolean playbackSupported, boolean playbackAllowed, boolean playbackEnabled, int vocalVolume, int beatVolume, boolean isFromDuet) {
            final VolumeBottomSheet volumeBottomSheet = new VolumeBottomSheet();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("playback_supported", playbackSupported);
            bundle.putBoolean("playback_allowed", playbackAllowed);
            bundle.putBoolean("playback_enabled", playbackEnabled);
            bundle.putInt("volume_vocal", vocalVolume);
            bundle.putInt("volume_beat", beatVolume);
            bundle.putBoolean("from_duet", isFromDuet);
            volumeBottomSheet.setArguments(bundle);
            return volumeBottomSheet;
        }

    }

    /**
     * Receives every change made in the sheet. Each call is skipped while listener is null.
     */
    public interface VolumeListener {
        void onBeatVolumeChanged(int volume);

        void onPlaybackSwitched(boolean isOn);

        void onVoiceMuteChanged(boolean isMuted);

        void onVoiceVolumeChanged(int volume);
    }

    public static final int ZERO_VALUE = 0;
    public VolumeBottomSheetBinding binding;
    /**
     * Assigned by the owner after creation. It is not saved, so after recreation it stays null
     * until it is assigned again.
     */
    public VolumeListener listener;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up each required view in turn. missingId always holds the id being checked, so a
        // break reports exactly the first view that is absent.
        View view = inflater.inflate(R.layout.bottom_sheet_volume, container, false);
        int missingId;
        // Leaving this block means the view with missingId is absent from the layout
        findViews:
        {
            missingId = R.id.lytBeat;
            LinearLayout lytBeat = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lytBeat);
            if (lytBeat == null) {
                break findViews;
            }
            missingId = R.id.lytBeatTitle;
            FrameLayout lytBeatTitle = (FrameLayout) ViewBindings.findChildViewById(view, R.id.lytBeatTitle);
            if (lytBeatTitle == null) {
                break findViews;
            }
            missingId = R.id.lytPlayback;
            LinearLayout lytPlayback = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lytPlayback);
            if (lytPlayback == null) {
                break findViews;
            }
            missingId = R.id.lytPlaybackSwitch;
            FrameLayout lytPlaybackSwitch = (FrameLayout) ViewBindings.findChildViewById(view, R.id.lytPlaybackSwitch);
            if (lytPlaybackSwitch == null) {
                break findViews;
            }
            missingId = R.id.lytVoice;
            // lytVoice and the three title views are only checked for presence; they are not
            // passed into the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lytVoice) == null) {
                break findViews;
            }
            missingId = R.id.lytVoiceTitle;
            FrameLayout lytVoiceTitle = (FrameLayout) ViewBindings.findChildViewById(view, R.id.lytVoiceTitle);
            if (lytVoiceTitle == null) {
                break findViews;
            }
            missingId = R.id.txtBeatTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtBeatTitle) == null) {
                break findViews;
            }
            missingId = R.id.txtBeatWarning;
            AppCompatTextView txtBeatWarning = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtBeatWarning);
            if (txtBeatWarning == null) {
                break findViews;
            }
            missingId = R.id.txtPlaybackHint;
            AppCompatTextView txtPlaybackHint = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtPlaybackHint);
            if (txtPlaybackHint == null) {
                break findViews;
            }
            missingId = R.id.txtPlaybackTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtPlaybackTitle) == null) {
                break findViews;
            }
            missingId = R.id.txtVoiceTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtVoiceTitle) == null) {
                break findViews;
            }
            missingId = R.id.txtVoiceWarning;
            AppCompatTextView txtVoiceWarning = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtVoiceWarning);
            if (txtVoiceWarning == null) {
                break findViews;
            }
            missingId = R.id.vieBeatPickBar;
            SmoothSeekBar vieBeatPickBar = (SmoothSeekBar) ViewBindings.findChildViewById(view, R.id.vieBeatPickBar);
            if (vieBeatPickBar == null) {
                break findViews;
            }
            missingId = R.id.viePlaybackSwitch;
            SwitchView viePlaybackSwitch = (SwitchView) ViewBindings.findChildViewById(view, R.id.viePlaybackSwitch);
            if (viePlaybackSwitch == null) {
                break findViews;
            }
            missingId = R.id.vieVoicePickBar;
            SmoothSeekBar vieVoicePickBar = (SmoothSeekBar) ViewBindings.findChildViewById(view, R.id.vieVoicePickBar);
            if (vieVoicePickBar == null) {
                break findViews;
            }
            LinearLayout rootView = (LinearLayout) view;
            final VolumeBottomSheetBinding volumeBinding = new VolumeBottomSheetBinding(rootView, lytBeat, lytBeatTitle,
                    lytPlayback, lytPlaybackSwitch, lytVoiceTitle, txtBeatWarning, txtPlaybackHint, txtVoiceWarning,
                    vieBeatPickBar, viePlaybackSwitch, vieVoicePickBar);
            // The binding is stored before updatePlaybackSwitch runs below, because that method
            // reads this.binding and does nothing when it is null.
            this.binding = volumeBinding;
            final Bundle arguments = getArguments();
            // With no arguments or without playback_supported, the whole playback row is hidden
            // and the switch is left unconfigured.
            if (!(arguments != null && arguments.getBoolean("playback_supported"))) {
                ViewUtils.hide(lytPlayback);
            } else {
                Bundle arguments2 = getArguments();
                boolean z = arguments2 != null && arguments2.getBoolean("playback_allowed");
                Bundle arguments3 = getArguments();
                boolean z2 = arguments3 != null && arguments3.getBoolean("playback_enabled");
                // Passes playback_allowed as z and playback_enabled as z2.
                updatePlaybackSwitch(z, z2);
            }
            Bundle b = getArguments();
            boolean isFromDuet = b != null && b.getBoolean("from_duet");
            // The beat row is hidden only for a duet whose remote record configuration disallows
            // duet volume scaling.
            if (isFromDuet && !AppConfigHolder.appConfig.getCms().getRecord().getAllowDuetVolumeScale()) {
                ViewUtils.hide(lytBeat);
            }
            // Missing volumes default to 100. For example, arguments with volume_vocal 5 and no
            // volume_beat put the voice bar at 5 and the beat bar at 100.
            int i = 100;
            int i2 = i;
            Bundle arguments4 = getArguments();
            if (arguments4 != null) {
                i2 = arguments4.getInt("volume_vocal", i);
            }
            // The starting values are set before the listeners below are attached, so those
            // listeners never see them. The warnings for them are handled separately at the end.
            vieVoicePickBar.setProgress(i2);
            Bundle arguments5 = getArguments();
            if (arguments5 != null) {
                i = arguments5.getInt("volume_beat", 100);
            }
            vieBeatPickBar.setProgress(i);
            // isFromUser is ignored, so any progress change, not only a drag, updates the warning
            // and reaches the listener.
            vieVoicePickBar.setListener(new SeekBarView.SeekBarListener() {
                @Override
                public void onProgressChanged(SeekBarView seekBar, int volume, boolean isFromUser) {
                    final VolumeBottomSheet volumeBottomSheet = VolumeBottomSheet.this;
                    AppCompatTextView txtVoiceWarning2 = volumeBinding.txtVoiceWarning;
                    AppCompatTextView txtBeatWarning2 = volumeBinding.txtBeatWarning;
                    // Whether the beat warning is hidden becomes shouldNotify. For example, voice
                    // dropping from 40 to 8 with beat at 60 shows the voice warning and reports
                    // muted true. With beat at 5 the warning still appears, but nothing is
                    // reported.
                    VolumeBottomSheet.updateVolumeWarning(volumeBottomSheet, volume, txtVoiceWarning2, ViewUtils.isHidden(txtBeatWarning2));
                    VolumeListener volumeListener = VolumeBottomSheet.this.listener;
                    if (volumeListener != null) {
                        // The new volume is forwarded after the warning update, on every change.
                        volumeListener.onVoiceVolumeChanged(volume);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBarView seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBarView seekBar) {
                }
            });
            vieBeatPickBar.setListener(new SeekBarView.SeekBarListener() {
                @Override
                public void onProgressChanged(SeekBarView seekBar, int volume, boolean isFromUser) {
                    final VolumeBottomSheet volumeBottomSheet = VolumeBottomSheet.this;
                    AppCompatTextView txtBeatWarning2 = volumeBinding.txtBeatWarning;
                    AppCompatTextView txtVoiceWarning2 = volumeBinding.txtVoiceWarning;
                    // Mirrors the voice listener: the voice warning's hidden state decides whether
                    // a beat mute change is reported, and the beat volume is forwarded afterwards.
                    VolumeBottomSheet.updateVolumeWarning(volumeBottomSheet, volume, txtBeatWarning2, ViewUtils.isHidden(txtVoiceWarning2));
                    VolumeListener volumeListener = VolumeBottomSheet.this.listener;
                    if (volumeListener != null) {
                        volumeListener.onBeatVolumeChanged(volume);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBarView seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBarView seekBar) {
                }
            });
            // The starting warnings are shown directly rather than through updateVolumeWarning, so
            // no mute change is reported for the starting values. A value of 10 counts as low.
            if (vieVoicePickBar.getProgress() <= 10) {
                ViewUtils.show(txtVoiceWarning);
            }
            if (vieBeatPickBar.getProgress() <= 10) {
                ViewUtils.show(txtBeatWarning);
            }
            return rootView;
        }
        // Reached only by a break above. The message names the resource of the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes later updatePlaybackSwitch calls do nothing. The seek bar
        // listeners keep the binding they captured.
        this.binding = null;
    }

    public final void updatePlaybackSwitch(boolean z, boolean z2) {
        VolumeBottomSheetBinding volumeBottomSheetBinding = this.binding;
        if (volumeBottomSheetBinding != null) {
            // When z is false, the switch is forced off whatever z2 says.
            if (z) {
                SwitchView viePlaybackSwitch = volumeBottomSheetBinding.viePlaybackSwitch;
                // In this branch the checked state is set before the listener is attached.
                SwitchView.setChecked(viePlaybackSwitch, z2, false, 6);
                volumeBottomSheetBinding.viePlaybackSwitch.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                    @Override
                    public void onSwitched(SwitchView switchView, boolean isOn) {
                        VolumeListener volumeListener = VolumeBottomSheet.this.listener;
                        if (volumeListener != null) {
                            volumeListener.onPlaybackSwitched(isOn);
                        }
                    }
                });
                // Each call in this branch attaches a new listener, replacing any earlier one.
                volumeBottomSheetBinding.viePlaybackSwitch.setSwitchable(true);
                FrameLayout lytPlaybackSwitch = volumeBottomSheetBinding.lytPlaybackSwitch;
                ViewUtils.fadeIn(lytPlaybackSwitch);
                AppCompatTextView txtPlaybackHint = volumeBottomSheetBinding.txtPlaybackHint;
                ViewUtils.hide(txtPlaybackHint);
                return;
            }
            // The listener is removed before the switch is unchecked, so the forced off state is
            // set while no listener from the allowed branch is attached.
            volumeBottomSheetBinding.viePlaybackSwitch.setOnSwitchedListener(null);
            SwitchView viePlaybackSwitch2 = volumeBottomSheetBinding.viePlaybackSwitch;
            SwitchView.setChecked(viePlaybackSwitch2, false, false, 6);
            volumeBottomSheetBinding.viePlaybackSwitch.setSwitchable(false);
            FrameLayout lytPlaybackSwitch2 = volumeBottomSheetBinding.lytPlaybackSwitch;
            // The disabled state dims the container directly, with no animation, and shows the
            // hint. This is the reverse of the allowed branch, which fades the container in and
            // hides the hint.
            lytPlaybackSwitch2.setAlpha(0.3f);
            AppCompatTextView txtPlaybackHint2 = volumeBottomSheetBinding.txtPlaybackHint;
            ViewUtils.show(txtPlaybackHint2);
        }
    }

    /**
     * Changes the warning only when its state flips and returns early otherwise, so repeated
     * values on the same side of the threshold report nothing. For example, volume 10 with the
     * warning hidden shows it and, if shouldNotify is set and a listener exists, reports muted
     * true. Volume 11 with the warning visible hides it and reports false.
     */
    public static final void updateVolumeWarning(VolumeBottomSheet volumeBottomSheet, int volume, AppCompatTextView warning, boolean shouldNotify) {
        VolumeListener volumeListener;
        boolean muted;
        if (volume <= 10) {
            if (!ViewUtils.isHidden(warning)) {
                return;
            }
            ViewUtils.show(warning);
            if (!shouldNotify) {
                return;
            }
            volumeListener = volumeBottomSheet.listener;
            if (volumeListener == null) {
                return;
            }
            muted = true;
        } else if (!ViewUtils.isVisible(warning)) {
            return;
        } else {
            ViewUtils.hide(warning);
            if (!shouldNotify) {
                return;
            }
            volumeListener = volumeBottomSheet.listener;
            if (volumeListener == null) {
                return;
            }
            muted = false;
        }
        volumeListener.onVoiceMuteChanged(muted);
    }
}
