/*
 * View contract that registers a listener for integer score changes and shows a score, with error
 * and success callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ScoreView extends BaseView {

    void onScoreChanged(Function1<? super Integer, Unit> onChanged);
    void showScore(int record, Function1<? super Throwable, Unit> onError, Function0<Unit> onSuccess);

}
