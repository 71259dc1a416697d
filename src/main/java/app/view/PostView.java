/*
 * Declares loading a post by id with a Function0 and a Function1.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public interface PostView extends BaseView {
    void loadPost(String str, Function0 errorCallback, Function1 onError);
}
