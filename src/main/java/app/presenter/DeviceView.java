package app.presenter;

import app.callback2.RecentView;

/**
 * Presenter of the recommended beats list: a paged list with the log source id of the loaded page
 * and a clearSelection that stops the beat being previewed.
 */
public interface DeviceView extends BaseView2<RecentView>, SharedView {
    Integer getLogSourceId();

    void clearSelection();
}
