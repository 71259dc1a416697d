/*
 * Receives web view callbacks through jg_2 and turns them into JSON that it hands to the ad_2
 * host. Page-load callbacks are filtered against a list of URL prefixes and sent through
 * sendPageEvent. String values are wrapped in a nested JSON object. Messages of the form
 * "command?query" go to a handler for the matching command. Two helpers rebuild field names and
 * commands from stored data. They share static scratch fields in b_2 and k_2, so each holds that
 * class's lock for its whole loop.
 */
package ad.viewtracking;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.ad_2;
import com.ironsource.adqualitysdk.sdk.bridge.b_2;
import com.ironsource.adqualitysdk.sdk.bridge.hx;
import com.ironsource.adqualitysdk.sdk.bridge.jg_2;
import com.ironsource.adqualitysdk.sdk.bridge.js;
import com.ironsource.adqualitysdk.sdk.bridge.k_2;
import com.ironsource.adqualitysdk.sdk.bridge.n_2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeWebViewClient implements jg_2 {

    /**
     * Each callback advances counter and marker modulo 128, e.g. marker 1 plus 21 gives 22. Their
     * values only feed parity checks.
     */
    public static int counter;
    public static int marker = 1;
    public static char[] alphabet = {};
    public static int[] keyTable = {};
    /**
     * Receives every event this client builds. It also supplies the prefix list and the j flag
     * that gate page events.
     */
    public ad_2 host;

    @Override
    public final void ﾇ(WebView view, String url, boolean isMainFrame) {
        int step = counter + 13;
        BridgeWebViewClient.marker = step % 128;
        int parity = step % 2;
        ad_2 tracker = this.host;
        int sequence = ad_2.p + 3;
        int nextSequence = sequence % 128;
        ad_2.q = nextSequence;
        int sequenceParity = sequence % 2;
        int zero = 0;
        int flag = sequenceParity == 0 ? 0 : 1;
        // When the host's j flag is false, no page event is sent at all.
        boolean ready = tracker.j;
        if (flag != 1) {
            try {
                int trap = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        nextSequence += 81;
        ad_2.p = nextSequence % 128;
        if ((nextSequence % 2 != 0 ? 98 : 43) != 98) {
            if ((ready ? 1 : 0) != 0) {
                // A null or empty prefix list means every URL is sent (the call below). Otherwise
                // only URLs starting with one of the listed prefixes are sent.
                if (ad_2.n(tracker) != null && !ad_2.n(this.host).isEmpty()) {
                    Iterator iterator = ad_2.n(this.host).iterator();
                    int loopStep = BridgeWebViewClient.marker + 59;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // The loop stops at the first matching prefix. If it reaches the end of the
                    // list with no match, it returns without sending anything.
                    do {
                        if ((iterator.hasNext() ? 0 : 1) != 0) {
                            return;
                        }
                        int innerStep = BridgeWebViewClient.marker + 101;
                        counter = innerStep % 128;
                        int innerParity = innerStep % 2;
                    } while (!url.startsWith((String) iterator.next()));
                    int matchStep = counter + 13;
                    BridgeWebViewClient.marker = matchStep % 128;
                    int matchParity = matchStep % 2;
                    sendPageEvent(view, url, isMainFrame);
                    if (matchParity != 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                sendPageEvent(view, url, isMainFrame);
                int sentStep = counter + 115;
                BridgeWebViewClient.marker = sentStep % 128;
                if ((sentStep % 2 != 0 ? 1 : zero) == 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public BridgeWebViewClient(ad_2 host) {
        this.host = host;
    }

    // Decodes a string from 32-bit blocks with a 16-round Feistel network keyed by keyTable.
    public static String decodeBlocks(int[] blocks, int length) {
        // The b_2 fields act as the block index and the two working halves. Locking b_2.ﻐ stops
        // concurrent decodes from overwriting each other's state.
        synchronized (b_2.ﻐ) {
            char[] halves = new char[4];
            // Each 32-bit int yields two chars, so the buffer holds twice as many chars as blocks.
            // length must not exceed that, or building the String fails.
            char[] out = new char[blocks.length << 1];
            // The round keys are worked on in a copy, so calls to b_2.ﻐ(keys) do not touch the
            // shared keyTable.
            int[] keys = (int[]) BridgeWebViewClient.keyTable.clone();
            b_2.ﾇ = 0;
            while (true) {
                int pos = b_2.ﾇ;
                if (pos >= blocks.length) {
                    return new String(out, 0, length);
                }
                int first = blocks[pos];
                char firstHigh = halves[0] = (char) (first >> 16);
                char firstLow = halves[1] = (char) first;
                pos++;
                // Blocks are read in pairs, so an odd-length array throws
                // ArrayIndexOutOfBoundsException on the last read.
                int second = blocks[pos];
                char secondHigh = halves[2] = (char) (second >> 16);
                char secondLow = halves[3] = (char) second;
                b_2.ﻛ = (firstHigh << 16) + firstLow;
                b_2.ﾒ = (secondHigh << 16) + secondLow;
                b_2.ﻐ(keys);
                // Each round XORs the left half with that round's key and mixes b_2.ｋ of the
                // result into the right half, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    b_2.ﾒ = b_2.ｋ(b_2.ﻛ ^= keys[round])
                            ^ b_2.ﾒ;
                    int tmp = b_2.ﻛ;
                    b_2.ﻛ = b_2.ﾒ;
                    b_2.ﾒ = tmp;
                }
                // Undoing the last swap and applying keys 16 and 17 as whitening completes the
                // block.
                int swapped = b_2.ﻛ;
                b_2.ﻛ = b_2.ﾒ;
                b_2.ﾒ = swapped;
                b_2.ﾒ = swapped ^ keys[16];
                b_2.ﻛ ^= keys[17];
                int left = b_2.ﻛ;
                halves[0] = (char) (left >>> 16);
                halves[1] = (char) left;
                int right = b_2.ﾒ;
                halves[2] = (char) (right >>> 16);
                halves[3] = (char) right;
                b_2.ﻐ(keys);
                int index = b_2.ﾇ;
                // b_2.ﾇ counts ints, and each pair of ints fills four chars. The pair starting at
                // index 2 therefore writes out[4] to out[7].
                int offset = index << 1;
                out[offset] = halves[0];
                out[offset + 1] = halves[1];
                out[offset + 2] = halves[2];
                out[offset + 3] = halves[3];
                b_2.ﾇ = index + 2;
            }
        }
    }

    // Decodes a string by reading its bytes in reverse and mapping them through alphabet.
    public static String decodeBytes(String encoded, int offset) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            synchronized (k_2.ﻛ) {
                char[] table = BridgeWebViewClient.alphabet;
                // k_2.ﻐ keeps the byte count and k_2.ﾇ the position, both shared under the k_2.ﻛ
                // lock.
                char[] decoded = new char[k_2.ﻐ = bytes.length];
                k_2.ﾇ = 0;
                while (k_2.ﾇ < k_2.ﻐ) {
                    int target = k_2.ﾇ;
                    int last = k_2.ﻐ - 1;
                    int current = k_2.ﾇ;
                    // Bytes are read from the end: with 3 bytes, decoded[0] comes from bytes[2].
                    // Each byte plus offset indexes alphabet, and 50 is subtracted from the char
                    // found.
                    decoded[target] = (char) (table[bytes[last - current] + offset] - 50);
                    k_2.ﾇ = current + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException leave unwrapped, even though
            // the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void sendPageEvent(WebView view, String url, boolean isMainFrame) {
        // The event carries the URL, a constant field, the view's original URL and, for main-frame
        // loads only, a true main-frame flag. Other loads leave that key out rather than setting
        // it to false.
        JSONObject event = new JSONObject();
        try {
            event.put(hx.ﬤ, url);
            event.put(hx.טּ, decodeBlocks(new int[]{}, 2 - TextUtils.lastIndexOf("", '0')).intern());
            event.put(hx.ﱟ, view.getOriginalUrl());
            if ((isMainFrame ? 45 : 89) != 89) {
                int frameStep = counter + 121;
                BridgeWebViewClient.marker = frameStep % 128;
                int frameParity = frameStep % 2;
                event.put(hx.ﮐ, true);
            }
        } catch (JSONException e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A failed put is passed to n_2.ﾇ with the exception's message. Execution then falls
            // through, so the partly filled event is still forwarded.
            n_2.ﾇ(decodeBytes("",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126).intern(),
                    new StringBuilder()
                    .append(decodeBlocks(new int[]{},
                    View.resolveSizeAndState(0, 0, 0) + 27).intern()).append(e.getLocalizedMessage()).toString());
        }
        ad_2 tracker = this.host;
        // The host gets the event, the view, ad_2.f(host) and the host's k value for this view.
        tracker.ﾒ(event, view, ad_2.f(tracker), this.host.k(view));
        int step = BridgeWebViewClient.marker + 113;
        counter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void ﻛ(WebView view, String value) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(hx.ﺙ, value);
            payload.put(hx.ﭴ, hx.ﭖ);
            JSONObject wrapper = new JSONObject();
            wrapper.put(hx.ﻏ, payload);
            ad_2 tracker = this.host;
            tracker.ｋ(wrapper, view, this, tracker.k(view));
        } catch (Exception e) {
            // Any exception from building or forwarding is reported to js.ｋ and ends the call
            // without advancing the counters.
            js.ｋ(decodeBytes("",
                    126 - MotionEvent.axisFromString("")).intern(),
                    decodeBlocks(new int[]{}, 29 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), e, false);
            return;
        }
        int step = BridgeWebViewClient.marker + 5;
        counter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void ｋ(WebView view) {
        int step = BridgeWebViewClient.marker + 105;
        counter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            ad_2.g(host, view);
            return;
        }
        ad_2.g(host, view);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ｋ(WebView view, String source, String message) {
        // 63 is '?', and the split happens at the first one: "cmd?a=1?b" gives command "cmd" and
        // query "a=1?b". A message with no '?' makes substring throw
        // StringIndexOutOfBoundsException.
        String command = message.substring(0, message.indexOf(63));
        String query = message.substring(message.indexOf(63) + 1);
        // A match on this first command only forwards the view to ad_2.g, handled after the block.
        // Every other command is handled inside the block.
        if ((command.equals(decodeBytes("", TextUtils.getOffsetAfter("", 0) + 127).intern()) ? 61
                : 81) != 61) {
            float maxVolume = AudioTrack.getMaxVolume();
            if (!!command.equals(decodeBytes("",
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126).intern())) {
                int step = BridgeWebViewClient.marker + 39;
                counter = step % 128;
                int parity = step % 2;
                // The query is parsed into JSON by ad_2.l and passed to the host's three-argument
                // ﾇ.
                JSONObject data = ad_2.l(query);
                if (parity != 0) {
                    ad_2 tracker = this.host;
                    tracker.ﾇ(data, view, tracker.k(view));
                    try {
                        int trap = 55 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                ad_2 tracker = this.host;
                tracker.ﾇ(data, view, tracker.k(view));
                return;
            }
            if (command.equals(decodeBlocks(new int[]{},
                    6 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                // Same parsing, but this command passes ad_2.f(host) as well, through the
                // four-argument ﾇ.
                JSONObject data = ad_2.l(query);
                ad_2 tracker = this.host;
                tracker.ﾇ(data, view, ad_2.f(tracker), this.host.k(view));
                return;
            }
            if (command.equals(decodeBytes("",
                    127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                JSONObject data = ad_2.l(query);
                // This key is dropped before the data reaches the host's ﻛ.
                data.remove(hx.ﱡ);
                ad_2 tracker = this.host;
                tracker.ﻛ(data, view, tracker.k(view));
                return;
            }
            if (command.equals(decodeBytes("", 126 - TextUtils.indexOf("", '0', 0)).intern())) {
                JSONObject data = ad_2.l(query);
                // optString returns "" for a missing key, so js.ﻛ always receives four non-null
                // strings.
                String first = data.optString(decodeBytes("",
                        127 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                String second = data.optString(decodeBytes("",
                        127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern());
                String third = data.optString(decodeBytes("",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127).intern());
                int[] blocks = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                js.ﻛ(first, second, third,
                        data.optString(decodeBlocks(blocks, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4).intern()));
            }
            // Commands matching none of the decoded names are ignored.
            return;
        }
        int step = counter + 43;
        BridgeWebViewClient.marker = step % 128;
        int parity = step % 2;
        ad_2.g(this.host, view);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
