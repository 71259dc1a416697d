package app.ui.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.InviteKakaFriendBinding;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.GiftActivity;
import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One focus listener shared by two screens, chosen by type. The activity passed in must match the
 * type, or the cast throws ClassCastException.
 */
public final class FocusChangeRouter implements View.OnFocusChangeListener {

    public final BaseActivity activity;

    public final int type;

    public FocusChangeRouter(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Type 0 is the gift screen. Every other value is treated as the friend-invite screen.
        switch (this.type) {
            case 0:
                GiftActivity giftActivity = (GiftActivity) this.activity;
                int i = GiftActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                // Scroll listeners are attached only while the field has focus and are removed
                // when it loses focus.
                if (z) {
                    giftActivity.addScrollListeners();
                    return;
                } else {
                    giftActivity.removeScrollListeners();
                    return;
                }
            default:
                InviteKAKAFriendActivity inviteKAKAFriendActivity = (InviteKAKAFriendActivity) this.activity;
                int i2 = InviteKAKAFriendActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(inviteKAKAFriendActivity, "this$0");
                // Gaining focus enters search mode: the clear button shows, the header hides, the
                // search bar takes its search padding, the flag is set and the event is logged.
                // Losing focus changes none of these here.
                if (z) {
                    TextView textView = inviteKAKAFriendActivity.getBinding3().btnClear;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.btnClear");
                    ViewUtils.show(textView);
                    LinearLayout linearLayout = inviteKAKAFriendActivity.getBinding3().lytHeader;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lytHeader");
                    ViewUtils.hide(linearLayout);
                    RelativeLayout relativeLayout = inviteKAKAFriendActivity.getBinding3().viewSearchBar;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.viewSearchBar");
                    ViewUtils.setTopPadding(relativeLayout, inviteKAKAFriendActivity.getSearchBarPaddingTop());
                    inviteKAKAFriendActivity.searchActive = true;
                    NotificationSettingsView tracker = EventTracker.analytics;
                    EventTracker.logEvent("duet_invitation_search");
                }
                // Runs on both focus gain and loss.
                inviteKAKAFriendActivity.updateSearchBarIcons();
                return;
        }
    }
}
