/*
 * Runs one ad load for a campaign as a BaseTask and turns any failure into an error state. execute
 * logs the campaign id, then passes the tracker's context and completion Runnable, together with
 * the stored key, campaign id and callback, to AdCacheManager.loadAd. If anything in that block
 * throws, the catch marks the campaign with the ERROR callback through a HandlerBindTask. It also
 * records a description of the Throwable in the manager's error map under the error key and
 * reports it through ErrorReporter. decode builds the log and report texts from encodedBytes under
 * a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class ErrorReportTask extends BaseTask {

    /**
     * decode reads this byte table downward, from an offset derived from its i3 argument.
     */
    public static byte[] encodedBytes = {};
    public AdTracker mAdTracker;
    public String mCampaignId;
    public String mErrorKey;
    public StringSource mCallback;

    /**
     * The callback arrives as a StringDecoderD and is stored in a StringSource field, so
     * StringDecoderD must be assignable to StringSource.
     */
    public ErrorReportTask(AdTracker adTracker, String campaignId, String errorKey, StringDecoderD callback) {
        mAdTracker = adTracker;
        mCampaignId = campaignId;
        mErrorKey = errorKey;
        mCallback = callback;
    }

    @Override
    public final void execute() {
        float pointLength = PointF.length(0.0F, 0.0F);
        // Logs a debug line made of a decoded prefix followed by the campaign id.
        EventLogger.logDebugSourcedPlain(decode((ViewConfiguration.getTapTimeout() >> 16) - 64, (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1944005624, (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 123), (byte) (Color.red(0) - 44), -1413744171 - ImageFormat.getBitsPerPixel(0)).intern(), new StringBuilder(decode(-9 - AndroidCharacter.getMirror('0'), -1944005618 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (short) (TextUtils.getCapsMode("", 0, 0) + 50), (byte) (71 - (ViewConfiguration.getFadingEdgeLength() >> 16)), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1413744156).intern()).append(mCampaignId).toString());
        try {
            AdCacheManager adCacheManager = mAdTracker.manager;
            Context context = mAdTracker.context;
            String str = mCampaignId;
            String str2 = mErrorKey;
            StringSource stringSource = mCallback;
            Runnable runnable = mAdTracker.onComplete;
            int i = AdCacheManager.counterA + 59;
            AdCacheManager.counterB = i % 128;
            // Records the parity of counterA + 59 as 30 or 73, and the check after loadAd reads
            // it.
            int i2 = i % 2 == 0 ? 30 : 73;
            // The error key goes before the campaign id in this call, which is the reverse of how
            // the fields are declared in this class.
            adCacheManager.loadAd(context, str2, str, stringSource, runnable);
            // A thrown exception here is handled and reported by the catch below.
            if (i2 == 30) {
                throw null;
            }
            int i3 = AdCacheManager.counterB + 117;
            AdCacheManager.counterA = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        } catch (Throwable th3) {
            // On the failure path, the campaign's entry in the manager's state map receives the
            // ERROR callback through a HandlerBindTask handed to HandlerUtils.runOrPostMain.
            AdStateMap stateMap = AdCacheManager.stateMapFor(mAdTracker.manager);
            String str3 = mCampaignId;
            AdStatus.AdCallback adCallback = AdStatus.AdCallback.ERROR;
            HandlerUtils.runOrPostMain(new HandlerBindTask(stateMap, str3, adCallback));
            // Stores ErrorReporter's description of the Throwable as text under mErrorKey in the
            // manager's error map.
            AdCacheManager.errorMapFor(mAdTracker.manager).put(mErrorKey, ErrorReporter.describe(th3).toString());
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float complexFloat = TypedValue.complexToFloat(0);
            // Reports the failure with a decoded message plus the campaign id, passing the
            // Throwable and three true flags.
            ErrorReporter.report(decode(-64 - Drawable.resolveOpacity(0, 0), -1944005624 - Color.green(0), (short) (-123 - (ViewConfiguration.getFadingEdgeLength() >> 16)), (byte) (-43 - Long.compare(SystemClock.elapsedRealtime(), 0L)), ImageFormat.getBitsPerPixel(0) - 1413744169).intern(), new StringBuilder(decode((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 55, Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1944005623, (short) (-19 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1)), (byte) (TextUtils.indexOf("", "", 0, 0) - 13), Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1413744134).intern()).append(mCampaignId).toString(), th3, true, true, true);
        }
    }

    // Decodes an encoded string constant from encodedBytes.
    public static String decode(int i, int i2, short s, byte b, int i3) {
        String obj;
        // Holds ByteDecodeState2.lock because the cursor, key and flag fields written below are
        // static and shared.
        synchronized (ByteDecodeState2.lock) {
            StringBuilder sb = new StringBuilder();
            // The output length is i + 80. For example, i = -77 gives 3 chars, and any length of
            // zero or below yields an empty string.
            int i4 = i + 80;
            boolean z = i4 == -1;
            if (z) {
                i4 = (byte) (encodedBytes[i3 + 1413744170] + 80);
            }
            if (i4 > 0) {
                ByteDecodeState2.bitsB = i3 + (i4 - 2) + 1413744170 + (z ? 1 : 0);
                ByteDecodeState2.flagByte = b;
                // The first char comes straight from i2. Each later char is the previous char plus
                // ((byte)(b2 + s) XOR b), reading encodedBytes backwards from bitsB.
                char c = (char) (i2 + 1944005691);
                sb.append(c);
                ByteDecodeState2.flagChar = c;
                ByteDecodeState2.keyChar = c;
                ByteDecodeState2.bitsA = 1;
                while (ByteDecodeState2.bitsA < i4) {
                    byte b2 = encodedBytes[ByteDecodeState2.bitsB--];
                    ByteDecodeState2.flagChar = (char) (ByteDecodeState2.keyChar + ((byte) (b2 + s) ^ ByteDecodeState2.flagByte));
                    sb.append(ByteDecodeState2.flagChar);
                    ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                    ByteDecodeState2.bitsA++;
                }
            }
            obj = sb.toString();
        }
        return obj;
    }
}
