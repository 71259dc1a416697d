/*
 * A failure callback for a SongRepository fetch. A GenericError goes straight to $onError, while
 * any other Throwable is swallowed and the merge goes ahead. SongRepository.mergeSongs then gets
 * the $source value, an empty Optional, and both caller callbacks, so the caller still hears from
 * the merge rather than from the failed fetch.
 */
package app.social;

import app.error2.GenericError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import app.model2.LocalBeatInfo;
import app.optional.Optional;

public final class FetchErrorHandler extends Lambda implements Function1 {
    public FetchErrorHandler(SongRepository $receiver, Function1 $onError, Function1 $onSuccess, ObjectRef retry, ObjectRef source) {
        super(1);
        this.$onError = $onError;
        this.$retry = retry;
        this.$receiver = $receiver;
        this.$source = source;
        this.$onSuccess = $onSuccess;
    }

    @Override public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof GenericError) {
            this.$onError.invoke(it);
        } else {
            // Any other failure is retried with an empty value
            ObjectRef<Optional<LocalBeatInfo>> retryHolder = this.$retry;
            Optional<LocalBeatInfo> retry = new Optional<>(null);
            // The empty Optional is also written into the shared $retry holder, so any other
            // lambda that holds the same ObjectRef sees the retry value.
            retryHolder.element = retry;
            SongRepository.mergeSongs(this.$source.element, retry, this.$onSuccess, this.$onError);
        }

        return Unit.INSTANCE;
    }

    public final Function1<Throwable, Unit> $onError;

    public final ObjectRef<Optional<LocalBeatInfo>> $retry;

    public final SongRepository $receiver;

    public final ObjectRef<Optional<LocalBeatInfo>> $source;

    public final Function1<LocalBeatInfo, Unit> $onSuccess;
}
