package b0;

import app.kotlin.Lazy;
import app.kotlin.g_2;

/** kotlin.LazyKt under its shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer): the value is computed once, on the first a(), under a lock. */
    public static <T> g_2<T> f(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.jvm.functions.Function0<T> init = initializer::invoke;
        return new Lazy<>(init);
    }
}
