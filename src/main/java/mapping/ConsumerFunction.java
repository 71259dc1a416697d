/*
 * Lets a Kotlin function serve as an RxJava Function or Consumer, with kind choosing the behavior.
 * accept hands the value to RemoteRepository's playlist handler for kind 0 and to its top-duet
 * handler for every other kind. apply casts the result to LaunchSource for kind 0, and it uses the
 * suggest-popup mapping for kind 1 and the logout mapping for every other kind.
 */
package mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.model2.LaunchSource;

import app.remote.RemoteRepository;

@SuppressWarnings("all")
public final class ConsumerFunction implements Function, Consumer {
    /**
     * Fixed at construction. Any value the switches do not list goes to the default branch.
     */
    public final int kind;
    public final Function1<Object, Object> function;

    public ConsumerFunction(int kind, Function1<?, ?> function) {
        this.kind = kind;
        // This cast is unchecked, so a function of the wrong type fails only when it is called.
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0:
                RemoteRepository.onPlaylist(function, it);
                break;
            default:
                RemoteRepository.invokeTopDuet(function, it);
                break;
        }
    }

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // A result that is not a LaunchSource throws ClassCastException, while a null
                // result passes through.
                return (Object) ((LaunchSource) function.invoke(it));
            case 1:
                return RemoteRepository.invokeSuggestPopup(function, it);
            default:
                return RemoteRepository.mapLogout(function, it);
        }
    }
}
