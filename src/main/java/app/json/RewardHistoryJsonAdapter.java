package app.json;

import app.model2.RewardHistory;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class RewardHistoryJsonAdapter extends TypeAdapter<RewardHistory> {
    @Override
    public RewardHistory read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        RewardHistory rewardHistory = new RewardHistory(null, null, 0, 0L, 15, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "id":
                        rewardHistory.setHistoryId(in.nextString());
                        continue;
                    case "coin":
                        rewardHistory.setRewardCoin(in.nextInt());
                        continue;
                    case "content":
                        // The whole content value is passed to a new HighlightedTextAdapter.
                        // Nothing else is read for it here.
                        rewardHistory.setContent(new HighlightedTextAdapter().read(in));
                        continue;
                    case "createdTime":
                        // Scaled by 1000 like the createdTime in ChatMessageJsonAdapter, so 5 is
                        // stored as 5000.
                        rewardHistory.setCreatedTime(in.nextLong() * 1000);
                        continue;
                    default:
                        break;
                }
                in.skipValue();
            }
        }
        in.endObject();
        return rewardHistory;
    }

    @Override
    public void write(JsonWriter out, RewardHistory rewardHistory) {
    }
}
