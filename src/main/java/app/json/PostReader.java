package app.json;

import androidx.activity.k_2;
import app.model2.Comment;
import app.model2.LinkPreview;
import app.model2.Post;
import app.model2.UserProfile2;
import kotlin.collections.ArraysKt;
import java.util.ArrayList;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * Builds a Post from one JSON object. A field that is absent, null or unrecognised leaves the
 * value passed to the Post constructor in place.
 */
public final class PostReader extends x_2<app.model2.Post> {
    @Override
    public void write(b_2 out, Post value) {

    }

    @Override
    public Post read(a_2 in) {
        app.model2.Post post = new app.model2.Post(null, 0, 0L, null, 0L, 0L, 0L, null, null, null, false, false, false, null, null, null, null, null, null, null, 0, 2097151, null);
        in.b();
        while (in.D()) {
            String nextName = in.N();
            // null values are skipped
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (nextName) {
                    case "suggestInfo":
                        post.setSuggestInfo(in.c0());
                        break;
                    case "noLike":
                        post.setNumOfLike(in.K());
                        break;
                    // Only the "items" array of photos is used, and any other key in this object
                    // goes to in.u0(). The new list replaces earlier photos, so if "photos"
                    // repeats, the last one is kept.
                    case "photos":
                        in.b();
                        while (in.D()) {
                            String nextName2 = in.N();
                            if (in.p0() == 9) {
                                in.Y();
                            } else if (i_2.a(nextName2, "items")) {
                                ArrayList<app.model2.LinkPreview> photoList = new ArrayList();
                                in.a();
                                while (in.D()) {
                                    // Each array element gets a fresh preview, so fields never
                                    // carry over from one photo to the next.
                                    app.model2.LinkPreview linkPreview = new app.model2.LinkPreview(null, 0.0d, null, null, null, 31, null);
                                    in.b();
                                    while (in.D()) {
                                        String nextName3 = in.N();
                                        if (in.p0() == 9) {
                                            in.Y();
                                        } else {
                                            switch (nextName3) {
                                                case "url":
                                                    String url = in.c0();
                                                    linkPreview.setUrl(url);
                                                    break;
                                                case "link":
                                                    linkPreview.setLink(in.c0());
                                                    break;
                                                case "category":
                                                    linkPreview.setCategory(in.c0());
                                                    break;
                                                case "ratio":
                                                    double ratio = in.H();
                                                    // A zero or negative ratio is ignored and the
                                                    // preview keeps its constructor ratio, so 0.0 or
                                                    // -1.5 changes nothing.
                                                    if (ratio > 0.0d) {
                                                        linkPreview.setRatio(ratio);
                                                    }
                                                    break;
                                                case "title":
                                                    linkPreview.setTitle(in.c0());
                                                    break;
                                                default:
                                                    in.u0();
                                                    break;
                                            }
                                        }
                                    }
                                    in.y();
                                    photoList.add(linkPreview);
                                }
                                in.o();

                                post.setPhotos(photoList);
                            } else {
                                in.u0();
                            }
                        }
                        in.y();

                        break;
                    case "createdTime":
                        post.setCreatedTime(in.K());
                        break;
                    case "postId":
                        String postId = in.c0();
                        post.setId(postId);
                        break;
                    // Mask 1 sets the blocked-comment flag and mask 2 the pinned flag. No other
                    // value in attributes is read here.
                    case "attributes":
                        // attributes is a bit set of flags
                        int attributes = in.J();
                        post.setBlockedComment(k_2.e(attributes, 1));
                        post.setPinned(k_2.e(attributes, 2));
                        break;
                    // Both spellings use the same setter. If both appear, the later one in the
                    // object wins.
                    case "shareURL":
                        post.setShareUrl(in.c0());
                        break;
                    case "shareUrl":
                        post.setShareUrl(in.c0());
                        break;
                    case "noCmt":
                        post.setNumOfComment(in.K());
                        break;
                    // Comments are added to the post's existing list rather than replacing it. If
                    // "comments" repeats, its items follow those already read.
                    case "comments":
                        in.b();
                        while (in.D()) {
                            String nextName4 = in.N();
                            if (in.p0() == 9) {
                                in.Y();
                            } else if (i_2.a(nextName4, "items")) {
                                app.json.CommentAdapter createCommentAdapter = new CommentAdapter();
                                in.a();
                                while (in.D()) {
                                    Comment comment = createCommentAdapter.read(in);
                                    post.getComments().getItems().add(comment);
                                }
                                in.o();
                            } else {
                                in.u0();
                            }
                        }
                        in.y();

                        break;
                    case "owner":
                        // role starts at -1 and stays there when the owner has no role or a null
                        // one. Profile fields listed in ProfileAdapter's FIELDS are handed to
                        // ProfileAdapter, so owners are read the same way as profiles.
                        UserProfile2 userProfile = new UserProfile2();
                        int role = -1;
                        in.b();
                        while (in.D()) {
                            String nextName5 = in.N();
                            if (in.p0() == 9) {
                                in.Y();
                            } else if (ArraysKt.contains(ProfileAdapter.Companion.getFIELDS(), nextName5)) {
                                ProfileAdapter.Companion.read(in, nextName5, userProfile);
                            } else if (i_2.a(nextName5, "role")) {
                                role = in.J();
                            } else {
                                in.u0();
                            }
                        }
                        in.y();
                        post.setOwner(new Post.PostOwner(userProfile, role));
                        break;
                    case "group":
                        GroupJsonAdapter groupJsonAdapter = new GroupJsonAdapter();
                        post.setGroup(groupJsonAdapter.read(in));
                        break;
                    case "groupId":
                        post.setGroupId(in.c0());
                        break;
                    case "text":
                        post.setMsg(in.c0());
                        break;
                    case "type":
                        post.setType(in.J());
                        break;
                    // The message and the code both go into the post's status object, so their
                    // order in the input does not matter.
                    case "censorMessage":
                        post.getStatus().setMsg(in.c0());
                        break;
                    case "censorStatus":
                        post.getStatus().setCode(in.J());
                        break;
                    // Hashtags are added to the existing list, like comments, not replaced.
                    case "hashtags":
                        app.json.TextLinkJsonAdapter createTextLinkJsonAdapter = new TextLinkJsonAdapter();
                        in.a();
                        while (in.D()) {
                            post.getHashtags().add(createTextLinkJsonAdapter.read(in));
                        }
                        in.o();
                        break;
                    case "isLiked":
                        post.setLiked(in.G());
                        break;
                    case "noShare":
                        post.setNumOfShare(in.K());
                        break;
                    case "explorePostType":
                        post.setExplorePostType(in.J());
                        break;
                    // The nested record goes through RecordReader.read, so the purchase gating and
                    // correctDisplay step there apply to it too.
                    case "record":
                        RecordReader recordReader = new RecordReader();
                        post.setRecord(recordReader.read(in));
                        break;
                    default:
                        in.u0();
                        break;
                }
            }
        }
        in.y();

        return post;
    }
}
