/*
 * Wraps a single ExecStep as a node. evaluate delegates to the step's evaluateChain, and returns
 * an empty EvalResult when there is no step. equals and hashCode depend only on that step.
 * toString appends text from decodeString, which rebuilds chars from a slice of the static table
 * under the ChainOwner lock. getTarget exposes the wrapped step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class WrapperNode extends ExecNode {
    public ExecStep target;

    public WrapperNode(ExecStep step) {
        this.target = step;
    }

    public static int sequence;

    public static int state = 1;

    /**
     * The source chars that decodeString slices. An offset and length that reach past the array
     * make System.arraycopy throw.
     */
    public static char[] table = {'_'};

    /**
     * data must hold four ints: data[0] is the start offset in the table, data[1] the length,
     * data[2] a value subtracted from every char, and data[3] a left-rotation count. The slice is
     * first unfolded against the byte string, then rotated, then reversed, and finally shifted.
     */
    public static String decodeString(int[] data) {
        try {
            byte[] bytes = "".getBytes("ISO-8859-1");
            // ChainOwner.counter is a shared static loop index, so every loop over it runs under
            // this lock.
            synchronized (ChainOwner.lock) {
                int offset = data[0];
                int length = data[1];
                int shift = data[2];
                int decryptionType = data[3];
                char[] dataChars = table;
                char[] decodedData = new char[length];
                System.arraycopy(dataChars, offset, decodedData, 0, length);
                if (bytes != null) {
                    char[] unfolded = new char[length];
                    ChainOwner.counter = 0;
                    char previous = '\0';
                    while (ChainOwner.counter < length) {
                        int index = ChainOwner.counter;
                        // Each output char is twice the input char, plus 1 when the matching byte
                        // is 1, minus the previous output char, with '\0' as the first previous
                        // value. The byte string must therefore be at least length long.
                        if (bytes[index] == 1) {
                            unfolded[index] = (char) ((decodedData[index] << 1) + 1 - previous);
                        } else {
                            unfolded[index] = (char) ((decodedData[index] << 1) - previous);
                        }
                        previous = unfolded[index];
                        ChainOwner.counter = index + 1;
                    }
                    decodedData = unfolded;
                }
                if (decryptionType > 0) {
                    dataChars = new char[length];
                    System.arraycopy(decodedData, 0, dataChars, 0, length);
                    // The slice is rotated left by decryptionType. For length 5 and decryptionType
                    // 2, "abcde" becomes "cdeab": chars from index 2 on move to the front, and the
                    // first two move to the end.
                    int split = (length - decryptionType);
                    System.arraycopy(dataChars, 0, decodedData, split, decryptionType);
                    System.arraycopy(dataChars, decryptionType, decodedData, 0, split);
                }
                char[] resultData1 = new char[length];
                ChainOwner.counter = 0;

                while (ChainOwner.counter < length) {
                    // The rotated chars are copied in reverse, so the last one lands at index 0.
                    resultData1[ChainOwner.counter] = decodedData[(length - ChainOwner.counter) - 1];
                    ChainOwner.counter++;
                }


                if (shift > 0) {
                    ChainOwner.counter = 0;

                    while (ChainOwner.counter < length) {
                        // Subtracts data[2], which is the same value as shift, and char arithmetic
                        // wraps below 0.
                        resultData1[ChainOwner.counter] -= data[2];
                        ChainOwner.counter++;
                    }
                }
                return new String(resultData1);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public EvalResult evaluate(ExecContext context, ExecCallback callback) {
        int i = sequence + 35;
        state = i % 128;
        if (i % 2 != 0) {
            ExecStep execStep = this.target;
            if (execStep != null) {
                // Whatever the step's chain evaluation returns, returning or not, is passed on
                // without change.
                return execStep.evaluateChain(context, callback);
            }
            EvalResult evalResult = new EvalResult(null);
            int i1 = state + 7;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                return evalResult;
            }
            int i2 = 75 / 0;
            return evalResult;
        }
        throw null;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * WrapperNode, since the class is not final.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = sequence + 93;
            state = i % 128;
            if (i % 2 == 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = obj.getClass();
                int i1 = 41 / 0;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            WrapperNode wrapperNode = (WrapperNode) obj;
            ExecStep step = this.target;
            ExecStep otherStep = wrapperNode.target;
            // Two wrappers with null targets are equal, while a null target never equals a
            // non-null one.
            if (step == null) {
                if (otherStep == null) {
                    int i2 = sequence + 11;
                    state = i2 % 128;
                    int i3 = i2 % 2;
                    return true;
                }
                return false;
            }
            return step.equals(otherStep);
        }
        return false;
    }

    /**
     * Equals the target's hash or 0, which keeps it consistent with equals and its null handling.
     */
    @Override
    public int hashCode() {
        ExecStep step = this.target;
        if (step != null) {
            int i = sequence + 125;
            state = i % 128;
            int i1 = i % 2;
            int hashCode = step.hashCode();
            int i2 = state + 83;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return hashCode;
        }
        return 0;
    }

    @Override
    public String toString() {
        int i = state + 51;
        sequence = i % 128;
        if (i % 2 == 0) {
            // With a target, the output is the target's toString followed by decoded text. Without
            // one, the decoded text stands alone.
            if (this.target != null) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(this.target);
                sb3.append(decodeString(new int[]{}).intern());
                String sb4 = sb3.toString();
                int i1 = state + 53;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                return sb4;
            }
            String sb2 = decodeString(new int[]{}).intern();
            int i1 = state + 115;
            sequence = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 52 / 0;
            }
            return sb2;
        }
        throw null;
    }

    public final ExecStep getTarget() {
        ExecStep step;
        int i = sequence + 29;
        state = i % 128;
        if (i % 2 == 0) {
            step = this.target;
            int i1 = 11 / 0;
        } else {
            step = this.target;
        }
        return step;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
