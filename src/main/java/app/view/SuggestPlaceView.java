/*
 * Declares showing, clearing, fetching and submitting place suggestions, plus a nested callback
 * set.
 */
package app.view;

import app.model2.KaraokeRecord;
import app.model2.RecordingInfo;
import java.util.ArrayList;
import presenter.callbacks.SubmitRecordBooleanHandler;

public interface SuggestPlaceView extends AuthenticatedView {

    void showPlaces(SubmitRecordBooleanHandler handler);

    void clearPlaces();

    /**
     * Returns nothing, so results come back through other members.
     */
    void getSuggestPlaces(String ugcId);

    void submit(RecordingInfo recording, String caption);

    public interface PlaceCallback {
        /**
         * Takes a raw ArrayList, so its element type is unchecked.
         */
        void onPlaces(ArrayList places);

        void onPlace(KaraokeRecord place);

        void onPlaceIndex(int index);

        void onPlaceError(Throwable t);
    }
}
