package w7;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's Assertions under its shortened name: d checks a state, a checks an argument with a message. */
public final class a_2 {
    private a_2() {
    }

    public static void d(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void a(String message, boolean expression) {
        Assertions.checkArgument(expression, message);
    }
}
