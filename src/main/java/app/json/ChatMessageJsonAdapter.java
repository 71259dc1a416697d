package app.json;

import androidx.activity.k_2;
import app.model2.ChatMessage;
import app.model2.LevelInfo2;
import app.model2.UserProfile2;
import java.util.ArrayList;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class ChatMessageJsonAdapter extends x_2<ChatMessage> {
    @Override
    public ChatMessage read(a_2 in) {
        i_2.f(in, "in");
        ChatMessage chatMessage = new ChatMessage(null, null, 0, 0, null, null, null, false, false, null, null, null, false, 0, 0L, null, null, 131071, null);
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    case "user":
                        // The nested user object is flattened into fields of chatMessage rather
                        // than kept as a separate profile. It has its own loop with its own p0()
                        // == 9 check and its own u0 for unknown names.
                        in.b();
                        while (in.D()) {
                            nextName = in.N();
                            i_2.e(nextName, "nextName()");
                            if (in.p0() == 9) {
                                in.Y();
                            } else {
                                switch (nextName) {
                                    case "attributes":
                                        // From the user attributes only the check against 32 is
                                        // kept, as the official flag.
                                        chatMessage.setOfficial(k_2.e(in.J(), 32));
                                        continue;
                                    case "avatar":
                                        chatMessage.setAvatar(in.c0());
                                        continue;
                                    case "displayName":
                                        chatMessage.setDisplayName(in.c0());
                                        continue;
                                    case "frameId":
                                        chatMessage.setEventFrameId(in.c0());
                                        continue;
                                    case "isDefaultAvatar":
                                        chatMessage.setDefaultAvatar(in.G());
                                        continue;
                                    case "levels":
                                        // Levels are appended to the list the message already
                                        // holds, with no validity filter. A repeated "levels" key
                                        // therefore adds to the earlier entries instead of
                                        // replacing them.
                                        in.a();
                                        while (in.D()) {
                                            // A new UserLevelAdapter is made for each element.
                                            LevelInfo2 level = new UserLevelAdapter().read(in);
                                            chatMessage.getLevels().add(level);
                                        }
                                        in.o();
                                        continue;
                                    case "rank":
                                        chatMessage.setUserRank(in.J());
                                        continue;
                                    case "userId":
                                        chatMessage.setUserId(in.c0());
                                        continue;
                                    default:
                                        break;
                                }
                                in.u0();
                            }
                        }
                        in.y();
                        continue;
                    case "content":
                        chatMessage.setContent(in.c0());
                        continue;
                    case "chatId":
                        chatMessage.setChatId(in.c0());
                        continue;
                    case "createdTime":
                        // Stored as the read value times 1000, so 5 becomes 5000. GroupJsonAdapter
                        // stores its createdTime unscaled.
                        chatMessage.setCreatedTime(in.K() * 1000);
                        continue;
                    case "hyperLink":
                        chatMessage.setHyperlink(in.c0());
                        continue;
                    case "isLiked":
                        chatMessage.setLiked(in.G());
                        continue;
                    case "noLike":
                        chatMessage.setTotalLike(in.J());
                        continue;
                    case "role":
                        chatMessage.setUserRole(in.J());
                        continue;
                    case "statusMsg":
                        chatMessage.setMessage(in.c0());
                        continue;
                    case "tagUsers":
                        // Tagged users go into a new list that replaces any earlier one. Profiles
                        // failing isValid() are left out, so an array of only invalid entries
                        // yields an empty list.
                        ProfileAdapter profileAdapter = new ProfileAdapter();
                        ArrayList arrayList = new ArrayList<>();
                        in.a();
                        while (in.D()) {
                            UserProfile2 profile = profileAdapter.read(in);
                            if (profile.isValid()) {
                                arrayList.add(profile);
                            }
                        }
                        in.o();
                        chatMessage.setTagUsers(arrayList);
                        continue;
                    default:
                        break;
                }
                in.u0();
            }
        }
        in.y();
        return chatMessage;
    }

    @Override
    public void write(b_2 out, ChatMessage chatMessage) {
    }
}
