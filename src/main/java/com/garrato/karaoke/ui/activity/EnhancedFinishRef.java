package com.garrato.karaoke.ui.activity;

/**
 * Calls enhancedFinish on the activity it was given. The quiz stop receiver uses it.
 */
public final class EnhancedFinishRef extends kotlin.jvm.internal.FunctionReferenceImpl implements qi.a_2 {
    public EnhancedFinishRef(Object obj) {
        super(0, obj, QuizActivity.class, "enhancedFinish", "enhancedFinish()V", 0);
    }

    @Override
    public final Object a() {
        QuizActivity quizActivity = (QuizActivity) this.receiver;
        quizActivity.enhancedFinish();
        return kotlin.Unit.INSTANCE;
    }
}
