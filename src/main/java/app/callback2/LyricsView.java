/*
 * Receives a GroupApprovalSettings object through showLyrics, or a Throwable through showError.
 */
package app.callback2;

import app.model2.GroupApprovalSettings;

public interface LyricsView extends ContextHolder {
    void showError(Throwable error);

    void showLyrics(GroupApprovalSettings info);
}
