package app.view;

/**
 * Only adds loadRecord on top of onViewReady from BaseView.
 */
public interface RecordView extends BaseView {
    void loadRecord(String recordId, ResultCallback onResult);
}
