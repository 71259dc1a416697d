package app.callback2;

import app.model.list.PagedList;
import app.model2.RewardHistory;

/**
 * ImageCallback - Reward History Interface
 * 
 * FEATURES:
 * - Reward history loading
 * - Loading state
 * - Error handling
 */
public interface ImageCallback extends ContextHolder {
    
    void setLoading(boolean isLoading);
    void onError(Throwable t);
    /**
     * Reward history arrives paged, with the usual setLoading and onError pair.
     */
    void onHistoryLoaded(PagedList<RewardHistory> rewardHistoryPagedList);
}
