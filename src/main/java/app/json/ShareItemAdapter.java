package app.json;

import app.model2.ShareTarget;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads a ShareTarget. UserInfoAdapter uses it for each element of the "badges" items.
 */
public final class ShareItemAdapter extends x_2<ShareTarget> {
    @Override
    public ShareTarget read(a_2 reader) {
        ShareTarget item = new ShareTarget();
        // A null reader yields a default ShareTarget instead of an error, and nothing is read.
        if (reader != null) {
            reader.b();
            while (reader.D()) {
                String name = reader.N();
                i_2.e(name, "nextName()");
                // 9 marks a null value
                if (reader.p0() == 9) {
                    reader.Y();
                } else {
                    switch (name) {
                        case "id":
                            item.setId(reader.c0());
                            break;
                        case "name":
                            item.setName(reader.c0());
                            break;
                        case "image":
                            item.setImage(reader.c0());
                            break;
                        case "shareUrl":
                            item.setShareUrl(reader.c0());
                            break;
                        case "type":
                            item.setType(reader.J());
                            break;
                        // Every key without a case lands here. A repeated key overwrites the
                        // earlier value.
                        default:
                            reader.u0();
                            break;
                    }
                }
            }
            reader.y();
        }

        return item;
    }

    @Override
    public void write(b_2 out, ShareTarget value) {
    }
}
