package app.remote;

import kotlin.jvm.functions.Function1;

/**
 * Always forwards to onUploadAudioResponse with the stored ScoreEmitter. There is no selector.
 */
public final class ConsumerWrapper implements mh.d_2 {
    public final Function1 function;

    public ConsumerWrapper(ScoreEmitter scoreEmitter) {
        this.function = scoreEmitter;
    }

    @Override // mh.d_2
    public final void accept(Object obj) {
        RemoteRepository.onUploadAudioResponse(this.function, obj);
    }
}
