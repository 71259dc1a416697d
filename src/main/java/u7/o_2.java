package u7;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

/** ExoPlayer's DefaultBandwidthMeter under its shortened name: j(context) is the shared instance. */
public final class o_2 implements BandwidthMeter {
    private static o_2 instance;

    public final DefaultBandwidthMeter meter;

    private o_2(DefaultBandwidthMeter meter) {
        this.meter = meter;
    }

    public static synchronized o_2 j(Context context) {
        if (instance == null) {
            instance = new o_2(DefaultBandwidthMeter.getSingletonInstance(context));
        }
        return instance;
    }

    @Override
    public long getBitrateEstimate() {
        return this.meter.getBitrateEstimate();
    }

    @Override
    public TransferListener getTransferListener() {
        return this.meter.getTransferListener();
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        this.meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        this.meter.removeEventListener(eventListener);
    }
}
