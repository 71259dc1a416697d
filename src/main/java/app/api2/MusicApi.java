/*
 * Declares every server call the app's code can make through one interface: each abstract method
 * turns its arguments into a deferred result type. ApiObservable carries data, and ApiCompletable
 * is used without a type argument, so those calls hand back no payload type. ApiUploadProgress
 * serves five upload methods, and one method returns ApiSingle. Two methods, getSignatureQueries
 * and getBasicHeaders, return maps directly. Listing calls take a LoadMoreInfo, a PageCursor or a
 * plain cursor value, and return PagedList, FuzzyPagedList or PagingList pages. The nested
 * DefaultArgs class holds the only method bodies: static helpers that call three listing methods
 * with paging and optional arguments replaced according to a bitmask.
 */
package app.api2;

import android.os.ParcelFileDescriptor;
import android.util.ArrayMap;

import kotlin.Pair;

import reactive.ApiCompletable;
import reactive.ApiObservable;
import reactive.ApiSingle;
import reactive.ApiUploadProgress;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model2.ActivityNotice;
import app.model2.AppConfig;
import app.model2.Banner;
import app.model2.Beat;
import app.model2.BeatCollection;
import app.model2.CodeChallenge;
import app.model2.ChatMessage;
import app.model2.Comment;
import app.model2.DiaryInfo;
import app.model2.DonationNotification;
import app.model2.GiftSender;
import app.model2.Genre;
import app.model2.GenreWithBeats;
import app.model2.Group2;
import app.model2.Group3;
import app.model2.UserBase;
import app.model2.GroupApprovalSettings;
import app.model2.GroupInfo;
import app.model2.HeatModel;
import app.model2.RewardHistory;
import app.model2.ItemIndexList;
import app.model2.KaraokeRecord;
import app.model2.LevelInfo2;
import app.model2.LocalBeatInfo;
import app.model2.MediaSaved;
import app.model2.NotificationItem2;
import app.model2.NotificationItem3;
import app.model2.Session;
import app.model2.PopupSms;
import app.model2.Place;
import app.model2.PlaceDetail;
import app.model2.Playlist;
import app.model2.PollOption;
import app.model2.Post;
import app.model2.PurchaseRecord;
import app.model2.Question;
import app.model2.Receipt;
import app.model2.SongRecord;
import app.model2.ReferralInfo;
import app.model2.RecordClusterSection;
import app.model2.RecordingInfo;
import app.model2.Reward2;
import app.model2.RoomMember;
import app.model2.Segment;
import app.model2.ShareRequest;
import app.model2.SharedLink;
import app.model2.Song;
import app.model2.SongDetail;
import app.model2.StorePack;
import app.model2.SuggestResponse;
import app.model2.Topic;
import app.model2.TopicWithBeats;
import app.model2.Transaction;
import app.model2.TypedPayload;
import app.model2.UserInfo;
import app.model2.UserInfo2;
import app.model2.UserProfile;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import app.model2.Wallet;

import app.model.list.BreakSlotData;
import app.model.list.CommentPage;
import app.model.list.Event;
import app.model.list.SuggestedRecordList;
import app.model.list.FuzzyPagedList;
import app.model.list.GiftList;
import app.model.list.ItemSection;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model.list.PagingList;
import app.model.list.RankedRecordList;

import quiz.model.Answer;
import quiz.model.OptionResult;
import quiz.Quiz;
import quiz.model.QuizPool;
import quiz.model.QuizSummary;

import quest.Quest;

/**
 * Every implementer must supply each abstract method listed here, because none has a default body,
 * so adding a method to this interface stops every implementing class from compiling until it
 * provides one.
 */
public interface MusicApi {
    ApiObservable<UserInfo2> getCreator(String singerId);

    /**
     * Overloaded by getProfile(int userId) further down. A null literal or a String picks this
     * form because null cannot convert to int, while an int or Integer argument picks the int
     * form, the Integer one through unboxing.
     */
    ApiObservable<UserProfile3> getProfile(String myId);

    ApiObservable<UserProfile3> getProfileFull(String singerId);

    ApiCompletable postReferer(int type, String token);

    ApiObservable<Comment> postGiftThanks(String giftId, String comment);

    /**
     * extraHeaders has the same HashMap<String, String> type that getBasicHeaders and
     * getSignatureQueries return, so either map fits here without conversion; opt is typed Object,
     * so the compiler checks nothing about what is passed for it.
     */
    ApiObservable<Post> postDiary(HashMap<String, String> extraHeaders, String txt, int scope, String watermark, String image, Object opt);

    ApiObservable<SongRecord> getRecordBDetail(String recordId);

    ApiObservable<Object> getSuggestPopup(String country);

    /**
     * The wildcard element type lets each page in the list hold a different item type, so callers
     * must check or cast items before using them; the same holds for every ArrayList<PagedList<?>>
     * result below.
     */
    ApiObservable<ArrayList<PagedList<?>>> getNotificationGroupDefault();

    ApiObservable<ArrayList<PagedList<?>>> getUserNotification();

    ApiObservable<NotificationItem2> getNotification(String notiId);

    ApiObservable<PagedList<NotificationItem2>> getNotifications(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<NotificationItem2>> getGroupNotification(LoadMoreInfo loadMoreInfo);

    ApiSingle<TypedPayload> lp();

    ApiObservable<SuggestedRecordList> getFriendSuggestion(String recordId, String position, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<KaraokeRecord>> getRecordsOfBeat(String beatId, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<KaraokeRecord>> getRecordsByUser(String singerId, LoadMoreInfo loadMoreInfo);

    /**
     * Returns the same Wallet type as handlePurchase and getWallet, so a retried purchase yields a
     * result of the same shape as a first attempt.
     */
    ApiObservable<Wallet> retryPurchase(String paymentGw, String requestId);

    ApiObservable<PagedList<UserProfile2>> getUserArea(String matchId, String oldValue);

    ApiObservable<String> getGroupBio(String groupId);

    ApiObservable<GroupInfo> getGroupPersonalize(String groupId);

    /**
     * Yields an array of pages, whereas getMoreGroupInList, taking the same LoadMoreInfo type,
     * yields a single PagedList<Group2>; callers index into this array, and the array type does
     * not say how many pages it holds.
     */
    ApiObservable<PagedList<Group2>[]> getGroupList(LoadMoreInfo myGroupInfo);

    ApiObservable<PagedList<Group2>> getMoreGroupInList(LoadMoreInfo loadMoreInfo);

    ApiObservable<Group3> getGroupDetail(String groupId, String groupInfo);

    ApiObservable<PlaceDetail> getPlaceDetail(String placeId);

    /**
     * The argument count decides the result here: this two-argument form gives the Playlist
     * object, while the overload below with an added LoadMoreInfo gives a page of KaraokeRecord
     * instead.
     */
    ApiObservable<Playlist> getPlaylist(String playlistId, String userId);

    ApiObservable<PagedList<KaraokeRecord>> getPlaylist(String playlistId, String userId, LoadMoreInfo loadMoreInfo);

    /**
     * Returns a plain map rather than an Api wrapper, so whatever work the implementation does
     * happens during the call itself, on the caller's thread.
     */
    HashMap<String, String> getSignatureQueries();

    ApiObservable<TopicWithBeats> getTopicDetail(String topicId);

    ApiObservable<RankedRecordList> getTopDuetCreator(String dateRange, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<Post>> getGroupFeed(String groupId, LoadMoreInfo loadMoreInfo);

    /**
     * Takes a String cursor as well as a LoadMoreInfo; groupId and cursor are both Strings, so
     * swapping them still compiles and only shows up at run time.
     */
    ApiObservable<PagedList<Post>> getGroupPendingPosts(String groupId, String cursor, LoadMoreInfo loadMoreInfo);

    /**
     * Here the cursor comes after the LoadMoreInfo, the reverse of getGroupPendingPosts, so
     * argument order must be checked per method rather than assumed.
     */
    ApiObservable<PagedList<RoomMember>> getGroupMembers(String groupId, LoadMoreInfo loadMoreInfo, String cursor);

    ApiObservable<Post> getGroupPostDetail(String groupId, String groupPostId);

    ApiObservable<PagedList<Comment>> getCommentReplies(String commentId, LoadMoreInfo loadMoreInfo);

    /**
     * The cursor is a primitive int, so it cannot be null and a caller must always pass a number,
     * unlike the Integer cursors of getBeatsByGenre or getDiaryDefault.
     */
    ApiObservable<CommentPage<Comment>> getCommentsByRecord(String commentRecordId, int cursor, LoadMoreInfo loadMoreInfo);

    ApiObservable<Comment> removeComment(String commentId);

    ApiCompletable likeRecord(String commentRecordId);

    ApiCompletable unlikeRecord(String commentRecordId);

    ApiCompletable blockRecordComment(String commentId);

    ApiCompletable unblockRecordComment(String commentId);

    ApiObservable<PagedList<Song>> getTopTrending(String feedId, LoadMoreInfo feedInfo);

    ApiObservable<KaraokeRecord> getRecordDetail(String recordId, int index);

    ApiObservable<UserInfo> newAccount(String type, String provider, int recordId, long toked);

    ApiObservable<PagedList<Transaction>> getPointUsage(LoadMoreInfo loadMoreInfo);

    ApiCompletable checkIn();

    ApiObservable<LocalBeatInfo> getBeatDetail(String beatId, int flags);

    ApiObservable<Quiz> getQuizDetail(String quizId);

    ApiObservable<PagedList<Transaction>> getPointHistory(LoadMoreInfo loadMoreInfo);

    ApiObservable<KaraokeRecord> updateRecordPrivacy(String recordId, int type);

    /**
     * Shares the list-of-pages shape with getForU(), while getForU(LoadMoreInfo) returns a single
     * page; which overload runs is decided only by whether a LoadMoreInfo is passed.
     */
    ApiObservable<ArrayList<PagedList<?>>> getForUPersonalize();

    ApiObservable<PagedList<?>> getForU(LoadMoreInfo loadMoreInfo);

    ApiObservable<ArrayList<PagedList<?>>> getForU();

    ApiObservable<GenreWithBeats> getGenreDetail(String genreId);

    ApiObservable<PagedList<Transaction>> getCoinHistory(LoadMoreInfo loadMoreInfo);

    /**
     * DefaultArgs.getMyFollowers calls this with loadMoreInfo set to null and, when bit value 4 is
     * set in its mask, tag set to null as well.
     */
    ApiObservable<FuzzyPagedList<UserProfile2>> getMyFollowers(String userId, LoadMoreInfo loadMoreInfo, String tag);

    /**
     * The boolean myId has no boxed form here, so callers must always give it;
     * DefaultArgs.getMyFollowings passes it through unchanged.
     */
    ApiObservable<FuzzyPagedList<UserProfile2>> getMyFollowings(String userId, LoadMoreInfo loadMoreInfo, String tag, boolean myId);

    ApiCompletable followMulti(List<String> singerIds);

    ApiObservable<UserInfo> loginByZalo(String provider, String token);

    ApiObservable<UserInfo> loginByGoogle(String token);

    /**
     * level is a boxed Integer and may be null by type, but requestId is a primitive int and
     * always carries a value.
     */
    ApiCompletable useHelpItem(String quizId, Integer level, int requestId);

    ApiObservable<QuizPool> selectQuizPool(String choice, String quizId);

    ApiObservable<SongDetail> getMediaDetail(String token);

    ApiObservable<GiftSender> donate(String amount, String userMessage, int userId, boolean message);

    ApiObservable<PagedList<UserProfile2>> getBlockedUsers(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<MediaSaved>> getBookmarkedMedia(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<UserProfile2>> getBlockedCommentUsers(LoadMoreInfo loadMoreInfo);

    /**
     * Like the getForU and getDuet pairs, the no-argument getExplore returns a list of section
     * pages and the LoadMoreInfo overload below returns one page of KaraokeRecord.
     */
    ApiObservable<ArrayList<PagedList<?>>> getExplore();

    ApiObservable<PagedList<KaraokeRecord>> getExplore(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<ActivityNotice>> getActivityLogs(LoadMoreInfo loadMoreInfo);

    ApiObservable<List<HeatModel>> getHeatMap();

    ApiObservable<FuzzyPagedList<UserProfile2>> getUserSuggestInviteDuet(String query, LoadMoreInfo loadMoreInfo, String userId);

    ApiObservable<Wallet> handlePurchase(Receipt card);

    ApiCompletable likeChat(String chatId);

    ApiCompletable unlikeChat(String chatId);

    /**
     * Unlike uploadAudio and uploadVideo, this upload gives a plain ApiObservable<String> with no
     * progress type, and it takes a String rather than a file descriptor.
     */
    ApiObservable<String> uploadImage(String imageUrl);

    ApiCompletable approveGroupPost(String groupPostId);

    ApiCompletable rejectGroupPost(String groupPostId);

    ApiObservable<ArrayList<PagedList<?>>> getDuet();

    ApiObservable<PagedList<?>> getDuet(LoadMoreInfo loadMoreInfo);

    ApiObservable<ArrayList<String>> searchTrending();

    ApiObservable<PagedList<KaraokeRecord>> getHomeDuetRecords(LoadMoreInfo loadMoreInfo);

    ApiCompletable unpinRecord(String inviteToGroupRecordId);

    ApiObservable<PagedList<KaraokeRecord>> getRelatedRecordsByDiary(String diaryId, String cursor, LoadMoreInfo loadMoreInfo);

    ApiCompletable followSinger(String singerId);

    ApiCompletable unblockUser(String userId);

    /**
     * Takes an android.util.ArrayMap of string pairs, whereas logStats further down takes an
     * ArrayList of strings, so the two logging calls cannot share one argument object.
     */
    ApiCompletable logCount(ArrayMap<String, String> data);

    ApiCompletable removeGroupPost(String groupPostId);

    ApiObservable<Comment> getCommentThread(String commentId, String threadId);

    ApiObservable<PagedList<KaraokeRecord>> getNewFaces(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<Beat>> getRecommendationBeats(String myId, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<Beat>> getBeatsByUser(String singerId, LoadMoreInfo loadMoreInfo);

    ApiObservable<List<String>> getLikedRecordIds(List<String> recordIds);

    ApiObservable<PagedList<Transaction>> getDiamondHistory(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<UserProfile2>> getListLikedRecord(String recordId, LoadMoreInfo loadMoreInfo);

    ApiObservable<KaraokeRecord> submit(RecordingInfo hasVideo, String audioUrl);

    ApiCompletable likeDiaryPost(String postId);

    ApiCompletable unlikeDiaryPost(String postId);

    /**
     * cursor is a boxed Integer here and in getBeatsByTopic, so null is a legal value by type, and
     * it is passed alongside a LoadMoreInfo rather than replacing it.
     */
    ApiObservable<PagedList<Beat>> getBeatsByGenre(String genreId, Integer cursor, LoadMoreInfo loadMoreInfo);

    ApiObservable<Comment> postCommentReply(String commentRecordId, String txt, String tagUserId, String stickerId);

    ApiObservable<PagedList<ChatMessage>> getChats(String targetId, String userId, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<ChatMessage>> getLatestChats(String id, String userId, String cursor, LoadMoreInfo myLoadMoreInfo);

    ApiObservable<Comment> postCommentOnRecord(String commentRecordId, String comment, String sticker, String audioUrl);

    ApiCompletable likeComment(String commentId);

    ApiCompletable unlikeComment(String commentId);

    ApiCompletable leaveGroup(String groupId);

    ApiObservable<DiaryInfo> getDiaryDefault(String myId, String myInfo, Integer cursor);

    ApiObservable<PagedList<Post>> getDiaryFeed(String userId, LoadMoreInfo myLoadMoreInfo);

    ApiObservable<Post> getPostDiaryDetail(String userId, String postId);

    ApiObservable<CommentPage<Comment>> getCommentsByPost(String postId, int sticker, LoadMoreInfo loadMoreInfo);

    ApiObservable<Comment> postCommentOnPost(String groupPostId, String comment, String sticker, String audioUrl);

    ApiCompletable inviteDuet(String inviteToGroupRecordId, String logId);

    ApiCompletable sendGift(String groupId, String topicId, String userToken, String recordId);

    ApiCompletable approveGroupApplicant(String groupId, String userId);

    ApiCompletable rejectGroupApplicant(String groupId, String userId);

    ApiObservable<PagedList<UserProfile>> getTeldaRex(String recordId, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<UserProfile2>> loadMoreUserArea(String matchId, String id, LoadMoreInfo loadMoreInfo);

    ApiCompletable unbookmarkRecord(String v);

    ApiObservable<ItemIndexList> getExploreSuggestPost(String searchTerm);

    ApiObservable<ArrayList<PagedList<?>>> getExplorePost();

    ApiObservable<ArrayList<PagedList<?>>> getExploreDuetPersonalize();

    ApiObservable<PagedList<Genre>> getGenres(LoadMoreInfo loadMoreInfo);

    ApiObservable<ArrayList<PagedList<?>>> getExplorePersonalize();

    ApiCompletable activateFrame(String code);

    ApiCompletable showLocation();

    ApiObservable<PagedList<KaraokeRecord>> getRecordsByTag(String cursor, LoadMoreInfo v);

    /**
     * keys is a varargs parameter, so a call with only a PageCursor passes an empty array, not
     * null. The result pairs a PagingList of records, read with getFirst, with a BreakSlotData,
     * read with getSecond.
     */
    ApiObservable<Pair<PagingList<KaraokeRecord>, BreakSlotData<?>>> getFeedForU(PageCursor pageCursor, String... keys);

    ApiObservable<PagingList<KaraokeRecord>> getFeedSimilar(String recordId);

    ApiCompletable saveRecord(String v);

    ApiObservable<QuizSummary> summary(String quizId, String choice, List<Answer> userInfo);

    /**
     * questionIndex and answerIndex are boxed Integers that may be null by type, while duration is
     * a primitive long and is always sent.
     */
    ApiObservable<OptionResult> submitAnswer(String quizId, Integer questionIndex, Integer answerIndex, long duration, String choice);

    ApiCompletable updateDuetPrivacy(int privacy);

    ApiObservable<LocalBeatInfo> getMappedBeatById(String beatId);

    ApiObservable<PagedList<UserProfile>> getFans(String userId, LoadMoreInfo loadMoreInfo);

    ApiObservable<Wallet> getWallet();

    /**
     * getGifts has three overloads. getGifts() gives the gift lists; getGifts(5, info) picks the
     * long form because the int literal widens to long and cannot become a String; getGifts(null,
     * info) picks the String form because null cannot convert to long.
     */
    ApiObservable<ArrayList<GiftList>> getGifts();

    ApiObservable<ReferralInfo> getInvitationInfo();

    ApiObservable<SharedLink> getShortLink(String groupId);

    ApiCompletable unlikeGroupPost(String groupPostId);

    /**
     * lastUpdate is a primitive long, the same shape getLevels and getGifts(long, LoadMoreInfo)
     * use, so callers must always supply a number.
     */
    ApiObservable<PagedList<Banner>> getFrames(long lastUpdate, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<KaraokeRecord>> getHalfDuetRecords(String id, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<UserProfile2>> getListLikedPost(String postId, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<RewardHistory>> getInvitationHistory(LoadMoreInfo loadMoreInfo);

    ApiCompletable rejectRecord(String id);

    ApiCompletable skipUser(String id);

    ApiObservable<RankedRecordList> getTopStar(LoadMoreInfo loadMoreInfo);

    ApiObservable<UserProfile3> getMyProfileFull();

    ApiObservable<ArrayList<PagedList<?>>> getProfileSetting();

    ApiObservable<ArrayList<PagedList<?>>> getProfileSettingPersonalize();

    ApiObservable<PagedList<KaraokeRecord>> getSingerProfileRecords(String singerId, LoadMoreInfo loadMoreInfo, boolean myId);

    /**
     * The result pairs a page of frames with a String, read through the Kotlin Pair's getFirst and
     * getSecond; getMyCovers below uses the same pairing with PollOption pages.
     */
    ApiObservable<Pair<PagedList<Banner>, String>> getMyFrames(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<KaraokeRecord>> getUserDuetARecords(String singerId, LoadMoreInfo myLoadMoreInfo, boolean myId);

    ApiObservable<Pair<PagedList<PollOption>, String>> getMyCovers(LoadMoreInfo loadMoreInfo);

    ApiCompletable inviteGroup(String groupId, String userId);

    ApiObservable<FuzzyPagedList<UserProfile2>> getInviteGroupSuggestion(String groupId, String query, LoadMoreInfo loadMoreInfo);

    /**
     * scope is a String here although postDiary takes an int scope, and shadow is typed Object, so
     * the compiler checks neither value's meaning.
     */
    ApiObservable<Post> postToGroup(String groupId, String txt, int sticker, String audioUrl, String scope, Object shadow, boolean myId);

    ApiObservable<Session> otp(String oldPass, String userPass);

    ApiObservable<PagedList<KaraokeRecord>> getSavedDuets(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<Beat>> getInteractedBeats(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<Reward2>> getGifts(long lastUpdate, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<Reward2>> getGifts(String userId, LoadMoreInfo loadMoreInfo);

    ApiCompletable pinGroupPost(String groupPostId);

    ApiCompletable updateAvatar(String value);

    ApiObservable<GroupApprovalSettings> getGroupCpData(String groupId);

    ApiCompletable updateGroupPostApproval(String groupId, boolean activated);

    ApiCompletable updateGroupMemberApproval(String groupId, boolean activated);

    ApiCompletable unpinGroupPost(String groupPostId);

    ApiObservable<PagedList<Beat>> getBeatsDailyMore(LoadMoreInfo loadMoreInfo);

    ApiObservable<BeatCollection> getBeatsDaily();

    ApiObservable<FuzzyPagedList<SongDetail>> searchMedia(String keyword, LoadMoreInfo loadMoreInfo);

    ApiCompletable pinRecord(String v);

    ApiObservable<PagedList<KaraokeRecord>> getCompleteDuetRecordsByWaitingRecord(String invitedRecordId, LoadMoreInfo loadMoreInfo);

    /**
     * The int overload of getProfile: it is chosen for int or Integer arguments, while a String or
     * a null literal goes to getProfile(String).
     */
    ApiObservable<UserProfile3> getProfile(int userId);

    ApiCompletable requestBeat(String beatId);

    ApiCompletable blockUser(String filter);

    ApiCompletable unfollowSinger(String singerId);

    ApiObservable<FuzzyPagedList<UserProfile2>> searchUser(String s, LoadMoreInfo loadMoreInfo);

    ApiCompletable requestDownload(String image);

    ApiCompletable unBookmarkMedia(String id);

    ApiCompletable deleteRecord(String id);

    ApiObservable<PopupSms> validationPhoneNumber(String fetch_key);

    ApiObservable<ArrayList<Question>> getOnboardQuestions();

    ApiObservable<Segment> submitOnboardAnswers(String choice);

    ApiObservable<PagedList<KaraokeRecord>> getRelatedRecordsByGroup(String groupId, String id, String data2, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<KaraokeRecord>> getWaitDuets(String singerId, LoadMoreInfo loadMoreInfo);

    ApiObservable<KaraokeRecord> createHalfDuet(RecordingInfo newInstance);

    ApiObservable<PagedList<KaraokeRecord>> getTopDuet(String seekBar, LoadMoreInfo myLoadMoreInfo);

    ApiCompletable logout();

    /**
     * Wallet.Reward2 is the type nested in Wallet, distinct from the imported app.model2.Reward2
     * that the getGifts page overloads return, so the two result types are not interchangeable.
     */
    ApiObservable<ArrayList<Wallet.Reward2>> getBalance();

    ApiObservable<PurchaseRecord> getPurchaseDetail(String recordId, String from);

    ApiObservable<PagedList<KaraokeRecord>> getDuetARecordsByBeat(String enc, LoadMoreInfo loadMoreInfo);

    ApiCompletable bookmarkMedia(String v);

    ApiCompletable hideLocation();

    ApiCompletable createUsername(String username);

    ApiObservable<PagedList<KaraokeRecord>> getMoreNearbyRecord(String clusterId, LoadMoreInfo loadMoreInfo);

    ApiObservable<Double> getRecordRating(String recordId);

    ApiObservable<PagedList<Beat>> getBeatsByTopic(String topic, Integer cursor, LoadMoreInfo loadMoreInfo);

    ApiCompletable blockUserComment(String v);

    /**
     * One of the calls paged by PageCursor and returning PagingList rather than PagedList; type is
     * a nullable Integer.
     */
    ApiObservable<PagingList<KaraokeRecord>> getRelatedRecords(String id, Integer type, PageCursor pageCursor);

    ApiObservable<PagedList<DonationNotification>> getDonationNotifications(LoadMoreInfo loadMoreInfo);

    ApiCompletable subscribeFcmToken(String token, String appId);

    ApiCompletable requestJoinGroup(String groupId);

    ApiCompletable cancelJoinGroupRequest(String groupId);

    ApiObservable<PagedList<KaraokeRecord>> getBlockedCommentRecords(LoadMoreInfo loadMoreInfo);

    /**
     * radius is an int here, but getRecordsByLocation takes radius, lat and lng all as Strings, so
     * those values must be turned into text before that call.
     */
    ApiObservable<ItemSection<RecordClusterSection>> getRecordCluster(String relation, String type, String aroundRecordId, int radius);

    ApiObservable<ItemSection<RecordClusterSection>> getRecordClusterByUser(String userId);

    ApiObservable<PagedList<KaraokeRecord>> getRecordsByLocation(String lat, String lng, String radius, String mediaIdGroup, LoadMoreInfo location);

    ApiObservable<PagedList<KaraokeRecord>> getMyPublicDuetARecords(LoadMoreInfo loadMoreInfo);

    ApiObservable<ArrayList<Event>> getEvents();

    ApiCompletable likeGroupPost(String groupPostId);

    ApiObservable<ArrayList<PagedList<?>>> getExploreDuet();

    ApiCompletable bookmarkRecord(String v);

    ApiObservable<PagedList<KaraokeRecord>> getMyPublicRecords(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<Beat>> getDuetBeats(String myId, LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<NotificationItem3>> getDuetInvitationHistory(LoadMoreInfo myLoadMoreInfo);

    ApiObservable<PagedList<KaraokeRecord>> getBookmarkRecords(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<Transaction>> getCoinUsage(LoadMoreInfo loadMoreInfo);

    /**
     * Returns a plain array of packs rather than a page, so there is no paging argument and the
     * whole set comes back at once.
     */
    ApiObservable<StorePack[]> getCoinPacks();

    ApiObservable<ChatMessage> postChat(String groupId, String txt, String type, String stickerId);

    ApiObservable<ChatMessage> removeChat(String chatId);

    ApiObservable<ArrayList<PagedList<?>>> getHomeDuetPersonalize();

    ApiCompletable unblockUserComment(String fileId);

    ApiCompletable removeDiaryPost(String postId);

    ApiCompletable deleteBeat(String beatId);

    ApiCompletable promoteModerator(String groupId, String userUuid);

    ApiCompletable demoteModerator(String groupId, String userId);

    ApiCompletable resignModerator(String groupId);

    ApiCompletable kickMember(String groupId, String userId);

    ApiCompletable activateCover(String id);

    ApiCompletable feedback(ShareRequest it);

    ApiObservable<PagedList<Post>> getMoreExplorePost(LoadMoreInfo loadMoreInfo);

    ApiCompletable skipMedia(String id);

    ApiCompletable updateDisplayName(String name);

    ApiObservable<PagedList<LevelInfo2>> getLevels(long lastUpdate, LoadMoreInfo loadMoreInfo);

    /**
     * Takes an ArrayList of strings, unlike logCount, which takes an ArrayMap of key-value pairs.
     */
    ApiCompletable logStats(ArrayList<String> ret);

    /**
     * Each media upload has a file-descriptor form and a file-path form. Only the path form takes
     * start and end, boxed as Float so null can be passed, and both forms report through
     * ApiUploadProgress with an Integer and String pair.
     */
    ApiUploadProgress<Pair<Integer, String>> uploadAudio(String recordId, ParcelFileDescriptor file);

    ApiUploadProgress<Pair<Integer, String>> uploadAudio(String recordId, String filePath, Float start, Float end);

    ApiUploadProgress<Pair<Integer, String>> uploadVideo(String recordId, ParcelFileDescriptor file);

    ApiUploadProgress<Pair<Integer, String>> uploadVideo(String recordId, String filePath, Float start, Float end);

    /**
     * Unlike the other uploads this takes file as a String and returns ApiObservable<Beat>, so no
     * progress type is reported.
     */
    ApiObservable<Beat> uploadBeat(String userId, String title, String file, String serverUrl, String clientUrl);

    /**
     * The lyric upload has only the file-descriptor form, with no path or start and end overload.
     */
    ApiUploadProgress<Pair<Integer, String>> uploadLyric(String filepart, ParcelFileDescriptor file);

    /**
     * Like getSignatureQueries, this returns its map directly during the call instead of through a
     * deferred wrapper.
     */
    HashMap<String, String> getBasicHeaders();

    ApiObservable<PagedList<UserProfile2>> getUserSuggestionLite(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<UserProfile2>> getZaloUserSuggestion(LoadMoreInfo loadMoreInfo);

    ApiObservable<SuggestResponse> getUsernameSuggestion(String from);

    /**
     * The result is a raw InputStream rather than a parsed model, so the receiver reads the bytes
     * itself and, since InputStream is Closeable, should close it when finished.
     */
    ApiObservable<InputStream> download(String url);

    ApiObservable<AppConfig> getConfig();

    ApiObservable<CodeChallenge> getChallenge();

    ApiObservable<PagedList<Topic>> getTopics(LoadMoreInfo loadMoreInfo);

    ApiObservable<PagedList<UserBase>> getGroupApplicants(String groupId, LoadMoreInfo loadMoreInfo);

    ApiCompletable joinGroup(String groupId, String v);

    ApiObservable<ItemSection<Place>> getSuggestPlaces(String query);

    /**
     * Filter values go in as a HashMap of strings, with paging by PageCursor, and the records come
     * back as a PagingList.
     */
    ApiObservable<PagingList<KaraokeRecord>> getFilteredDuetRecord(HashMap<String, String> q, PageCursor myPageCursor);

    ApiObservable<ArrayList<FuzzyPagedList<?>>> searchAll(String query);

    /**
     * A class nested in an interface is implicitly public and static, so these helpers are called
     * as MusicApi.DefaultArgs methods with the instance passed in explicitly; each returns the raw
     * ApiObservable type, so callers get no type argument.
     */
    final class DefaultArgs {
        /**
         * Here $defaults comes first and the MusicApi instance second, unlike the two helpers
         * below, which take the instance first and the mask last. loadMoreInfo is always null, and
         * tag survives only while bit value 4 is clear: $defaults 2 gives 2 & 4 = 0, so tag is
         * kept, while 6 gives 4, so null is sent.
         */
        public static ApiObservable getMyFollowers(int $defaults, MusicApi $this, String userId, String tag) {
            return $this.getMyFollowers(userId, null, ($defaults & 4) == 0 ? tag : null);
        }

        /**
         * Same bit value 4 rule, with the test written the other way: 5 & 4 = 4 is nonzero, so
         * null replaces tag, while 3 & 4 = 0 keeps it. myId passes through unchanged and
         * loadMoreInfo is again always null.
         */
        public static ApiObservable getMyFollowings(MusicApi $this, String userId, String tag, boolean myId, int $defaults) {
            return $this.getMyFollowings(userId, null, ($defaults & 4) != 0 ? null : tag, myId);
        }

        /**
         * Bit value 2 governs loadMoreInfo here: with $defaults 3, 3 & 2 = 2, so null is sent even
         * when a LoadMoreInfo was given, while 1 keeps it. myId is always false, so this helper
         * never makes the true request.
         */
        public static ApiObservable getUserDuetARecords(MusicApi $this, String singerId, LoadMoreInfo loadMoreInfo, int $defaults) {
            return $this.getUserDuetARecords(singerId, ($defaults & 2) != 0 ? null : loadMoreInfo, false);
        }
    }

    /**
     * Returns a plain ArrayList of strings, the same result type as searchTrending, whereas
     * searchAll returns typed FuzzyPagedList sections.
     */
    ApiObservable<ArrayList<String>> searchAutocomplete(String str);

    ApiObservable<Quest> getCheckInQuest();

    /**
     * Gives the same kind of Kotlin Pair as getFeedForU, records first and BreakSlotData second,
     * but pages by LoadMoreInfo and returns a PagedList instead of a PagingList.
     */
    ApiObservable<Pair<PagedList<KaraokeRecord>, BreakSlotData<?>>> getFeedFollowing(LoadMoreInfo loadMoreInfo);
}
