/*
 * Receives a Group2 with its Post, a lyric url, message strings, errors, liked and unliked
 * notifications, and an options request.
 */
package app.callback2;

import app.model2.Group2;
import app.model2.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TrackInfoView extends ViewCallback {
    /**
     * function0 is a Kotlin Function0 returning Unit, so a Java implementer runs it with invoke().
     */
    void showOptions(Function0<Unit> function0);

    void showLyric(String url);



    void showMessage(String playbackState);

    void showTrack(Group2 song, Post info);

    void showError(Throwable error);

    void notifyLiked();

    void notifyUnliked();
}
