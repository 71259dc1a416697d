/*
 * A loop node built from an optional init expression, a condition, an optional update and a body,
 * all evaluated against the caller's map. init runs once; then, while the condition is true, the
 * body runs and update follows. A flagged body result is returned as is, and a present body result
 * or a false condition ends the loop with Result(null). evaluateIfPresent lets init and update be
 * null. equals and hashCode compare the four fields, and toString interleaves them with separators
 * decoded under SharedDecoderState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

public final class FallbackChainNode extends Node {
    public static int guardIndex = 1;
    public static int guardSeed;
    public Expression init;
    public Expression condition;
    public Expression update;
    /**
     * condition and body are used without null checks in evaluate, so both must be set for
     * evaluation, although equals, hashCode and toString accept null.
     */
    public Node body;

    public FallbackChainNode(Expression init, Expression condition, Expression update, Node body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    /**
     * A null expression is skipped; the Result built in that case is thrown away. Otherwise the
     * expression is evaluated only for its side effects, because the returned Result is ignored.
     */
    public static void evaluateIfPresent(Expression expression, ChainedMap chainedMap, Scope evaluationChain) {
        int step = guardSeed + 113;
        int index = step % 128;
        guardIndex = index;
        int parity = step % 2;
        if (expression == null) {
            new Result(null);
            return;
        }
        index += 65;
        guardSeed = index % 128;
        int nextParity = index % 2;
        expression.evaluateChain(chainedMap, evaluationChain);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int step = guardIndex + 51;
            guardSeed = step % 128;
            int parity = step % 2;
            int nextStep = guardIndex + 121;
            guardSeed = nextStep % 128;
            if (nextStep % 2 == 0) {
                return true;
            }
            throw new NullPointerException();
        }
        if (o != null && FallbackChainNode.class == o.getClass()) {
            FallbackChainNode other = (FallbackChainNode) o;
            Expression init = this.init;
            // Fields are compared null-safely in the order init, condition, update, body, and the
            // first mismatch returns false.
            if (init != null ? init.equals(other.init) : other.init == null) {
                Expression condition = this.condition;
                if (condition != null ? !condition.equals(other.condition) : other.condition != null) {
                    return false;
                }
                Expression update = this.update;
                if (update != null) {
                    int step = guardSeed + 29;
                    guardIndex = step % 128;
                    int parity = step % 2;
                    if (!update.equals(other.update)) {
                        return false;
                    }
                } else if (other.update != null) {
                    return false;
                }
                Node body = this.body;
                Node otherBody = other.body;
                if (body != null) {
                    return body.equals(otherBody);
                }
                if (otherBody == null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Expression init = this.init;
        int hash;
        if (init != null) {
            int step = guardSeed + 117;
            guardIndex = step % 128;
            int parity = step % 2;
            hash = init.hashCode();
            if (parity == 0) {
                int trap = 18 / 0;
            }
        } else {
            int step = guardSeed + 113;
            guardIndex = step % 128;
            int parity = step % 2;
            hash = 0;
        }
        // Uses the usual multiplier of 31: ((h(init) * 31 + h(condition)) * 31 + h(update)) * 31 +
        // h(body), where a null field counts as 0. For example, with every field null the hash is
        // 0, and with only a body of hash 5 it is 5.
        int result = hash * 31;
        Expression condition = this.condition;
        int conditionHash;
        if (condition == null) {
            conditionHash = 0;
        } else {
            int step = guardIndex + 31;
            guardSeed = step % 128;
            int parity = step % 2;
            conditionHash = condition.hashCode();
        }
        result = (result + conditionHash) * 31;
        Expression update = this.update;
        result = (result + (update != null ? update.hashCode() : 0)) * 31;
        Node body = this.body;
        return result + (body != null ? body.hashCode() : 0);
    }

    /**
     * A keystream decoder. The seed is XORed into the first key char and key is added to carry
     * slot 2. Then, for each position i, the stream value is (mixed[i % 4] * 32718 + carry[(i + 2)
     * % 4]) % 65535, slot (i + 3) % 4 of both rings is updated, and the stream value is XORed into
     * the data char.
     */
    public static String decodeText(char seed, int key, String keyText, String text) {
        char[] data = text.toCharArray();
        char[] state = "".toCharArray();
        char[] keyChars = keyText.toCharArray();
        // currentIndex and currentChar are static and shared, so decoding holds the lock for the
        // whole loop.
        synchronized (SharedDecoderState.lock) {
            char[] mixed = (char[]) keyChars.clone();
            char[] carry = (char[]) state.clone();
            mixed[0] = (char) (seed ^ mixed[0]);
            carry[2] += (char) key;
            int length = data.length;
            char[] decoded = new char[length];
            SharedDecoderState.currentIndex = 0;
            while (SharedDecoderState.currentIndex < length) {
                int index = SharedDecoderState.currentIndex;
                // Both rings are four slots wide; for example, at i = 5 the carry is read from
                // slot 3 and slot 0 is written.
                int next = (index + 2) % 4;
                int target = (index + 3) % 4;
                int product = mixed[index % 4] * 32718;
                char carried = carry[next];
                char current = (char) ((product + carried) % 65535);
                SharedDecoderState.currentChar = current;
                // The carry is recomputed from the old mixed[target] before that slot is
                // overwritten with current on the next line; reversing the two lines would change
                // every later stream value.
                carry[target] = (char) androidx.appcompat.widget.a_2.e(mixed[target], 32718, carried, 65535);
                mixed[target] = current;
                int position = SharedDecoderState.currentIndex;
                decoded[position] = (char) (current ^ data[position] ^ 0L ^ 2049706442 ^ 0);
                SharedDecoderState.currentIndex = position + 1;
            }
            return new String(decoded);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text reads as prefix, init, separator, condition, separator, update, separator,
        // body; init and update are left out when null.
        int initKey = -698556104 - TextUtils.indexOf("", "", 0, 0);
        builder.append(decodeText((char) (Gravity.getAbsoluteGravity(0, 0) + 44969), initKey, "",
                "").intern());
        Expression init = this.init;
        if (init != null) {
            builder.append(init);
        }
        long threadTime = SystemClock.currentThreadTimeMillis();
        int conditionKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
        builder.append(decodeText((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 16636), conditionKey, "",
                "").intern());
        // condition is appended even when null, and StringBuilder writes it as "null".
        builder.append(this.condition);
        int updateKey = View.combineMeasuredStates(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        builder.append(decodeText((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16636),
                updateKey, "", "").intern());
        Expression update = this.update;
        if (update != null) {
            int step = guardSeed + 103;
            guardIndex = step % 128;
            int parity = step % 2;
            builder.append(update);
        }
        int bodyKey = TextUtils.lastIndexOf("", '0', 0) + 1;
        String s = builder.append(decodeText((char) ((android.os.Process.myPid() >> 22) + 50991), bodyKey, "",
                "").intern()).append(this.body).toString();
        int step = guardIndex + 35;
        guardSeed = step % 128;
        int parity = step % 2;
        return s;
    }

    @Override
    public final Result evaluate(ChainedMap chainedMap, Scope evaluationChain) {
        // Unlike CompositeNode2, no child map is created, so init, condition, update and body all
        // read and write the caller's map.
        evaluateIfPresent(this.init, chainedMap, evaluationChain);
        int step = guardSeed + 13;
        guardIndex = step % 128;
        while (true) {
            int parity = step % 2;
            // The condition is evaluated again before every pass, including the first.
            if (this.condition.evaluateChain(chainedMap, evaluationChain).isTrue()) {
                Result resultEvaluate = this.body.evaluate(chainedMap, evaluationChain);
                // Only a result that is not present continues the loop; a present result leaves
                // the loop, and its value is replaced by Result(null) below.
                if (!resultEvaluate.isPresent()) {
                    int bodyStep = guardIndex + 41;
                    guardSeed = bodyStep % 128;
                    if (bodyStep % 2 != 0) {
                        resultEvaluate.isFlagged();
                        int trap = 53 / 0;
                    } else if (resultEvaluate.isFlagged()) {
                        int returnStep = guardIndex + 85;
                        guardSeed = returnStep % 128;
                        int returnParity = returnStep % 2;
                        return resultEvaluate;
                    }
                    // update runs after each body pass that neither returned nor ended the loop,
                    // and before the next condition check.
                    evaluateIfPresent(this.update, chainedMap, evaluationChain);
                    step = guardIndex + 27;
                    guardSeed = step % 128;
                    continue;
                }
            }
            // This is reached when the condition is false or the body result was present.
            return new Result(null);
        }
    }
}
