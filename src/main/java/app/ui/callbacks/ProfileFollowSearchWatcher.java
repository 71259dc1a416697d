/*
 * Handles text changes in the follow screen's search box; it takes the text and three counts in
 * the same shape as TextWatcher.onTextChanged. It re-reads and trims the field's text, shows
 * either the search icon or the clear icon depending on whether that text is empty, and stores the
 * query in the pageUserIds slot of the viewPager's current page. When the field becomes empty and
 * before equals 1, it also calls search with an empty string.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.widget.ImageView;

import databinding.ActivityProfileFollowBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ProfileFollowActivity;

public final class ProfileFollowSearchWatcher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function4<CharSequence, Integer, Integer, Integer, kotlin.Unit> {
    public final ProfileFollowActivity activity;

    public ProfileFollowSearchWatcher(ProfileFollowActivity profileFollowActivity) {
        super(4);
        this.activity = profileFollowActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final kotlin.Unit invoke(CharSequence charSequence, Integer num, Integer num2, Integer num3) {
        // Only the second count, before, is used; the first and third are still unboxed, so a null
        // in either throws NullPointerException.
        num.intValue();
        int before = num2.intValue();
        num3.intValue();
        Editable text = this.activity.getBinding3().edtSearch.getText();
        String value = null;
        String textValue;
        // The query is read from edtSearch itself, not from the callback text, and passed through
        // StringsKt.trim. Null text gives a null query.
        String obj = (text == null || (textValue = text.toString()) == null) ? null : kotlin.text.StringsKt.trim(textValue).toString();
        // Example: text "  " trims to "", so isEmpty is true, exactly as it is for null text.
        boolean isEmpty = obj == null || obj.length() == 0;
        ProfileFollowActivity profileFollowActivity = this.activity;
        if (isEmpty) {
            ImageView imageView = profileFollowActivity.getBinding3().icSearch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.icSearch");
            ViewUtils.show(imageView);
            ImageView imageView2 = this.activity.getBinding3().icClearSearch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.icClearSearch");
            ViewUtils.hide(imageView2);
            // before is how many characters were replaced: deleting the only letter of "a" gives
            // empty text with before 1 and runs search(""), while clearing three characters at
            // once gives before 3 and skips the search.
            if (before == 1) {
                ProfileFollowActivity profileFollowActivity2 = this.activity;
                // The current page's slot is set to "" before search is called.
                profileFollowActivity2.getPageUserIds()[profileFollowActivity2.getBinding3().viewPager.getCurrentItem()] = "";
                this.activity.search("");
            }
        } else {
            ImageView imageView3 = profileFollowActivity.getBinding3().icSearch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "binding.icSearch");
            ViewUtils.hide(imageView3);
            ImageView imageView4 = this.activity.getBinding3().icClearSearch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView4, "binding.icClearSearch");
            ViewUtils.show(imageView4);
        }
        ProfileFollowActivity profileFollowActivity3 = this.activity;
        String[] strArr = profileFollowActivity3.getPageUserIds();
        int currentItem = profileFollowActivity3.getBinding3().viewPager.getCurrentItem();
        // Every call ends by writing the trimmed query, or "" for null, into the slot for the page
        // shown now, so each page keeps its own last query; an index outside pageUserIds throws
        // ArrayIndexOutOfBoundsException.
        if (obj != null) {
            value = obj;
        } else {
            value = "";
        }
        strArr[currentItem] = value;
        return kotlin.Unit.INSTANCE;
    }
}
