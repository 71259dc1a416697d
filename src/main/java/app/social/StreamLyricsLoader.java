/*
 * Reads an InputStream fully as UTF-8 text and wraps it, with a song id and sequence, in a
 * LaunchSource. It stores that object, then runs a second store request whose code comes from the
 * remote app config, and returns the LaunchSource. Both store calls block until done, in that
 * order.
 */
package app.social;

import app.model2.LaunchSource;
import app.error.AppUtils;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class StreamLyricsLoader extends Lambda implements Function1 {
    public final int $sequence;
    public final String $songId;
    public final PlaylistRepository this$0;

    public StreamLyricsLoader(String str, int i, PlaylistRepository playlistRepository) {
        super(1);
        this.$songId = str;
        this.$sequence = i;
        this.this$0 = playlistRepository;
    }

    @Override
    public final Object invoke(Object o) {
        InputStream inputStream = (InputStream) o;
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        String str = this.$songId;
        int i = this.$sequence;
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        // The reader is always wrapped in a BufferedReader with an 8192-character buffer before
        // the whole text is read into the LaunchSource.
        LaunchSource launchSource = new LaunchSource(str, i, AppUtils.readAllText((Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192)));
        PlaylistRepository playlistRepository = this.this$0;
        // blockingAwait waits on the calling thread and rethrows any failure, so a failed update
        // stops the call before the second request runs and nothing is returned.
        playlistRepository.store.createUpdateRequest(launchSource).blockingAwait();
        // keep only as many lyrics without a record as the remote config allows
        playlistRepository.store.createRequestWithCode(playlistRepository.settings.getAppConfig().getCms().getDataManagement().getLimitOrphanLyric()).blockingAwait();
        return launchSource;
    }
}
