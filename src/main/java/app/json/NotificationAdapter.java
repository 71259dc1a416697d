package app.json;

import app.model2.NotificationItem3;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class NotificationAdapter extends x_2<NotificationItem3> {
    @Override
    public void write(b_2 out, NotificationItem3 value) {
    }

    @Override
    public NotificationItem3 read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        NotificationItem3 notificationItem = new NotificationItem3(null, 0, 0, false, null, null, null, null, null, null, 1023, null);
        jsonReader.b();
        while (jsonReader.D()) {
            String name = jsonReader.N();
            i_2.e(name, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (jsonReader.p0() == 9) {
                jsonReader.Y();
            } else {
                switch (name) {
                    case "createdTime":
                        // seconds to milliseconds
                        notificationItem.setCreatedTime(jsonReader.K() * 1000);
                        break;
                    case "deepLink":
                        notificationItem.setDeepLink(jsonReader.c0());
                        break;
                    case "fromUser":
                        // fromUser goes through ProfileAdapter rather than UserFieldParser. Like
                        // the other nested readers here, a fresh adapter is built for each value.
                        notificationItem.setFromUser(new ProfileAdapter().read(jsonReader));
                        break;
                    case "imgThumbnail":
                        notificationItem.setImgThumbnail(jsonReader.c0());
                        break;
                    case "isCompleted":
                        notificationItem.setCompleted(jsonReader.G());
                        break;
                    case "message":
                        // message is parsed as highlighted text, so its offsets come back clamped
                        // to its text.
                        notificationItem.setMessage(new HighlightedTextAdapter().read(jsonReader));
                        break;
                    case "notificationId":
                        notificationItem.setId(jsonReader.c0());
                        break;
                    case "record":
                        notificationItem.setRecord(new RecordReader().read(jsonReader));
                        break;
                    case "status":
                        // status is kept as the raw number and no value is checked here.
                        notificationItem.setStatus(jsonReader.J());
                        break;
                    // Tags are appended to the existing list, so a repeated "tags" key extends it,
                    // and no entry is filtered.
                    case "tags":
                        GradientTextJsonAdapter gradientTextJsonAdapter = new GradientTextJsonAdapter();
                        jsonReader.a();
                        while (jsonReader.D()) {
                            notificationItem.getTags().add(gradientTextJsonAdapter.read(jsonReader));
                        }
                        jsonReader.o();
                        break;
                    default:
                        jsonReader.u0();
                        break;
                }
            }
        }
        jsonReader.y();
        return notificationItem;
    }
}
