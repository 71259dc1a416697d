package app.view;

import kotlin.jvm.functions.Function1;
import presenter.callbacks.SMSErrorHandler;
import presenter.callbacks.SmsInformationRefreshAction;
import presenter.callbacks.TextForwardAction;

/**
 * verifyOtp and validatePhoneNumber share the id parameter, so callers must pass the same id to both.
 */
public interface SongUploadView extends BaseView {
    void validatePhoneNumber(String phoneNumber, Function1 errorCallback, Function1 successCallback);

    void requestVerificationCode(TextForwardAction textForwardAction);

    void verifyOtp(String str, String otp, Function1 errorCallback, Function1 successCallback);

    /**
     * count and timestamp are primitives, so they can't be null.
     */
    void createAccount(String str, String name, int i, long l, SMSErrorHandler sMSErrorHandler, SmsInformationRefreshAction smsInformationRefreshAction);

    void sendOtpToPhone(String phoneNumber);
}
