package app.json;

import androidx.activity.k_2;
import app.model2.Group2;
import kotlin.collections.ArraysKt;
import rc.x_2;
import ri.e_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class GroupJsonAdapter extends x_2<Group2> {
    public static final GroupFieldParser Companion = new GroupFieldParser(null);
    /**
     * Every name added here needs a case in GroupFieldParser.read too, because that method's
     * default branch calls nothing on the reader.
     */
    private static final String[] FIELDS = new String[]{"groupId", "title", "avatar", "cover", "attributes", "frameId", "noMember", "role", "createdTime"};

    public static final class GroupFieldParser {
        private GroupFieldParser() {
        }

        public final String[] getFIELDS() {
            return GroupJsonAdapter.FIELDS;
        }

        public final void read(a_2 jsonReader2, String str, Group2 group2) {
            i_2.f(jsonReader2, "in");
            i_2.f(str, "name");
            i_2.f(group2, "group");
            // Each case makes exactly one read call, so the value for the current name is used up
            // before read() moves on to the next name.
            switch (str) {
                case "avatar":
                    String nextString = jsonReader2.c0();
                    i_2.e(nextString, "`in`.nextString()");
                    group2.setAvatar(nextString);
                    return;
                case "frameId":
                    String nextString2 = jsonReader2.c0();
                    i_2.e(nextString2, "`in`.nextString()");
                    group2.setFrameId(nextString2);
                    return;
                case "createdTime":
                    group2.setCreatedTime(jsonReader2.K());
                    return;
                case "role":
                    group2.setRole(jsonReader2.J());
                    return;
                case "cover":
                    String nextString3 = jsonReader2.c0();
                    i_2.e(nextString3, "`in`.nextString()");
                    group2.setCover(nextString3);
                    return;
                case "title":
                    String nextString4 = jsonReader2.c0();
                    i_2.e(nextString4, "`in`.nextString()");
                    group2.setName(nextString4);
                    return;
                case "groupId":
                    String nextString5 = jsonReader2.c0();
                    i_2.e(nextString5, "`in`.nextString()");
                    group2.setId(nextString5);
                    return;
                case "attributes":
                    // bit flags
                    int attributes = jsonReader2.J();
                    // All four flags come from the one int, checked against 1, 2, 4 and 8.
                    // canInvite takes the negated result for 4, so it is the only one that is true
                    // when its check fails.
                    group2.setHighlight(k_2.e(attributes, 1));
                    group2.setReadOnly(k_2.e(attributes, 2));
                    group2.setCanInvite(!k_2.e(attributes, 4));
                    group2.setHideMembers(k_2.e(attributes, 8));
                    return;
                case "noMember":
                    group2.setNumOfMembers(jsonReader2.K());
                    return;
                default:
                    return;
            }
        }

        public /* synthetic */ GroupFieldParser(e_2 defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public Group2 read(a_2 in) {
        i_2.f(in, "in");
        Group2 group2 = new Group2(null, null, null, null, null, 0L, 0, 0L, false, false, false, false, 4095, null);
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            // When p0() returns 9 the value goes to Y() and the field keeps its constructor
            // default.
            if (in.p0() == 9) {
                in.Y();
            } else if (ArraysKt.contains(GroupJsonAdapter.FIELDS, nextName)) {
                Companion.read(in, nextName, group2);
            } else {
                in.u0();
            }
        }
        in.y();
        return group2;
    }

    @Override
    public void write(b_2 out, Group2 group2) {
    }
}
