/*
 * View that hides or shows location; both methods take the typed error callback before the typed
 * success Function0.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public interface FollowView extends BaseView {
    void hideLocation(Function1<? super Throwable, Unit> onError, Function0<Unit> doWhenSuccess);

    void showLocation(Function1<? super Throwable, Unit> onError, Function0<Unit> doWhenSuccess);
}
