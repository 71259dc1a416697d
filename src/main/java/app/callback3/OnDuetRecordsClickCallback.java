package app.callback3;

/**
 * A tap on the duet-records footer.
 */
public interface OnDuetRecordsClickCallback {
    void onDuetRecordsClick();
}
