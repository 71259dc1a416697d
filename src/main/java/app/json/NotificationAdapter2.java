package app.json;

import app.model2.NotificationItem2;
import app.model2.HighlightedText;
import androidx.activity.k_2;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * A class that define type adapter for mapping [NotificationItem2] from [JsonReader]
 */
public final class NotificationAdapter2 extends x_2<NotificationItem2> {

    /**
     * Each key is matched by hash, then confirmed with equals. A confirmed match ends in continue,
     * so the u0() call at the bottom runs only for values not consumed.
     */
    @Override
    public NotificationItem2 read(a_2 in) {
        i_2.f(in, "in");
        final NotificationItem2 notificationItem = new NotificationItem2();

        in.b();
        while (in.D()) {
            String s = in.N();
            i_2.e(s, "nextName()");
            if (in.p0()
                        == 9) {in.Y();} else {
                // Each case label must equal String.hashCode() of its key. A new key needs both
                // its hash label and an equals check here, or its value falls through to u0().
                switch (s.hashCode()) {
                    // durationDays is stored through setAchieveExtra.
                    case -1935947765:
                        if (s.equals("durationDays")) {
                            notificationItem.setAchieveExtra(in.J());
                            continue;
                        } else {
                            // Reached when another string shares this hash; the value then goes to
                            // u0() like any unknown key.
                            break;
                        }
                    case -1868521062:
                        if (s.equals("subType")) {
                            notificationItem.setSubType(in.J());
                            continue;
                        } else {
                            break;
                        }
                    case -1651907479:
                        if (s.equals("imgThumbnail")) {
                            notificationItem.setThumb(in.c0());
                            continue;
                        } else {
                            break;
                        }
                    case -892481550:
                        if (s.equals("status")) {
                            notificationItem.setStatus(in.J());
                            continue;
                        } else {
                            break;
                        }
                    case -847083907:
                        if (s.equals("achievementThumbnail")) {
                            String badge = in.c0();
                            i_2.e(badge, "`in`.nextString()");
                            notificationItem.setAchieveBadge(badge);
                            continue;
                        } else {
                            break;
                        }
                    case -826498196:
                        if (s.equals("othersCount")) {
                            notificationItem.setOthersCount(in.J());
                            continue;
                        } else {
                            break;
                        }
                    case -743769840:
                        if (s.equals("shareURL")) {
                            notificationItem.setShareUrl(in.c0());
                            continue;
                        } else {
                            break;
                        }
                    case -489909803:
                        if (s.equals("createdTime")) {
                            // The value is scaled by 1000 before storing; for example, 1700
                            // becomes 1700000.
                            notificationItem.setCreatedTime(in.K()
                                                            * 1000);
                            continue;
                        } else {
                            break;
                        }
                    case 3575610:
                        // The type key fills action, and the message case below depends on it.
                        if (s.equals("type")) {
                            notificationItem.setAction(in.J());
                            continue;
                        } else {
                            break;
                        }
                    case 3599307:
                        if (s.equals("user")) {
                            // A new ProfileAdapter is created for each user key.
                            ProfileAdapter profileAdapter = new ProfileAdapter();
                            notificationItem.setUser(profileAdapter.read(in));
                            continue;
                        } else {
                            break;
                        }
                    case 90495162:
                        if (s.equals("objectId")) {
                            notificationItem.setObjectId(in.c0());
                            continue;
                        } else {
                            break;
                        }
                    case 110371416:
                        if (s.equals("title")) {
                            notificationItem.setObjectTitle(in.c0());
                            continue;
                        } else {
                            break;
                        }
                    case 405645655:
                        if (s.equals("attributes")) {
                            notificationItem.setPinned(k_2.e(in.J(), 1));
                            continue;
                        } else {
                            break;
                        }
                    case 628280070:
                        // Both deepLink and deeplink write the same field, so whichever appears
                        // later wins.
                        if (s.equals("deepLink")) {
                            notificationItem.setDeepLink(in.c0());
                            continue;
                        } else {
                            break;
                        }
                    case 629233382:
                        if (s.equals("deeplink")) {
                            notificationItem.setDeepLink(in.c0());
                            continue;
                        } else {
                            break;
                        }
                    case 788267878:
                        if (s.equals("notificationId")) {
                            notificationItem.setId(in.c0());
                            continue;
                        } else {
                            break;
                        }
                    case 950398559:
                        if (s.equals("comment")) {
                            // Inside comment, only commentId and parentId are kept; other keys go
                            // to u0(). A value for which p0() returns 9 leaves the field
                            // unchanged.
                            in.b();
                            while (in.D()) {
                                String key = in.N();
                                i_2.e(key, "nextName()");
                                if (in.p0()
                                            == 9) {in.Y();} else {
                                    if (i_2.a(key, "commentId")) {
                                        notificationItem.setCommentId(in.c0());
                                    } else if (i_2.a(key, "parentId")) {
                                        notificationItem.setParentId(in.c0());
                                    } else in.u0();
                                }
                            }
                            in.y();
                            continue;
                        } else {
                            break;
                        }
                    case 951530617:
                        // only the first content wins; later ones are skipped
                        if (s.equals("content") && notificationItem.getContent() == null) {
                            // A message already decoded for action 100 also sets content, so a
                            // later content key is skipped as well.
                            notificationItem.setContent(new HighlightedText(in.c0(), null, 2, null));
                            continue;
                        } else {
                            break;
                        }
                    case 954925063:
                        // message is decoded only when action is already 100, so type must come
                        // first; otherwise message is skipped. It replaces any content set by an
                        // earlier content key.
                        if (s.equals("message") && notificationItem.getAction() == 100) {
                            HighlightedText content = new HighlightedTextAdapter().read(in);
                            notificationItem.setContent(content);
                            continue;
                        } else {
                            break;
                        }
                    case 1464073123:
                        if (s.equals("notifyThumbnail")) {
                            notificationItem.setNotifyThumbnail(in.c0());
                            continue;
                        } else {
                            break;
                        }
                    case 1747619631:
                        if (s.equals("achievement")) {
                            notificationItem.setAchieveValue(in.K());
                            continue;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                // Reached only through a break: an unknown key, a hash collision, content when
                // content is already set, or message without action 100.
                in.u0();
            }
        }
        in.y();
        return notificationItem;
    }

    @Override
    public void write(b_2 jsonWriter, NotificationItem2 notificationItem) {
    }
}
