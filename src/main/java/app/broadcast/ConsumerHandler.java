/*
 * Turns Handler messages into calls on a Listener, choosing the method from message.what: 0
 * progress, 1 finished, 2 a text message, 3 a KaraokeRecord and 4 a Banner2, each read from the
 * message's data Bundle. The listener is held weakly, so once it has been collected every message
 * is dropped. Unknown what values are ignored.
 */
package app.broadcast;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.model2.Banner2;
import app.model2.KaraokeRecord;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerHandler extends Handler {
    /**
     * A WeakReference, so this handler does not keep the listener alive while messages are still
     * queued.
     */
    public final WeakReference<Listener> consumerRef;

    public ConsumerHandler(Listener consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumerRef = new WeakReference<>(consumer);
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        Listener listener = this.consumerRef.get();
        if (listener != null) {
            Banner2 banner2 = null;
            KaraokeRecord karaokeRecord = null;
            switch (message.what) {
                case 0:
                    // If the Bundle lacks the data key, getFloat yields 0.0 and that is reported
                    // as progress.
                    listener.onProgress(message.getData().getFloat("data"));
                    break;
                case 1:
                    listener.onFinished();
                    break;
                case 2:
                    String string = message.getData().getString("message");
                    // A missing text becomes an empty string, so onMessage never gets null.
                    if (string == null) {
                        string = "";
                    }
                    listener.onMessage(string);
                    break;
                case 3:
                    karaokeRecord = (KaraokeRecord) message.getData().getParcelable("xRecord");
                    // Records and banners are only delivered when present; a message without the
                    // parcelable calls nothing.
                    if (karaokeRecord != null) {
                        listener.onRecord(karaokeRecord);
                    }
                    break;
                case 4:
                    banner2 = (Banner2) message.getData().getParcelable("xBanner");
                    if (banner2 != null) {
                        listener.onBanner(banner2);
                    }
                    break;
            }
        }
    }

    public interface Listener {
        void onBanner(Banner2 banner2);

        void onFinished();

        void onMessage(String str);

        void onProgress(float f);

        void onRecord(KaraokeRecord karaokeRecord);
    }
}
