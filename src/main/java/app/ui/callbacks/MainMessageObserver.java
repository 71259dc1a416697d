/*
 * Receives campaign banners for the main screen and shows the campaign popup only for banners that
 * report themselves valid.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.MainActivity;

import app.model2.Banner3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MainMessageObserver extends Lambda<Unit> implements Function1<Banner3, Unit> {
    public final MainActivity activity;

    public MainMessageObserver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Banner3 obj) {
        Banner3 it = obj;
        // A null banner throws here, because the parameter is declared non-null.
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isValid()) {
            this.activity.showCampaignPopup(it);
        }
        return Unit.INSTANCE;
    }
}
