/*
 * Lets a ClickHandler see each click on a view before an existing View.OnClickListener does.
 * onClick first passes this wrapper and the view to the handler. If the handler throws, the
 * Throwable is reported through ErrorReporter with two strings built by decode. The click then
 * goes on to the wrapped listener if one is set. decode builds each string from its integer
 * arguments and the byte table, using the static fields of ByteDecodeState2 as shared working
 * state under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ClickListener extends WrappedListener<View.OnClickListener> implements View.OnClickListener {
    public static byte[] table = {};
    public ClickHandler handler;

    public interface ClickHandler {
        /**
         * Receives the wrapper itself along with the view, so an implementation can reach the
         * wrapped listener through get.
         */
        void handleClick(ClickListener clickListener, View view);
    }

    // Decodes a string from the byte table, reading it backwards from the computed position.
    public static String decode(int i, int i2, short s, byte b, int i3) {
        String str;
        // The lock is needed because every call writes the same static fields of ByteDecodeState2,
        // so two threads decoding at once would corrupt each other's position and key.
        synchronized (ByteDecodeState2.lock) {
            StringBuilder builder = new StringBuilder();
            // An argument of -112 gives -1 here, which is the one value that makes the length come
            // from the table instead of from the argument.
            int length = i + 111;
            int adjust = 0;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                // the length is read from the table
                length = (byte) (table[i3 + 1173124621] + 111);
            }
            if (length > 0) {
                // The read index starts at the far end of the string's bytes and counts down. It
                // moves one further when the length came from the table, so that length byte is
                // not decoded as a character.
                ByteDecodeState2.bitsB = i3 + length - 2 + 1173124621 + (lengthFromTable != 0 ? 1 : adjust);
                ByteDecodeState2.xorKey = b;
                // The first character comes straight from the second argument. Each later
                // character is the previous character plus the decoded table byte, so every output
                // character depends on all the ones before it.
                builder.append(ByteDecodeState2.flagChar = (char) (i2 - 1343709047));
                ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                ByteDecodeState2.count = 1;
                while (ByteDecodeState2.count < length) {
                    byte value = table[ByteDecodeState2.bitsB--];
                    builder.append(ByteDecodeState2.flagChar = (char) (ByteDecodeState2.keyChar + ((byte) (value + s) ^ ByteDecodeState2.xorKey)));
                    ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                    ByteDecodeState2.count++;
                }
            }
            str = builder.toString();
        }
        return str;
    }

    public ClickListener(View.OnClickListener onClickListener, ClickHandler clickHandler) {
        super(onClickListener);
        this.handler = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // A null handler or any exception here is caught below, so a failing handler never
            // stops the click from reaching the wrapped listener.
            this.handler.handleClick(this, view);
        } catch (Throwable th) {
            ErrorReporter.report(decode(-112 - TextUtils.indexOf("", ""), 1343709126 - (ViewConfiguration.getFadingEdgeLength() >> 16), (short) View.MeasureSpec.makeMeasureSpec(0, 0), (byte) TextUtils.getCapsMode("", 0, 0), (-1173124621) - View.combineMeasuredStates(0, 0)).intern(), decode(-112 - View.MeasureSpec.makeMeasureSpec(0, 0), 1343709116 - ExpandableListView.getPackedPositionType(0L), (short) (1 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? (byte) -1: (byte) (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1))), (byte) (ViewConfiguration.getWindowTouchSlop() >> 8), View.getDefaultSize(0, 0) - 1173124597).intern(), th, false);
        }
        // get returns the listener given to the constructor; when it is null there is no earlier
        // listener to forward to.
        if (!(get() == null)) {
            get().onClick(view);
        }
    }
}
