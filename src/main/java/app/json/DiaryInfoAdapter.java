package app.json;

import app.model2.DiaryInfo;
import app.model2.Post;
import app.model.list.PagedList;
import kotlin.collections.ArraysKt;
import rc.x_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads a DiaryInfo: the profile fields as ProfileAdapter reads them, plus the diary's own fields
 * and its page of personal posts.
 */
public final class DiaryInfoAdapter extends x_2<DiaryInfo> {

    @Override
    public DiaryInfo read(a_2 in) {
        DiaryInfo value = new DiaryInfo();
        in.b();
        while (in.D()) {
            String name = in.N();
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "diaryCover":
                    value.setDiaryCover(in.c0());
                    continue;
                case "duetPrivacy":
                    value.setDuetPrivacy(in.J());
                    continue;
                case "inviteURL":
                    value.setInviteUrl(in.c0());
                    continue;
                case "shareURL":
                    value.setShareUrl(in.c0());
                    continue;
                case "personalPosts":
                    value.setPersonalPosts(readPosts(in));
                    continue;
            }
            if (ArraysKt.contains(ProfileAdapter.Companion.getFIELDS(), name)) {
                ProfileAdapter.Companion.read(in, name, value);
            } else {
                in.u0();
            }
        }
        in.y();
        return value;
    }

    @Override
    public void write(b_2 out, DiaryInfo value) {
    }

    private static PagedList<Post> readPosts(a_2 in) {
        PagedList<Post> page = new PagedList<>();
        PostReader postReader = new PostReader();
        in.b();
        while (in.D()) {
            String name = in.N();
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "loadMore":
                    page.setPath(in.c0());
                    break;
                case "count":
                    page.setCount(in.J());
                    break;
                case "items":
                    in.a();
                    while (in.D()) {
                        Post post = postReader.read(in);
                        if (post.isValid()) {
                            page.getItems().add(post);
                        }
                    }
                    in.o();
                    break;
                case "hasMore":
                    page.setHasMore(in.G());
                    break;
                case "lastIndex":
                    page.setLastIndex(in.J());
                    break;
                case "lastId":
                    page.setLastId(in.c0());
                    break;
                case "total":
                    page.setTotal(in.K());
                    break;
                case "logSrcId":
                    page.setLogSrcId(in.J());
                    break;
                default:
                    in.u0();
                    break;
            }
        }
        in.y();
        return page;
    }
}
