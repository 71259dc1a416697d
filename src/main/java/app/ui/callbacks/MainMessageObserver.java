package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.MainActivity;

import app.model2.Banner3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shows the campaign popup for each banner received. Banners that are not valid are dropped
 * without notice.
 */
public final class MainMessageObserver extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainMessageObserver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Banner3 it = (Banner3) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isValid()) {
            this.activity.showCampaignPopup(it);
        }
        return Unit.INSTANCE;
    }
}
