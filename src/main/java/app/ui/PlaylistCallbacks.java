/*
 * register has to come first: it stores the context, records the current headset state and
 * registers with AudioManager, so callbacks arrive through the main-looper handler. Added and
 * removed devices both go through report, which first passes on the device ids, then compares the
 * headset state with the stored one.
 */
package app.ui;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import app.util.AudioFocusHelper;

/**
 * Watches audio devices on the main thread: each change reports the ids of the devices added or
 * removed, and a flip of whether a wired headset is plugged in.
 */
public final class PlaylistCallbacks extends AudioDeviceCallback {

    public interface PlaylistEventListener {
        void onIdsUpdated(int[] ids);

        /**
         * Receives the new headset state, and only when it differs from the state last stored.
         */
        void onLoadingChanged(boolean loading);
    }

    public final PlaylistEventListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    public boolean headset;

    public PlaylistCallbacks(PlaylistEventListener listener) {
        this.listener = listener;
    }

    public final void register(Context context) {
        this.context = context;
        headset = AudioFocusHelper.INSTANCE.hasWiredHeadset(context);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).registerAudioDeviceCallback(this, handler);
    }

    public final void unregister() {
        // Without an earlier register the context is null, and nothing is unregistered.
        if (context != null) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).unregisterAudioDeviceCallback(this);
        }
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        report(devices);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        report(devices);
    }

    private void report(AudioDeviceInfo[] devices) {
        int[] ids = new int[devices.length];
        for (int i = 0; i < devices.length; i++) {
            ids[i] = devices[i].getId();
        }
        listener.onIdsUpdated(ids);
        // Example: plugging in a headset while headset is false reports the new device's id, then
        // sets headset to true and calls onLoadingChanged(true). A further device added after that
        // reports its ids only.
        boolean now = AudioFocusHelper.INSTANCE.hasWiredHeadset(context);
        if (now != headset) {
            headset = now;
            listener.onLoadingChanged(now);
        }
    }
}
