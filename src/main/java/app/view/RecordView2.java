package app.view;

import recording.RecordData;
import recording.RecordMeta;

public interface RecordView2 extends BaseView {
    /**
     * Takes record data and metadata together.
     */
    void saveRecord(RecordData recordData, RecordMeta recordMeta);
}
