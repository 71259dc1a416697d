package actions;

import app.social.AccountPresenter;

/**
 * Run by AccountPresenter.sendOtpToPhone once the phone login went through: keeps the number as the
 * registered phone, then completes.
 */
public final class PhoneOtpRequest implements ih.c_2 {
    public final AccountPresenter presenter;
    public final String phoneNumber;

    public PhoneOtpRequest(AccountPresenter presenter, String phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void e(rh.b_2.a_2 emitter) {
        this.presenter.context.setRegisteredPhone(this.phoneNumber);
        emitter.b();
    }
}
