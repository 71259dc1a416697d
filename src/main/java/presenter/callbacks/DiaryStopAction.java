/*
 * Clears the diary presenter's active flag, undoing what DiaryStartAction sets. It touches no view
 * and leaves loaded unchanged, so a later start can enable the presenter again if loading has not
 * finished.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DiaryPresenterImpl;

public final class DiaryStopAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiaryPresenterImpl presenter;

    public DiaryStopAction(DiaryPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        DiaryPresenterImpl presenter = this.presenter;
        if (presenter.active) {
            presenter.active = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
