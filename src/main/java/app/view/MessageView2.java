/*
 * Declares four code-and-text display methods and a message send, plus a nested callback set for
 * message events.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface MessageView2 extends AuthenticatedView {
    /**
     * This and the next three methods share the same shape: an int code followed by a message
     * string.
     */
    void showMessageError(int errorCode, String message);

    void showMessageInfo(int infoCode, String message);

    void showMessageWarning(int warningCode, String message);

    void showMessageSuccess(int successCode, String message);

    /**
     * Takes the message text, then a no-argument success callback, then an error callback that
     * receives the Throwable.
     */
    void sendMessageAction(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError);

    /**
     * Has separate entry points for four errors and four text values, each taking one argument.
     */
    public interface MessageCallback {
        void onError1(Throwable t);

        void onText1(String text);

        void onError2(Throwable t);

        void onText2(String text);

        void onText3(String text);

        void onText4(String text);

        void onError3(Throwable t);

        void onError4(Throwable t);
    }
}
