package app.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ScoreView extends BaseView {

    /**
     * The score arrives boxed as Integer, unlike the int that showScore takes.
     */
    void onScoreChanged(Function1<? super Integer, Unit> onChanged);
    void showScore(int record, ResultCallback onResult, SuccessCallback onSuccess);

}
