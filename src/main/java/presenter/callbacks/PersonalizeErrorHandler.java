/*
 * Error callback for the personalize screen. It rejects a null throwable with Kotlin's
 * null-parameter exception and otherwise hands the throwable to the presenter's view through
 * showError, changing no presenter state.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.PersonalizePresenterImpl;

public final class PersonalizeErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PersonalizePresenterImpl presenter;

    public PersonalizeErrorHandler(PersonalizePresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        this.presenter.getView().showError(th);
        return kotlin.Unit.INSTANCE;
    }
}
