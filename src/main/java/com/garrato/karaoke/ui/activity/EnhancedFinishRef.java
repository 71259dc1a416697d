/*
 * Function reference bound to one QuizActivity receiver: invoking it calls that activity's
 * enhancedFinish and returns Unit. QuizActivity.onCreate passes one to the QuizStopReceiver it
 * registers.
 */
package com.garrato.karaoke.ui.activity;

public final class EnhancedFinishRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public EnhancedFinishRef(Object obj) {
        super(0, obj, QuizActivity.class, "enhancedFinish", "enhancedFinish()V", 0);
    }

    @Override
    public final Object invoke() {
        QuizActivity quizActivity = (QuizActivity) this.receiver;
        quizActivity.enhancedFinish();
        return kotlin.Unit.INSTANCE;
    }
}
