/*
 * Clear-search action on the profile follow screen. It empties the search field and shows the
 * keyboard on it. It then resets the stored keyword for the current ViewPager page to an empty
 * string and runs an empty search.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;

import databinding.ActivityProfileFollowBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ProfileFollowActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSearchClearAction extends Lambda implements Function1 {
    public final ProfileFollowActivity activity;

    public ProfileSearchClearAction(ProfileFollowActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        View it = (View) arg;
        Editable text = activity.getBinding3().edtSearch.getText();
        // EditText.getText can return null, and in that case the clear step is skipped.
        if(text != null) {
            text.clear();
        }

        EllipsizedHintEditText edtSearch = activity.getBinding3().edtSearch;
        Intrinsics.checkNotNullExpressionValue(edtSearch, "binding.edtSearch");
        ViewUtils.showKeyboard(edtSearch);
        ProfileFollowActivity followActivity = activity;
        // The array is indexed by the current page, so it needs an entry for every ViewPager page;
        // on page 1, element 1 is reset.
        followActivity.getPageUserIds()[followActivity.getBinding3().viewPager.getCurrentItem()] = "";
        followActivity.search("");
        return Unit.INSTANCE;
    }
}
