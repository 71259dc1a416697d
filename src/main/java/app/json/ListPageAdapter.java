package app.json;

import app.model2.Group2;
import app.model2.NotificationItem2;
import rc.x_2;
import ri.i_2;
import section.NotificationGroupDefault;
import yc.a_2;
import yc.b_2;

/**
 * A class that define type adapter for mapping [NotificationGroupDefault] from [JsonReader]
 */
public final class ListPageAdapter extends x_2<NotificationGroupDefault> {

    /**
     * Reads one object. Keys may come in any order, except that items is decoded by the
     * placeHolder value read before it.
     */
    @Override
    public NotificationGroupDefault read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        final NotificationGroupDefault group = new NotificationGroupDefault();

        jsonReader.b();
        while (jsonReader.D()) {
            String name = jsonReader.N();
            i_2.e(name, "nextName()");
            // When p0() returns 9, the value is handed to Y() and no setter runs, so that field
            // keeps whatever a new NotificationGroupDefault holds.
            if (jsonReader.p0()
                          == 9) {jsonReader.Y();} else {
                switch (name) {
                    case "lastId":
                        group.setLastId(jsonReader.c0());
                        break;
                    case "bullet":
                        group.setBullet(jsonReader.c0());
                        break;
                    case "placeHolder": {
                        group.setPlaceHolder(jsonReader.J());
                        break;
                    }
                    case "logSrcId":
                        group.setLogSrcId(jsonReader.J());
                        break;
                    case "lastIndex":
                        group.setLastIndex(jsonReader.J());
                        break;
                    // The loadMore key is stored through setPath, not under a field of its own
                    // name.
                    case "loadMore":
                        group.setPath(jsonReader.c0());
                        break;
                    case "objectType":
                        group.setObjectType(jsonReader.J());
                        break;
                    case "title":
                        group.setTitle(jsonReader.c0());
                        break;
                    case "count":
                        group.setCount(jsonReader.J());
                        break;
                    case "hasMore":
                        group.setHasMore(jsonReader.G());
                        break;
                    case "items":
                        // If items comes before placeHolder in the payload, this returns the value
                        // a fresh group holds, and the array is decoded or skipped on that basis.
                        int placeHolder = group.getPlaceHolder();
                        if (placeHolder
                                == 41) {
                            GroupJsonAdapter groupAdapter = new GroupJsonAdapter();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                Group2 item = groupAdapter.read(jsonReader);
                                // Entries failing isValid are dropped, so items can end up shorter
                                // than the array and need not match count.
                                if (item.isValid()) {
                                    group.getItems().add(item);
                                }
                            }
                        } else if (placeHolder
                                       == 39) {
                            NotificationAdapter2 notificationAdapter = new NotificationAdapter2();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                NotificationItem2 notificationItem = notificationAdapter.read(jsonReader);
                                if (notificationItem.isValid()) {
                                    group.getItems().add(notificationItem);
                                }
                            }
                        } else {
                            // unsupported placeholder: skip the whole array
                            jsonReader.u0();
                            // This break leaves only the switch, so it bypasses the o() call that
                            // the decoding branches reach after their own a() call.
                            break;
                        }
                        jsonReader.o();
                        break;
                    default:
                        jsonReader.u0();
                }
            }
        }
        jsonReader.y();
        return group;
    }

    @Override
    public void write(b_2 jsonWriter, NotificationGroupDefault group) {
    }
}
