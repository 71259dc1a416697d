/*
 * Keeps the explore feed in memory as a paged list of posts, together with suggested posts that
 * each carry a target feed position. It merges every newly loaded page into that feed. The first
 * page, further pages and sections are requested through subscribeSingle or the
 * subscribeWithCallback helper with adapter objects, several of which receive this repository. The
 * remaining methods send follow, group post like and unlike, and comment like and unlike calls
 * through runCompletable, with the error handler first. Both fields are mutable and are read and
 * rewritten in place by mergeSuggestions.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.BreakSlotList;
import app.model.list.ItemSection;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.ItemIndexList;
import app.model2.Post;
import app.view.MessageView3;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreFeedRepository extends UserSessionRepository implements MessageView3 {
    public final MusicApi api;
    /**
     * Accumulated feed. It stays null until the first page is merged, and later pages are merged
     * into the same object.
     */
    public PagedList<Post> feed;
    /**
     * Suggested posts and their absolute feed positions, paired by list position. Entries are
     * removed once inserted. mergeSuggestions leaves the feed's suggestions alone when this is
     * null or either list is empty.
     */
    public ItemIndexList suggestions;

    public ExploreFeedRepository(SessionSettings appPreferences, MusicApi apiService) {
        super(appPreferences);
        api = apiService;
    }

    // Merges a loaded page into the feed, drops newly loaded duplicates of suggested posts
    // and inserts the suggested posts at their indexes.
    public static final void mergeSuggestions(ExploreFeedRepository store, PagedList pagedList) {
        ItemSection feed = store.feed;
        int placeholderIndex;
        if (feed != null) {
            // Feed size taken before the merge, so it is the first position a new post can occupy.
            // The duplicate pass scans only from here to the end.
            placeholderIndex = feed.size();
        } else {
            placeholderIndex = 0;
        }
        BreakSlotList feed2 = store.feed;
        if (feed2 == null) {
            // With no feed yet, the page starts it and DuetIdComparator is not used.
            store.feed = pagedList.copy();
        } else {
            // Later pages go through the feed's update with DuetIdComparator. How much the feed
            // grows decides which positions the duplicate pass scans.
            feed2.update(pagedList, DuetIdComparator.INSTANCE);
        }
        ItemIndexList itemIndexList = store.suggestions;
        ArrayList<Integer> indexList = null;
        Collection items;
        if (itemIndexList != null) {
            items = itemIndexList.getItems();
        } else {
            items = null;
        }
        // Both the suggested posts and their indexes must be non-empty; otherwise the page is
        // merged and nothing else happens.
        if (items != null && !items.isEmpty()) {
            ItemIndexList itemIndexList22 = store.suggestions;
            Collection indexes;
            if (itemIndexList22 != null) {
                indexes = itemIndexList22.getIndexes();
            } else {
                indexes = null;
            }
            if (indexes != null && !indexes.isEmpty()) {
                ItemSection recentFeed = store.feed;
                // Last position after the merge. With an old size of 10 and 5 added posts this is
                // 14, so positions 14 down to 10 are scanned.
                int placeholderIdx = (recentFeed != null ? recentFeed.size() : 0) - 1;
                // False when the merge added nothing. That skips the duplicate pass but not the
                // insertion further down.
                if (placeholderIndex <= placeholderIdx) {
                    while (true) {
                        ItemIndexList itemIndexList2 = store.suggestions;
                        ArrayList<Post> items2;
                        Integer lastIndex;
                        if (itemIndexList2 != null && (items2 = itemIndexList2.getItems()) != null) {
                            lastIndex = items2.size();
                        } else {
                            lastIndex = null;
                        }
                        Intrinsics.checkNotNull(lastIndex);
                        int idx = lastIndex.intValue() - 1;
                        // Walks the suggestions from last to first, looking for one whose id
                        // matches the feed post at placeholderIdx.
                        while (-1 < idx) {
                            ItemIndexList itemIndexList3 = store.suggestions;
                            ArrayList<Post> suggestPostItems;
                            Post suggest;
                            String str;
                            if (itemIndexList3 != null && (suggestPostItems = itemIndexList3.getItems()) != null
                                    && (suggest = suggestPostItems.get(idx)) != null) {
                                str = suggest.getId();
                            } else {
                                str = null;
                            }
                            ItemSection recentPosts = store.feed;
                            ArrayList itemSectionList;
                            Post post2;
                            String str2;
                            if (recentPosts != null && (itemSectionList = recentPosts.getItems()) != null
                                    && (post2 = (Post) itemSectionList.get(placeholderIdx)) != null) {
                                str2 = post2.getId();
                            } else {
                                str2 = null;
                            }
                            // areEqual treats two null ids as equal, so a suggestion and a feed
                            // post that both lack an id also match.
                            if (!Intrinsics.areEqual(str, str2)) {
                                idx--;
                                continue;
                            }
                            ItemSection itemSection3 = store.feed;
                            if (itemSection3 != null) {
                                ArrayList items3 = itemSection3.getItems();
                                if (items3 != null) {
                                    // Dropping the newly loaded copy keeps the post from appearing
                                    // twice once its suggestion is inserted. Because positions are
                                    // scanned from the end, a removal never shifts a position
                                    // still waiting to be checked.
                                    items3.remove(placeholderIdx);
                                }
                            }
                            // At most one feed post is removed per position, for the first
                            // matching suggestion found.
                            break;
                        }
                        // Stops after the first newly added position; posts that were in the feed
                        // before the merge are never examined.
                        if (placeholderIdx == placeholderIndex) {
                            break;
                        }
                        placeholderIdx--;
                    }
                }
                ItemIndexList itemIndexList3 = store.suggestions;
                ArrayList<Post> posts;
                if (itemIndexList3 != null) {
                    posts = itemIndexList3.getItems();
                } else {
                    posts = null;
                }
                Intrinsics.checkNotNull(posts);
                ItemIndexList itemIndexList4 = store.suggestions;
                if (itemIndexList4 != null) {
                    indexList = itemIndexList4.getIndexes();
                }
                Intrinsics.checkNotNull(indexList);
                // Records which suggestion entries were inserted, so they can be dropped from both
                // lists after the loop.
                ArrayList<Integer> arrayList2 = new ArrayList<>();
                int postCount = posts.size();
                for (int idx = 0; idx < postCount; idx++) {
                    // Items and indexes are paired by position. If the indexes run out first, the
                    // loop stops here and the removal pass below still runs.
                    if (idx >= indexList.size()) {
                        break;
                    }
                    Object obj = posts.get(idx);
                    Intrinsics.checkNotNullExpressionValue(obj, "suggestPostItems[i]");
                    Post post2 = (Post) obj;
                    obj = indexList.get(idx);
                    Intrinsics.checkNotNullExpressionValue(obj, "suggestPostIndexes[i]");

                    // An absolute position in the whole feed, not an offset into the new page. It
                    // must not be negative, since ArrayList.add throws for a negative index.
                    int position = ((Number) obj).intValue();
                    ItemSection itemSection4 = store.feed;
                    int feedSize = itemSection4 != null ? itemSection4.size() : 0;
                    // Each insert grows the feed, so later positions are checked against the
                    // larger size. Example: with feed size 10 and indexes [3, 12], the first post
                    // goes to 3 and the size becomes 11. Position 12 is still out of range, so the
                    // second post waits for a later page.
                    if (position < feedSize) {
                        ItemSection itemSection5 = store.feed;
                        if (itemSection5 != null) {
                            ArrayList items5 = itemSection5.getItems();
                            if (items5 != null) {
                                items5.add(position, post2);
                            }
                        }
                        arrayList2.add(Integer.valueOf(idx));
                    }
                }
                // Removes from the highest recorded entry down, so each removal leaves the lower
                // entries still to be removed at their recorded positions.
                for (int lastIindex = arrayList2.size() - 1; -1 < lastIindex; lastIindex--) {
                    Object obj = arrayList2.get(lastIindex);
                    Intrinsics.checkNotNullExpressionValue(obj, "insertIndexes[i]");
                    int idx = ((Number) obj).intValue();
                    ItemIndexList itemIndexList5 = store.suggestions;
                    if (itemIndexList5 != null) {
                        ArrayList<Post> items6 = itemIndexList5.getItems();
                        if (items6 != null) {
                            items6.remove(idx);
                        }
                    }
                    itemIndexList5 = store.suggestions;
                    if (itemIndexList5 != null) {
                        ArrayList<Integer> indexes1 = itemIndexList5.getIndexes();
                        if (indexes1 != null) {
                            // idx is a primitive int, so this calls remove(int) and drops the
                            // entry at that position, not an Integer equal to idx.
                            indexes1.remove(idx);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void showUnread(Function1 consumer) {
        // Loads the first explore page; PlaceHolderSectionFinder hands the result to consumer.
        BaseRepository.subscribeWithCallback(this, api.getExplorePost(), null, (Function1) new PlaceHolderSectionFinder(consumer), 2);
    }

    @Override
    public final void showMessages(LoadMoreInfo loadMoreInfo, Function1 doOnError, kotlin.jvm.functions.Function2 doOnSuccess) {
        // LoadMoreCallback receives this repository along with the two-argument success callback.
        subscribeSingle(api.getMoreExplorePost(loadMoreInfo), new MorePostsErrorForwarder(doOnError), new LoadMoreCallback(this, doOnSuccess));
    }

    @Override
    public final void showConversation(String screenName, Function1 store, Function1 action) {
        // Calls the same endpoint as showUnread. ExploreSectionsMapper gets this repository,
        // screenName and the store callback, and errors go to action.
        subscribeSingle(api.getExplorePost(), new DeleteErrorForwarder(action), new ExploreSectionsMapper(this, screenName, store));
    }

    @Override
    public final void onBlockConfirmed(String str, Function0 function0, Function1 function1) {
        // Follows the singer with this id, and str is not null-checked here.
        runCompletable(api.followSinger(str), new FollowErrorForwarder(function1), new FollowActionForwarder(function0));
    }

    @Override
    public final void onMuteConfirmed(String id, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // Likes a group post, passing doOnError and onSuccess unwrapped with errors first.
        runCompletable(api.likeGroupPost(id), doOnError, onSuccess);
    }

    @Override
    public final void onReportConfirmed(String id, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // Unlikes a group post, with callbacks passed as in onMuteConfirmed.
        runCompletable(api.unlikeGroupPost(id), doOnError, onSuccess);
    }

    @Override
    public final void onUnmuteConfirmed(String commentId, Function0 onSuccess, Function1 doOnError) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        // Likes the comment; the raw-typed callbacks are wrapped in forwarders before
        // runCompletable.
        runCompletable(api.likeComment(commentId), new CommentLikeErrorForwarder(doOnError), new CommentLikeActionForwarder(onSuccess));
    }

    @Override
    public final void onDismissConfirmed(String commentId, Function0 onSuccess, Function1 doOnError) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        // Unlikes the comment, wrapping the callbacks the same way as onUnmuteConfirmed.
        runCompletable(api.unlikeComment(commentId), new CommentUnlikeErrorForwarder(doOnError), new CommentUnlikeActionForwarder(onSuccess));
    }
}
