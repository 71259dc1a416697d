/*
 * Declares the client's server API as a Retrofit interface that uses OkHttp request bodies and
 * RxJava 2 result types. Retrofit builds the implementation. Each call returns a cold Single (one
 * method returns Maybe) that sends nothing until subscribed and sends a fresh copy of the request
 * on every subscription, then converts the reply into the declared model. Every method takes a
 * string map whose entries become URL query parameters. Some paths are fixed in annotations and
 * others come from a url argument at call time. POST data travels as form fields, a prebuilt
 * FormBody, or a MultipartBody for uploads.
 */
package app.remote;

import java.util.Map;

import section.AdSlots;
import section.BannerSection;
import section.CoinPack;
import section.ContentSection;
import section.CoverList;
import section.DonationNotification;
import section.Duet;
import section.ExplorePostItem;
import section.FcmSubscription;
import section.FeedFollowing;
import section.ForUItem;
import section.Frame;
import section.GroupBio;
import section.GroupList;
import section.GroupRole;
import section.IdList;
import section.KeywordItem;
import section.NotificationGroupDefault;
import section.Page;
import section.PlaylistWithBreak;
import section.ProfileSetting;
import section.RatingResponse;
import section.RewardSections;
import section.FeedSection;
import section.ZmcImage;

import app.model2.ActivityNotice;
import app.model2.AppConfig;
import app.model2.Artist;
import app.model2.Beat;
import app.model2.BeatCollection;
import app.model2.DiaryInfo;
import app.model2.GiftSender;
import app.model2.Group2;
import app.model2.Group3;
import app.model2.GroupApprovalSettings;
import app.model2.GroupInfo;
import app.model2.GenreWithBeats;
import app.model2.Genre;
import app.model2.ItemIndexList;
import app.model2.KaraokeRecord;
import app.model2.LevelInfo2;
import app.model2.LocalBeatInfo;
import app.model2.MediaSaved;
import app.model2.NotificationItem2;
import app.model2.NotificationItem3;
import app.model2.Place;
import app.model2.PlaceDetail;
import app.model2.Playlist;
import app.model2.PopupSms;
import app.model2.PurchaseRecord;
import app.model2.Post;
import app.model2.Question;
import app.model2.Reward2;
import app.model2.ReferralInfo;
import app.model2.RecordClusterSection;
import app.model2.RewardHistory;
import app.model2.RoomMember;
import app.model2.Segment;
import app.model2.Session;
import app.model2.SharedLink;
import app.model2.ShareTarget;
import app.model2.SongDetail;
import app.model2.SongRecord;
import app.model2.Song;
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
import app.model2.UserBase;
import app.model2.Wallet;
import app.model2.Comment;
import app.model2.ChatMessage;
import app.model2.HeatModel;
import app.model2.CodeChallenge;

import app.model.list.CommentPage;
import app.model.list.Event;
import app.model.list.FuzzyPagedList;
import app.model.list.GiftList;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model.list.PagingList;
import app.model.list.RankedRecordList;
import app.model.list.SuggestedRecordList;

import quest.Quest;

import quiz.model.OptionResult;
import quiz.Quiz;
import quiz.model.QuizPool;
import quiz.model.QuizSummary;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Several names are overloaded (getFeedFollowing, getExplore, getExploreDuet, getForU, getGifts,
 * getPlaylist). Retrofit treats each Java method separately, so this works. In each pair, one
 * overload has a fixed path and the other takes a url, and the two return different types.
 * Problems found while building a request, such as a null query map, a null key or value in it, or
 * a null url, come up when the request is prepared on subscription. They reach the subscriber
 * through onError and are not thrown by the method call. For Single results, a non-2xx status
 * arrives as HttpException and a transport failure as IOException.
 */
public interface ApiService {
    // region AUTHENTICATION

    @GET("v1/auth/user/receive/code_challenge")
    Single<RestResponse<CodeChallenge>> getChallengeCode(
            @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/auth/user/login/by_phone")
    Single<RestResponse<Session>> otp(
            @QueryMap Map<String, String> params,
            @Field("phone") String phone,
            @Field("otp") String otp
    );

    /**
     * gender and birthDate are primitives, so they are always present in the form. Retrofit writes
     * them as decimal text: gender 2 and birthDate 123 become gender=2&birthDate=123, next to
     * token and displayName. The Java parameter is called name, but its form key is displayName.
     */
    @FormUrlEncoded
    @POST("v1/auth/user/create/new_account")
    Single<RestResponse<UserInfo>> newAccount(
            @QueryMap Map<String, String> params,
            @Field("token") String token,
            @Field("displayName") String name,
            @Field("gender") int gender,
            @Field("birthDate") long birthDate
    );

    /**
     * This method has no body and no fields, so everything the request carries comes from the
     * query map. loginByGoogle below has the same shape.
     */
    @POST("v1/auth/user/login/by_zalo")
    Single<RestResponse<UserInfo>> loginByZalo(@QueryMap Map<String, String> params);

    /**
     * Same shape as loginByZalo on a different path. Both return UserInfo, while otp returns
     * Session.
     */
    @POST("v1/auth/user/login/by_google")
    Single<RestResponse<UserInfo>> loginByGoogle(@QueryMap Map<String, String> params);

    /**
     * Retrofit sends this value only as an ordinary request header named "timeout" carrying "90".
     * It changes the call's timeout only where the HTTP client reads that header. This is the one
     * method here that returns Maybe instead of Single, and its path comes entirely from the url
     * argument.
     */
    @GET
    @Headers("timeout:90")
    Maybe<RestResponse<TypedPayload>> lp(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * SimpleRestResponse has no model type argument, unlike the RestResponse<T> results elsewhere,
     * so callers get no payload type from logout.
     */
    @POST("v1/auth/user/logout/app")
    Single<SimpleRestResponse> logout(@QueryMap Map<String, String> params);

    /**
     * A GET whose only input is the query map. The reply is decoded as PopupSms, not as a user or
     * session model.
     */
    @GET("v1/auth/user/validate/phone")
    Single<RestResponse<PopupSms>> validationPhoneNumber(@QueryMap Map<String, String> params);

    // region UPDATE USER PROFILE

    @GET("v1/profile/my/get/detail")
    Single<RestResponse<UserProfile3>> getProfile(
            @QueryMap Map<String, String> params
    );

    /**
     * This POST has no body, so the new avatar value has to travel in the query map. Long values
     * make the URL itself longer.
     */
    @POST("v1/profile/my/put/avatar")
    Single<SimpleRestResponse> updateAvatar(@QueryMap Map<String, String> params);

    /**
     * Same body-less pattern as updateAvatar. The display name goes through the query map, and
     * Retrofit percent-encodes each key and value.
     */
    @POST("v1/profile/my/put/display_name")
    Single<SimpleRestResponse> updateDisplayName(@QueryMap Map<String, String> params);

    /**
     * Returns the same UserProfile3 model as getProfile from a different path, so the result type
     * alone does not tell a caller which endpoint answered.
     */
    @GET("v1/profile/my/get/full")
    Single<RestResponse<UserProfile3>> getMyProfileFull(
            @QueryMap Map<String, String> params
    );

    /**
     * The suggestion comes back as a SuggestResponse. createUsername below is a separate POST, and
     * nothing in this interface links the two calls or forces their order.
     */
    @GET("v1/profile/my/suggest/username")
    Single<RestResponse<SuggestResponse>> getUsernameSuggestion(
            @QueryMap Map<String, String> params
    );

    /**
     * Sends the chosen username only as query parameters, and the result carries no model.
     */
    @POST("v1/profile/my/put/username")
    Single<SimpleRestResponse> createUsername(
            @QueryMap Map<String, String> params
    );

    @POST("v1/onboard/user/submit/answers")
    Single<RestResponse<Segment>> submitOnboardAnswers(
            @QueryMap Map<String, String> params,
            @Body FormBody requestBody
    );

    /**
     * A body-less POST. checkIn and getCheckInQuest below use separate paths, and this interface
     * does not tie their results together.
     */
    @POST("v1/profile/my/put/check_in")
    Single<SimpleRestResponse> checkIn(@QueryMap Map<String, String> params);

    /**
     * The result model is Quest from the quest package, not one of the app.model2 types.
     */
    @GET("v1/profile/my/get/check_in_quest")
    Single<RestResponse<Quest>> getCheckInQuest(@QueryMap Map<String, String> params);

    /**
     * getProfileSetting and getProfileSettingPersonalize below share the result type
     * Page<ProfileSetting> and differ only in path.
     */
    @GET("v1/profile/setting/get/default")
    Single<RestResponse<Page<ProfileSetting>>> getProfileSetting(
            @QueryMap Map<String, String> params
    );

    /**
     * Same result type as getProfileSetting, from the personalize path.
     */
    @GET("v1/profile/setting/get/personalize")
    Single<RestResponse<Page<ProfileSetting>>> getProfileSettingPersonalize(
            @QueryMap Map<String, String> params
    );

    /**
     * Sends the privacy choice only through the query map and returns no model.
     */
    @POST("v1/profile/my/update/duet_privacy")
    Single<SimpleRestResponse> updateDuetPrivacy(@QueryMap Map<String, String> params);

    // endregion

    // region SEARCH

    @GET("v1/search/core/get/mixed")
    Single<RestResponse<Page<FeedSection>>> searchAll(@QueryMap Map<String, String> params);

    /**
     * The path comes from url. Retrofit resolves it against the base URL, and an absolute url
     * replaces the base host entirely. Map entries are added after any query string the url
     * already holds: url "v1/s?q=a" with {"page": "2"} gives v1/s?q=a&page=2.
     */
    @GET
    Single<RestResponse<FuzzyPagedList<SongDetail>>> searchMedia(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same url-driven shape as searchMedia, but the reply is a FuzzyPagedList of UserProfile2, not
     * of SongDetail.
     */
    @GET
    Single<RestResponse<FuzzyPagedList<UserProfile2>>> searchUser(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Autocomplete and trending (below) both decode into Page<KeywordItem>, so the same item model
     * serves both lists.
     */
    @GET("v1/search/autocomplete/get/list")
    Single<RestResponse<Page<KeywordItem>>> searchAutocomplete(
            @QueryMap Map<String, String> params
    );

    /**
     * Same result type as searchAutocomplete on the trending path, with only query parameters as
     * input.
     */
    @GET("v1/search/autocomplete/get/trending")
    Single<RestResponse<Page<KeywordItem>>> searchTrending(
            @QueryMap Map<String, String> params
    );

    /**
     * Places come back wrapped in ItemSection, not in Page or PagedList like the other search
     * calls.
     */
    @GET("v1/search/core/get/list_places")
    Single<RestResponse<ItemSection<Place>>> getSuggestPlaces(
            @QueryMap Map<String, String> params
    );

    // region COMMENT

    @GET
    Single<RestResponse<CommentPage<Comment>>> getComments(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Replies decode into PagedList<Comment>, while getComments above uses CommentPage<Comment>.
     * The two list wrappers are different types even though both hold Comment.
     */
    @GET
    Single<RestResponse<PagedList<Comment>>> getCommentReplies(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Fetches one Comment, not a list. Which comment is chosen depends entirely on the query map
     * entries.
     */
    @GET("v1/comment/core/get/detail")
    Single<RestResponse<Comment>> getCommentThread(@QueryMap Map<String, String> params);

    /**
     * Posting a reply uses a fixed path with a caller-built FormBody. postComment below uses the
     * same body type with a caller-chosen url.
     */
    @POST("v1/comment/user/put/reply")
    Single<RestResponse<Comment>> postCommentReply(
            @QueryMap Map<String, String> params,
            @Body FormBody body
    );

    /**
     * Unlike the like and unlike calls, removal returns a Comment model in the response instead of
     * SimpleRestResponse.
     */
    @POST("v1/comment/user/remove/by_id")
    Single<RestResponse<Comment>> removeComment(@QueryMap Map<String, String> params);

    /**
     * Both the target path and the FormBody come from the caller, so one method can post to any
     * comment endpoint that replies with a Comment.
     */
    @POST
    Single<RestResponse<Comment>> postComment(@Url String url,
                                           @QueryMap Map<String, String> params,
                                           @Body FormBody body);

    /**
     * Like and unlike are two separate POSTs with only query parameters. Neither checks the
     * current state, so repeated calls each send a request.
     */
    @POST("v1/comment/user/do/like")
    Single<SimpleRestResponse> likeComment(@QueryMap Map<String, String> params);

    /**
     * Counterpart of likeComment on the unlike path, with the same SimpleRestResponse result.
     */
    @POST("v1/comment/user/do/unlike")
    Single<SimpleRestResponse> unlikeComment(@QueryMap Map<String, String> params);

    // region NOTIFICATION

    @GET
    Single<RestResponse<PagedList<NotificationItem2>>> getNotifications(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Decodes into the same PagedList<NotificationItem2> as getNotifications. The two differ only
     * in the url each caller passes.
     */
    @GET
    Single<RestResponse<PagedList<NotificationItem2>>> getGroupNotification(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * The reply is a single DonationNotification, not a list, even though the path comes from url
     * like the list calls around it.
     */
    @GET
    Single<RestResponse<DonationNotification>> getDonationNotifications(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Fixed path returning one NotificationItem2, the same item type the url-based list calls
     * return in pages.
     */
    @GET("v1/notification/user/get/detail")
    Single<RestResponse<NotificationItem2>> getNotification(
            @QueryMap Map<String, String> params
    );

    /**
     * Returns Page<DonationNotification>, so the default notification page reuses the donation
     * model.
     */
    @GET("v1/notification/user/get/default")
    Single<RestResponse<Page<DonationNotification>>> getUserNotification(
            @QueryMap Map<String, String> params
    );

    /**
     * Returns a PagedList of NotificationGroupDefault.
     */
    @GET("v1/notification/user/get/default_group")
    Single<RestResponse<PagedList<NotificationGroupDefault>>> getNotificationGroupDefault(
            @QueryMap Map<String, String> params
    );

    /**
     * This path begins with a slash, so Retrofit resolves it from the host root and not under the
     * base URL's path. With a base URL whose path is /api/, "v1/x" becomes /api/v1/x, but "/v1/x"
     * becomes /v1/x. The two forms only agree when the base path is /.
     */
    @GET("/v1/notification/user/get/list_duet_invitation")
    Single<RestResponse<PagedList<NotificationItem3>>> getDuetInvitationHistory(
            @QueryMap Map<String, String> params);

    /**
     * This is a GET even though it registers a device. All subscription data goes in the query
     * map, and the reply decodes into FcmSubscription.
     */
    @GET("v1/notification/user/subscribe/device")
    Single<RestResponse<FcmSubscription>> subscribeFcmToken(
            @QueryMap Map<String, String> params
    );

    // region GIFT

    @POST
    Single<RestResponse<GiftSender>> donate(
            @Url String url,
            @QueryMap Map<String, String> params,
            @Body FormBody body
    );

    /**
     * Thanks are posted as a FormBody, and the reply is a Comment. donate above returns a
     * GiftSender.
     */
    @POST("v1/fan/my/give/thanks")
    Single<RestResponse<Comment>> postGiftThanks(@QueryMap Map<String, String> params, @Body FormBody body);

    /**
     * The path is under the record API, not the gift API. The result has no model.
     */
    @POST("v1/record/my/give/my_record")
    Single<SimpleRestResponse> sendGift(@QueryMap Map<String, String> params, @Body FormBody body);

    /**
     * The fixed-path overload of getGifts returns Page<GiftList>. The url overload under the
     * wallet region returns PagedList<Reward2>, so the argument list decides both the endpoint and
     * the result type.
     */
    @GET("v1/gift/core/get/group")
    Single<RestResponse<Page<GiftList>>> getGifts(@QueryMap Map<String, String> params);

    // region SINGER

    @GET("v1/profile/core/get/detail")
    Single<RestResponse<UserProfile3>> getSingerProfile(@QueryMap Map<String, String> params);

    /**
     * Same UserProfile3 model as getSingerProfile, from the full path.
     */
    @GET("v1/profile/core/get/full")
    Single<RestResponse<UserProfile3>> getProfileFull(@QueryMap Map<String, String> params);

    /**
     * Returns PagingList, a different list wrapper from the PagedList used by most record lists
     * here. Callers must handle it separately.
     */
    @GET("v1/record/core/get/list_extra_by_record")
    Single<RestResponse<PagingList<KaraokeRecord>>> getFeedSimilar(@QueryMap Map<String, String> params);

    // region FOLLOWING

    @POST("v1/profile/user/do/follow_multi")
    Single<SimpleRestResponse> followMulti(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/profile/user/do/follow")
    Single<SimpleRestResponse> followSinger(
            @QueryMap Map<String, String> params,
            @Field("followId") String id
    );

    /**
     * Mirrors followSinger with the same followId field on the unfollow path.
     */
    @FormUrlEncoded
    @POST("v1/profile/user/do/unfollow")
    Single<SimpleRestResponse> unfollowSinger(
            @QueryMap Map<String, String> params,
            @Field("followId") String id
    );

    /**
     * Returns an IdList of followed ids, the same wrapper used for favorite and bookmarked ids.
     */
    @GET("v1/profile/user/get/all_following_ids")
    Single<RestResponse<IdList>> getAllFollowingIds(
            @QueryMap Map<String, String> params
    );

    /**
     * The url decides which fan list is read. Every variant decodes into PagedList<UserProfile>.
     */
    @GET
    Single<RestResponse<PagedList<UserProfile>>> getFans(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * The fixed-path overload of getFeedFollowing returns a Page of PagedList<KaraokeRecord>, a
     * list nested in a page.
     */
    @GET("v1/feed/user/get/following_detail")
    Single<RestResponse<Page<PagedList<KaraokeRecord>>>> getFeedFollowing(
            @QueryMap Map<String, String> params
    );

    /**
     * The url overload of getFeedFollowing decodes into FeedFollowing instead of the nested Page
     * type above. Choosing the overload therefore changes the model the caller receives.
     */
    @GET
    Single<RestResponse<FeedFollowing>> getFeedFollowing(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region LIKE

    @GET("v1/record/user/check/is_liked")
    Single<RestResponse<IdList>> getFavoriteRecordIds(
            @QueryMap Map<String, String> params
    );

    /**
     * Record like and unlike (below) are body-less POSTs driven only by query parameters.
     */
    @POST("v1/record/user/do/like")
    Single<SimpleRestResponse> likeRecord(@QueryMap Map<String, String> params);

    /**
     * Counterpart of likeRecord with the same SimpleRestResponse result.
     */
    @POST("v1/record/user/do/unlike")
    Single<SimpleRestResponse> unlikeRecord(@QueryMap Map<String, String> params);

    // region DUET RECORDS

    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getSavedDuets(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<KaraokeRecord> shape as getSavedDuets, chosen by url.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getCompleteDuetRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Unlike its neighbors, this list uses PagingList, not PagedList.
     */
    @GET
    Single<RestResponse<PagingList<KaraokeRecord>>> getFilteredDuetRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Returns PagedList<KaraokeRecord>, like the saved and complete duet calls.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getHalfDuetRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region RECORD

    @GET("v1/cluster/core/get/heat_map")
    Single<RestResponse<ItemSection<HeatModel>>> getHeatMap(@QueryMap Map<String, String> params);

    /**
     * Submits a record as a FormBody and returns the stored KaraokeRecord. createHalfDuet below
     * has the same shape on another path.
     */
    @POST("v1/record/my/put/detail")
    Single<RestResponse<KaraokeRecord>> submitRecord(
            @QueryMap Map<String, String> params,
            @Body FormBody submitRequest
    );

    /**
     * Same body and result types as submitRecord, on the wduet path.
     */
    @POST("v1/record/my/create/wduet")
    Single<RestResponse<KaraokeRecord>> createHalfDuet(
            @QueryMap Map<String, String> params,
            @Body FormBody submitRequest
    );

    /**
     * Clusters are wrapped in ItemSection, like the heat map above, not in a paged list.
     */
    @GET("v1/cluster/core/get/list_by_bbox")
    Single<RestResponse<ItemSection<RecordClusterSection>>> getRecordCluster(
            @QueryMap Map<String, String> params
    );

    /**
     * Same ItemSection<RecordClusterSection> result as getRecordCluster, selected by user instead
     * of by area parameters.
     */
    @GET("v1/cluster/core/get/list_by_user")
    Single<RestResponse<ItemSection<RecordClusterSection>>> getRecordClusterByUser(
            @QueryMap Map<String, String> params
    );

    /**
     * Hide and show location are two separate body-less POSTs with no shared state in this
     * interface.
     */
    @POST("v1/cluster/my/hide/location")
    Single<SimpleRestResponse> hideLocation(@QueryMap Map<String, String> params);

    /**
     * Counterpart of hideLocation, returning no model.
     */
    @POST("v1/cluster/my/show/location")
    Single<SimpleRestResponse> showLocation(@QueryMap Map<String, String> params);

    /**
     * Returns the updated KaraokeRecord, while pin and unpin below return only SimpleRestResponse.
     */
    @POST("v1/record/my/update/privacy")
    Single<RestResponse<KaraokeRecord>> updateRecordPrivacy(@QueryMap Map<String, String> params);

    /**
     * Pin and unpin are separate POSTs driven only by the query map.
     */
    @POST("v1/record/my/pin/my_record")
    Single<SimpleRestResponse> pinRecord(@QueryMap Map<String, String> params);

    /**
     * Counterpart of pinRecord on the unpin path.
     */
    @POST("v1/record/my/unpin/my_record")
    Single<SimpleRestResponse> unpinRecord(@QueryMap Map<String, String> params);

    // region MEDIA

    @GET("/v1/collection/user/get/daily_recommend_beats")
    Single<RestResponse<BeatCollection>> getBeatsDaily(@QueryMap Map<String, String> params);

    /**
     * The daily collection above uses a path that begins with a slash and returns a
     * BeatCollection. This follow-up takes any url and returns PagedList<Beat>.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getBeatsDailyMore(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Returns bookmarked media ids as an IdList. getAllBookmarkedRecordIds does the same for
     * records on a separate path.
     */
    @GET("v1/media/user/get/all_bookmarked_ids")
    Single<RestResponse<IdList>> getAllBookmarkedMediaIds(
            @QueryMap Map<String, String> params
    );

    /**
     * Media bookmark add and remove (below) are body-less POSTs.
     */
    @POST("v1/media/user/add/bookmark")
    Single<SimpleRestResponse> bookmarkMedia(@QueryMap Map<String, String> params);

    /**
     * Counterpart of bookmarkMedia. The method name uses unBookmark, while the record version uses
     * unbookmark.
     */
    @POST("v1/media/user/remove/bookmark")
    Single<SimpleRestResponse> unBookmarkMedia(@QueryMap Map<String, String> params);

    // region UPLOAD

    @FormUrlEncoded
    @POST("v1/beat/my/put/detail")
    Single<RestResponse<Beat>> uploadBeat(
            @QueryMap Map<String, String> params,
            @Field("zmcId") String zmcId,
            @Field("lyric") String lyric,
            @Field("songName") String songName,
            @Field("artistName") String artistName,
            @Field("imgThumb") String imgThumb
    );

    /**
     * The four upload methods take a MultipartBody that the caller has built. Its own content
     * type, including the boundary, becomes the request's Content-Type. All four decode the reply
     * into ZmcImage, whether the payload is video, audio, image or lyric.
     */
    @POST
    Single<RestResponse<ZmcImage>> uploadVideo(
            @Url String url,
            @QueryMap Map<String, String> params,
            @Body MultipartBody body
    );

    /**
     * Same multipart shape and ZmcImage result as uploadVideo, with the url chosen by the caller.
     */
    @POST
    Single<RestResponse<ZmcImage>> uploadAudio(
            @Url String url,
            @QueryMap Map<String, String> params,
            @Body MultipartBody body
    );

    /**
     * Same multipart upload shape as the audio and video methods.
     */
    @POST
    Single<RestResponse<ZmcImage>> uploadImage(
            @Url String url,
            @QueryMap Map<String, String> params,
            @Body MultipartBody body
    );

    /**
     * Lyrics are also uploaded as multipart, not as a form field. uploadBeat above sends a lyric
     * string as a form field instead.
     */
    @POST
    Single<RestResponse<ZmcImage>> uploadLyric(
            @Url String url,
            @QueryMap Map<String, String> params,
            @Body MultipartBody body
    );

    // region SHARE

    @POST("v1/shortening/core/build/by_full_link")
    Single<RestResponse<SharedLink>> getShortLink(@QueryMap Map<String, String> params);

    /**
     * Shares a record through a body-less POST, with no model in the reply.
     */
    @POST("v1/record/my/post/zalo")
    Single<SimpleRestResponse> shareRecordToZalo(@QueryMap Map<String, String> params);

    /**
     * Achievements come back as a PagedList<ShareTarget>, so this list reuses the share-target
     * model.
     */
    @GET("v1/achievement/core/get/list_by_user")
    Single<RestResponse<PagedList<ShareTarget>>> getAchievement(@QueryMap Map<String,
            String> params);

    // region REPORT

    @POST("v1/report/user/submit/detail")
    Single<SimpleRestResponse> feedback(@QueryMap Map<String, String> params,
                                     @Body FormBody body);

    // region LOG

    @POST
    Single<Response<Void>> logStats(
            @Url String url,
            @QueryMap Map<String, String> params,
            @Body FormBody body
    );

    /**
     * logStats above returns Response<Void>, so its Single succeeds for any HTTP status and
     * discards the body. log instead returns SimpleRestResponse, so a non-2xx status makes its
     * Single fail with HttpException.
     */
    @POST
    Single<SimpleRestResponse> log(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region QUIZ

    @GET("v1/quiz/core/get/detail")
    Single<RestResponse<Quiz>> getQuizDetail(@QueryMap Map<String, String> params);

    /**
     * The selected answer travels in the query map, and the reply decodes into OptionResult.
     */
    @POST("v1/quiz/user/submit/answer")
    Single<RestResponse<OptionResult>> submitAnswer(@QueryMap Map<String, String> params);

    /**
     * Spends a quiz help item with query parameters only and returns no model.
     */
    @POST("v1/quiz/user/use/item")
    Single<SimpleRestResponse> userHelpItem(@QueryMap Map<String, String> params);

    /**
     * Pool selection is a POST that returns a QuizPool.
     */
    @POST("v1/quiz/user/select/pool")
    Single<RestResponse<QuizPool>> selectQuizPool(@QueryMap Map<String, String> params);

    /**
     * Takes its body as RequestBody, the only method here that does. The other bodies are FormBody or, for
     * uploads, MultipartBody.
     */
    @POST("v1/quiz/user/submit/summary")
    Single<RestResponse<QuizSummary>> summary(@QueryMap Map<String, String> params,
                                           @Body RequestBody body);

    // region activity history

    @GET
    Single<RestResponse<PagedList<ActivityNotice>>> getActivityLogs(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region payment

    @GET("/v1/iap/point/get/collect_history")
    Single<RestResponse<PagedList<Transaction>>> getPointHistory(
            @QueryMap Map<String, String> params
    );

    /**
     * Consumed points use the same PagedList<Transaction> result as the collect history. Each
     * payment history path begins with a slash, so it resolves from the host root.
     */
    @GET("/v1/iap/point/get/consume_history")
    Single<RestResponse<PagedList<Transaction>>> getPointUsage(
            @QueryMap Map<String, String> params);

    /**
     * Diamond history has the same result type as the point and coin histories and also uses a
     * slash-prefixed path.
     */
    @GET("/v1/iap/diamond/get/history")
    Single<RestResponse<PagedList<Transaction>>> getDiamondHistory(
            @QueryMap Map<String, String> params
    );

    /**
     * Purchased coin history decodes into PagedList<Transaction>, like its neighbors.
     */
    @GET("/v1/iap/coin/get/purchased_history")
    Single<RestResponse<PagedList<Transaction>>> getCoinHistory(
            @QueryMap Map<String, String> params
    );

    /**
     * Counterpart of getCoinHistory on the paid path.
     */
    @GET("/v1/iap/coin/get/paid_history")
    Single<RestResponse<PagedList<Transaction>>> getCoinUsage(
            @QueryMap Map<String, String> params);

    /**
     * This path has no leading slash, unlike the other paths in the payment region, so it resolves
     * under the base URL's path. With a base URL ending in a path other than /, it reaches a
     * different place from its slash-prefixed neighbors.
     */
    @GET("v1/iap/coin/get/products")
    Single<RestResponse<CoinPack>> getCoinPacks(
            @QueryMap Map<String, String> params);

    /**
     * Fetches one PurchaseRecord for a store receipt. Query parameters are the only input.
     */
    @GET("/v1/iap/coin/get/google_receipt")
    Single<RestResponse<PurchaseRecord>> getPurchaseDetail(
            @QueryMap Map<String, String> params
    );

    /**
     * Submitting a receipt posts a FormBody and returns the resulting Wallet.
     */
    @POST("/v1/iap/coin/submit/google_receipt")
    Single<RestResponse<Wallet>> handlePurchase(
            @QueryMap Map<String, String> params,
            @Body FormBody body
    );

    /**
     * Same body and Wallet result as handlePurchase, on the retry path. The interface does not
     * link the two calls.
     */
    @POST("/v1/iap/coin/retry/google_receipt")
    Single<RestResponse<Wallet>> retryPurchase(
            @QueryMap Map<String, String> params,
            @Body FormBody body
    );

    // region frame

    @GET
    Single<RestResponse<Frame>> getFrames(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Activates a frame with query parameters only. getFrames above returns a Frame from a
     * caller-chosen url.
     */
    @POST("v1/frame/my/active/item")
    Single<SimpleRestResponse> activateFrame(
            @QueryMap Map<String, String> params
    );

    // region wallet

    @GET("v1/iap/wallet/get/detail")
    Single<RestResponse<RewardSections>> getBalance(@QueryMap Map<String, String> params);

    /**
     * Same path as getBalance above, but the reply is decoded as Wallet instead of RewardSections.
     * The same endpoint can therefore be read through either model.
     */
    @GET("v1/iap/wallet/get/detail")
    Single<RestResponse<Wallet>> getWallet(@QueryMap Map<String, String> params);

    /**
     * The url overload of getGifts, returning PagedList<Reward2> instead of the Page<GiftList>
     * from the fixed path.
     */
    @GET
    Single<RestResponse<PagedList<Reward2>>> getGifts(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region store

    @POST("v1/cover/my/active/item")
    Single<SimpleRestResponse> activateCover(
            @QueryMap Map<String, String> params
    );

    /**
     * Covers list decodes into CoverList. activateCover above is the matching body-less POST.
     */
    @GET
    Single<RestResponse<CoverList>> getMyCovers(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region download

    @GET
    Single<ResponseBody> download(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    @POST("v1/record/user/request/download")
    Single<SimpleRestResponse> requestDownload(@QueryMap Map<String, String> params);

    // region bookmark and invitation

    @POST("v1/record/user/add/bookmark")
    Single<SimpleRestResponse> bookmarkRecord(@QueryMap Map<String, String> params);

    /**
     * Record bookmarks use the record API paths, separate from the media bookmark calls.
     */
    @POST("v1/record/user/remove/bookmark")
    Single<SimpleRestResponse> unbookmarkRecord(@QueryMap Map<String, String> params);

    /**
     * Returns a ReferralInfo for the invitation screen data.
     */
    @GET("v1/invitation/core/get/user_info")
    Single<RestResponse<ReferralInfo>> getInvitationInfo(
            @QueryMap Map<String, String> params
    );

    /**
     * The url decides which history page is read, and each page decodes into
     * PagedList<RewardHistory>.
     */
    @GET
    Single<RestResponse<PagedList<RewardHistory>>> getInvitationHistory(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Sends the referer only through query parameters.
     */
    @POST("v1/invitation/my/put/user_referer")
    Single<SimpleRestResponse> postReferer(@QueryMap Map<String, String> params);

    // region beat

    @POST("v1/beat/my/remove/detail")
    Single<SimpleRestResponse> deleteBeat(@QueryMap Map<String, String> params);

    /**
     * Beat request by keyword; the keyword has to be in the query map, since there is no body.
     */
    @POST("v1/beat/user/request/by_keyword")
    Single<SimpleRestResponse> requestBeat(@QueryMap Map<String, String> params);

    // region block

    @POST("v1/profile/user/block/user")
    Single<SimpleRestResponse> blockUser(@QueryMap Map<String, String> params);

    /**
     * Comment blocking for a user uses its own path, separate from blockUser, with matching
     * unblock calls further down.
     */
    @POST("v1/profile/user/block/user_comment")
    Single<SimpleRestResponse> blockUserComment(@QueryMap Map<String, String> params);

    /**
     * Blocked users come back as PagedList<UserProfile2> from a caller-chosen url.
     */
    @GET
    Single<RestResponse<PagedList<UserProfile2>>> getBlockedUsers(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Blocks comments on a record. unblockRecordComment later in the file undoes it on the unblock
     * path.
     */
    @POST("v1/record/my/block/comment")
    Single<SimpleRestResponse> blockRecordComment(
            @QueryMap Map<String, String> params
    );

    // region detail

    @GET("v1/media/core/get/detail")
    Single<RestResponse<SongDetail>> getMediaDetail(
            @QueryMap Map<String, String> params
    );

    /**
     * Fetches a single KaraokeRecord. getRecordRating below reads RatingResponse from the
     * extend_info path.
     */
    @GET("v1/record/core/get/detail")
    Single<RestResponse<KaraokeRecord>> getRecordDetail(
            @QueryMap Map<String, String> params
    );

    /**
     * Rating data comes back as RatingResponse.
     */
    @GET("v1/record/core/get/extend_info")
    Single<RestResponse<RatingResponse>> getRecordRating(
            @QueryMap Map<String, String> params
    );

    /**
     * Users in an area come back as PagedList<UserProfile2>. The area is given only by query
     * parameters.
     */
    @GET("v1/profile/core/get/list_by_bbox")
    Single<RestResponse<PagedList<UserProfile2>>> getUserArea(
            @QueryMap Map<String, String> params
    );

    /**
     * Same result type as getUserArea, from a caller-chosen url.
     */
    @GET
    Single<RestResponse<PagedList<UserProfile2>>> loadMoreAreaUser(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region creator

    @GET("v1/creator/core/get/detail")
    Single<RestResponse<UserInfo2>> getCreator(@QueryMap Map<String, String> params);

    /**
     * Suggested artists decode into PagedList<Artist>.
     */
    @GET
    Single<RestResponse<PagedList<Artist>>> getSuggestArtists(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<KaraokeRecord> shape as getProfileRecords below. The url alone selects which
     * records are returned.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getSingerProfileRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same shape as getSingerProfileRecords.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getProfileRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region explore

    @GET("v1/explore/core/get/personalize")
    Single<RestResponse<Page<BannerSection>>> getExplorePersonalize(
            @QueryMap Map<String, String> params
    );

    /**
     * Fixed-path overload of getExplore returning Page<BannerSection>, the same type as the
     * personalize call above.
     */
    @GET("v1/explore/core/get/default")
    Single<RestResponse<Page<BannerSection>>> getExplore(
            @QueryMap Map<String, String> params
    );

    /**
     * The url overload of getExplore returns PagedList<KaraokeRecord>, not the banner page.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getExplore(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * The duet explore calls return Page<ContentSection>, not the BannerSection pages of the
     * general explore calls.
     */
    @GET("v1/explore/duet/get/personalize")
    Single<RestResponse<Page<ContentSection>>> getExploreDuetPersonalize(
            @QueryMap Map<String, String> params
    );

    /**
     * Fixed-path top star list as a RankedRecordList. getTopStar below reads the same type from a
     * caller-chosen url.
     */
    @GET("v1/explore/duet/get/top_star")
    Single<RestResponse<RankedRecordList>> getTopDuetCreator(@QueryMap Map<String, String> params);
    /**
     * Same RankedRecordList result as getTopDuetCreator, with the whole path supplied by the
     * caller.
     */
    @GET
    Single<RestResponse<RankedRecordList>> getTopStar(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Followers and followings (below) both decode into FuzzyPagedList<UserProfile2>.
     */
    @GET
    Single<RestResponse<FuzzyPagedList<UserProfile2>>> getMyFollowers(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Counterpart of getMyFollowers with the same result type.
     */
    @GET
    Single<RestResponse<FuzzyPagedList<UserProfile2>>> getMyFollowings(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Fixed-path overload of getExploreDuet returning Page<ContentSection>.
     */
    @GET("v1/explore/duet/get/default")
    Single<RestResponse<Page<ContentSection>>> getExploreDuet(
            @QueryMap Map<String, String> params
    );

    /**
     * The url overload of getExploreDuet returns PagedList<KaraokeRecord>.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getExploreDuet(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * The first explore post page is a Page<ExplorePostItem>. Further pages from
     * getMoreExplorePost below are PagedList<Post>, a different item type.
     */
    @GET("v1/explore/post/get/default")
    Single<RestResponse<Page<ExplorePostItem>>> getExplorePost(
            @QueryMap Map<String, String> params
    );

    /**
     * Returns Post items, not ExplorePostItem as in getExplorePost.
     */
    @GET
    Single<RestResponse<PagedList<Post>>> getMoreExplorePost(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Reject and save (below) are body-less POSTs on the wduet explore path.
     */
    @POST("v1/explore/wduet/do/reject")
    Single<SimpleRestResponse> rejectRecord(@QueryMap Map<String, String> params);

    /**
     * Counterpart of rejectRecord, returning no model.
     */
    @POST("v1/explore/wduet/do/save")
    Single<SimpleRestResponse> saveRecord(@QueryMap Map<String, String> params);

    /**
     * The reply is an ItemIndexList, not a list of posts.
     */
    @GET("v1/explore/post/get/suggest_post")
    Single<RestResponse<ItemIndexList>> getExploreSuggestPost(@QueryMap Map<String, String> params);

    // region chat

    @GET
    Single<RestResponse<PagedList<ChatMessage>>> getChats(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Sends a chat message as a FormBody and returns the created ChatMessage.
     */
    @POST("v1/chat/user/send/new")
    Single<RestResponse<ChatMessage>> postChat(
            @QueryMap Map<String, String> params,
            @Body FormBody body
    );

    /**
     * Removal also returns a ChatMessage model, while like and unlike below return
     * SimpleRestResponse.
     */
    @POST("v1/chat/user/remove/by_id")
    Single<RestResponse<ChatMessage>> removeChat(@QueryMap Map<String, String> params);

    /**
     * Chat like and unlike mirror the comment like calls on chat paths.
     */
    @POST("v1/chat/user/do/like")
    Single<SimpleRestResponse> likeChat(@QueryMap Map<String, String> params);

    /**
     * Counterpart of likeChat.
     */
    @POST("v1/chat/user/do/unlike")
    Single<SimpleRestResponse> unlikeChat(@QueryMap Map<String, String> params);

    // region generic invite

    @POST("v1/group/user/invite/new_member")
    Single<SimpleRestResponse> inviteGroup(@QueryMap Map<String, String> params);

    /**
     * The lite user suggestion returns PagedList<UserProfile2>.
     */
    @GET("v1/profile/core/get/list_user_suggest_lite")
    Single<RestResponse<PagedList<UserProfile2>>> getUserSuggestLite(@QueryMap Map<String, String> params);

    /**
     * This path begins with a slash and resolves from the host root.
     */
    @POST("/v1/record/my/invite/duet")
    Single<SimpleRestResponse> inviteDuet(@QueryMap Map<String, String> params);

    /**
     * Also slash-prefixed, and it returns a FuzzyPagedList, not the PagedList of
     * getUserSuggestLite.
     */
    @GET("/v1/profile/core/get/list_user_suggest_invite_duet")
    Single<RestResponse<FuzzyPagedList<UserProfile2>>> getUserSuggestInviteDuet(@QueryMap Map<String, String> params);

    /**
     * Interacted beats come back as PagedList<Beat> from a caller-chosen url.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getInteractedBeats(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region friends

    @GET
    Single<RestResponse<SuggestedRecordList>> getFriendSuggestion(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Returns PagedList<UserProfile2>. getFriendSuggestion above returns SuggestedRecordList
     * instead.
     */
    @GET
    Single<RestResponse<PagedList<UserProfile2>>> getZaloUserSuggestion(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region user records and blocking

    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getRecordsByUser(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Related records use PagingList, like getFeedSimilar, not PagedList.
     */
    @GET
    Single<RestResponse<PagingList<KaraokeRecord>>> getRelatedRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Undoes blockRecordComment on the unblock path.
     */
    @POST("v1/record/my/unblock/comment")
    Single<SimpleRestResponse> unblockRecordComment(
            @QueryMap Map<String, String> params
    );

    /**
     * Records with blocked comments come back as PagedList<KaraokeRecord>.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getBlockedCommentRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Undoes blockUser on the unblock path.
     */
    @POST("v1/profile/user/unblock/user")
    Single<SimpleRestResponse> unblockUser(@QueryMap Map<String, String> params);

    /**
     * Undoes blockUserComment on the unblock path.
     */
    @POST("v1/profile/user/unblock/user_comment")
    Single<SimpleRestResponse> unblockUserComment(@QueryMap Map<String, String> params);

    /**
     * Blocked comment users decode into PagedList<UserProfile2>, like getBlockedUsers.
     */
    @GET
    Single<RestResponse<PagedList<UserProfile2>>> getBlockedCommentUsers(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * skipMedia and skipUser (below) post to uninterested paths and carry only query parameters.
     */
    @POST("v1/media/user/do/uninterested")
    Single<SimpleRestResponse> skipMedia(@QueryMap Map<String, String> params);

    /**
     * Counterpart of skipMedia for users.
     */
    @POST("v1/profile/user/do/uninterested")
    Single<SimpleRestResponse> skipUser(@QueryMap Map<String, String> params);

    // region my feed

    @GET("v1/record/my/get/publish_wduet_list")
    Single<RestResponse<PagedList<KaraokeRecord>>> getMyPublicDuetARecords(
            @QueryMap Map<String, String> params
    );

    /**
     * Same result type as getMyPublicDuetARecords, but the url decides whose records are read.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getUserDuetARecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * My records, my public records (below) and the public duet list all share
     * PagedList<KaraokeRecord>.
     */
    @GET("v1/record/my/get/my_list")
    Single<RestResponse<PagedList<KaraokeRecord>>> getMyRecords(
            @QueryMap Map<String, String> params
    );

    /**
     * Same result type as getMyRecords, on the publish_list path.
     */
    @GET("v1/record/my/get/publish_list")
    Single<RestResponse<PagedList<KaraokeRecord>>> getMyPublicRecords(
            @QueryMap Map<String, String> params
    );

    /**
     * Deletes a record with query parameters only.
     */
    @POST("v1/record/my/remove/detail")
    Single<SimpleRestResponse> deleteRecord(@QueryMap Map<String, String> params);

    /**
     * Decodes into PlaylistWithBreak, a different model from the ForUItem pages of the forU
     * region.
     */
    @GET
    Single<RestResponse<PlaylistWithBreak>> getFeedForU(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region forU

    @GET("v1/home/for_you/get/default")
    Single<RestResponse<Page<ForUItem>>> getForU(
            @QueryMap Map<String, String> params
    );

    /**
     * Same Page<ForUItem> as getForU, from the personalize path.
     */
    @GET("v1/home/for_you/get/personalize")
    Single<RestResponse<Page<ForUItem>>> getForUPersonalize(
            @QueryMap Map<String, String> params
    );

    /**
     * getHomeDuet returns Page<Duet>, but getHomeDuetPersonalize below returns Page<ForUItem>. The
     * default and personalized home duet calls therefore yield different item types.
     */
    @GET("v1/home/duet/get/default")
    Single<RestResponse<Page<Duet>>> getHomeDuet(@QueryMap Map<String, String> params);

    /**
     * Returns ForUItem pages, unlike getHomeDuet.
     */
    @GET("v1/home/duet/get/personalize")
    Single<RestResponse<Page<ForUItem>>> getHomeDuetPersonalize(@QueryMap Map<String, String> params);

    /**
     * The url overload of getForU returns a single ForUItem, not a Page.
     */
    @GET
    Single<RestResponse<ForUItem>> getForU(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region TRENDING

    @GET("v1/media/core/get/list_top")
    Single<RestResponse<PagedList<Song>>> getTopTrending(
            @QueryMap Map<String, String> params
    );

    /**
     * Trending and chart (below) share PagedList<Beat>, while getTopTrending above returns
     * PagedList<Song>.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getTrending(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same result type as getTrending, with the url chosen by the caller.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getChart(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region RECORD LISTS

    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getRecordsByTag(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Each related-record call in this region returns PagedList<KaraokeRecord> and differs only by
     * the url passed.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getRelatedRecordsByDiary(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same shape as getRelatedRecordsByDiary.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getRelatedRecordsByGroup(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same shape, with any location filters carried by url or query map.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getRecordsByLocation(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<KaraokeRecord> result as getRecordsByLocation.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getMoreNearbyRecord(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same shape as the other record lists in this region.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getRecentRecordsByBeat(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region GENRE

    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getNewFaces(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Topics come back as PagedList<Topic>. getTopicDetail further down returns TopicWithBeats.
     */
    @GET
    Single<RestResponse<PagedList<Topic>>> getTopics(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Genre list as PagedList<Genre>. getGenreDetail below returns GenreWithBeats.
     */
    @GET
    Single<RestResponse<PagedList<Genre>>> getGenres(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Fixed-path genre detail. Its result bundles the genre with its beats.
     */
    @GET("v1/genre/core/get/detail")
    Single<RestResponse<GenreWithBeats>> getGenreDetail(
            @QueryMap Map<String, String> params
    );

    /**
     * Each beat list from here to getBeatsByTopic returns PagedList<Beat> and differs only in the
     * url passed.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getRecommendationBeats(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<Beat> shape.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getBeatsByUser(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<Beat> shape.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getDuetBeats(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<Beat> shape.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getBeatsByArtist(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<Beat> shape.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getBeatsByMedia(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<Beat> shape.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getBeatsByGenre(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Carries a "timeout" header whose value is the string "3". It is the same mechanism as lp's
     * "90" header, so any effect depends on the HTTP client reading that header. The result type
     * matches getBeatDetail below.
     */
    @GET("v1/beat/core/get/by_map_media")
    @Headers("timeout:3")
    Single<RestResponse<LocalBeatInfo>> getMappedBeatById(
            @QueryMap Map<String, String> params
    );

    /**
     * Same LocalBeatInfo result as getMappedBeatById, from the detail path and without the timeout
     * header.
     */
    @GET("v1/beat/core/get/detail")
    Single<RestResponse<LocalBeatInfo>> getBeatDetail(
            @QueryMap Map<String, String> params
    );

    /**
     * Same PagedList<Beat> shape as the other beat lists.
     */
    @GET
    Single<RestResponse<PagedList<Beat>>> getBeatsByTopic(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region LEVEL AND CONFIG

    @GET
    Single<RestResponse<PagedList<LevelInfo2>>> getLevels(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * All settings arrive in one AppConfig. Query parameters are the only input.
     */
    @GET("v1/setting/core/get/all")
    Single<RestResponse<AppConfig>> getConfig(@QueryMap Map<String, String> params);

    /**
     * This path begins with a slash and resolves from the host root. Members decode into
     * PagedList<RoomMember>.
     */
    @GET("/v1/profile/core/get/list_member_by_group")
    Single<RestResponse<PagedList<RoomMember>>> getGroupMembers(
            @QueryMap Map<String, String> params
    );

    // region DIARY AND GROUP POST DETAIL

    @GET("v1/post/core/get/detail")
    Single<RestResponse<Post>> getGroupPostDetail(
            @QueryMap Map<String, String> params
    );

    /**
     * Diary detail and group post detail (above) both return Post.
     */
    @GET("v1/diary/core/get/detail")
    Single<RestResponse<Post>> getPostDiaryDetail(
            @QueryMap Map<String, String> params
    );

    /**
     * The diary id is a form field, so a null id is left out of the body.
     */
    @FormUrlEncoded
    @POST("v1/diary/user/do/like")
    Single<SimpleRestResponse> likeDiaryPost(
            @QueryMap Map<String, String> params,
            @Field("id") String id
    );

    /**
     * Mirrors likeDiaryPost with the same id field.
     */
    @FormUrlEncoded
    @POST("v1/diary/user/do/unlike")
    Single<SimpleRestResponse> unlikeDiaryPost(
            @QueryMap Map<String, String> params,
            @Field("id") String id
    );

    /**
     * Diary pin and unpin send only query parameters, while like and unlike above use a form
     * field.
     */
    @POST("v1/diary/user/pin/by_id")
    Single<SimpleRestResponse> pinDiaryPost(
            @QueryMap Map<String, String> params
    );

    /**
     * Counterpart of pinDiaryPost.
     */
    @POST("v1/diary/user/unpin/by_id")
    Single<SimpleRestResponse> unpinDiaryPost(
            @QueryMap Map<String, String> params
    );

    // region TOPIC

    @GET("v1/topic/core/get/detail")
    Single<RestResponse<TopicWithBeats>> getTopicDetail(
            @QueryMap Map<String, String> params
    );

    // region PLACE

    @GET("v1/place/core/get/detail")
    Single<RestResponse<PlaceDetail>> getPlaceDetail(
            @QueryMap Map<String, String> params
    );

    /**
     * Returns a SongRecord for the cduet info path.
     */
    @GET("v1/record/my/get/cduet_info")
    Single<RestResponse<SongRecord>> getRecordBDetail(
            @QueryMap Map<String, String> params
    );

    // region DUET

    @GET("v1/explore/duet/get/top_record_full_duet")
    Single<RestResponse<PagedList<KaraokeRecord>>> getTopDuet(
            @QueryMap Map<String, String> params
    );

    /**
     * Duet records by url, with the same shape as getTopDuet.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getDuetRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region BOOKMARK

    @GET
    Single<RestResponse<PagedList<MediaSaved>>> getBookmarkMedia(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Record bookmark ids as an IdList, parallel to getAllBookmarkedMediaIds.
     */
    @GET("v1/record/user/get/all_bookmarked_ids")
    Single<RestResponse<IdList>> getAllBookmarkedRecordIds(
            @QueryMap Map<String, String> params
    );

    /**
     * Bookmarked records come back as PagedList<KaraokeRecord>. getBookmarkMedia above returns
     * PagedList<MediaSaved>.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getBookmarkRecords(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region diary and post

    @POST("v1/invitation/my/do/quest")
    Single<SimpleRestResponse> postQuest(@QueryMap Map<String, String> params);

    /**
     * Same path and the same id form field as removeGroupPost, so both methods build identical
     * requests.
     */
    @FormUrlEncoded
    @POST("v1/post/my/remove/detail")
    Single<SimpleRestResponse> removeDiaPost(
            @QueryMap Map<String, String> params,
            @Field("id") String id
    );

    /**
     * Diary posts go out as a FormBody and return the created Post.
     */
    @POST("v1/diary/my/put/detail")
    Single<RestResponse<Post>> postDiary(
            @QueryMap Map<String, String> params,
            @Body FormBody body
    );

    /**
     * User diary posts as PagedList<Post>.
     */
    @GET("v1/diary/core/get/list_by_user")
    Single<RestResponse<PagedList<Post>>> getDiaryPost(@QueryMap Map<String, String> params);

    /**
     * Returns one DiaryInfo from the default path.
     */
    @GET("v1/diary/core/get/default")
    Single<RestResponse<DiaryInfo>> getDiaryDefault(@QueryMap Map<String, String> params);

    /**
     * Same FormBody-in, Post-out shape as postDiary, on the group post path.
     */
    @POST("v1/post/my/put/detail")
    Single<RestResponse<Post>> postToGroup(
            @QueryMap Map<String, String> params,
            @Body FormBody body
    );

    // region group home

    @GET("v1/post/core/get/by_group")
    Single<RestResponse<PagedList<Post>>> getGroupFeed(@QueryMap Map<String, String> params);

    /**
     * The moderation calls from here to resignModerator use slash-prefixed paths, which resolve
     * from the host root.
     */
    @POST("/v1/group/my/kick/member")
    Single<SimpleRestResponse> kickMember(@QueryMap Map<String, String> params);

    /**
     * Slash-prefixed like kickMember. The query map is the only input.
     */
    @POST("/v1/group/my/promote/moderator")
    Single<SimpleRestResponse> promoteModerator(@QueryMap Map<String, String> params);

    /**
     * Counterpart of promoteModerator.
     */
    @POST("/v1/group/my/demote/moderator")
    Single<SimpleRestResponse> demoteModerator(@QueryMap Map<String, String> params);

    /**
     * Also slash-prefixed; it is on the user path, not the my path.
     */
    @POST("/v1/group/user/resign/moderator")
    Single<SimpleRestResponse> resignModerator(@QueryMap Map<String, String> params);

    /**
     * Returns the caller's GroupRole.
     */
    @GET("v1/group/my/get/role")
    Single<RestResponse<GroupRole>> getGroupRole(@QueryMap Map<String, String> params);

    // region group

    @GET("v1/group/core/get/detail")
    Single<RestResponse<Group3>> getGroupDetail(@QueryMap Map<String, String> params);

    /**
     * Returns a GroupList from a caller-chosen url. getMoreGroupInList below returns
     * PagedList<Group2>, a different type.
     */
    @GET
    Single<RestResponse<GroupList>> getGroupList(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Group2 pages, unlike the GroupList of getGroupList.
     */
    @GET
    Single<RestResponse<PagedList<Group2>>> getMoreGroupInList(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Personal group data as GroupInfo, separate from Group3 in getGroupDetail.
     */
    @GET("v1/group/my/get/personalize")
    Single<RestResponse<GroupInfo>> getGroupPersonalize(
            @QueryMap Map<String, String> params
    );

    /**
     * The full bio is a GroupBio.
     */
    @GET("v1/group/core/get/full_bio")
    Single<RestResponse<GroupBio>> getGroupBio(@QueryMap Map<String, String> params);

    /**
     * Returns a FuzzyPagedList<UserProfile2>.
     */
    @GET
    Single<RestResponse<FuzzyPagedList<UserProfile2>>> getInviteGroupSuggestion(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Pending posts as PagedList<Post>, from a caller-chosen url.
     */
    @GET
    Single<RestResponse<PagedList<Post>>> getGroupPendingPosts(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region join

    @POST("v1/group/user/do/join")
    Single<SimpleRestResponse> joinGroup(@QueryMap Map<String, String> params, @Body FormBody body);

    /**
     * Leave uses an id form field, while join and the member requests around it take a
     * caller-built FormBody.
     */
    @FormUrlEncoded
    @POST("v1/group/user/do/leave")
    Single<SimpleRestResponse> leaveGroup(@QueryMap Map<String, String> params, @Field("id") String id);

    /**
     * Request and cancel (below) both take a FormBody, and neither returns a model.
     */
    @POST("v1/group/user/send/member_request")
    Single<SimpleRestResponse> requestJoinGroup(@QueryMap Map<String, String> params, @Body FormBody body);

    /**
     * Counterpart of requestJoinGroup.
     */
    @POST("v1/group/user/cancel/member_request")
    Single<SimpleRestResponse> cancelJoinGroupRequest(@QueryMap Map<String, String> params, @Body FormBody body);

    // region approval

    @POST("v1/post/user/approve/by_admin")
    Single<SimpleRestResponse> approveGroupPost(@QueryMap Map<String, String> params);

    /**
     * Counterpart of approveGroupPost, with query parameters only.
     */
    @POST("v1/post/user/reject/by_admin")
    Single<SimpleRestResponse> rejectGroupPost(@QueryMap Map<String, String> params);

    /**
     * Applicants decode into PagedList<UserBase>, a lighter model than the profile lists
     * elsewhere.
     */
    @GET("v1/profile/core/get/list_requested_member_by_group")
    Single<RestResponse<PagedList<UserBase>>> getGroupApplicants(@QueryMap Map<String, String> params);

    /**
     * Approve and reject (below) are body-less POSTs.
     */
    @POST("v1/group/user/approve/member_request")
    Single<SimpleRestResponse> approveGroupApplicant(@QueryMap Map<String, String> params);

    /**
     * Counterpart of approveGroupApplicant.
     */
    @POST("v1/group/user/reject/member_request")
    Single<SimpleRestResponse> rejectGroupApplicant(@QueryMap Map<String, String> params);

    // region group post

    @POST("/v1/post/user/pin/by_id")
    Single<SimpleRestResponse> pinGroupPost(@QueryMap Map<String, String> params);

    /**
     * Slash-prefixed like pinGroupPost, so it resolves from the host root.
     */
    @POST("/v1/post/user/unpin/by_id")
    Single<SimpleRestResponse> unpinGroupPost(@QueryMap Map<String, String> params);

    /**
     * The post id is a form field, and a null id is left out.
     */
    @FormUrlEncoded
    @POST("v1/post/user/do/like")
    Single<SimpleRestResponse> likeGroupPost(@QueryMap Map<String, String> params, @Field("id") String id);

    /**
     * Mirrors likeGroupPost.
     */
    @FormUrlEncoded
    @POST("v1/post/user/do/unlike")
    Single<SimpleRestResponse> unlikeGroupPost(@QueryMap Map<String, String> params, @Field("id") String id);

    /**
     * Identical request to removeDiaPost: same path, same id field.
     */
    @FormUrlEncoded
    @POST("v1/post/my/remove/detail")
    Single<SimpleRestResponse> removeGroupPost(
            @QueryMap Map<String, String> params,
            @Field("id") String id
    );

    // region gift suggestion

    @GET("v1/gift/user/get/suggest_by_record")
    Single<RestResponse<AdSlots>> getSuggestPopup(
            @QueryMap Map<String, String> params
    );

    // region group approval settings

    @POST("v1/group/my/update/censor_post")
    Single<SimpleRestResponse> updateGroupPostApproval(@QueryMap Map<String, String> params);

    /**
     * Returns GroupApprovalSettings from the personalize_management path. The two update calls
     * around it post the post and member settings separately.
     */
    @GET("v1/group/my/get/personalize_management")
    Single<RestResponse<GroupApprovalSettings>> getGroupCpData(@QueryMap Map<String, String> params);

    /**
     * Counterpart of updateGroupPostApproval for member approval.
     */
    @POST("v1/group/my/update/censor_member")
    Single<SimpleRestResponse> updateGroupMemberApproval(@QueryMap Map<String, String> params);

    // region duet detail

    @GET
    Single<RestResponse<Duet>> getDuet(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region onboard

    @GET("v1/onboard/user/get/questions")
    Single<RestResponse<PagedList<Question>>> getOnboardQuestions(
            @QueryMap Map<String, String> params
    );

    // region playlist

    @GET("v1/playlist/core/get/detail")
    Single<RestResponse<Playlist>> getPlaylist(@QueryMap Map<String, String> params);

    /**
     * The url overload of getPlaylist returns PagedList<KaraokeRecord>. The fixed-path overload
     * above returns a Playlist.
     */
    @GET
    Single<RestResponse<PagedList<KaraokeRecord>>> getPlaylist(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // region event

    @GET("v1/event/core/get/list")
    Single<RestResponse<Page<Event>>> getEvents(
            @QueryMap Map<String, String> params
    );
}
