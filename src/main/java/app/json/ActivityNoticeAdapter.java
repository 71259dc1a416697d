package app.json;

import app.model2.ActivityNotice;
import app.model2.Comment2;
import app.model2.ThumbnailItem;
import rc.x_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads one ActivityNotice under its field names; the user is read as ProfileAdapter reads it.
 * Names not listed below are skipped; a null value leaves that field unset.
 */
public final class ActivityNoticeAdapter extends x_2<ActivityNotice> {
    @Override
    public void write(b_2 out, ActivityNotice value) {
    }

    @Override
    public ActivityNotice read(a_2 in) {
        ActivityNotice value = new ActivityNotice();
        in.b();
        while (in.D()) {
            String name = in.N();
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "id":
                    value.setId(in.c0());
                    continue;
                case "type":
                    value.setType(in.J());
                    continue;
                case "createdTime":
                    value.setCreatedTime(in.K());
                    continue;
                case "thumbnail":
                    value.setThumbnail(in.c0());
                    continue;
                case "user":
                    value.setUser(new ProfileAdapter().read(in));
                    continue;
                case "extraComment":
                    value.setExtraComment(readComment(in));
                    continue;
                case "extraRecord":
                    value.setExtraRecord(readRecord(in));
                    continue;
            }
            in.u0();
        }
        in.y();
        return value;
    }

    private static Comment2 readComment(a_2 in) {
        Comment2 comment = new Comment2();
        in.b();
        while (in.D()) {
            String name = in.N();
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "id":
                    comment.setId(in.c0());
                    continue;
                case "content":
                    comment.setContent(in.c0());
                    continue;
                case "commentId":
                    comment.setCommentId(in.c0());
                    continue;
                case "parentId":
                    comment.setParentId(in.c0());
                    continue;
                case "isSticker":
                    comment.setSticker(in.G());
                    continue;
            }
            in.u0();
        }
        in.y();
        return comment;
    }

    private static ThumbnailItem readRecord(a_2 in) {
        ThumbnailItem record = new ThumbnailItem();
        in.b();
        while (in.D()) {
            String name = in.N();
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "id":
                    record.setId(in.c0());
                    continue;
                case "title":
                    record.setTitle(in.c0());
                    continue;
                case "thumbnail":
                    record.setThumbnail(in.c0());
                    continue;
            }
            in.u0();
        }
        in.y();
        return record;
    }
}
