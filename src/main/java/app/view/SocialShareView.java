/*
 * Declares sharing by quiz id, with a Quiz delivered on success.
 */
package app.view;

import kotlin.Unit;
import quiz.Quiz;
import kotlin.jvm.functions.Function1;

public interface SocialShareView extends BaseView {
    void shareToSocial(String quizId, Function1<? super Quiz, Unit> onResult, Function1<? super Throwable, Unit> onError);
}
