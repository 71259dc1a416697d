package app.callback2;

import app.model2.Group2;
import app.model2.Post;

import kotlin.Unit;
import qi.a_2;

/**
 * Extends ViewCallback; showTrack pairs a Group2 with a Post in one call.
 */
public interface TrackInfoView extends ViewCallback {
    void showOptions(a_2<Unit> function0);

    void showLyric(String url);

    void onStart3();

    void onStop3();

    void showMessage(String playbackState);

    void showTrack(Group2 song, Post info);

    void showError(Throwable error);

    void notifyLiked();

    void notifyUnliked();
}
