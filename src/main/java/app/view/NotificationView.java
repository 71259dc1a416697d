package app.view;

import app.model2.Question;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Only loadOnboardQuestions takes a callback, and refresh reports nothing back.
 */
public interface NotificationView extends BaseView {
    void loadOnboardQuestions(Function1 function1);

    void refresh();
}
