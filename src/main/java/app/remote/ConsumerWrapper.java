/*
 * RxJava Consumer that binds a ScoreEmitter function to RemoteRepository.onUploadAudioResponse,
 * which gets the function and every emitted value.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class ConsumerWrapper implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public ConsumerWrapper(ScoreEmitter scoreEmitter) {
        this.function = scoreEmitter;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RemoteRepository.onUploadAudioResponse(this.function, obj);
    }
}
