package actions;

import app.social.AccountPresenter;

/**
 * Run by AccountPresenter.sendOtpToPhone once the phone login went through: keeps the number as the
 * registered phone, then completes.
 */
public final class PhoneOtpRequest implements io.reactivex.CompletableOnSubscribe {
    public final AccountPresenter presenter;
    public final String phoneNumber;

    public PhoneOtpRequest(AccountPresenter presenter, String phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        this.presenter.context.setRegisteredPhone(this.phoneNumber);
        emitter.onComplete();
    }
}
