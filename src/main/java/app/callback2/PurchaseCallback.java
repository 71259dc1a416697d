package app.callback2;

import kotlin.Pair;

import app.kotlin.Pair2;
import app.model.list.PagedList;
import app.model2.Badge2;

/**
 * PurchaseCallback - Badge Purchase Interface
 * 
 * FEATURES:
 * - Badge pair loading
 * - Purchase failure handling
 * - Loading state
 * - Error handling
 */
public interface PurchaseCallback extends ContextHolder {
    
    /**
     * The bounded wildcard accepts pairs whose first part is any PagedList<Badge2> subtype.
     */
    void onPairLoaded(Pair2<? extends PagedList<Badge2>, String> pagedListStringPair2);
    void onPurchaseFailed(String data, Throwable t);
    void setLoading(boolean isLoading);
    void onError(Throwable t);

    void showCoversError(Throwable error);

    void showCovers(Pair pair);

    void onCoverApplied(String id, Throwable error);
}
