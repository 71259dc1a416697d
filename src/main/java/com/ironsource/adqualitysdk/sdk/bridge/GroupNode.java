package com.ironsource.adqualitysdk.sdk.bridge;

public final class GroupNode extends Expression
{
    /**
     * The source table that toString copies from, using the offset and length taken from params.
     */
    public static char[] chars;
    /**
     * The single wrapped expression. The constructor sets it, and evaluate and toString read it.
     */
    public Expression operand;
    
    @Override
    public final String toString() {
        try {
            final StringBuilder builder = new StringBuilder();
            final int[] params = {};
            final byte[] bytes = "".getBytes("ISO-8859-1");
            final String s;
            synchronized (ChainOwner.lock) {
                // params holds offset, length, shift and rotation at positions 0 to 3.
                final int offset = params[0];
                final int length = params[1];
                final int shift = params[2];
                final int rotation = params[3];
                final char[] source = GroupNode.chars;
                char[] array = new char[length];
                System.arraycopy(source, offset, array, 0, length);
                if (bytes != null) {
                    final char[] decoded = new char[length];
                    ChainOwner.counter = 0;
                    char previous = '\0';
                    while (ChainOwner.counter < length) {
                        final int index = ChainOwner.counter;
                        // Each output char is the source char doubled, minus the previous decoded
                        // char, plus one where the matching byte is 1, so each step depends on the
                        // one before. For example, source 3, previous 4 and flag 1 give 3.
                        if (bytes[index] == 1) {
                            decoded[index] = (char)((array[index] << 1) + 1 - previous);
                        }
                        else {
                            decoded[index] = (char)((array[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        ChainOwner.counter = index + 1;
                    }
                    array = decoded;
                }
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(array, 0, copy, 0, length);
                    // Rotation moves the first rotation chars to the end, so ABCDE rotated by 2
                    // becomes CDEAB.
                    System.arraycopy(copy, 0, array, length - rotation, rotation);
                    System.arraycopy(copy, rotation, array, 0, length - rotation);
                }
                final char[] reversed = new char[length];
                ChainOwner.counter = 0;
                while (ChainOwner.counter < length) {
                    final int index = ChainOwner.counter;
                    // Reversal runs after rotation, so the CDEAB example ends as BAEDC.
                    reversed[index] = array[length - index - 1];
                    ChainOwner.counter = index + 1;
                }
                if (shift > 0) {
                    ChainOwner.counter = 0;
                    while (ChainOwner.counter < length) {
                        final int index = ChainOwner.counter;
                        // When the shift is positive, every char is lowered by it.
                        reversed[index] -= params[2];
                        ChainOwner.counter = index + 1;
                    }
                }
                s = new String(reversed);
            }
            // The operand is appended through its own toString, and a null operand appends "null".
            return builder.append(s.intern()).append(this.operand).toString();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public GroupNode(final Expression operand, final EventArgs eventArgs) {
        super(eventArgs);
        this.operand = operand;
    }
    
    @Override
    public final EvalResult evaluate(final ExecContext execContext, final Scope scope) {
        // The operand is evaluated with the same context and scope, and its boolean is returned
        // inverted, so true becomes false.
        return new EvalResult(!this.operand.evaluateChain(execContext, scope).getBoolean());
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        GroupNode.chars = new char[] { '\u0010' };
    }
}
