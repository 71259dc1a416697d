package app.model.list;

import com.google.gson.annotations.SerializedName;

import app.model2.Reward2;

/**
 * One group of gifts (a tab of the gift sheet, or the gifts a profile received), with the best one
 * kept apart from the items.
 */
public final class GiftList extends PagedList<Reward2> {

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("best")
    private Reward2 bestGift;

    public final String getGroupId() {
        return groupId;
    }

    public final void setGroupId(String value) {
        groupId = value;
    }

    public final Reward2 getBestGift() {
        return bestGift;
    }

    public final void setBestGift(Reward2 value) {
        bestGift = value;
    }
}
