/*
 * Reads two comment display settings once, when the class is initialized, by calling getLong on
 * the RemoteConfigManager instance. The line threshold is floored at zero and the time limit is
 * stored as read.
 */
package app.ui.binding;

import app.media.RemoteConfigManager;

public final class CommentDisplayConfig {
    public static final int ELLIPSIZE_LINE_THRESHOLD;
    public static final long VISIBLE_TIME_LIMIT_MILLIS;

    static {
        int threshold = (int) RemoteConfigManager.Companion.getInstance().getLong("ellipsize_comment_line_threshold");
        // negative thresholds are treated as 0
        ELLIPSIZE_LINE_THRESHOLD = threshold < 0 ? 0 : threshold;
        VISIBLE_TIME_LIMIT_MILLIS = RemoteConfigManager.Companion.getInstance().getLong("visible_comment_time_limit_millis");
    }
}
