package h6;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

/** ExoPlayer's DrmSessionManager under its shortened name: a is the manager for content without DRM. */
public interface g_2 extends DrmSessionManager {
    g_2 a = new g_2() {
        @Override
        public DrmSession acquireSession(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
            return DrmSessionManager.DRM_UNSUPPORTED.acquireSession(playbackLooper, eventDispatcher, format);
        }

        @Override
        public Class<? extends ExoMediaCrypto> getExoMediaCryptoType(Format format) {
            return DrmSessionManager.DRM_UNSUPPORTED.getExoMediaCryptoType(format);
        }
    };
}
