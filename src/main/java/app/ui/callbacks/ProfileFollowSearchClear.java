/*
 * Click handler for the profile follow screen that ignores the clicked view and shows the soft
 * keyboard for the search field from the activity's binding, returning Unit.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ProfileFollowActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class ProfileFollowSearchClear extends Lambda implements Function1 {
    public final ProfileFollowActivity activity;

    public ProfileFollowSearchClear(ProfileFollowActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        EllipsizedHintEditText ellipsizedHintEditText = this.activity.getBinding3().edtSearch;
        // The null check throws with the quoted binding expression if the search field is absent,
        // before the keyboard is requested.
        Intrinsics.checkNotNullExpressionValue(ellipsizedHintEditText, "binding.edtSearch");
        ViewUtils.showKeyboard(ellipsizedHintEditText);
        return Unit.INSTANCE;
    }
}
