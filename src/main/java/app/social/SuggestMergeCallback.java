/*
 * Stores an incoming LocalBeatInfo, wrapped in Optional, in resultRef. It then calls
 * SongRepository.mergeSongs with whatever otherRef holds at that moment, the new result, and the
 * success and error callbacks. Both refs are shared by reference with the code that built this
 * callback, so the value written here is visible to any other holder of the same ref.
 */
package app.social;

import app.model2.LocalBeatInfo;
import app.optional.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SuggestMergeCallback extends Lambda<Unit> implements Function1<LocalBeatInfo, Unit> {
    public final Ref.ObjectRef<Optional<LocalBeatInfo>> resultRef;
    public final SongRepository repository;
    public final Ref.ObjectRef<Optional<LocalBeatInfo>> otherRef;
    public final Function1<LocalBeatInfo, Unit> onSuccess;
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(LocalBeatInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Optional<LocalBeatInfo> result = new Optional<>(it);
        this.resultRef.element = result;
        // resultRef is written before mergeSongs runs, so anything reading that ref during or
        // after the merge already sees this result.
        SongRepository.mergeSongs(this.otherRef.element, result, this.onSuccess, this.onError);
        return Unit.INSTANCE;
    }

    /**
     * The fourth argument becomes resultRef, which invoke writes, and the fifth becomes otherRef,
     * which invoke only reads, so swapping them changes which slot is filled.
     */
    public SuggestMergeCallback(SongRepository songRepository, Function1 successCallback, Function1 errorCallback, Ref.ObjectRef<Optional<LocalBeatInfo>> objectRef, Ref.ObjectRef<Optional<LocalBeatInfo>> objectRef2) {
        super(1);
        this.resultRef = objectRef;
        this.repository = songRepository;
        this.otherRef = objectRef2;
        this.onSuccess = successCallback;
        this.onError = errorCallback;
    }
}
