package app.presenter;

import app.callback2.ListCallback;

/**
 * Presenter of the activity log list: a paged list that also names the log source id of its items.
 */
public interface BaseView extends BaseView2<ListCallback>, SharedView {
    Integer getLogSrcId();
}
