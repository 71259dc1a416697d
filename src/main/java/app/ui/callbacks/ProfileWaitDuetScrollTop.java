/*
 * Click handler that scrolls the wait-duet list back to its top with a smooth scroll.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;

import app.binding.ActivityProfileWaitDuetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileWaitDuetScrollTop extends Lambda implements Function1 {
    public final ProfileWaitDuetActivity activity;

    public ProfileWaitDuetScrollTop(ProfileWaitDuetActivity profileWaitDuetActivity) {
        super(1);
        this.activity = profileWaitDuetActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, with item 300 first visible the list jumps to 25 and then smooth-scrolls
        // the last 25 items; with item 10 first visible it smooth-scrolls straight from there.
        View view = (View) obj;
        LinearLayoutManager layoutManager = this.activity.layoutManager;
        // The layout manager is a late-initialised property, so a click before it is set throws an
        // uninitialised-property exception.
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        } else if (layoutManager.findFirstVisibleItemPosition() > 25) {
            // Jump close to the top first so the smooth scroll stays short
            ((ActivityProfileWaitDuetBinding) this.activity.getBinding3()).recyclerView.scrollToPosition(25);
        }
        ((ActivityProfileWaitDuetBinding) this.activity.getBinding3()).recyclerView.smoothScrollToPosition(0);
        return Unit.INSTANCE;
    }
}
