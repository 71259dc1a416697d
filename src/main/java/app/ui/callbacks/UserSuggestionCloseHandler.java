/*
 * Closes the user suggestion screen by calling finish, whatever argument it receives, and returns
 * Unit as a Kotlin Function1.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.UserSuggestionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserSuggestionCloseHandler extends Lambda implements Function1 {
    public final UserSuggestionActivity activity;

    public UserSuggestionCloseHandler(UserSuggestionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object it) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
