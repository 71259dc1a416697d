/*
 * Represents a call by name with argument expressions. evaluate first evaluates each argument with
 * evaluateChain into a list, then resolves the name in order: one decoded name is handled by
 * logging the first argument and returning an empty Result; otherwise a CachedValue stored under
 * the name in the ChainedMap is invoked, and if that throws, the Scope's function table and then
 * its dispatcher are tried. equals and hashCode use the name and the argument array element by
 * element, and toString renders the name and joined arguments between decoded delimiters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCall extends Expression {

    public static int index2;
    public static int counter3 = 1;
    public static byte[] cipherBytes = {};
    /**
     * Passed through StringPool.intern in the constructor; equals still compares it with
     * String.equals.
     */
    public String name;
    /**
     * Copied from the list into an array at construction, so later changes to the caller's list do
     * not affect this node.
     */
    public Expression[] args;

    public FunctionCall(String name, List<Expression> args, EvalContext context) {
        super(context);
        this.name = StringPool.intern(name);
        this.args = args.toArray(new Expression[args.size()]);
    }

    // Decodes a string by walking cipherBytes backwards from the given index.
    public static String decodeString(int offset, int lengthKey, short xorShift, byte fillBits, int saltIndex) {
        // Every cursor lives in static fields of SharedState3, so the whole decode runs under its
        // lock.
        synchronized (SharedState3.lock) {
            StringBuilder sb = new StringBuilder();
            // The output length is 6 plus offset; when that is -1 the length is instead read from
            // cipherBytes at saltIndex plus 327029156, plus 6, and cg shifts the start index by
            // one. A length of zero or less yields an empty string.
            int cf = 6 + offset;
            boolean cg = cf == -1;
            if (cg) cf = (byte) (cipherBytes[saltIndex + 327029156] + 6);
            if (cf > 0) {
                // bitsB starts near saltIndex plus the length and is decremented at each step, so
                // bytes are consumed from high index to low.
                SharedState3.bitsB = saltIndex + cf - 2 + 327029156 + (cg ? 1 : 0);
                SharedState3.flagByte = fillBits;
                // The first char comes straight from lengthKey minus a constant; each later char
                // is the previous char plus the byte (cipherBytes value plus xorShift) XOR
                // fillBits, so every char depends on the one before it.
                SharedState3.flagChar = (char) (lengthKey - 1521001467);
                sb.append(SharedState3.flagChar);
                SharedState3.keyChar = SharedState3.flagChar;
                for (SharedState3.bitsA = 1; SharedState3.bitsA < cf; SharedState3.bitsA++) {
                    SharedState3.flagChar = (char) (SharedState3.keyChar + ((byte) (cipherBytes[SharedState3.bitsB--] + xorShift) ^ SharedState3.flagByte));
                    SharedState3.keyChar = SharedState3.flagChar;
                    sb.append(SharedState3.flagChar);
                }
            }
            return sb.toString();
        }
    }

    public final String getName() {
        int cf = (counter3 + 9) % 128;
        index2 = cf;
        if (cf % 2 == 0) {
            return this.name;
        }
        throw null;
    }

    public String format(Object[] args) {
        StringBuilder sb = new StringBuilder();
        int indexOf = TextUtils.indexOf("", "");
        byte b = (byte) (indexOf + 24);
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        // Output is the name, a decoded opening delimiter, joinArgs(args), then a closing
        // delimiter; toString passes the argument expressions, so each is rendered with its own
        // toString.
        sb.append(this.name).append(decodeString(KeyEvent.keyCodeFromString("") - 7, 1521001507 - (scrollBarSize >> 8), (short) (-63 - Color.red(0)), b, ((int) ExpandableListView.getPackedPositionType(0L)) - 327029149).intern()).append(Expression.joinArgs(args)).append(decodeString(-7 - TextUtils.indexOf("", ""), (android.os.Process.myTid() >> 22) + 1521001508, (short) (26 + KeyEvent.getDeadChar(0, 0)), (byte) (TextUtils.indexOf("", '0') - 46), ((int) KeyEvent.normalizeMetaState(0)) - 327029148).intern());
        int cf = (counter3 + 77) % 128;
        index2 = cf;
        int i = cf % 2;
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                int cf = (index2 + 11) % 128;
                counter3 = cf;
                int i = cf % 2;
                if (getClass() == obj.getClass()) {
                    FunctionCall functionCall = (FunctionCall) obj;
                    if (!this.name.equals(functionCall.name)) {
                        int cf2 = (index2 + 21) % 128;
                        counter3 = cf2;
                        return cf2 % 2 == 0;
                    }
                    // When names match, Arrays.equals compares the argument arrays element by
                    // element, in order, using each Expression's equals.
                    return Arrays.equals(this.args, functionCall.args);
                }
            }
            return false;
        }
        int cf3 = (counter3 + 49) % 128;
        index2 = cf3;
        int i2 = cf3 % 2;
        int cf4 = (counter3 + 47) % 128;
        index2 = cf4;
        if (cf4 % 2 == 0) {
            return true;
        }
        throw null;
    }

    /**
     * Arguments are evaluated left to right, each fully resolved and reduced to its value, giving
     * one list entry per argument in order; no arguments gives an empty list.
     */
    public final ArrayList evaluateArgs(ChainedMap dl, Scope cg) {
        ArrayList arrayList = new ArrayList();
        for (Expression expression : this.args) {
            int cf = (counter3 + 69) % 128;
            index2 = cf;
            int i = cf % 2;
            arrayList.add(expression.evaluateChain(dl, cg).getValue());
            int cf2 = (index2 + 19) % 128;
            counter3 = cf2;
            int i2 = cf2 % 2;
        }
        return arrayList;
    }

    @Override
    public int hashCode() {
        int cf = (counter3 + 27) % 128;
        index2 = cf;
        int i = cf % 2;
        String str = this.name;
        int hashCode = 0;
        if (str != null) {
            hashCode = str.hashCode();
            int cf2 = (index2 + 57) % 128;
            counter3 = cf2;
            int i2 = cf2 % 2;
        }
        // Combines 31 times the name hash with Arrays.hashCode of the arguments, the same parts
        // equals compares.
        return (hashCode * 31) + Arrays.hashCode(this.args);
    }

    @Override
    public String toString() {
        int cf = (index2 + 89) % 128;
        counter3 = cf;
        if (cf % 2 != 0) {
            return format(this.args);
        }
        format(this.args);
        throw null;
    }

    @Override
    public Result evaluate(ChainedMap dl, Scope cg) {
        // Arguments are evaluated before any name lookup, so their effects, such as Assignment
        // bindings into dl, happen for the logging call and for every fallback path too.
        ArrayList evaluateArgs = evaluateArgs(dl, cg);
        String functionName = getName();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        float length = PointF.length(0.0f, 0.0f);
        float maxVolume = AudioTrack.getMaxVolume();
        // A match against one decoded name selects a built-in that only logs.
        if (functionName.equals(decodeString(-8 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), 1521001575 + (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), (short) (90 - View.combineMeasuredStates(0, 0)), (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 94), (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 327029157).intern())) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The message is a decoded prefix followed by cg.getTag(), and the detail is the first
            // argument's string form, so this call needs at least one argument or get(0) throws.
            AdQualityLogger.logError(new StringBuilder().append(decodeString(View.combineMeasuredStates(0, 0) - 7, (android.os.Process.myPid() >> 22) + 1521001550, (short) (-34 - View.getDefaultSize(0, 0)), (byte) (58 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 327029154).intern()).append(cg.getTag()).toString(), new StringBuilder().append(evaluateArgs.get(0)).toString());
            return new Result(null);
        }
        Result result;
        try {
            // The map entry is cast to CachedValue; a missing name or an entry of another type
            // throws here, as does any exception from invoke, and the catch turns all of these
            // into the fallback path. The returned Result is wrapped inside a new Result.
            Result invoke = ((CachedValue) dl.get(getName())).invoke(dl, cg, evaluateArgs);
            result = new Result(invoke);
        } catch (Exception unused) {
            if (cg.getFunctions().lookup(getName()) != null) {
                // lookup runs twice, once to test and once to invoke, and the invoked Result is
                // passed through resolve(false).
                return cg.getFunctions().lookup(getName()).invoke(dl, cg, evaluateArgs).resolve(false);
            }
            FunctionDispatcher dispatcher = cg.getDispatcher();
            String name = getName();
            // prepare is called on the scope before the dispatcher sees the call; the dispatcher
            // receives the scope, name, evaluated arguments and dl, and its return value is
            // wrapped in a new Result.
            cg.prepare();
            Object handleCall = dispatcher.handleCall(cg, name, evaluateArgs, dl);
            Result dispatched = new Result(handleCall);
            int cf2 = (counter3 + 41) % 128;
            index2 = cf2;
            int i = cf2 % 2;
            return dispatched;
        }
        int cf = (counter3 + 119) % 128;
        index2 = cf;
        if (cf % 2 == 0) {
            return result;
        }
        throw null;
    }
}
