package app.ui.callbacks;

import android.view.View;

import binding.EditInfoBinding;
import app.stats.EventTracker;
import app.util.Dimens;
import app.util.ToastUtil;

import com.garrato.karaoke.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Copies the shown nickname to the clipboard.
 */
public final class ProfileCopyNicknameClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final EditInfoBinding binding;

    public ProfileCopyNicknameClick(EditInfoBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Unit invoke(View view) {
        String nickname = this.binding.txtUsername.getText().toString();
        // A blank nickname does nothing. The copy, toast and analytics event happen together, and
        // only for non-blank text.
        if(!StringsKt.isBlank(nickname)) {
            Dimens.INSTANCE.copyToClipboard(nickname);
            ToastUtil.showResource(R.string.profile_copy_nickname);
            EventTracker.logEvent("profile_username_copy");
        }
        return Unit.INSTANCE;
    }
}
