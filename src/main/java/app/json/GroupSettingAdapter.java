/*
 * Reads a group's approval-settings object into GroupApprovalSettings. Flags and counters go
 * straight to setters. Each "settingCensorPost" or "settingCensorMember" object is read by
 * ExplainStatusAdapter into a ShowState, tagged with a numeric type and appended to the settings
 * list. JSON nulls are consumed and leave the constructor values, and unknown keys are skipped.
 */
package app.json;

import java.io.IOException;

import app.model2.GroupApprovalSettings;
import app.model2.ShowState;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSettingAdapter extends TypeAdapter<GroupApprovalSettings> {
    /**
     * Maps a setting key to its type tag: "settingCensorMember" gives 2, "settingCensorPost" gives
     * 1, and any other name gives 0.
     */
    private final int getSettingTypeByName(String name) {
        return Intrinsics.areEqual(name, "settingCensorMember") ? 2 : Intrinsics.areEqual(name, "settingCensorPost") ? 1 : 0;
    }

    @Override // gson.TypeAdapter
    public GroupApprovalSettings read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        GroupApprovalSettings result = new GroupApprovalSettings(null, false, null, false, 0L, false, 0L, false, null, 511, null);
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
            // A null value is consumed without touching the result, so a null setting object adds
            // nothing to the settings list.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (str) {
                    case "groupId":
                        String string = in.nextString();
                        Intrinsics.checkNotNullExpressionValue(string, "`in`.nextString()");
                        result.setId(string);
                        // Each matched case continues the outer while loop, so the skipValue below
                        // only runs for keys no case handles.
                        continue;
                    case "allowCensorPost":
                        result.setShowPendingPosts(in.nextBoolean());
                        continue;
                    case "allowCensorMember":
                        result.setShowPendingMembers(in.nextBoolean());
                        continue;
                    case "allowSetting":
                        result.setShowSetting(in.nextBoolean());
                        continue;
                    case "showListMember":
                        result.setShowListMembers(in.nextBoolean());
                        continue;
                    case "totalWaitingMember":
                        result.setPendingMembersCount(in.nextLong());
                        continue;
                    case "totalWaitingPost":
                        result.setPendingPostsCount(in.nextLong());
                        continue;
                    case "settingCensorPost":
                    // Both setting keys share this branch, and str still holds the key, so a
                    // "settingCensorPost" object is tagged 1. Entries are appended rather than
                    // stored by type, so a repeated key yields two entries in document order.
                    case "settingCensorMember":
                        // A fresh ExplainStatusAdapter is created for each setting object, and its
                        // read consumes that nested value from the reader.
                        ShowState explainStatus = new ExplainStatusAdapter().read(in);
                        explainStatus.setType(getSettingTypeByName(str));
                        result.getSettings().add(explainStatus);
                        continue;
                    case "listMemberText":
                        String string2 = in.nextString();
                        Intrinsics.checkNotNullExpressionValue(string2, "`in`.nextString()");
                        result.setMemberCount(string2);
                        continue;
                }
                in.skipValue();
            }
        }
        in.endObject();
        return result;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter out, GroupApprovalSettings value) throws IOException {
    }
}
