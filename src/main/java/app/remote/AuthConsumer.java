/*
 * RxJava Consumer that passes each value, with the TypeOneOrThreeFilter function given at
 * construction, to RemoteRepository.onQuizPoolSelected.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class AuthConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public AuthConsumer(TypeOneOrThreeFilter typeOneOrThreeFilter) {
        this.function = typeOneOrThreeFilter;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RemoteRepository.onQuizPoolSelected(this.function, obj);
    }
}
