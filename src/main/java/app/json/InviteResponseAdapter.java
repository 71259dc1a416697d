package app.json;

import app.model2.UserInfo;
import kotlin.collections.ArraysKt;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class InviteResponseAdapter extends x_2<UserInfo> {
    @Override
    public void write(b_2 out, UserInfo value) {
    }

    @Override
    public UserInfo read(a_2 in) {
        i_2.f(in, "in");
        // Keys that are absent leave their fields at the constructor defaults.
        UserInfo userInfo = new UserInfo();
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (in.p0() == 9) {
                in.Y();
            } else {
                UserAdapter.UserFieldParser companion = UserAdapter.Companion;
                String[] fields = companion.getFIELDS();
                // Shared user keys go to UserFieldParser first, so a key listed in FIELDS never
                // reaches the session or inviteURL checks below.
                if (ArraysKt.contains(fields, nextName)) {
                    companion.parse(nextName, in, userInfo);
                } else if (i_2.a(nextName, "session")) {
                    userInfo.setSession(in.c0());
                } else if (i_2.a(nextName, "inviteURL")) {
                    userInfo.setInviteUrl(in.c0());
                } else {
                    in.u0();
                }
            }
        }
        in.y();
        return userInfo;
    }
}
