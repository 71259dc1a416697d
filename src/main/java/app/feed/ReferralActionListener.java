/*
 * Handles the actions raised by invitation list rows for InvitationFragment: logging in, opening a
 * page in a web view, sharing the referral link and submitting a referral code. It reads
 * adapter.code and writes the fragment's pendingAction. A code entered before login is submitted
 * from InvitationFragment.onActivityResult once the login activity returns successfully, or right
 * away when the presenter reports isEnabled().
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.adapter.InvitationAdapter;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.ShareLinkActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.stats.EventTracker;

public final class ReferralActionListener implements InvitationAdapter.Callback {

    public final InvitationAdapter adapter;

    public final InvitationFragment fragment;

    public final OverScrollableRecyclerView recyclerView;

    @Override
    public final void endNow() {
        String code = adapter.code;
        // Google login is only offered when no referral code is present.
        boolean enableLoginGoogle = code == null || kotlin.text.StringsKt.isBlank(code);
        Fragment fragment = this.fragment;
        int loginFlag = LoginActivity.DEFAULT_FLAG;
        Context context = recyclerView.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("flag", 2);
        intent.putExtra("enableLoginGoogle", enableLoginGoogle);
        // Request code 123 is the one InvitationFragment.onActivityResult checks before it runs
        // pendingAction.
        fragment.startActivityForResult(intent, 123);
    }

    @Override
    public final void executeCommand(String str) {
        Fragment fragment = this.fragment;
        int webViewFlag = WebViewActivity.DEFAULT_FLAG;
        // The string from the row is handed to WebViewActivity's intent factory as the page to
        // open.
        fragment.startActivity(WebViewActivity.IntentFactory.createIntent(recyclerView.getContext(), str, false));
    }

    @Override
    public final void onLeft(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "referralLink");
        Fragment fragment = this.fragment;
        int shareFlag = ShareLinkActivity.DEFAULT_FLAG;
        // onLeft and onRight build the same share intent and differ only in the integer passed (2
        // here, 0 in onRight) and in the event they log.
        fragment.startActivity(ShareLinkActivity.ShareIntentFactory.createShareIntentWithLink(fragment.getContext(), str, 2));
        EventTracker.logEvent("invitation_share_fb_timeline");
    }

    @Override
    public final void onRight(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "referralLink");
        Fragment fragment = this.fragment;
        int shareFlag = ShareLinkActivity.DEFAULT_FLAG;
        fragment.startActivity(ShareLinkActivity.ShareIntentFactory.createShareIntentWithLink(fragment.getContext(), str, 0));
        EventTracker.logEvent("invitation_share_zalo_message");
    }

    // The invitation rows raise neither of these.
    @Override
    public final void onCount(int count) {
    }

    @Override
    public final void onItemOpened(app.model2.KaraokeRecord record) {
    }

    @Override
    public final void setText(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "code");
        InvitationFragment invitationFragment = fragment;
        // Replaces any earlier pending submission, so only the latest code is submitted after
        // login.
        invitationFragment.pendingAction = new ReferralSubmitTask(invitationFragment, str, adapter);
        // Submit right away when the user is already logged in; otherwise wait for the login result.
        if (fragment.getPresenter().isEnabled()) {
            kotlin.jvm.functions.Function0<kotlin.Unit> pendingAction = fragment.pendingAction;
            if (pendingAction != null) {
                pendingAction.invoke();
            }
            fragment.pendingAction = null;
        }
    }

    public ReferralActionListener(InvitationAdapter adapter,
                                  InvitationFragment fragment, OverScrollableRecyclerView recyclerView) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
}
