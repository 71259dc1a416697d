/*
 * View for loading beat feedback and its AppConfig and for sending feedback; sendFeedback takes
 * only an error callback.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.model2.AppConfig;

public interface GiftView extends BaseView {
    void loadBeatFeedback(Function1 successCallback);

    void sendFeedback(int i, String objectIds, String reportType, String reportContent, String username, String phone, Function1 errorCallback);

    void loadFeedbackConfig(Function1<? super AppConfig, Unit> callback);
}
