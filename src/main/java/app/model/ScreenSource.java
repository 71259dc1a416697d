/*
 * Plain enum with constants only. ordinal() and values() follow declaration order, so inserting or
 * reordering constants changes their ordinals; UN_KNOW is 0.
 */
package app.model;

public enum ScreenSource {
    UN_KNOW,
    DEEP_LINK,
    BEAT_DETAIL,
    RISING_STAR,
    RECORD_LIST,
    RECORD_CHART,
    GRID_PLAYLIST,
    EXPLORE_RECORD,
    PROFILE_PINNED,
    PROFILE_SONG,
    PROFILE_BOOKMARKED,
    BS_RECORD_HALF,
    BS_RECORD_FULL,
    NOTIFICATION,
    USER_ACTIVITY_LOG,
    EXPLORE_MAP,
    PROFILE_DUET_A,
    BEAT_DUET_A,
    HOME_DUET_RECORD,
    COMMENT_MANAGEMENT,
    NEARBY_RECORD,
    GROUP_POST,
    DIARY_POST
}
