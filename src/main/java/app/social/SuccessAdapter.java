/*
 * Adapts the check-in success listener that DailyRewardPresenter.loadMainConfig casts from
 * onSuccess into a Function1 over Quest. It null-checks the loaded quest and passes it on
 * unchanged.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.CheckInSuccessListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import quest.Quest;

public final class SuccessAdapter extends Lambda<Unit> implements Function1<Quest, Unit> {
    public final Function1<Quest, Unit> onSuccess;

    @Override
    public final Unit invoke(Quest it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onSuccess.invoke(it);
        return Unit.INSTANCE;
    }

    public SuccessAdapter(CheckInSuccessListener listener) {
        super(1);
        this.onSuccess = listener;
    }
}
