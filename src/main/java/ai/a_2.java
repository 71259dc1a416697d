package ai;

import io.reactivex.plugins.RxJavaPlugins;

/** io.reactivex.plugins.RxJavaPlugins under its shortened name: b(error) reports an error nobody handles. */
public final class a_2 {
    private a_2() {
    }

    public static void b(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
