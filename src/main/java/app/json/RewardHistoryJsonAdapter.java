package app.json;

import app.model2.RewardHistory;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class RewardHistoryJsonAdapter extends x_2<RewardHistory> {
    @Override
    public RewardHistory read(a_2 in) {
        i_2.f(in, "in");
        RewardHistory rewardHistory = new RewardHistory(null, null, 0, 0L, 15, null);
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    case "id":
                        rewardHistory.setHistoryId(in.c0());
                        continue;
                    case "coin":
                        rewardHistory.setRewardCoin(in.J());
                        continue;
                    case "content":
                        // The whole content value is passed to a new HighlightedTextAdapter.
                        // Nothing else is read for it here.
                        rewardHistory.setContent(new HighlightedTextAdapter().read(in));
                        continue;
                    case "createdTime":
                        // Scaled by 1000 like the createdTime in ChatMessageJsonAdapter, so 5 is
                        // stored as 5000.
                        rewardHistory.setCreatedTime(in.K() * 1000);
                        continue;
                    default:
                        break;
                }
                in.u0();
            }
        }
        in.y();
        return rewardHistory;
    }

    @Override
    public void write(b_2 out, RewardHistory rewardHistory) {
    }
}
