/*
 * Rx Single source that fills the new type and data lists with InvitationAdapter rows built from
 * the adapter's selected ReferralInfo and emits one DiffUtil result against the adapter's current
 * rows. The adapter's enabled flag decides between the full referral layout and a short two-row
 * one.
 */
package app.ui.adapter;

import app.diff.ListItemDiffCallback;
import kotlin.Pair;
import app.model2.ReferralInfo;
import java.util.ArrayList;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralRewardLoader implements SingleOnSubscribe {

    public final InvitationAdapter adapter;
    public final ArrayList newArrayType;
    public final ArrayList newArrayData;

    public ReferralRewardLoader(InvitationAdapter adapter, ArrayList newArrayType, ArrayList newArrayData) {
        this.adapter = adapter;
        this.newArrayType = newArrayType;
        this.newArrayData = newArrayData;
    }

    // Fills the new type/data lists from the referral info and emits the diff against the current items.
    @Override
    public final void subscribe(SingleEmitter emitter) {
        InvitationAdapter invitationAdapter = this.adapter;
        ArrayList types = this.newArrayType;
        ArrayList data = this.newArrayData;
        Intrinsics.checkNotNullParameter(invitationAdapter, "this$0");
        Intrinsics.checkNotNullParameter(types, "$newArrayType");
        Intrinsics.checkNotNullParameter(data, "$newArrayData");
        // Copies are taken so later changes to the adapter's lists cannot alter the old side of
        // the diff.
        ArrayList oldTypes = new ArrayList(invitationAdapter.arrayType);
        ArrayList oldData = new ArrayList(invitationAdapter.arrayData);
        ReferralInfo referralInfo = invitationAdapter.selectedRecord;
        // With no selected record nothing is added, and the diff is computed against the lists as
        // they were passed in.
        if (referralInfo != null) {
            if (invitationAdapter.enabled) {
                // Every add to newArrayType is paired with one add to newArrayData so the two
                // lists stay the same length. This branch yields rows typed 1, (2,) 3, 4, 5, 5, 6.
                this.newArrayType.add(1);
                this.newArrayData.add(new Pair<>(Integer.valueOf(referralInfo.getTotalCoin()), Integer.valueOf(referralInfo.getTotalInvited())));
                // Until a referral code is entered, the code row takes one, filled with the code the screen was opened with.
                if (!referralInfo.isSubmittedCode()) {
                    this.newArrayType.add(2);
                    this.newArrayData.add(invitationAdapter.code != null ? invitationAdapter.code : "");
                }
                this.newArrayType.add(3);
                this.newArrayData.add(new Pair<>(referralInfo.getBannerUrl(), referralInfo.getRuleUrl()));
                this.newArrayType.add(4);
                this.newArrayData.add(new Pair<>(referralInfo.getReferralLink(), Integer.valueOf(referralInfo.getReferrerRewardCoin())));
                this.newArrayType.add(5);
                // The two type 5 rows differ only in the first element of the pair, 0 and 1; both
                // carry the referral link.
                ReferralInfo firstLinkInfo = invitationAdapter.selectedRecord;
                this.newArrayData.add(new Pair<>(Integer.valueOf(0), firstLinkInfo != null ? firstLinkInfo.getReferralLink() : null));
                this.newArrayType.add(5);
                ReferralInfo secondLinkInfo = invitationAdapter.selectedRecord;
                this.newArrayData.add(new Pair<>(Integer.valueOf(1), secondLinkInfo != null ? secondLinkInfo.getReferralLink() : null));
                this.newArrayType.add(6);
                this.newArrayData.add(Integer.valueOf(referralInfo.getReferrerRewardCoin()));
            } else {
                // The short layout is one type 0 row with a placeholder object, then the same
                // banner and rule row as the full layout.
                this.newArrayType.add(0);
                this.newArrayData.add(new Object());
                this.newArrayType.add(3);
                this.newArrayData.add(new Pair<>(referralInfo.getBannerUrl(), referralInfo.getRuleUrl()));
            }
        }
        emitter.onSuccess(androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListItemDiffCallback(oldTypes, oldData, this.newArrayType, this.newArrayData)));
    }
}
