/*
 * Reads one donation notification object into a DonationNotification, whose donator is a UserBase
 * filled in place. The nested "fromUser" object mixes user fields with gift fields. Names listed
 * in UserAdapter's FIELDS go to the shared UserFieldParser, while star, diamond, gift and amount
 * are stored on the notification itself. Nested "message", "record" and "gift" values are handed
 * to HighlightedTextAdapter, RecordReader and GiftAdapter.
 */
package app.json;

import app.model2.DonationNotification;
import app.model2.UserBase;
import kotlin.collections.ArraysKt;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class GiftRecordAdapter extends TypeAdapter<DonationNotification> {
    @Override
    public void write(JsonWriter out, DonationNotification value) {
    }

    @Override
    public DonationNotification read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        DonationNotification donationNotification = new DonationNotification(null, 0, null, 0, 0, null, 0, null, null, false, null, 2047, null);
        UserBase userBase = new UserBase(null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, null, 65535, null);
        // The donator is attached before any key is read because UserFieldParser.parse writes into
        // getDonator(). This way the user fields of "fromUser" always have an object to land in,
        // whatever order the keys arrive in.
        donationNotification.setDonator(userBase);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    // Example: a createdTime of 5 is stored as 5000.
                    case "createdTime":
                        // seconds to milliseconds
                        donationNotification.setCreatedTime(in.nextLong() * 1000);
                        break;
                    case "fromUser":
                        in.beginObject();
                        while (in.hasNext()) {
                            String str = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
                            // Inside "fromUser" the same null rule applies per key, so a null user
                            // field leaves the donator's constructor value in place.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                UserAdapter.UserFieldParser companion = UserAdapter.Companion;
                                String[] fields = companion.getFIELDS();
                                // The FIELDS check must come before parse, because parse has no
                                // default branch. A name outside its cases would leave the value
                                // unread and put the reader out of step for the next nextName().
                                if (ArraysKt.contains(fields, str)) {
                                    companion.parse(str, in, donationNotification.getDonator());
                                } else if (Intrinsics.areEqual(str, "star")) {
                                    donationNotification.setStarValue(in.nextLong());
                                } else if (Intrinsics.areEqual(str, "diamond")) {
                                    donationNotification.setDiamondValue(in.nextLong());
                                } else if (Intrinsics.areEqual(str, "gift")) {
                                    // A new GiftAdapter is created for each "gift" key, and its
                                    // result replaces any earlier gift.
                                    donationNotification.setGift(new GiftAdapter().read(in));
                                } else if (Intrinsics.areEqual(str, "amount")) {
                                    donationNotification.setGiftAmount(in.nextInt());
                                } else {
                                    in.skipValue();
                                }
                            }
                        }
                        in.endObject();
                        break;
                    case "isCompleted":
                        // The "isCompleted" flag is stored as the thanked state.
                        donationNotification.setThanked(in.nextBoolean());
                        break;
                    case "message":
                        donationNotification.setMsg(new HighlightedTextAdapter().read(in));
                        break;
                    case "notificationId":
                        String nextString = in.nextString();
                        Intrinsics.checkNotNullExpressionValue(nextString, "`in`.nextString()");
                        donationNotification.setNotificationId(nextString);
                        break;
                    // The whole "record" value is delegated, so RecordReader must consume exactly
                    // one value for this loop to continue correctly.
                    case "record":
                        RecordReader recordReader = new RecordReader();
                        donationNotification.setRecord(recordReader.read(in));
                        break;
                    case "txId":
                        String nextString2 = in.nextString();
                        Intrinsics.checkNotNullExpressionValue(nextString2, "`in`.nextString()");
                        donationNotification.setTransactionId(nextString2);
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return donationNotification;
    }
}
