/*
 * Debug screen that plays two local MP3 tracks merged into one source and lets the user shape an
 * EnvironmentalReverb live. Seek bars change one reverb parameter at a time, and preset buttons
 * change all of them at once. onCreate builds the view binding, starts the player, creates the
 * reverb on audio session 0 and registers an audio listener. Whenever the player's session id
 * changes, that listener sends the reverb's effect id to every renderer of track type 1. The seek
 * bars, presets and listener all write to that one shared reverb and player, and onDestroy
 * releases both.
 */
package com.garrato.karaoke.player.audiofx;

import android.app.Activity;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.EnvironmentalReverb;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b7.b0_2;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;

import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Renderer;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garrato.karaoke.R;

import app.click.RoomType;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.audio.AuxEffectInfo;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;


import databinding.ActivityReverbBinding;

import app.player.VideoPlayer;



/**
 * The player and reverb fields are null until onCreate assigns them, and every listener and
 * setReverbPreset read them at call time.
 */
public final class ReverbDebugActivity extends Activity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by bind() at the start of onCreate; every seek bar and button listener reaches its
     * controls and labels through this field.
     */
    public ActivityReverbBinding binding;

    /**
     * Created in onCreate, paused in onStop and released in onDestroy; setReverbPreset and the
     * session listener send renderer messages through it.
     */
    public VideoPlayer player;
    /**
     * Single effect shared by the seek bars, the presets and the session listener; the listener
     * passes its effect id to the player, so a replaced object would not be the one the renderers
     * were given.
     */
    public EnvironmentalReverb reverb;

    /**
     * Lets each seek bar listener below override only onProgressChanged; the touch callbacks are
     * final no-ops, so only progress changes reach the reverb.
     */
    public abstract static class SeekBarAdapter implements SeekBar.OnSeekBarChangeListener {

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Every listed ID must exist in the layout, or this throws NullPointerException naming the
     * resource, so layout and this list change together. Runs first in onCreate: the layout
     * inflater is there only once the activity is attached.
     */
    private void bind() {
        // Inflated without a parent, so the result is the layout's own root; the constructor call
        // below casts it to ScrollView, which throws ClassCastException if the layout root is
        // another type.
        View root = getLayoutInflater().inflate(R.layout.activity_debug_reverb, null, false);
        SeekBar decayHFRatioControl = (SeekBar) requireView(root, R.id.decayHFRatioControl);
        TextView decayHFRatioLabel = (TextView) requireView(root, R.id.decayHFRatioLabel);
        SeekBar decayTimeControl = (SeekBar) requireView(root, R.id.decayTimeControl);
        TextView decayTimeLabel = (TextView) requireView(root, R.id.decayTimeLabel);
        SeekBar densityControl = (SeekBar) requireView(root, R.id.densityControl);
        TextView densityLabel = (TextView) requireView(root, R.id.densityLabel);
        SeekBar diffusionControl = (SeekBar) requireView(root, R.id.diffusionControl);
        TextView diffusionLabel = (TextView) requireView(root, R.id.diffusionLabel);
        // required by the layout but not kept in the binding
        requireView(root, R.id.largeHall);
        Button largeRoom = (Button) requireView(root, R.id.largeRoom);
        Button mediumHall = (Button) requireView(root, R.id.mediumHall);
        Button mediumRoom = (Button) requireView(root, R.id.mediumRoom);
        Button none = (Button) requireView(root, R.id.none);
        // required by the layout but not kept in the binding
        requireView(root, R.id.plate);
        PlayerView playerView = (PlayerView) requireView(root, R.id.playerView);
        SeekBar reflectionsDelayControl = (SeekBar) requireView(root, R.id.reflectionsDelayControl);
        TextView reflectionsDelayLabel = (TextView) requireView(root, R.id.reflectionsDelayLabel);
        SeekBar reflectionsLevelControl = (SeekBar) requireView(root, R.id.reflectionsLevelControl);
        TextView reflectionsLevelLabel = (TextView) requireView(root, R.id.reflectionsLevelLabel);
        SeekBar reverbDelayControl = (SeekBar) requireView(root, R.id.reverbDelayControl);
        TextView reverbDelayLabel = (TextView) requireView(root, R.id.reverbDelayLabel);
        SeekBar reverbLevelControl = (SeekBar) requireView(root, R.id.reverbLevelControl);
        TextView reverbLevelLabel = (TextView) requireView(root, R.id.reverbLevelLabel);
        SeekBar roomHFLevelControl = (SeekBar) requireView(root, R.id.roomHFLevelControl);
        TextView roomHFLevelLabel = (TextView) requireView(root, R.id.roomHFLevelLabel);
        SeekBar roomLevelControl = (SeekBar) requireView(root, R.id.roomLevelControl);
        TextView roomLevelLabel = (TextView) requireView(root, R.id.roomLevelLabel);
        Button smallRoom = (Button) requireView(root, R.id.smallRoom);
        // Argument order must match the binding constructor exactly; many arguments share the
        // SeekBar or TextView type, so swapping two would still compile and wire the wrong view.
        binding = new ActivityReverbBinding((ScrollView) root, decayHFRatioControl, decayHFRatioLabel,
                decayTimeControl, decayTimeLabel, densityControl, densityLabel, diffusionControl,
                diffusionLabel, largeRoom, mediumHall, mediumRoom, none, playerView,
                reflectionsDelayControl, reflectionsDelayLabel, reflectionsLevelControl,
                reflectionsLevelLabel, reverbDelayControl, reverbDelayLabel, reverbLevelControl,
                reverbLevelLabel, roomHFLevelControl, roomHFLevelLabel, roomLevelControl,
                roomLevelLabel, smallRoom);
    }

    // Looks up a child view and fails with the resource name when the layout lacks it.
    private static View requireView(View root, int id) {
        // Searches the children of root and returns null rather than throwing when the id is
        // absent, which is what lets the check below build its own message.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its readable package:type/name form for
            // the exception text.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    /**
     * Applies a whole preset: first tells the player whether reverb is on, then either disables
     * the effect for NONE or loads all ten values from roomType.params and enables it.
     */
    public final void setReverbPreset(RoomType roomType) {
        VideoPlayer videoPlayer = player;
        boolean enabled = roomType != RoomType.NONE;
        Renderer: {
            // When this returns null the boolean message is skipped, but the reverb itself is
            // still changed below.
            Renderer r1 = videoPlayer.getRendererOfType(1, 1);
            if (r1 != null) {
                PlayerMessage playerMessage = videoPlayer.createMessage(r1);
                // Message type 10003 carries a Boolean that is true for any preset other than
                // NONE; send() queues it for renderer r1.
                playerMessage.setType(10003);
                playerMessage.setPayload(Boolean.valueOf(enabled));
                playerMessage.send();
            }
        }
        // NONE only disables the effect and leaves its stored properties in place; any other
        // preset overwrites all ten of them.
        if (roomType == RoomType.NONE) {
            AudioEffect reverbEffect = reverb;
            reverbEffect.setEnabled(false);
        } else {
            // params needs at least ten entries in exactly this order: a shorter array throws
            // ArrayIndexOutOfBoundsException, and a null element throws NullPointerException when
            // unboxed.
            Short[] s = roomType.params;
            EnvironmentalReverb.Settings settings = new EnvironmentalReverb.Settings();
            settings.roomLevel = s[0];
            settings.roomHFLevel = s[1];
            settings.decayTime = s[2];
            settings.decayHFRatio = s[3];
            settings.reflectionsLevel = s[4];
            settings.reflectionsDelay = s[5];
            settings.reverbLevel = s[6];
            settings.reverbDelay = s[7];
            settings.diffusion = s[8];
            settings.density = s[9];
            EnvironmentalReverb reverbEffect = reverb;
            reverbEffect.setProperties(settings);
            AudioEffect ar = reverb;
            // Enables only when currently off, so repeated preset clicks change the properties
            // without re-enabling; the status code returned by setEnabled is logged.
            if (!ar.getEnabled()) {
                AudioEffect audioEffect = reverb;
                int result = audioEffect.setEnabled(true);
                Log.d("Test", "result " + result);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView and before any listener is registered, because all of
        // them read the binding field.
        bind();
        setContentView(binding.getRoot());
        // Lists every audio effect the device reports, with its type UUID and connect mode; the
        // result is only logged and is not used afterwards.
        AudioEffect.Descriptor[] descriptors = AudioEffect.queryEffects();
        for (AudioEffect.Descriptor d : descriptors) {
            Log.d("ReverbSample", d.name + ", type: " + d.type + "connectMode " + d.connectMode);
        }
        player = new VideoPlayer(this);
        // Both tracks are read from the app's external files directory; for a directory path of /x
        // the two URLs become /x/beat.mp3 and /x/vocal.mp3.
        String param = String.valueOf(Uri.fromFile(getExternalFilesDir(null)).getPath());
        String beatUrl = param + "/beat.mp3";
        String vocalUrl = param + "/vocal.mp3";
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getString(R.string.app_name))
        );

        // beat and vocal tracks are played together
        MergingMediaSource source = new MergingMediaSource(new MediaSource[]{
                new b0_2(Uri.parse(beatUrl), dataSourceFactory, new DefaultExtractorsFactory(),
                        DrmSessionManager.DRM_UNSUPPORTED, new DefaultLoadErrorHandlingPolicy(), null,
                        1048576),
                new b0_2(Uri.parse(vocalUrl), dataSourceFactory, new DefaultExtractorsFactory(),
                        DrmSessionManager.DRM_UNSUPPORTED, new DefaultLoadErrorHandlingPolicy(), null,
                        1048576)
        });
        player.prepare(source, true, true);

        player.setVolume(0, 0.5F);
        PlayerView playerView = binding.playerView;
        playerView.setPlayer(player);
        // Priority 1 on audio session 0; the effect is not tied to the player's session here but
        // is reached through the effect id that onAudioSessionIdChanged sends.
        reverb = new EnvironmentalReverb(1, 0);
        AudioListener listener = new AudioListener() {

            @Override
            public final void onAudioSessionIdChanged(int state) {
                VideoPlayer audioPlayer = player;
                AudioEffect reverbEffect = reverb;
                // getId() yields the effect's id, which AuxEffectInfo pairs with a send level of
                // 1.0.
                int sessionId = reverbEffect.getId();
                AuxEffectInfo list = new AuxEffectInfo(sessionId, 1.0F);

                // attach the reverb effect to every renderer of track type 1
                Renderer[] rs = audioPlayer.getRenderers();
                // Only renderers of track type 1 receive the message; others are left alone.
                for (Renderer r : rs) {
                    if (r.getTrackType() == 1) {
                        PlayerMessage playerMessage = audioPlayer.createMessage(r);
                        // Message type 5 carries the AuxEffectInfo payload; it is sent again on
                        // each session id change, with the same id each time as long as reverb is
                        // not replaced.
                        playerMessage.setType(5);
                        playerMessage.setPayload(list);
                        playerMessage.send();
                    }
                }
            }

            // Volume and audio attribute changes are ignored; only session id changes attach the
            // reverb.
            @Override
            public final void onVolumeChanged(float networkFraction) {
            }

            @Override
            public final void onAudioAttributesChanged(AudioAttributes focusChange) {
            }
        };
        // Registered after reverb is assigned, so the session callback always finds the effect in
        // place.
        player.addAudioListener(listener);
        binding.roomLevelControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0..max to -max..0: with a max of 9000, progress 3000 gives -6000,
                // and the far right end gives 0.
                int roomLevel = progress - binding.roomLevelControl.getMax();
                binding.roomLevelLabel.setText("RoomLevel: " + roomLevel);
                EnvironmentalReverb reverbEffect = reverb;
                reverbEffect.setRoomLevel((short) roomLevel);
            }
        });
        binding.roomHFLevelControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same offset as the room level: progress equal to the bar's max gives 0, and
                // progress 0 gives the negative of the max.
                int roomHFLevel = progress - binding.roomHFLevelControl.getMax();
                binding.roomHFLevelLabel.setText("RoomHFLevel: " + roomHFLevel);
                EnvironmentalReverb reverbEffect = reverb;
                reverbEffect.setRoomHFLevel((short) roomHFLevel);
            }
        });
        binding.decayTimeControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
                // Offset by 100, so progress 0 sets a decay time of 100 rather than 0, and
                // progress 1900 gives 2000.
                int decayTime = progress + 100;
                binding.decayTimeLabel.setText("DecayTime: " + decayTime);
                EnvironmentalReverb reverbEffect = reverb;
                reverbEffect.setDecayTime(decayTime);
            }
        });
        binding.decayHFRatioControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
                // Same +100 offset as decay time, then narrowed to short: progress 900 gives 1000,
                // while a sum above 32767 would wrap negative in the cast.
                int decayHFRatio = progress + 100;
                binding.decayHFRatioLabel.setText("DecayHFRatio: " + decayHFRatio);
                reverb.setDecayHFRatio((short) decayHFRatio);
            }
        });
        binding.reflectionsLevelControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
                // Fixed offset of 9000 rather than the bar's max: progress 9000 gives 0 and
                // progress 0 gives -9000.
                int reflectionsLevel = progress - 9000;
                binding.reflectionsLevelLabel.setText("ReflectionsLevel: " + reflectionsLevel);
                reverb.setReflectionsLevel((short) reflectionsLevel);
            }
        });
        binding.reflectionsDelayControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
                // Progress is used as-is, with no offset and no cast, because setReflectionsDelay
                // takes an int.
                binding.reflectionsDelayLabel.setText("ReflectionsDelay: " + progress);
                reverb.setReflectionsDelay(progress);
            }
        });
        binding.reverbLevelControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
                // Same fixed -9000 offset as the reflections level: progress 4500 gives -4500.
                int reverbLevel = progress - 9000;
                binding.reverbLevelLabel.setText("ReverbLevel: " + reverbLevel);
                reverb.setReverbLevel((short) reverbLevel);
            }
        });
        binding.reverbDelayControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
                binding.reverbDelayLabel.setText("ReverbDelay: " + progress);
                // Like the reflections delay, the raw progress goes to setReverbDelay as an int.
                reverb.setReverbDelay(progress);
            }
        });
        binding.diffusionControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
                binding.diffusionLabel.setText("Diffusion: " + progress);
                // Progress goes straight in, narrowed to short with no offset; density below is
                // handled the same way.
                reverb.setDiffusion((short) progress);
            }
        });
        binding.densityControl.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public final void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
                binding.densityLabel.setText("Density: " + progress);
                reverb.setDensity((short) progress);
            }
        });
        // Each button sends one fixed preset through setReverbPreset, which neither moves the seek
        // bars nor updates their labels.
        binding.none.setOnClickListener(v -> setReverbPreset(RoomType.NONE));
        binding.smallRoom.setOnClickListener(v -> setReverbPreset(RoomType.SMALL_ROOM));
        binding.mediumRoom.setOnClickListener(v -> setReverbPreset(RoomType.MEDIUM_ROOM));
        binding.largeRoom.setOnClickListener(v -> setReverbPreset(RoomType.LARGE_ROOM));
        binding.mediumHall.setOnClickListener(v -> setReverbPreset(RoomType.MEDIUM_HALL));
    }

    @Override
    public final void onDestroy() {
        VideoPlayer audioPlayer = player;
        // Releases the player first, then the reverb's native resources; neither object is usable
        // afterwards.
        audioPlayer.release();
        reverb.release();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        VideoPlayer audioPlayer = player;
        // Only pauses playback by clearing play-when-ready; the player keeps its source and
        // position until onDestroy releases it.
        audioPlayer.setPlayWhenReady(false);
        super.onStop();
    }
}
