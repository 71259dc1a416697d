/*
 * View contract that loads one page of NotificationItem3, using the given LoadMoreInfo, and
 * reports the page or a Throwable through the two callbacks.
 */
package app.view;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.NotificationItem3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface NearbyView extends BaseView {

    void loadNearby(LoadMoreInfo loadMore, Function1<? super PagedList<NotificationItem3>, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

}
