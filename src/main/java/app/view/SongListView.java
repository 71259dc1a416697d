package app.view;

/**
 * Only adds requestList on top of onViewReady from BaseView.
 */
public interface SongListView extends BaseView {
    void requestList(String id, ResultCallback onResult, SuccessCallback onSuccess);
}
