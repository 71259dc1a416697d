/*
 * Wraps a View.OnTouchListener so that a TouchCallback sees every touch before the wrapped
 * listener. onTouch passes the view and event to the callback, reports any Throwable it throws
 * through ErrorReporter with a tag and message built by decodeString, then returns the wrapped
 * listener's answer, or false without one. decodeString rebuilds text from the static byteResult
 * array while holding SharedState3.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class TouchListenerWrapper extends WrappedListener<View.OnTouchListener> implements View.OnTouchListener {
    public static int flowCounter;
    /**
     * Both counters stay in 0..127 through mod 128; flowIndex starting at 1 makes the first
     * onTouch compute flow 42 and flowCounter 42.
     */
    public static int flowIndex = 1;
    /**
     * Source bytes for decodeString, read from a computed index back toward the start of the
     * array.
     */
    public static byte[] byteResult = {};
    public TouchCallback callback;

    public TouchListenerWrapper(final View.OnTouchListener listener, final TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // control-flow counters
        int flow = TouchListenerWrapper.flowIndex + 41;
        flowCounter = flow % 128;
        boolean odd = flow % 2 != 0;
        try {
            if (odd) {
                callback.handleTouch(this, view, motionEvent);
                throw null;
            }
            callback.handleTouch(this, view, motionEvent);
        } catch (final Throwable t) {
            int firstLength = -74 - View.MeasureSpec.getSize(0);
            byte firstKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 115);
            short firstOffset = (short) (-53 - View.combineMeasuredStates(0, 0));
            String tag = decodeString(firstLength, View.MeasureSpec.getSize(0) - 276094477, firstOffset, firstKey,
                    ExpandableListView.getPackedPositionGroup(0L) - 1860144240).intern();
            int secondLength = TextUtils.indexOf("", "", 0) - 70;
            byte secondKey = (byte) (18 - (byte) KeyEvent.getModifierMetaStateMask());
            short secondOffset = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 81);
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(tag,
                    decodeString(secondLength, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) - 276094486,
                            secondOffset, secondKey,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1860144218).intern(),
                    t, false);
        }

        // When a wrapped listener exists its answer is returned and the counters are not stepped a
        // second time.
        if (getListener() != null) {
            return getListener().onTouch(view, motionEvent);
        }
        int next = flowCounter + 109;
        TouchListenerWrapper.flowIndex = next % 128;
        if (next % 2 != 0) {
            return false;
        }
        throw null;
    }

    // Decodes a string from byteResult, each char being the previous one plus a keyed byte
    public static String decodeString(int lenFs,int lenBs,short index,byte indexFs,int indexBs) {
        int length;
        synchronized(SharedState3.lock) {
            StringBuilder resultValue = new StringBuilder();
            // The requested length is lenFs + 98, so lenFs -95 asks for 3 chars; lenFs -99 gives
            // -1, which makes the length come from byteResult, and a length of 0 or less returns
            // an empty string.
            length = lenFs + 98;
            boolean flag = length == -1;

            if (flag) {
                length = (byte) (98 + byteResult[indexBs + 1860144240]);
            }

            if (length > 0) {
                // bitsB starts at the last byte this call uses and counts down; with length 3,
                // indexBs -1860144240 and no flag it reads byteResult[1] and then byteResult[0].
                SharedState3.bitsB = indexBs + length - 2 + 1860144240 + (flag ? 1 : 0);
                SharedState3.flagByte = indexFs;
                // The first char comes from lenBs alone, shifted by 276094556, and consumes no
                // byte.
                SharedState3.flagChar = (char)(lenBs + 276094556);
                resultValue.append(SharedState3.flagChar);
                SharedState3.keyChar = SharedState3.flagChar;

                for(SharedState3.bitsA = 1; SharedState3.bitsA < length; ++SharedState3.bitsA) {
                    byte charByte = byteResult[SharedState3.bitsB --];
                    // Each byte is shifted by index, truncated to a signed byte and XORed with
                    // indexFs before being added to the previous char, so one wrong char shifts
                    // every later one.
                    SharedState3.flagChar = (char)(SharedState3.keyChar + ((byte)(charByte + index) ^ SharedState3.flagByte));
                    resultValue.append(SharedState3.flagChar);
                    SharedState3.keyChar = SharedState3.flagChar;
                }
            }
            return resultValue.toString();
        }
    }


    /**
     * Hook given the wrapper, view and event for each touch; onTouch ignores its boolean result.
     */
    public interface TouchCallback {
        boolean handleTouch(TouchListenerWrapper listenerWrapper, View view, MotionEvent motionEvent);
    }

}
