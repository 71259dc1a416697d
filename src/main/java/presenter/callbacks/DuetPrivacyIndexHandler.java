/*
 * Stores a selected index as the presenter's privacyLevel and shows it through the view's
 * showCount. There is no change check, so the same index is shown again on each call.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DuetPrivacyPresenterImpl;

import app.callback2.EqualizerView;

public final class DuetPrivacyIndexHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DuetPrivacyPresenterImpl presenter;

    public DuetPrivacyIndexHandler(DuetPrivacyPresenterImpl duetPrivacyPresenterImpl) {
        super(1);
        this.presenter = duetPrivacyPresenterImpl;
    }

    @Override
    public final Object invoke(Object object) {
        // Any Number is accepted and narrowed by intValue, so a Long 3 becomes 3; a non-Number
        // throws ClassCastException.
        int index = ((Number) object).intValue();
        DuetPrivacyPresenterImpl duetPrivacyPresenterImpl = this.presenter;
        duetPrivacyPresenterImpl.privacyLevel = index;
        duetPrivacyPresenterImpl.getView().showCount(this.presenter.privacyLevel);
        return kotlin.Unit.INSTANCE;
    }
}
