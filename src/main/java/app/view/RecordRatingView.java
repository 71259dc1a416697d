/*
 * View that requests a record's rating; RecordRatingCallback receives it as a double.
 */
package app.view;

public interface RecordRatingView extends AuthenticatedView {
    void getRecordRating(String recordId);

    public interface RecordRatingCallback {
        void onRating(double rating);
    }
}
