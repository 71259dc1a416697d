package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Follow changes made on other screens, applied to the suggestion list. Only "@FOLLOW@" events
 * with a user id are handled.
 */
public final class FollowActionHandler extends Lambda<Unit> implements Function3<String, String, Boolean, Unit> {
    public final ZaloUserSuggestionActivity activity;

    public FollowActionHandler(ZaloUserSuggestionActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String action, String userId, Boolean following) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (Intrinsics.areEqual(action, "@FOLLOW@") && !(userId == null || StringsKt.isBlank(userId))) {
            this.activity.adapter.updateFollowState(userId, following);
        }
        return Unit.INSTANCE;
    }
}
