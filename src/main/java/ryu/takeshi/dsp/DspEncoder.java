/*
 * Wraps a native encoder from the dsp-encoder library: the constructor creates a native instance,
 * transcode runs nativeEncode from src to dst, and release deletes the instance. onProgress passes
 * progress to the listener stored by transcode and does nothing when there is none.
 */
package ryu.takeshi.dsp;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class DspEncoder {

	private ProgressListener listener;

	static {
		System.loadLibrary("dsp-encoder");
	}

	private native void newInstance();

	private native void deleteInstance();

	private static native void nativeEncode(String src, String dst);

	public DspEncoder(Context context) {
		newInstance();
	}

	public void transcode(String src, String dst) {
		transcode(src, dst, null);
	}

	public void transcode(String src, String dst, ProgressListener listener) {
		// The listener is replaced on every call, so the two-argument transcode clears any earlier
		// one.
		this.listener = listener;
		nativeEncode(src, dst);
	}

	private void onProgress(float progress) {
		if (listener != null) {
			listener.onProgress2(progress);
		}
	}

	public void release() {
		deleteInstance();
	}

	public interface ProgressListener {

		void onProgress2(float progress);
	}
}
