/*
 * Text-change callback on the beat upload screen. It stores whether the title text is non-blank in
 * titleFilled, then asks the activity to update the submit button.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.UploadBeatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UploadBeatTextWatcher extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {

    public final UploadBeatActivity activity;

    public UploadBeatTextWatcher(UploadBeatActivity activity) {
        super(4);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(CharSequence charSequence, Integer start, Integer before, Integer count) {
        int intValue = ((Number)start).intValue();
        int intValue2 = ((Number)before).intValue();
        int intValue3 = ((Number)count).intValue();
        boolean filled;
        // Null text counts as empty, and text made only of spaces is not filled. The start, before
        // and count arguments do not affect the result.
        if(charSequence != null) {
            filled = !StringsKt.isBlank(charSequence);
        } else {
            filled = false;
        }
        this.activity.titleFilled = filled;
        // The flag is set first so that updateSubmitButton sees the new value.
        this.activity.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
