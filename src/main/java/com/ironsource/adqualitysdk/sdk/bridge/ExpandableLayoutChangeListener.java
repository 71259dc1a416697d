/*
 * Watches an ad view's layout changes on behalf of one ad object. Each callback asks the
 * BaseTracker to collect entries into a new list, and when any exist, the tracker processes them
 * and sends an event built around the first entry. When the tracker's state.active flag is false,
 * the listener also detaches itself from the view that the tracker finds for the ad. Any Throwable
 * goes to ErrorReporter instead of escaping into the layout pass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ExpandableLayoutChangeListener implements View.OnLayoutChangeListener {
    public static int indexA;
    public static int indexB = 1;
    public BaseTracker tracker;
    public Object adObject;

    public ExpandableLayoutChangeListener(BaseTracker baseTracker, Object obj) {
        this.tracker = baseTracker;
        this.adObject = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        try {
            // A fresh list is built on each callback, so entries from one layout pass never carry
            // into the next.
            ArrayList arrayList = new ArrayList();
            this.tracker.collectEntries(this.adObject, arrayList);
            if (!arrayList.isEmpty()) {
                View findView = this.tracker.findView(this.adObject);
                // A null view skips only the detach step; the entries are still processed and the
                // event is still sent.
                if (findView != null) {
                    int seed = indexA;
                    int i9 = seed + 117;
                    indexB = i9 % 128;
                    boolean active = this.tracker.state.active;
                    if (i9 % 2 == 0) {
                        int i10 = 60 / 0;
                    }
                    // The listener is only removed while the tracker state is inactive.
                    if (!active) {
                        int i11 = seed + 99;
                        indexB = i11 % 128;
                        findView.removeOnLayoutChangeListener(this);
                        if (i11 % 2 == 0) {
                            throw null;
                        }
                    }
                }
                this.tracker.processEntries(this.adObject, arrayList);
                // get(0) cannot go out of bounds because the list was checked as non-empty above,
                // and the event starts from an empty JSONObject.
                this.tracker.sendEvent(new JSONObject(), arrayList.get(0), this.adObject);
            }
        } catch (Throwable th) {
            // Catching Throwable keeps a tracker failure from propagating out of the view's
            // layout-change dispatch.
            ErrorReporter.report(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 52973, "").intern(),
                    decode(22963 - ExpandableListView.getPackedPositionGroup(0L), "").intern(), th, false);
            return;
        }
        int i12 = indexB + 27;
        indexA = i12 % 128;
        if (i12 % 2 != 0) {
            throw null;
        }
    }

    // XOR-decodes an obfuscated string using the given key.
    public static String decode(int i, String s) {
        char[] chars = s.toCharArray();
        // key and position are shared fields of StringCipher, so the lock keeps concurrent calls
        // from overwriting each other's state mid-loop.
        synchronized (StringCipher.lock) {
            StringCipher.key = i;
            char[] decoded = new char[chars.length];
            StringCipher.position = 0;
            while (true) {
                int index = StringCipher.position;
                if (index >= chars.length) {
                    return new String(decoded);
                }
                // Each char is XORed with key times its index and with a fixed 64-bit constant,
                // then narrowed to 16 bits.
                decoded[index] = (char) (int) (chars[index] ^ StringCipher.key * index ^ 0x6dae6e968de02ed3L);
                StringCipher.position++;
            }
        }
    }
}
