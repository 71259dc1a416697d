/*
 * Receives a SongDetail, loading and enabled toggles, and two separate Throwable paths, showError
 * and showFailure.
 */
package app.callback2;

import app.model2.SongDetail;

public interface ArtistView extends ContextHolder {
    void setEnabled(boolean b);

    void setLoading(boolean b);

    void showError(Throwable error);

    void showArtist(SongDetail detail);

    void showFailure(Throwable error);
}
