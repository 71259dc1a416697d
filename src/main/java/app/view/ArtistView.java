/*
 * Declares loading an artist as a DiaryInfo and following that artist, with outcomes delivered
 * through success and error callbacks.
 */
package app.view;

import app.model2.DiaryInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ArtistView extends AuthenticatedView {
    /**
     * optionalParam is a boxed Integer, so callers may pass null.
     */
    void loadArtist(String artistId, String source, Integer optionalParam, Function1<? super DiaryInfo, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void followArtist(String artistId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);
}
