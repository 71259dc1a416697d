/*
 * Authenticated view contract for records at a place. It shows paged records and their status by
 * place id, and it confirms sharing or removing a UserProfile2 record through success and error
 * callbacks.
 */
package app.view;

import com.garrato.karaoke.presenter.impl.IgnoreErrorHandler;
import kotlin.Unit;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;

import com.garrato.karaoke.presenter.impl.NearbyRecordPresenterImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface NearbyRecordView extends AuthenticatedView {

    /**
     * Errors are handled by an IgnoreErrorHandler object rather than a Function1.
     */
    void showNearbyRecords(String placeId, LoadMoreInfo loadMoreInfo, Function1 itemCallback, IgnoreErrorHandler doOnError);

    void showRecordStatus(String placeId, Function1 handler, Function1 successCallback);

    void onShareConfirmed(UserProfile2 record, Function0<Unit> onConfirm, Function1<? super Throwable, Unit> onError);
    void onRemoveConfirmed(UserProfile2 record, Function0<Unit> onConfirm, Function1<? super Throwable, Unit> onError);

}
