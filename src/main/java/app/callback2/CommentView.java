/*
 * Receives comments as a raw ArrayList, so element types go unchecked at compile time, plus
 * loading and error signals.
 */
package app.callback2;

import java.util.ArrayList;

public interface CommentView extends ContextHolder {
    void showComments(ArrayList albums);

    void setLoading(boolean b);

    void showError(Throwable error);
}
