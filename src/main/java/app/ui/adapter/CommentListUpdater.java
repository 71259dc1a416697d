/*
 * Builds the next row list for CommentAdapter2's reply thread and emits the DiffUtil result
 * through an RxJava Single. On subscribe it copies the adapter's current itemTypes and items as
 * the old state. It then appends rows to the given types and data lists, which stay index-aligned,
 * each type code beside its row object. A null page builds the thread from defaultComment, while a
 * non-null page merges a fetched page of replies. Along the way it updates owner.commentList and,
 * in one branch, defaultComment's mention and replies.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import app.diff.GroupCommentDiffCallback;
import app.model.CommentParcel;
import app.model.list.BreakSlotList;
import app.model.list.PagedList;

import com.garrato.karaoke.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListUpdater implements SingleOnSubscribe {
    public final ArrayList data;
    public final CommentAdapter2 owner;
    public final PagedList page;
    public final ArrayList types;

    public CommentListUpdater(CommentAdapter2 commAdapt2, ArrayList newArrayType, ArrayList newArrayData, PagedList pagedList) {
        super();
        this.owner = commAdapt2;
        this.types = newArrayType;
        this.data = newArrayData;
        this.page = pagedList;
    }

    @Override
    public void subscribe(SingleEmitter callback) {
        final CommentAdapter2 owner2 = this.owner;
        final ArrayList types = this.types;
        final ArrayList data = this.data;
        final PagedList page = this.page;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        Intrinsics.checkNotNullParameter(types, "$newArrayType");
        Intrinsics.checkNotNullParameter(data, "$newArrayData");
        // Copies are taken before any change so the diff compares against the rows the adapter
        // held when the work began, even though the merge branch below reads the same adapter
        // lists.
        final ArrayList oldArrayType = new ArrayList(owner2.itemTypes);
        final ArrayList oldArrayData = new ArrayList(owner2.items);
        PagedList<CommentParcel> pagedList = null;
        fill: {
            if (page == null) {
                types.add(Integer.valueOf(0));
                data.add(owner2.defaultComment);
                final CommentParcel defaultComment2 = owner2.defaultComment;
                final CommentParcel mention = defaultComment2.mention;
                if (mention != null) {
                    // The comment_reply_other row appears only when more than one reply exists.
                    // totalReply 3 gives root, that row, then the mention; totalReply 1 gives
                    // root, then the mention.
                    if (defaultComment2.totalReply > 1) {
                        types.add(Integer.valueOf(2));
                        data.add(new Pair(Integer.valueOf(R.string.comment_reply_other), new ReleaseAction(owner2)));
                    }
                    types.add(Integer.valueOf(1));
                    data.add(mention);
                } else {
                    final PagedList<CommentParcel> replies = defaultComment2.replies;
                    if (replies != null) {
                        // An empty replies page is treated like a missing one and falls through to
                        // the single type 4 row holding a bare Object.
                        if (!replies.isEmpty()) {
                            pagedList = replies;
                        }
                        if (pagedList != null) {
                            if (pagedList.getHasMore()) {
                                types.add(Integer.valueOf(3));
                                data.add(new Pair(Integer.valueOf(R.string.comment_reply_older), new LoadMoreAction(owner2)));
                                owner2.commentList = pagedList.getLoadMoreInfo();
                            }
                            // Replies are added in the reverse of the page's item order, below the
                            // optional load-older row.
                            for (Iterator iterator = kotlin.collections.CollectionsKt.reversed(pagedList.getItems()).iterator(); iterator.hasNext();) {
                                CommentParcel item = (CommentParcel) iterator.next();
                                types.add(Integer.valueOf(1));
                                data.add(item);
                            }
                            break fill;
                        }
                    }
                    types.add(Integer.valueOf(4));
                    data.add(new Object());
                }
            } else {
                final CommentParcel defaultComment2 = owner2.defaultComment;
                Unit merged;
                // With a mention showing, the fetched page replaces the thread: mention is
                // cleared, replies becomes the page and the rows are rebuilt from scratch instead
                // of merged.
                if (defaultComment2.mention != null) {
                    defaultComment2.mention = null;
                    defaultComment2.replies = page;
                    types.add(Integer.valueOf(0));
                    data.add(owner2.defaultComment);
                    if (page.getHasMore()) {
                        types.add(Integer.valueOf(3));
                        data.add(new Pair(Integer.valueOf(R.string.comment_reply_older), new PlaybackLoadAction(owner2)));
                        owner2.commentList = page.getLoadMoreInfo();
                    }
                    for (Iterator iterator2 = kotlin.collections.CollectionsKt.reversed(page.getItems()).iterator(); iterator2.hasNext();) {
                        CommentParcel item = (CommentParcel) iterator2.next();
                        types.add(Integer.valueOf(1));
                        data.add(item);
                    }
                    merged = Unit.INSTANCE;
                } else {
                    merged = null;
                }
                if (merged == null) {
                    types.addAll(owner2.itemTypes);
                    data.addAll(owner2.items);
                    final BreakSlotList replies2 = owner2.defaultComment.replies;
                    if (replies2 != null) {
                        // Merges the page into the stored replies using ItemIdComparator, so
                        // defaultComment stays in step with the rows built below.
                        replies2.update(page, ItemIdComparator.INSTANCE);
                    }
                    // Older replies are inserted right after the "load older" row
                    int indexOf = types.indexOf(Integer.valueOf(3));
                    for (CommentParcel item : (ArrayList<CommentParcel>) page.getItems()) {
                        // Each item goes right under the type 3 row and pushes earlier inserts
                        // down, so the page ends up reversed as in the other branches. Example:
                        // load row at 1, items a then b; a lands at 2, then b at 2, leaving load,
                        // b, a. The current list is expected to hold a type 3 row.
                        int insertAt = indexOf + 1;
                        types.add(insertAt, Integer.valueOf(1));
                        data.add(insertAt, item);
                    }
                    if (page.getHasMore()) {
                        owner2.commentList = page.getLoadMoreInfo();
                    } else {
                        // indexOf still points at the load-older row because every insert went
                        // after it. With no more pages, the row and the stored load-more info are
                        // both dropped.
                        types.remove(indexOf);
                        data.remove(indexOf);
                        owner2.commentList = null;
                    }
                }
            }
        }
        // The diff is computed inside subscribe, on whatever scheduler runs it; the adapter's own
        // lists are not replaced here.
        callback.onSuccess(DiffUtil.calculateDiff(new GroupCommentDiffCallback(oldArrayType, oldArrayData, types, data)));
    }
}
