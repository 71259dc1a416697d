package app.stats;

import app.kotlin.l_2;

import ri.j_2;

/**
 * Stateless callback that does nothing. sendChain passes this shared instance to loadTags.
 */
public final class LogSuccessCallback extends j_2 implements qi.a_2 {

    public static final LogSuccessCallback instance;

    @Override
    public final Object a() {
        l_2 value = l_2.a;
        return value;

    }

    public LogSuccessCallback() {
        super(0);
    }

    static {
        LogSuccessCallback callback = new LogSuccessCallback();
        instance = callback;
    }
}
