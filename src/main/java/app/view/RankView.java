package app.view;

import presenter.callbacks.ProfileSavedMediaErrorHandler;
import presenter.callbacks.ProfileUnbookmarkAction;

public interface RankView extends AuthenticatedView {
    void loadRank(SuccessCallback successCallback, ResultCallback resultCallback);

    void updateRank(String aid, ProfileUnbookmarkAction newRank, ProfileSavedMediaErrorHandler rankHistoryHandler);

    /**
     * Boxed Integer, so the return type allows null.
     */
    Integer getRankPosition();

    /**
     * The error callback comes before the list callback.
     */
    void loadRankHistory(ErrorCallback errorCallback, ListCallback listCallback);
}
