/*
 * Declares loading the rank and its history through an error Function1 and a two-argument
 * Function2, plus updating and reading the position.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import presenter.callbacks.ProfileSavedMediaErrorHandler;
import presenter.callbacks.ProfileUnbookmarkAction;

public interface RankView extends AuthenticatedView {
    void loadRank(Function1 doOnError, Function2 doOnSuccess);

    /**
     * Reports through a ProfileUnbookmarkAction and a ProfileSavedMediaErrorHandler.
     */
    void updateRank(String aid, ProfileUnbookmarkAction newRank, ProfileSavedMediaErrorHandler rankHistoryHandler);

    /**
     * Returns a boxed Integer, which may be null.
     */
    Integer getRankPosition();

    void loadRankHistory(Function1 handler, Function2 callback);
}
