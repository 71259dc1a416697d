/*
 * Checks that a LocalBeatInfo's local file exists, stores the result in a caller-supplied Ref
 * holder, then hands that holder's value and a second, cached holder's value to
 * SongRepository.mergeSongs with the found and error callbacks.
 */
package app.social;

import app.optional.Optional;
import app.model2.LocalBeatInfo;
import app.model2.MediaSources;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MediaFileCheckHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $onError;
    public final Ref.ObjectRef<Optional<LocalBeatInfo>> $cachedMediaHolder;
    public final SongRepository this$0;
    public final Ref.ObjectRef<Optional<LocalBeatInfo>> $mediaHolder;
    /**
     * onFound and onError are not called here; they are only passed on to mergeSongs.
     */
    public final Function1<LocalBeatInfo, Unit> $onFound;

    public MediaFileCheckHandler(SongRepository repository, Function1 onFound, Function1 onError, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2) {
        super(1);
        this.$mediaHolder = objectRef;
        this.this$0 = repository;
        this.$cachedMediaHolder = objectRef2;
        this.$onFound = onFound;
        this.$onError = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalBeatInfo beatInfo = (LocalBeatInfo) obj;
        Intrinsics.checkNotNullParameter(beatInfo, "it");
        Ref.ObjectRef<Optional<LocalBeatInfo>> mediaHolder = this.$mediaHolder;
        Optional<LocalBeatInfo> result;
        // Only keep the beat when its local file still exists; any missing value counts as absent.
        try {
            MediaSources src = beatInfo.getSrc();
            // checkNotNull throws on a missing src or file path, and the catch below turns that
            // into an empty Optional.
            Intrinsics.checkNotNull(src);
            String fileSource = src.getFileSource();
            Intrinsics.checkNotNull(fileSource);
            // Example: a path naming no existing file gives new Optional<>(null), the same result
            // as a missing path.
            result = new File(fileSource).exists() ? new Optional<>(beatInfo) : new Optional<>(null);
        } catch (Exception e) {
            result = new Optional<>(null);
        }
        mediaHolder.element = result;
        // mergeSongs gets the current contents of both holders on every invoke, whatever the
        // cached holder holds at that moment.
        SongRepository.mergeSongs(this.$mediaHolder.element, this.$cachedMediaHolder.element, this.$onFound, this.$onError);
        return Unit.INSTANCE;
    }
}
