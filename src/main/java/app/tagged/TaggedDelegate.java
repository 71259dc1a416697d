/*
 * Builds a Gson instance that handles JSON for several dozen app model, section and quest types,
 * each through its own adapter object. The class carries an integer kind and an arbitrary target
 * fixed at construction, but get reads neither, so every call returns the same configuration. Each
 * call starts from a new GsonBuilder and new adapter objects, so callers get separate Gson
 * instances that share no state. Code that needs these type mappings has to take its Gson from
 * here, because a plain Gson would fall back to reflective field mapping for these types.
 */
package app.tagged;

import app.json.ActivityNoticeAdapter;
import app.json.ArtistAdapter;
import app.json.BannerAdapter;
import app.json.BannerAdapter2;
import app.json.BannerAdapter3;
import app.json.BannerSectionAdapter;
import app.json.BeatReader;
import app.json.BeatsDailyJsonAdapter;
import app.json.TopUserAdapter;
import app.json.ChatMessageJsonAdapter;
import app.json.CheckItemJsonAdapter;
import app.json.CommentAdapter;
import app.json.DiaryInfoAdapter;
import app.json.ExplainStatusAdapter;
import app.json.FeedPageAdapter;
import app.json.GenreAdapter;
import app.json.GenreWithBeatsAdapter;
import app.json.GiftAdapter;
import app.json.GiftAdapter2;
import app.json.GradientTextJsonAdapter;
import app.json.GroupJsonAdapter;
import app.json.GroupSettingAdapter;
import app.json.HomeFeedAdapter;
import app.json.ImageLinkJsonAdapter;
import app.json.InviteResponseAdapter;
import app.json.ItemTypeAdapter;
import app.json.LevelInfoAdapter;
import app.json.ListPageAdapter;
import app.json.ListSectionJsonAdapter;
import app.json.MediaFieldParser;
import app.json.MemberInfoAdapter;
import app.json.NotificationAdapter;
import app.json.NotificationAdapter2;
import app.json.PlaceAdapter;
import app.json.PlaceReader;
import app.json.PostReader;
import app.json.ProfileAdapter;
import app.json.QuestPageAdapter;
import app.json.RecordAdapter;
import app.json.RecordDetailAdapter;
import app.json.RecordReader;
import app.json.ReferralInfoAdapter;
import app.json.ReferralPageAdapter;
import app.json.RewardHistoryJsonAdapter;
import app.json.SectionAdapter;
import app.json.SectionJsonAdapter;
import app.json.SimilarMediaJsonAdapter;
import app.json.SmsPopupAdapter;
import app.json.SongDetailAdapter;
import app.json.StorePackAdapter;
import app.json.StreamPageAdapter;
import app.json.SubItemsSectionJsonAdapter;
import app.json.LikedView;
import app.json.TransactionAdapter;
import app.json.UserAdapter;
import app.json.UserDetailAdapter;
import app.json.UserInfoAdapter;
import app.json.UserInfoAdapter2;
import app.json.UserListAdapter;
import app.json.UserProfileAdapter;
import app.json.UserProfileAdapter2;
import app.model2.ActivityNotice;
import app.model2.Artist;
import app.model2.Badge;
import app.model2.Badge2;
import app.model2.Banner;
import app.model2.Banner2;
import app.model2.Beat;
import app.model2.BeatCollection;
import app.model2.ChatMessage;
import app.model2.Comment;
import app.model2.DiaryInfo;
import app.model2.DiaryPost;
import app.model2.Genre;
import app.model2.GenreWithBeats;
import app.model2.GiftSender;
import app.model2.Group2;
import app.model2.Group3;
import app.model2.GroupApprovalSettings;
import app.model2.KaraokeRecord;
import app.model2.LevelInfo;
import app.model2.LinkCard;
import app.model2.LocalBeatInfo;
import app.model2.MediaItem2;
import app.model2.NotificationItem2;
import app.model2.NotificationItem3;
import app.model2.Place;
import app.model2.PlaceDetail;
import app.model2.PopupSms;
import app.model2.Post;
import app.model2.ReferralInfo;
import app.model2.ReferralInfo2;
import app.model2.Reward2;
import app.model2.RewardHistory;
import app.model2.RoomMember;
import app.model2.Session;
import app.model2.ShareInfo;
import app.model2.ShowState;
import app.model2.Song;
import app.model2.SongDetail;
import app.model2.SongRecord;
import app.model2.StorePack;
import app.model2.Topic;
import app.model2.TopicWithBeats;
import app.model2.Transaction;
import app.model2.TypedPayload;
import app.model2.UserBase;
import app.model2.UserInfo;
import app.model2.UserInfo2;
import app.model2.UserProfile;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import quest.Quest;
import quest.QuestItem;
import section.BannerSection;
import section.BreakData;
import section.ContentSection;
import section.DonationNotification;
import section.NotificationSection;
import section.Duet;
import section.ExplorePostItem;
import section.FeedSection;
import section.ForUItem;
import section.NotificationGroupDefault;
import section.ProfileSetting;
import com.google.gson.GsonBuilder;


/**
 * Kind 11 (the app's DI graph) supplies the Gson with the app's JSON adapters registered. The
 * merged library callbacks of the other kinds are left out: nothing in the app constructs them.
 */
public final class TaggedDelegate implements app.util.provider.ValueProvider {
    /**
     * Public selector set only by the constructors; get does not branch on it, so changing the
     * value does not change what get returns.
     */
    public final int kind;
    /**
     * Value stored beside kind exactly as passed; the class itself never reads it, so any meaning
     * it has is up to the code that holds this object.
     */
    public final Object target;

    /**
     * The no-argument form fixes kind to 4 and target to a string constant; get ignores both, so
     * this instance still produces the full Gson configuration.
     */
    public TaggedDelegate() { this.kind = 4; this.target = "MalformedJson"; }

    /**
     * Stores both arguments without checks, so a null target or any kind value is accepted.
     */
    public TaggedDelegate(int kind, Object target) { this.kind = kind; this.target = target; }

    /**
     * Makes the same two assignments as the two-argument constructor.
     */
    public TaggedDelegate(int kind, Object target, int unused) { this.kind = kind; this.target = target; }

    // InstanceSource
    @Override public Object get() {
        // A new builder on every call repeats all the registrations below. A caller that needs
        // Gson often can keep one returned instance, because a built Gson can be shared across
        // threads.
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter binds an adapter to exactly this class and not to its subclasses, so
        // a subtype of UserBase would still be mapped reflectively. This holds for every
        // registration below. Gson throws IllegalArgumentException if the object is not a
        // serializer, deserializer, instance creator or TypeAdapter.
        builder.registerTypeAdapter(UserBase.class, new UserAdapter());
        builder.registerTypeAdapter(Banner2.class, new BannerAdapter2());
        builder.registerTypeAdapter(Beat.class, new BeatReader());
        builder.registerTypeAdapter(LocalBeatInfo.class, new RecordDetailAdapter());
        builder.registerTypeAdapter(Song.class, new MediaFieldParser());
        builder.registerTypeAdapter(SongDetail.class, new SongDetailAdapter());
        builder.registerTypeAdapter(Artist.class, new ArtistAdapter());
        builder.registerTypeAdapter(ExplorePostItem.class, new StreamPageAdapter());
        builder.registerTypeAdapter(KaraokeRecord.class, new RecordReader());
        builder.registerTypeAdapter(SongRecord.class, new RecordAdapter());
        builder.registerTypeAdapter(RoomMember.class, new MemberInfoAdapter());
        builder.registerTypeAdapter(UserProfile2.class, new ProfileAdapter());
        builder.registerTypeAdapter(UserInfo.class, new InviteResponseAdapter());
        builder.registerTypeAdapter(BannerSection.class, new BannerSectionAdapter());
        builder.registerTypeAdapter(Comment.class, new CommentAdapter());
        builder.registerTypeAdapter(ChatMessage.class, new ChatMessageJsonAdapter());
        builder.registerTypeAdapter(UserProfile3.class, new UserInfoAdapter());
        builder.registerTypeAdapter(NotificationItem2.class, new NotificationAdapter2());
        builder.registerTypeAdapter(PopupSms.class, new SmsPopupAdapter());
        builder.registerTypeAdapter(Session.class, new UserInfoAdapter2());
        builder.registerTypeAdapter(Genre.class, new GenreAdapter());
        // Genre and GenreWithBeats are separate classes with separate adapters, so a field
        // declared as one type never goes through the other's adapter, even if their JSON looks
        // alike.
        builder.registerTypeAdapter(GenreWithBeats.class, new GenreWithBeatsAdapter());
        builder.registerTypeAdapter(BeatCollection.class, new BeatsDailyJsonAdapter());
        builder.registerTypeAdapter(GiftSender.class, new GiftAdapter2());
        builder.registerTypeAdapter(FeedSection.class, new SectionJsonAdapter());
        builder.registerTypeAdapter(ReferralInfo.class, new ReferralInfoAdapter());
        builder.registerTypeAdapter(ReferralInfo2.class, new ReferralPageAdapter());
        builder.registerTypeAdapter(RewardHistory.class, new RewardHistoryJsonAdapter());
        builder.registerTypeAdapter(BreakData.class, new ListSectionJsonAdapter());
        // The adapter's name does not say which type it serves. The JSON shape for each type is
        // set only by the adapter on its own line, so changing an adapter class affects only the
        // type registered next to it.
        builder.registerTypeAdapter(Topic.class, new LikedView());
        builder.registerTypeAdapter(TopicWithBeats.class, new HomeFeedAdapter());
        builder.registerTypeAdapter(MediaItem2.class, new SimilarMediaJsonAdapter());
        builder.registerTypeAdapter(Badge.class, new GradientTextJsonAdapter());
        builder.registerTypeAdapter(Duet.class, new SubItemsSectionJsonAdapter());
        builder.registerTypeAdapter(Place.class, new PlaceReader());
        builder.registerTypeAdapter(PlaceDetail.class, new PlaceAdapter());
        builder.registerTypeAdapter(ContentSection.class, new BannerAdapter3());
        builder.registerTypeAdapter(NotificationSection.class, new FeedPageAdapter());
        builder.registerTypeAdapter(Group2.class, new GroupJsonAdapter());
        builder.registerTypeAdapter(StorePack.class, new StorePackAdapter());
        builder.registerTypeAdapter(Post.class, new PostReader());
        builder.registerTypeAdapter(ProfileSetting.class, new UserListAdapter());
        builder.registerTypeAdapter(Transaction.class, new TransactionAdapter());
        // Each class is registered once here. If the same class were registered twice, the later
        // registration would take precedence over the earlier one.
        builder.registerTypeAdapter(ShareInfo.class, new BannerAdapter());
        builder.registerTypeAdapter(UserProfile.class, new TopUserAdapter());
        builder.registerTypeAdapter(LevelInfo.class, new LevelInfoAdapter());
        builder.registerTypeAdapter(ActivityNotice.class, new ActivityNoticeAdapter());
        builder.registerTypeAdapter(LinkCard.class, new ImageLinkJsonAdapter());
        builder.registerTypeAdapter(Reward2.class, new GiftAdapter());
        builder.registerTypeAdapter(Group3.class, new UserProfileAdapter());
        builder.registerTypeAdapter(ForUItem.class, new SectionAdapter());
        builder.registerTypeAdapter(UserInfo2.class, new UserDetailAdapter());
        // Only fields declared exactly as TypedPayload use this adapter. A field typed as an
        // interface or supertype does not reach it.
        builder.registerTypeAdapter(TypedPayload.class, new ItemTypeAdapter());
        builder.registerTypeAdapter(NotificationItem3.class, new NotificationAdapter());
        builder.registerTypeAdapter(GroupApprovalSettings.class, new GroupSettingAdapter());
        builder.registerTypeAdapter(ShowState.class, new ExplainStatusAdapter());
        builder.registerTypeAdapter(NotificationGroupDefault.class, new ListPageAdapter());
        builder.registerTypeAdapter(DiaryPost.class, new UserProfileAdapter2());
        builder.registerTypeAdapter(DiaryInfo.class, new DiaryInfoAdapter());
        // Quest and QuestItem come from a different package than the models above, but they are
        // registered the same way. Their adapters apply wherever Gson meets these classes,
        // including list elements.
        builder.registerTypeAdapter(Quest.class, new QuestPageAdapter());
        builder.registerTypeAdapter(QuestItem.class, new CheckItemJsonAdapter());
        // create takes a snapshot of the builder, so later changes to the builder would not reach
        // the returned Gson, and the builder is then dropped. All settings not touched above keep
        // Gson's defaults, such as leaving out null fields when writing JSON and escaping HTML
        // characters.
        return builder.create();
    }
}
