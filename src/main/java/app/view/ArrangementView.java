/*
 * View contract for arrangements. Each of its methods takes a string followed by a pair of
 * callbacks.
 */
package app.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ArrangementView extends BaseView {

    void showArrangement(String str, Function1 onResult, Function1 view);

    /**
     * onConfirm takes no arguments, and onError receives the failure.
     */
    void onDeleteConfirmed(String userId, Function0<Unit> onConfirm, Function1<? super Throwable, Unit> onError);
    void onSaveConfirmed(String userId, Function0<Unit> onConfirm, Function1<? super Throwable, Unit> onError);

}
