/*
 * Supplies a fallback that replaces a failed download with a new one. invoke drops the value it
 * receives and asks the repository's api to download fileId again. It then maps the result through
 * a ListMappingFunction wrapping a StreamLyricsLoader built from fileName, attempts and the same
 * repository.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mapping.ListMappingFunction;
import reactive.ApiObservable;

public final class DownloadRetry extends Lambda implements Function1 {
    /**
     * Handed unchanged to each new StreamLyricsLoader; nothing here counts or limits retries.
     */
    public final int attempts;
    public final String fileId;
    public final String fileName;
    public final PlaylistRepository source;

    public DownloadRetry(PlaylistRepository playlistRepository, String fileId, String fileName, int attempts) {
        super(1);
        this.source = playlistRepository;
        this.fileId = fileId;
        this.fileName = fileName;
        this.attempts = attempts;
    }

    // Ignores the error and continues with a fresh download of the file.
    @Override
    public final Object invoke(Object obj) {
        ApiObservable download = this.source.api.download(this.fileId);
        return download.map(new ListMappingFunction(2, new StreamLyricsLoader(this.fileName, this.attempts, this.source)));
    }
}
