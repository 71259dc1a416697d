/*
 * Zero-argument function that builds a new ArrayList of three HelpItem objects, made with 1, 2 and
 * 3 as first arguments and 2 as the second. QuizActivity passes INSTANCE to b0.a_2.f for its
 * questionTypes field, and that list goes into every Quiz it creates.
 */
package com.garrato.karaoke.ui.activity;

import quiz.HelpItem;

public final class QuestionTypesProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final QuestionTypesProvider INSTANCE = new QuestionTypesProvider();

    public QuestionTypesProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.collections.CollectionsKt.arrayListOf(new HelpItem[]{new HelpItem(
                Integer.valueOf(1), 2), new HelpItem(
                Integer.valueOf(2), 2), new HelpItem(
                Integer.valueOf(3), 2)});
    }
}
