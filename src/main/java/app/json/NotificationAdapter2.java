/*
 * Builds a NotificationItem2 from one JSON object on a Gson stream by switching on the hash of
 * each key and confirming the match with equals. Most keys map to a single setter, some after a
 * conversion: createdTime is scaled by 1000 and attributes is reduced to one bit. The user,
 * comment and message keys hold nested values, read by ProfileAdapter, an inline loop and
 * HighlightedTextAdapter. Two keys depend on earlier state: message is read only when type has
 * already set the action to 100, and content is kept only while no content is set, so key order in
 * the JSON changes the result.
 */
package app.json;

import app.model2.NotificationItem2;
import app.model2.HighlightedText;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * A class that define type adapter for mapping [NotificationItem2] from [JsonReader]
 */
public final class NotificationAdapter2 extends TypeAdapter<NotificationItem2> {

    /**
     * Each key is matched by hash, then confirmed with equals. A confirmed match ends in continue,
     * so the skipValue() call at the bottom runs only for values not consumed.
     */
    @Override
    public NotificationItem2 read(JsonReader in) throws IOException {
        // Fails fast on a null reader.
        Intrinsics.checkNotNullParameter(in, "in");
        final NotificationItem2 notificationItem = new NotificationItem2();

        in.beginObject();
        while (in.hasNext()) {
            String s = in.nextName();
            Intrinsics.checkNotNullExpressionValue(s, "nextName()");
            // A null value is consumed here, before the hash switch, so no case ever sees a null
            // and that field keeps what a new NotificationItem2 holds.
            if (in.peek()
                        == JsonToken.NULL) {in.nextNull();} else {
                // Each case label must equal String.hashCode() of its key. A new key needs both
                // its hash label and an equals check here, or its value falls through to skipValue().
                switch (s.hashCode()) {
                    case -1935947765:
                        if (s.equals("durationDays")) {
                            // durationDays is stored through setAchieveExtra, a setter whose name
                            // differs from the key.
                            notificationItem.setAchieveExtra(in.nextInt());
                            continue;
                        } else {
                            // Reached when another string shares this hash; the value then goes to
                            // skipValue() like any unknown key.
                            break;
                        }
                    case -1868521062:
                        if (s.equals("subType")) {
                            notificationItem.setSubType(in.nextInt());
                            continue;
                        } else {
                            break;
                        }
                    case -1651907479:
                        if (s.equals("imgThumbnail")) {
                            // imgThumbnail is stored through setThumb.
                            notificationItem.setThumb(in.nextString());
                            continue;
                        } else {
                            break;
                        }
                    case -892481550:
                        if (s.equals("status")) {
                            notificationItem.setStatus(in.nextInt());
                            continue;
                        } else {
                            break;
                        }
                    case -847083907:
                        if (s.equals("achievementThumbnail")) {
                            String badge = in.nextString();
                            Intrinsics.checkNotNullExpressionValue(badge, "`in`.nextString()");
                            notificationItem.setAchieveBadge(badge);
                            continue;
                        } else {
                            break;
                        }
                    case -826498196:
                        if (s.equals("othersCount")) {
                            notificationItem.setOthersCount(in.nextInt());
                            continue;
                        } else {
                            break;
                        }
                    case -743769840:
                        if (s.equals("shareURL")) {
                            notificationItem.setShareUrl(in.nextString());
                            continue;
                        } else {
                            break;
                        }
                    case -489909803:
                        if (s.equals("createdTime")) {
                            notificationItem.setCreatedTime(in.nextLong()
                                                            * 1000);
                            continue;
                        } else {
                            break;
                        }
                    case 3575610:
                        if (s.equals("type")) {
                            // type is stored as the action, which the message case reads further
                            // down, so type must come before message in the object.
                            notificationItem.setAction(in.nextInt());
                            continue;
                        } else {
                            break;
                        }
                    case 3599307:
                        if (s.equals("user")) {
                            ProfileAdapter profileAdapter = new ProfileAdapter();
                            // A new ProfileAdapter reads the nested user object from the current
                            // position.
                            notificationItem.setUser(profileAdapter.read(in));
                            continue;
                        } else {
                            break;
                        }
                    case 90495162:
                        if (s.equals("objectId")) {
                            notificationItem.setObjectId(in.nextString());
                            continue;
                        } else {
                            break;
                        }
                    case 110371416:
                        if (s.equals("title")) {
                            // The title key is stored as the object title.
                            notificationItem.setObjectTitle(in.nextString());
                            continue;
                        } else {
                            break;
                        }
                    case 405645655:
                        if (s.equals("attributes")) {
                            // Only the lowest bit of attributes is kept, as the pinned flag: 3 and
                            // 1 give true, 2 and 0 give false.
                            notificationItem.setPinned((in.nextInt() & 1) != 0);
                            continue;
                        } else {
                            break;
                        }
                    case 628280070:
                        if (s.equals("deepLink")) {
                            // deepLink and deeplink write the same field, so when both appear the
                            // one later in the object wins.
                            notificationItem.setDeepLink(in.nextString());
                            continue;
                        } else {
                            break;
                        }
                    case 629233382:
                        if (s.equals("deeplink")) {
                            notificationItem.setDeepLink(in.nextString());
                            continue;
                        } else {
                            break;
                        }
                    case 788267878:
                        if (s.equals("notificationId")) {
                            // notificationId is stored through setId.
                            notificationItem.setId(in.nextString());
                            continue;
                        } else {
                            break;
                        }
                    case 950398559:
                        if (s.equals("comment")) {
                            // Inside comment, only commentId and parentId are kept; other keys go
                            // to skipValue(). A value for which peek() returns NULL leaves the field
                            // unchanged.
                            in.beginObject();
                            while (in.hasNext()) {
                                String key = in.nextName();
                                Intrinsics.checkNotNullExpressionValue(key, "nextName()");
                                if (in.peek()
                                            == JsonToken.NULL) {in.nextNull();} else {
                                    if (Intrinsics.areEqual(key, "commentId")) {
                                        notificationItem.setCommentId(in.nextString());
                                    } else if (Intrinsics.areEqual(key, "parentId")) {
                                        notificationItem.setParentId(in.nextString());
                                    } else in.skipValue();
                                }
                            }
                            in.endObject();
                            // As in every matched case, continue after endObject() stops
                            // skipValue() below from running on top of a value already consumed.
                            continue;
                        } else {
                            break;
                        }
                    case 951530617:
                        // only the first content wins; later ones are skipped
                        if (s.equals("content") && notificationItem.getContent() == null) {
                            // A repeated content key fails the getContent() test and is skipped.
                            // So does a content key that follows a message which already set
                            // content.
                            notificationItem.setContent(new HighlightedText(in.nextString(), null, 2, null));
                            continue;
                        } else {
                            break;
                        }
                    case 954925063:
                        if (s.equals("message") && notificationItem.getAction() == 100) {
                            // This replaces any content set by an earlier content key. If the
                            // action is not 100, or message arrives before type, the value is
                            // skipped instead.
                            HighlightedText content = new HighlightedTextAdapter().read(in);
                            notificationItem.setContent(content);
                            continue;
                        } else {
                            break;
                        }
                    case 1464073123:
                        if (s.equals("notifyThumbnail")) {
                            notificationItem.setNotifyThumbnail(in.nextString());
                            continue;
                        } else {
                            break;
                        }
                    case 1747619631:
                        if (s.equals("achievement")) {
                            // achievement is read as a long, unlike the int fields above, and
                            // stored as the achieve value.
                            notificationItem.setAchieveValue(in.nextLong());
                            continue;
                        } else {
                            break;
                        }
                    default:
                        // Keys with no case, and hash matches that fail equals, land here and go
                        // to skipValue() below.
                        break;
                }
                in.skipValue();
            }
        }
        in.endObject();
        return notificationItem;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationItem2 notificationItem) {
    }
}
