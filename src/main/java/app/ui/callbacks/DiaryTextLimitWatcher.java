/*
 * Text-change callback for the diary post editor that refreshes the post button and caps the text
 * at 2000 characters. On overflow it shows a toast, rewrites the field with the first 2000
 * characters and puts the cursor at the end.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.widget.EditText;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.DiaryNewPostActivity;

import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiaryTextLimitWatcher extends Lambda implements Function1 {
    public final DiaryNewPostActivity activity;
    public final EditText editText;

    public DiaryTextLimitWatcher(DiaryNewPostActivity diaryNewPostActivity, EditText editText2) {
        super(1);
        this.activity = diaryNewPostActivity;
        this.editText = editText2;
    }

    @Override
    public final Object invoke(Object obj) {
        Editable editable = (Editable) obj;
        int typeNone = DiaryNewPostActivity.TYPE_NONE;
        // The post button is refreshed before any trimming, so it sees the text as typed.
        this.activity.updatePostButton();
        // Length counts UTF-16 chars, so a 2001-char paste is cut back to its first 2000.
        if (String.valueOf(editable).length() > 2000) {
            EditText editText = this.editText;
            Intrinsics.checkNotNullExpressionValue(editText, "invoke");
            ToastUtil.showText(ViewUtils.textOf(editText, R.string.new_post_limit_description_character));
            EditText editText2 = this.editText;
            String substring = String.valueOf(editable).substring(0, 2000);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            editText2.setText(substring);
            // Index 2000 is the end of the trimmed text, so the cursor lands after the last kept
            // character.
            this.editText.setSelection(2000);
        }
        return Unit.INSTANCE;
    }
}
