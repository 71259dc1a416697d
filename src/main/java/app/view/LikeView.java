/*
 * Authenticated view contract that shows likes through two callbacks and gives out AppSettings.
 */
package app.view;

import app.model2.AppSettings;
import kotlin.jvm.functions.Function1;

public interface LikeView extends AuthenticatedView {

    void showLikes(Function1 onError, Function1 onSections);

    AppSettings getSettings();
}
