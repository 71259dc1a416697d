/*
 * Carries out the SongUploadView account flow. Each request becomes an RxJava Single or
 * Completable, which is handed to BaseRepository or base-class helpers together with wrappers
 * around the caller's callbacks. Phone validation, account creation and OTP checks call MusicApi
 * directly. requestVerificationCode and sendOtpToPhone instead build their sources from
 * ClickAction and PhoneOtpRequest, and each of those receives this presenter.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import actions.PhoneOtpRequest;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import presenter.callbacks.SMSErrorHandler;
import presenter.callbacks.SmsInformationRefreshAction;
import presenter.callbacks.TextForwardAction;
import kotlin.jvm.internal.Intrinsics;
import app.view.SongUploadView;

public final class AccountPresenter extends BaseRepository implements SongUploadView {
    public final SessionSettings context;
    public final MusicApi service;

    public AccountPresenter(SessionSettings context, MusicApi service) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void requestVerificationCode(TextForwardAction textForwardAction) {
        // ClickAction gets the int 1 and this presenter, and Single.create uses it as the source.
        // Only a result handler wrapping textForwardAction is supplied; the error slot is null.
        ClickAction clickAction = new ClickAction(1, this);
        BaseRepository.subscribeWithCallbacks(this, io.reactivex.Single.create(clickAction), null, new StringOptionalForwarder(textForwardAction), 2);
    }

    @Override
    public final void sendOtpToPhone(String phoneNumber) {
        // The Kotlin null check throws before any Completable is built, so a null number never
        // reaches PhoneOtpRequest.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        BaseRepository.runWithCallbacks(this, io.reactivex.Completable.create(new PhoneOtpRequest(this, phoneNumber)), null, 6);
    }

    @Override
    public final void validatePhoneNumber(String phoneNumber, Function1 errorCallback, Function1 successCallback) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Nothing is returned. The outcome reaches the caller only through the two wrappers:
        // errorCallback in the second slot of subscribeSingle and successCallback in the third.
        subscribeSingle(this.service.validationPhoneNumber(phoneNumber), new ThrowableForwarderE(errorCallback), new ResultForwarderB(successCallback));
    }

    @Override
    public final void createAccount(String str, String name, int i, long l, SMSErrorHandler sMSErrorHandler, SmsInformationRefreshAction smsInformationRefreshAction) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Only name is null-checked; str, i and l go to newAccount as given. sMSErrorHandler sits
        // in the error slot, and smsInformationRefreshAction goes in through ResultIgnoringAction.
        subscribeSingle(this.service.newAccount(str, name, i, l), new ThrowableAdapter10(sMSErrorHandler), new ResultIgnoringAction(smsInformationRefreshAction));
    }

    @Override
    public final void verifyOtp(String str, String otp, Function1 errorCallback, Function1 successCallback) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        subscribeSingle(this.service.otp(str, otp), new LoadErrorRelay(errorCallback), new UserRelay(successCallback));
    }
}
