/*
 * Receives a Post, Throwable failures, plain string messages and a dialog request, plus onStart2
 * and onStop2 calls.
 */
package app.callback2;

import app.model2.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContentView extends ContextHolder {
    /**
     * playAction is a Kotlin Function0 returning Unit, so a Java implementer runs it with invoke()
     * and ignores the Unit result.
     */
    void showDialog(Function0<Unit> playAction);

    void onStart2();

    void onStop2();

    void showItem(Post item);

    void showFailure(final Throwable thr);

    void showMessage(String str);
}
