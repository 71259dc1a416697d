/*
 * Declares loading lyrics with an id, an option and two raw callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function1;

public interface LyricView2 extends BaseView {
    void loadLyrics(String quizId, String option, Function1 onResult, Function1 onSuccess);
}
