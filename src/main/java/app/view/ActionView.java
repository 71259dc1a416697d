/*
 * Declares one hook that hands the view an untyped one-argument callback.
 */
package app.view;

import kotlin.jvm.functions.Function1;

public interface ActionView extends BaseView {
    void onActionDone(Function1 resultCallback);
}
