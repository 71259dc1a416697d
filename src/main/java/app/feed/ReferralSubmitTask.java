/*
 * Holds a deferred referral-code submission, stored as InvitationFragment.pendingAction and run
 * once by ReferralActionListener.setText or by onActivityResult.
 */
package app.feed;

import app.ui.adapter.InvitationAdapter;
import app.presenter.PreferenceView;

public final class ReferralSubmitTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final InvitationFragment fragment;

    public final String code;

    public final InvitationAdapter adapter;

    @Override
    public final Object invoke() {
        PreferenceView presenter = fragment.getPresenter();
        String code = this.code;
        // The flag is true when the submitted code equals adapter.code, the code taken from the
        // host activity's label. For example, "ABC" against "ABC" gives true, and a null
        // adapter.code gives false for any code.
        presenter.setOption(code, kotlin.jvm.internal.Intrinsics.areEqual(code, this.adapter.code));
        return kotlin.Unit.INSTANCE;
    }

    public ReferralSubmitTask(InvitationFragment fragment, String code,
                              InvitationAdapter adapter) {
        super(0);
        this.fragment = fragment;
        this.code = code;
        this.adapter = adapter;
    }
}
