package app.view;

import kotlin.jvm.functions.Function0;

/**
 * Only adds submitOnboardAnswers on top of onViewReady from BaseView.
 */
public interface RecordView extends BaseView {
    void submitOnboardAnswers(String answerIds, Function0 onError);
}
