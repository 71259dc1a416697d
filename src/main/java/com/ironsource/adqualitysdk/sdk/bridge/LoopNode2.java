/*
 * Implements a while loop over the tree. Each pass re-evaluates the condition step through
 * evaluateChain, and the body runs only while that result is truthy. After each body run, the loop
 * stops as soon as the body's result reports isValid, and it hands back the body result when that
 * result is returning. Otherwise the loop ends with an empty EvalResult. equals and hashCode
 * combine condition and body null-safely. toString frames them with two pieces of text produced by
 * decodeString under the CharShuffler lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class LoopNode2 extends ExecNode {
    /**
     * Evaluated through evaluateChain before every pass, including the first, so a falsy first
     * result skips the body entirely.
     */
    public ExecStep condition;

    public static int sequence;

    public static int state = 1;

    /**
     * Evaluated once per pass with the same context and callback as the condition.
     */
    public ExecNode body;

    public LoopNode2(ExecStep condition, ExecNode body) {
        this.condition = condition;
        this.body = body;
    }

    /**
     * Shuffles the chars with CharShuffler. Each char from index 4 on is then XORed with one of
     * the first four chars (index modulo 4) and with (index - 4) times the same 64-bit constant,
     * and the first four chars are dropped from the result. Input shorter than four chars cannot
     * produce a valid result range.
     */
    public static String decodeString(int mode, String data) {
        char[] chars = data.toCharArray();
        // The shuffle length and index are static fields of CharShuffler, so concurrent callers
        // must hold its lock while they are in use.
        synchronized (CharShuffler.sLock) {
            char[] dataChars = CharShuffler.shuffleChars(2095176191057772341L, chars, mode);
            CharShuffler.sShuffleLength = 4;
            while (CharShuffler.sShuffleLength < dataChars.length) {
                CharShuffler.sShuffleIndex = CharShuffler.sShuffleLength - 4;
                dataChars[CharShuffler.sShuffleLength] = (char) ((int) ((((long) dataChars[CharShuffler.sShuffleLength]) ^ ((long) dataChars[CharShuffler.sShuffleLength % 4])) ^ (((long) CharShuffler.sShuffleIndex) * 2095176191057772341L)));
                CharShuffler.sShuffleLength++;
            }
            return new String(dataChars, 4, dataChars.length - 4);
        }
    }

    /**
     * Matching requires the exact same class, then equal conditions, then equal bodies, where a
     * null field matches only a null field.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = sequence + 101;
        int i1 = i % 128;
        state = i1;
        if (i % 2 != 0) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                i1 += 11;
                sequence = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                if (LoopNode2.class == obj.getClass()) {
                    LoopNode2 other = (LoopNode2) obj;
                    ExecStep execStep = this.condition;
                    if (execStep != null ? !execStep.equals(other.condition) : other.condition != null) {
                        return false;
                    }
                    ExecNode ownBody = this.body;
                    ExecNode otherBody = other.body;
                    if (ownBody != null) {
                        return ownBody.equals(otherBody);
                    }
                    if (otherBody == null) {
                        return true;
                    }
                    int i2 = state + 59;
                    sequence = i2 % 128;
                    if (i2 % 2 == 0) {
                        return false;
                    }
                    throw null;
                }
            }
            return false;
        }
        throw null;
    }

    /**
     * Follows the usual 31-multiplier scheme, 31 * hash(condition) + hash(body), with a null field
     * contributing 0.
     */
    @Override
    public final int hashCode() {
        int stateValue = state;
        int i = stateValue + 103;
        sequence = i % 128;
        int i1 = i % 2;
        ExecStep execStep = this.condition;
        int i2;
        if (execStep != null) {
            stateValue += 27;
            sequence = stateValue % 128;
            if (stateValue % 2 != 0) {
                execStep.hashCode();
                throw null;
            }
            i2 = execStep.hashCode();
            int i3 = state + 15;
            sequence = i3 % 128;
            int i4 = i3 % 2;
        } else {
            i2 = 0;
        }
        int i3 = i2 * 31;
        ExecNode ownBody = this.body;
        return i3 + (ownBody != null ? ownBody.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // View.resolveSizeAndState(0, 0, 0) returns 0, so the mode passed here is 1.
        sb.append(decodeString(View.resolveSizeAndState(0, 0, 0) + 1, "").intern());
        sb.append(this.condition);
        // View.MeasureSpec.makeMeasureSpec(0, 0) returns 0, so this mode is also 1.
        sb.append(decodeString(1 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern());
        sb.append(this.body);
        String sb2 = sb.toString();
        int i = state + 87;
        sequence = i % 128;
        if (i % 2 == 0) {
            return sb2;
        }
        throw null;
    }

    @Override
    public final EvalResult evaluate(ExecContext execContext, ExecCallback execCallback) {
        boolean z;
        EvalResult evalResult;
        while (this.condition.evaluateChain(execContext, execCallback).isTruthy()) {
            int i = sequence + 53;
            state = i % 128;
            if (i % 2 == 0) {
                evalResult = this.body.evaluate(execContext, execCallback);
                z = !evalResult.isValid();
                int i1 = 3 / 0;
            } else {
                evalResult = this.body.evaluate(execContext, execCallback);
                z = !evalResult.isValid();
            }
            // A body result for which isValid is true ends the loop right away and is not
            // returned. The method then falls through to a fresh empty result.
            if (!z) {
                break;
            }
            // Only a non-valid result that is also returning escapes the loop with its own value,
            // which carries a return out of the body.
            if (evalResult.isReturning()) {
                int i2 = state + 15;
                sequence = i2 % 128;
                if (i2 % 2 == 0) {
                    return evalResult;
                }
                throw null;
            }
        }
        return new EvalResult(null);
    }
}
