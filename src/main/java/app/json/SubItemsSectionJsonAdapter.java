package app.json;

import app.model2.Beat;
import app.model2.KaraokeRecord;
import rc.x_2;
import ri.i_2;
import section.Duet;
import yc.a_2;
import yc.b_2;

public final class SubItemsSectionJsonAdapter extends x_2<Duet> {
    @Override
    public Duet read(a_2 in) {
        i_2.f(in, "in");
        Duet duet = new Duet();
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    case "bullet":
                        duet.setBullet(in.c0());
                        continue;
                    case "count":
                        duet.setCount(in.J());
                        continue;
                    case "hasMore":
                        duet.setHasMore(in.G());
                        continue;
                    case "isRandom":
                        duet.setRandom(in.G());
                        continue;
                    case "items":
                        // The placeholder must already be set from "placeHolder" before "items" is
                        // read. 3 and 19 read beats that pass isValid(). 26, 30 and 31 read
                        // records, keeping one only if it is both valid and playable. Other
                        // placeholders send the array to u0 and continue, skipping in.o().
                        switch (duet.getPlaceHolder()) {
                            case 3:
                            case 19:
                                BeatReader beatReader = new BeatReader();
                                in.a();
                                while (in.D()) {
                                    Beat beat = beatReader.read(in);
                                    if (beat.isValid()) {
                                        duet.getItems().add(beat);
                                    }
                                }
                                break;
                            case 26:
                            case 30:
                            case 31:
                                RecordReader recordReader = new RecordReader();
                                in.a();
                                while (in.D()) {
                                    KaraokeRecord record = recordReader.read(in);
                                    if (record.isValid() && record.isPlayable()) {
                                        duet.getItems().add(record);
                                    }
                                }
                                break;
                            default:
                                in.u0();
                                continue;
                        }
                        // Closes the array opened by whichever branch ran. The continue then skips
                        // the in.u0() below.
                        in.o();
                        continue;
                    case "lastId":
                        duet.setLastId(in.c0());
                        continue;
                    case "lastIndex":
                        duet.setLastIndex(in.J());
                        continue;
                    case "loadMore":
                        duet.setPath(in.c0());
                        continue;
                    case "logSrcId":
                        duet.setLogSrcId(in.J());
                        continue;
                    case "objectType":
                        duet.setObjectType(in.J());
                        continue;
                    case "placeHolder":
                        duet.setPlaceHolder(in.J());
                        continue;
                    case "subItems":
                        // The "subItems" number is stored as the row count.
                        duet.setNumOfRow(in.J());
                        continue;
                    case "title":
                        duet.setTitle(in.c0());
                        continue;
                    default:
                        break;
                }
                in.u0();
            }
        }
        in.y();
        return duet;
    }

    @Override
    public void write(b_2 out, Duet duet) {
    }
}
