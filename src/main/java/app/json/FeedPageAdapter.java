package app.json;

import app.model2.NotificationItem2;
import app.model2.NotificationItem3;
import app.model2.DonationNotification;
import rc.x_2;
import ri.i_2;
import section.NotificationSection;
import yc.a_2;
import yc.b_2;

public final class FeedPageAdapter extends x_2<NotificationSection> {
    @Override
    public void write(b_2 out, NotificationSection value) {
    }

    @Override
    public NotificationSection read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        NotificationSection notificationSection = new NotificationSection();
        jsonReader.b();
        while (jsonReader.D()) {
            String nextName = jsonReader.N();
            i_2.e(nextName, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (jsonReader.p0() == 9) {
                jsonReader.Y();
            } else {
                switch (nextName) {
                    case "bullet":
                        notificationSection.setBullet(jsonReader.c0());
                        break;

                    case "hasMore":
                        notificationSection.setHasMore(jsonReader.G());
                        break;
                    case "items":
                        // the item type depends on the placeHolder read earlier
                        int placeHolder = notificationSection.getPlaceHolder();
                        // If "items" arrives before "placeHolder", the value here is whatever the
                        // section held beforehand. The listed cases only apply when placeHolder
                        // comes first.
                        if (placeHolder == 39) {
                            // Placeholders 39 and 36 use the same adapter and drop entries failing
                            // isValid(), while 35 and 37 keep every entry.
                            NotificationAdapter2 feedDummyItemAdapter = new NotificationAdapter2();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                NotificationItem2 read = feedDummyItemAdapter.read(jsonReader);
                                if (read.isValid()) {
                                    notificationSection.getItems().add(read);
                                }
                            }
                        } else if (placeHolder == 35) {
                            NotificationAdapter videoFeedItemAdapter = new NotificationAdapter();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                NotificationItem3 read2 = videoFeedItemAdapter.read(jsonReader);
                                notificationSection.getItems().add(read2);
                            }
                        } else if (placeHolder == 36) {
                            NotificationAdapter2 liveModelAdapter = new NotificationAdapter2();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                NotificationItem2 read3 = liveModelAdapter.read(jsonReader);
                                if (read3.isValid()) {
                                    notificationSection.getItems().add(read3);
                                }
                            }
                        } else if (placeHolder == 37) {
                            GiftRecordAdapter giftRecordAdapter = new GiftRecordAdapter();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                DonationNotification read4 = giftRecordAdapter.read(jsonReader);
                                notificationSection.getItems().add(read4);
                            }
                        } else {
                            // The break skips jsonReader.o(), which pairs only with the
                            // jsonReader.a() calls in the branches above.
                            jsonReader.u0();
                            break;
                        }
                        // Items from all branches go into one list, and a repeated "items" key
                        // appends. The list can therefore hold more than one item type.
                        jsonReader.o();
                        break;
                    case "lastId":
                        notificationSection.setLastId(jsonReader.c0());
                        break;
                    case "lastIndex":
                        notificationSection.setLastIndex(jsonReader.J());
                        break;
                    case "logSrcId":
                        notificationSection.setLogSrcId(jsonReader.J());
                        break;
                    case "loadMore":
                        notificationSection.setPath(jsonReader.c0());
                        break;
                    case "placeHolder":
                        // placeHolder must come before "items" in the object for the items to be
                        // read.
                        notificationSection.setPlaceHolder(jsonReader.J());
                        break;
                    case "title":
                        notificationSection.setTitle(jsonReader.c0());
                        break;
                    case "count":
                        notificationSection.setCount(jsonReader.J());
                        break;
                    case "objectType":
                        notificationSection.setObjectType(jsonReader.J());
                        break;
                    default:
                        jsonReader.u0();
                        break;
                }
            }
        }
        jsonReader.y();
        return notificationSection;
    }
}
