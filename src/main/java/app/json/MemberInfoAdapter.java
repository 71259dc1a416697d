package app.json;

import app.model2.RoomMember;
import androidx.activity.k_2;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class MemberInfoAdapter extends x_2<RoomMember> {
    @Override
    public void write(b_2 out, RoomMember value) {
    }

    @Override
    public RoomMember read(a_2 in) {
        i_2.f(in, "in");
        RoomMember roomMember = new RoomMember();
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    case "attributes":
                        // Only the 32 test is applied here, for the official flag. The other
                        // attribute values UserFieldParser checks are not read into a member.
                        roomMember.setOfficial(k_2.e(in.J(), 32));
                        break;
                    case "avatar":
                        roomMember.setAvatar(in.c0());
                        break;
                    case "displayName":
                        roomMember.setDisplayName(in.c0());
                        break;
                    case "frameId":
                        roomMember.setFrameId(in.c0());
                        break;
                    case "isDefaultAvatar":
                        roomMember.setDefaultAvatar(in.G());
                        break;
                    case "rank":
                        roomMember.setRank(in.J());
                        break;
                    case "role":
                        // role is stored as the raw number.
                        roomMember.setRole(in.J());
                        break;
                    case "userId":
                        roomMember.setUserId(in.c0());
                        break;
                    // The key here is lowercase username, unlike userName in UserAdapter.FIELDS,
                    // so the two adapters do not accept each other's spelling.
                    case "username":
                        roomMember.setUsername(in.c0());
                        break;
                    default:
                        in.u0();
                        break;
                }
            }
        }
        in.y();
        return roomMember;
    }
}
