/*
 * Drives a native multi-source audio player through the handle ptr: sources are added and
 * prepared, then played, paused, stopped, sought, written to a file, or given their own volume,
 * offset and reverb. Java keeps two flags: changes to isReady toggle the editor view, and changes
 * to isPlaying reach every registered PlayerCallback. Native buffering and stream-state
 * notifications are posted to the main thread through mMainHandler, while seeks and reverb changes
 * schedule a single follow-up task on mDelayHandler. A change of output device reopens the native
 * stream, and release must come last, to unregister the device callback and free the native
 * instance.
 */
package ryu.takeshi.dsp;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Keep;

import app.ui.event.ActionRunnable;

import callbacks.PlayingChangedAction;

import com.garrato.karaoke.presenter.impl.BasePresenterImpl;
import com.garrato.karaoke.presenter.impl.EditorPresenterImpl;

import app.social.PlayerStateListener;

import errors.SourceException;

import listeners.BufferStreamListener;
import listeners.CallbackDispatcher;

import playback.PlaybackEndAction;

import app.task.ReverbCompletionTask;

import kotlin.jvm.internal.Intrinsics;

import sources.AudioSource;
import sources.FileAudioSource;

import app.tasks.DelayedTask;

import app.callback2.PlaybackCallback;

import java.io.File;
import java.util.ArrayList;

@Keep
public class DspPlayer {

	private final static String TAG = "DspPlayer";

	private Context context;
	/**
	 * Bound to the Looper of the thread that constructs the player; it holds at most one delayed
	 * task at a time (see delay()).
	 */
	private Handler mDelayHandler;
	private Handler mMainHandler;
	private ArrayList<PlayerCallback> mPlayerCallbacks;
	private AudioDeviceCallback mAudioDeviceCallback;
	private int mSampleRate = 44100;
	private int mChannelCount = 2;
	private int mDurationMergingMode = 0;
	/**
	 * The last wet value accepted by setReverb; because it starts at 0, a first call with wet 0
	 * does nothing.
	 */
	private int mReverbPreset = 0;
	/**
	 * Id of the output device returned by the last openStream; it is -1 until a stream is opened.
	 */
	private long currentOutputId = -1;

	static {
		System.loadLibrary("dsp-player");
	}

	public interface PlayerCallback {
		void onPlayerEvent();

		void onPlayingChanged(boolean playing);
	}

	public static void silent(String inputPath, String outputPath) {
		nativeSilent(inputPath, outputPath);
	}

	public static void mux(String aacPath, String mp4Path, String outputPath) {
		nativeMux(aacPath, mp4Path, outputPath);
	}

	private static native void nativeSilent(String inputPath, String outputPath);

	private static native void nativeMux(String aacPath, String mp4Path, String outputPath);

	public interface ReadyListener {}

	private ReadyListener readyListener;
	/**
	 * Starts true; addSource, seekTo and setReverb clear it, while prepare, pause, stop and the
	 * settle paths set it again.
	 */
	private boolean isReady = true;
	private BufferStreamListener bufferStreamListener;
	/**
	 * volatile so that the main-thread stream-state task sees the value set by whichever thread
	 * runs write().
	 */
	private volatile boolean isWriting = false;
	private boolean isPlaying = false;

	/**
	 * Created during field initialisation, before the constructor body runs; every native call
	 * below takes this handle.
	 */
	private long ptr = newInstance();

	private native long newInstance();

	private native void deleteInstance(long ptr);

	private native void closeStream(long ptr);

	private native void nativeAddSource(long ptr, String path, int id, long startOffset, int priority, boolean loop);

	private native void nativePrepare(long ptr, int durationMergingMode);

	private native long getNativeDuration(long ptr);

	private native long getNativePosition(long ptr);

	private native long openStream(long ptr);

	private native void nativePlay(long ptr);

	private native void nativePause(long ptr);

	private native void nativeStop(long ptr);

	private native void nativeWrite(long ptr, String outputPath);

	private native void nativeWrite2(long ptr, int id, String outputPath);

	private native void nativeReverb(long ptr, int sampleRate, int type);

	private native void nativeSeekTo(long ptr, long position);

	private native void nativeStartOffset(long ptr, int id, long startOffset);

	private native void nativeVolume(long ptr, int id, float volume);

	private native int nativeGetStreamState(long ptr);

	public DspPlayer(Context context) {
		this.context = context;
		// AudioSource ids are restarted on every construction, before any source is added.
		sources.AudioSource.restartIds();
		mDelayHandler = new Handler();
		mMainHandler = new Handler(context.getMainLooper());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mAudioDeviceCallback = new AudioDeviceCallback() {
				@Override
				public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
					super.onAudioDevicesAdded(addedDevices);
					// Any newly added output device triggers one stream renewal per callback, even
					// when several sinks arrive together.
					for (AudioDeviceInfo info : addedDevices) {
						if (info.isSink()) {
							requestRenewStream();
							break;
						}
					}
				}

				@Override
				public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
					super.onAudioDevicesRemoved(removedDevices);
					for (AudioDeviceInfo info : removedDevices) {
						// A removal matters only when the removed device is the one the current
						// stream was opened on.
						if (info.getId() == currentOutputId) {
							requestRenewStream();
							break;
						}
					}
				}
			};
		}
		if (mAudioDeviceCallback != null) {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if (audioManager != null) {
				audioManager.registerAudioDeviceCallback(mAudioDeviceCallback, null);
			}
		}
	}

	public final void write(String outputPath) {
		// isWriting stays true for the whole native write, so a stream end reported in the
		// meantime does not rewind to 0; an existing file at outputPath is deleted first.
		isWriting = true;
		File file = new File(outputPath);
		if (file.exists()) {
			if (file.delete()) {
				Log.d("IO", String.format("Deleted %s", outputPath));
			}
		}
		nativeWrite(ptr, outputPath);
		isWriting = false;
	}

	/**
	 * Same sequence as write(String), limited to the source with the given id.
	 */
	public final void write(int id, String outputPath) {
		isWriting = true;
		File file = new File(outputPath);
		if (file.exists()) {
			if (file.delete()) {
				Log.d("IO", String.format("Deleted %s", outputPath));
			}
		}
		nativeWrite2(ptr, id, outputPath);
		isWriting = false;
	}

	public final void addSource(FileAudioSource source) {
		// Readiness is cleared before the add, and prepare() sets it again.
		setReady(false);
		internalAddSource(source);
	}

	private void internalAddSource(AudioSource source) {
		String path = source.src;
		int id = source.id;
		// A source with id -1 is logged and skipped without reaching native code; sources that are
		// not FileAudioSource are added with offset 0, priority 0 and no looping.
		if (id != -1) {
			long startOffset = 0;
			int priority = 0;
			boolean loop = false;
			if (source instanceof FileAudioSource) {
				FileAudioSource fps = (FileAudioSource) source;
				path = fps.src;
				startOffset = fps.offset;
				priority = fps.priority;
				loop = fps.loop;
			}
			nativeAddSource(ptr, path, id, startOffset, priority, loop);
		}
		else {
			silentFail(new SourceException(source.fileName));
		}
	}

	public final void prepare() {
		prepare(0);
	}

	public final void prepare(int durationMergingMode) {
		internalPrepare(durationMergingMode);
		setReady(true);
	}

	private void internalPrepare(int durationMergingMode) {
		nativePrepare(ptr, durationMergingMode);
	}

	public final void play() {
		internalPlay();
	}

	private void internalPlay() {
		setPlaying(true);
		nativePlay(ptr);
	}

	public final void pause() {
		internalPause();
	}

	private void internalPause() {
		setPlaying(false);
		nativePause(ptr);
		// Dropping pending delayed tasks keeps an earlier seek or reverb follow-up from firing
		// after the pause; stop does the same.
		mDelayHandler.removeCallbacksAndMessages(null);
		setReady(true);
	}

	public final void stop() {
		internalStop();
	}

	private void internalStop() {
		setPlaying(false);
		nativeStop(ptr);
		mDelayHandler.removeCallbacksAndMessages(null);
		setReady(true);
	}

	public final void seekTo(long position) {
		internalSeekTo(position);
	}

	/**
	 * Pauses natively without clearing isPlaying, moves the position, and keeps readiness off
	 * while a task waits 500 ms.
	 */
	private void internalSeekTo(long position) {
		setReady(false);
		nativePause(ptr);
		nativeSeekTo(ptr, position);
		delay(new ActionRunnable(5, this), 500L);
	}

	public final void setVolume(int id, float volume) {
		nativeVolume(ptr, id, volume);
	}

	public void setStartOffset(final int id, long startOffset) {
		nativeStartOffset(ptr, id, startOffset);
	}

	public final void setReverb(int mode, int wet) {
		// Acts only when wet changes; pause() may first set ready to true, and then readiness is
		// cleared here, so a listener can see it turn on and then off.
		if (wet != mReverbPreset) {
			mReverbPreset = wet;
			pause();
			nativeReverb(ptr, mode, mReverbPreset);
			setReady(false);
			delay(new ReverbCompletionTask(5, this), 500L);
		}
	}

	public final void release() {
		internalRelease();
	}

	/**
	 * The player must not be used afterwards, because context and mDelayHandler become null; the
	 * native stream is closed before the instance that owns it is deleted.
	 */
	private void internalRelease() {
		if (mPlayerCallbacks != null) {
			mPlayerCallbacks.clear();
			mPlayerCallbacks = null;
		}
		if (mAudioDeviceCallback != null) {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if (audioManager != null) {
				audioManager.unregisterAudioDeviceCallback(mAudioDeviceCallback);
			}
		}
		context = null;
		mDelayHandler.removeCallbacksAndMessages(null);
		mDelayHandler = null;
		mMainHandler.removeCallbacksAndMessages(null);
		closeStream(ptr);
		deleteInstance(ptr);
	}

	public final long getDuration() {
		return getInternalDuration(mDurationMergingMode);
	}

	private long getInternalDuration(int durationMergingMode) {
		return getNativeDuration(ptr);
	}

	public final long getPosition() {
		return getNativePosition(ptr);
	}

	public void setReadyListener(ReadyListener listener) {
		readyListener = listener;
	}

	public boolean isReady() {
		return isReady;
	}

	private void setReady(boolean ready) {
		// Only real changes reach the listener; setting the same value again is ignored.
		if (isReady != ready) {
			isReady = ready;
			if (readyListener != null) {
				// readyListener must be a PlayerStateListener whose owner is an
				// EditorPresenterImpl, or this cast throws.
				BasePresenterImpl presenter = (EditorPresenterImpl) ((PlayerStateListener) readyListener).owner;
				// Throws when the owner is null, before the view is touched.
				Intrinsics.checkNotNullParameter(presenter, "this$0");
				// The flag is the loading overlay's (AudioEditorEnableRunnable): shown, with the controls off, until the player is ready.
				((PlaybackCallback) presenter.getView()).setEditorEnabled(!ready);
			}
		}
	}

	public void setBufferStreamListener(BufferStreamListener bufferStreamListener) {
		this.bufferStreamListener = bufferStreamListener;
	}

	public void setPlaying(boolean playing) {
		Log.d(TAG, String.format("cur %b new %b", isPlaying, playing));
		// PlayingChangedAction is fired only when the value actually changes.
		if (isPlaying != playing) {
			isPlaying = playing;
			fireCallback(new PlayingChangedAction(this));
		}
	}

	/**
	 * Static bridge that hands callback the current isPlaying value.
	 */
	public static void notifyPlayingChanged(DspPlayer player, PlayerCallback callback) {
		player.invokePlayingChanged(callback);
	}

	private void invokePlayingChanged(PlayerCallback callback) {
		callback.onPlayingChanged(isPlaying);
	}

	public static void notifyPlayerEvent(PlayerCallback callback) {
		invokePlayerEvent(callback);
	}

	private static void invokePlayerEvent(PlayerCallback callback) {
		callback.onPlayerEvent();
	}

	private void fireCallback(CallbackDispatcher<PlayerCallback> dispatcher) {
		// A null or empty list only logs; callbacks are iterated directly, so adding or removing
		// one during dispatch can throw ConcurrentModificationException.
		boolean isEmpty = mPlayerCallbacks == null || mPlayerCallbacks.size() <= 0;
		if (isEmpty) {
			Log.d(TAG, "no callback");
			return;
		}
		for (PlayerCallback callback : mPlayerCallbacks) {
			dispatcher.dispatch(callback);
		}
	}

	public void addPlayerCallback(PlayerCallback callback) {
		if (mPlayerCallbacks == null) {
			mPlayerCallbacks = new ArrayList<>();
		}
		// Duplicates are allowed, and each copy is called on every dispatch.
		mPlayerCallbacks.add(callback);
	}

	public void removePlayerCallback(PlayerCallback playerCallback) {
		boolean notEmpty = playerCallback != null;
		if (notEmpty) {
			boolean isEmpty = mPlayerCallbacks == null || mPlayerCallbacks.size() <= 0;
			if (!isEmpty) {
				// Only the first equal entry is removed, so a callback added twice stays
				// registered once.
				mPlayerCallbacks.remove(playerCallback);
			}
		}
	}

	public void removePlayerCallback() {
		boolean notEmpty = mPlayerCallbacks != null && mPlayerCallbacks.size() > 0;
		if (notEmpty) {
			// Keeps the list object, whereas release drops it.
			mPlayerCallbacks.clear();
		}
	}

	public static void dispatchBufferStart(DspPlayer player) {
		player.notifyBufferStart();
	}

	/**
	 * Runs on the caller's thread, unlike onBufferFinish and onBufferProgress, which post to the
	 * main thread.
	 */
	private void notifyBufferStart() {
		if (bufferStreamListener != null) {
			bufferStreamListener.onBufferStart();
		}
	}

	private void onBufferFinish(int id) {
		runOnUiThread(() -> {
			// The listener is read when the posted task runs, so a listener cleared in between is
			// not called.
			if (bufferStreamListener != null) {
				bufferStreamListener.onBufferFinish();
			}
		});
	}

	private void onBufferProgress(float progress) {
		runOnUiThread(() -> {
			if (bufferStreamListener != null) {
				bufferStreamListener.onBufferProgress(progress);
			}
		});
	}

	private void runOnUiThread(Runnable action) {
		mMainHandler.post(action);
	}

	public static void resumeAfterReverb(DspPlayer player) {
		player.onReverbSettled();
	}

	/**
	 * Both settle paths restart playback before marking the player ready.
	 */
	private void onReverbSettled() {
		play();
		setReady(true);
	}

	public static void resumeAfterSeek(DspPlayer player) {
		player.onSeekSettled();
	}

	private void onSeekSettled() {
		play();
		setReady(true);
	}

	/**
	 * Every pending message is removed before posting, so only the newest task survives: two seeks
	 * 400 ms apart give one follow-up, 500 ms after the second.
	 */
	private void delay(Runnable r, final long delayMillis) {
		mDelayHandler.removeCallbacksAndMessages(null);
		mDelayHandler.postDelayed(r, delayMillis);
	}

	/**
	 * Only state 10 is handled: playing is cleared, PlaybackEndAction reaches the callbacks, and
	 * the position returns to 0 unless a write is in progress.
	 */
	private void onStreamStateChanged(int state) { runOnUiThread(() -> {
		if (state == 10) {
			setPlaying(false);
			fireCallback(new PlaybackEndAction());
			if (!isWriting) {
				nativeSeekTo(ptr, 0);
			}
		}
	});
	}

	public int getStreamState() {
		return nativeGetStreamState(ptr);
	}

	private void requestRenewStream() {
		// Only the Java flag is cleared here; the native stream is handled below according to its
		// state.
		if (isPlaying) setPlaying(false);
		switch (getStreamState()) {
			// Streams in these states are closed before a new one is opened.
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				// Falls through into the opening branch, so each listed state ends with
				// requestOpenStream.
				closeStream(ptr);
				//noinspection fallthrough
			case 0:
			case 1:
			case 11:
			case 12:
			case 13:
				requestOpenStream();
				break;
			default:
				// getStreamState is queried again for the log and may differ from the value the
				// switch used.
				Log.d(TAG, String.format("wth is this state %d", getStreamState()));
				break;
		}
	}

	public final void requestOpenStream() {
		Log.d(TAG, "requestOpenStream()");
		// The device-removal callback compares removed devices against the id returned here.
		currentOutputId = openStream(ptr);
	}

	private void onBufferStart() {
		// DelayedTask is posted to the main thread rather than run on the caller's thread.
		runOnUiThread(new DelayedTask(7, this));
	}

	private void silentFail(Exception e) {
		// The exception is logged with its class, message and stack trace and never rethrown, so
		// the caller carries on.
		if (e == null) {
			return;
		}
		Log.e(TAG, String.format("%s: %s", e.getClass().getName(), e.getMessage()));
		e.printStackTrace();
	}

	public static String getBuildNumber() {
		return "0.1.4-beta-221026.0919";
	}
}
