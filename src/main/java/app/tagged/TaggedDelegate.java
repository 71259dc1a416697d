package app.tagged;

import android.os.Bundle;

import apiclient.CompositeClient;
import apiclient.ConnectionListener;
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
import bind.ClassFactory;
import common.PlaceResult;
import quest.Quest;
import quest.QuestItem;
import section.BannerSection;
import section.BreakData;
import section.ContentSection;
import section.DonationNotification;
import section.Duet;
import section.ExplorePostItem;
import section.FeedSection;
import section.ForUItem;
import section.NotificationGroupDefault;
import section.ProfileSetting;
import serial.DateAdapter;
import serial.Serializer;
import serial.SerializerBuilder;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * One class implements all of the listed callbacks. Each method casts target to the type it needs,
 * so an instance only works for the interfaces its target fits; other calls fail with
 * ClassCastException. Only dispatchTo looks at kind.
 */
public final class TaggedDelegate implements ConnectionListener, ConnectStep, InstanceSource, HolderCallback, WriterTask, StatePermutation, Dispatch, MatchRule, app.util.provider.ValueProvider {
    public final int kind;
    public final Object target;

    /**
     * Sets kind 4 with a String target, which is what the report branch in dispatchTo expects.
     */
    public TaggedDelegate() { this.kind = 4; this.target = "MalformedJson"; }

    public TaggedDelegate(int kind, Object target) { this.kind = kind; this.target = target; }

    /**
     * The third argument is ignored; this behaves the same as the two-argument constructor.
     */
    public TaggedDelegate(int kind, Object target, int unused) { this.kind = kind; this.target = target; }

    // ConnectionListener
    @Override public void restoreState(Bundle bundle) {
        CompositeClient data = (CompositeClient) target;
        // result is written and handled while the client's lock is held. The finally block
        // releases the lock even when handleResult throws. target is final, so the unlock reaches
        // the same lock that was taken.
        data.lock.lock();
        try {
            CompositeClient inner = data;
            inner.result = PlaceResult.SUCCESS;
            CompositeClient.handleResult(inner);
        } finally {
            CompositeClient d = (CompositeClient) target;
            d.lock.unlock();
        }
    }
    /**
     * Works like restoreState but stores the given state as is, including null.
     */
    @Override public void setState(PlaceResult state) {
        CompositeClient data = (CompositeClient) target;
        data.lock.lock();
        try {
            CompositeClient inner = data;
            inner.result = state;
            CompositeClient.handleResult(inner);
        } finally {
            CompositeClient d = (CompositeClient) target;
            d.lock.unlock();
        }
    }
    /**
     * Each call flips suspended. Going from suspended to running calls resumeAfterSuspend; going
     * the other way notifies callbacks.onSuspended. The flag is changed before either call, and
     * both run under the lock.
     */
    @Override public void toggleFlag(int flag) {
        CompositeClient data = (CompositeClient) target;
        data.lock.lock();
        try {
            CompositeClient inner = (CompositeClient) target;
            if (inner.suspended) { inner.suspended = false; CompositeClient.resumeAfterSuspend(inner, flag); }
            else { inner.suspended = true; inner.callbacks.onSuspended(flag); }
        } finally {
            CompositeClient d = (CompositeClient) target;
            d.lock.unlock();
        }
    }

    // ConnectStep
    @Override public FutureResult connect(ConnectRequest observer) {
        ServiceConnector connector = (ServiceConnector) target;
        synchronized (connector.lock) {
            int state = connector.state;
            if (state == 1 || state == 2) {
                // started makes the connect step run once. The first caller's request is the one
                // stored; later callers get the same future, and their request is dropped. State
                // is set to 2 before connecting, and the listener is attached afterwards, both
                // while the lock is held.
                if (!connector.started) {
                    connector.state = 2;
                    connector.started = true;
                    connector.request = observer;
                    connector.client.checkAvailabilityAndConnect();
                    connector.future.addListener(new TaskRunnable(3, connector), Threads.BACKGROUND);
                }
                // Repeated calls return the same future object, so every caller observes the same
                // completion.
                return connector.future;
            }
            return new FailedFuture(new ServiceException(2));
        }
    }

    // InstanceSource
    @Override public Object get() {
        SerializerBuilder builder = new SerializerBuilder();
        builder.registerAdapter(new UserProfileAdapter2(), UserBase.class);
        builder.registerAdapter(new BannerAdapter2(), Banner2.class);
        builder.registerAdapter(new BeatReader(), Beat.class);
        builder.registerAdapter(new RecordDetailAdapter(), LocalBeatInfo.class);
        builder.registerAdapter(new MediaFieldParser(), Song.class);
        builder.registerAdapter(new SongDetailAdapter(), SongDetail.class);
        builder.registerAdapter(new ArtistAdapter(), Artist.class);
        builder.registerAdapter(new SectionAdapter(), ExplorePostItem.class);
        builder.registerAdapter(new RecordReader(), KaraokeRecord.class);
        builder.registerAdapter(new RecordAdapter(), SongRecord.class);
        builder.registerAdapter(new MemberInfoAdapter(), RoomMember.class);
        builder.registerAdapter(new ProfileAdapter(), UserProfile2.class);
        builder.registerAdapter(new InviteResponseAdapter(), UserInfo.class);
        builder.registerAdapter(new BannerSectionAdapter(), BannerSection.class);
        builder.registerAdapter(new CommentAdapter(), Comment.class);
        builder.registerAdapter(new ChatMessageJsonAdapter(), ChatMessage.class);
        builder.registerAdapter(new UserDetailAdapter(), UserProfile3.class);
        builder.registerAdapter(new NotificationAdapter2(), NotificationItem2.class);
        builder.registerAdapter(new SmsPopupAdapter(), PopupSms.class);
        builder.registerAdapter(new UserInfoAdapter2(), Session.class);
        builder.registerAdapter(new GenreAdapter(), Genre.class);
        builder.registerAdapter(new GenreWithBeatsAdapter(), GenreWithBeats.class);
        builder.registerAdapter(new BeatsDailyJsonAdapter(), BeatCollection.class);
        builder.registerAdapter(new GiftAdapter2(), GiftSender.class);
        builder.registerAdapter(new SectionJsonAdapter(), FeedSection.class);
        builder.registerAdapter(new ReferralInfoAdapter(), ReferralInfo.class);
        builder.registerAdapter(new ReferralPageAdapter(), ReferralInfo2.class);
        builder.registerAdapter(new RewardHistoryJsonAdapter(), RewardHistory.class);
        builder.registerAdapter(new ListSectionJsonAdapter(), BreakData.class);
        builder.registerAdapter(new LikedView(), Topic.class);
        builder.registerAdapter(new HomeFeedAdapter(), TopicWithBeats.class);
        builder.registerAdapter(new ImageLinkJsonAdapter(), MediaItem2.class);
        builder.registerAdapter(new GradientTextJsonAdapter(), Badge.class);
        builder.registerAdapter(new SubItemsSectionJsonAdapter(), Duet.class);
        builder.registerAdapter(new PlaceReader(), Place.class);
        builder.registerAdapter(new UserAdapter(), PlaceDetail.class);
        builder.registerAdapter(new BannerAdapter(), Banner.class);
        builder.registerAdapter(new BannerAdapter3(), Badge2.class);
        builder.registerAdapter(new GroupJsonAdapter(), Group2.class);
        builder.registerAdapter(new StorePackAdapter(), StorePack.class);
        builder.registerAdapter(new PostReader(), Post.class);
        builder.registerAdapter(new UserListAdapter(), ProfileSetting.class);
        builder.registerAdapter(new TransactionAdapter(), Transaction.class);
        builder.registerAdapter(new FeedPageAdapter(), ContentSection.class);
        builder.registerAdapter(new GiftAdapter2(), ShareInfo.class);
        builder.registerAdapter(new TopUserAdapter(), UserProfile.class);
        builder.registerAdapter(new LevelInfoAdapter(), LevelInfo.class);
        builder.registerAdapter(new ActivityNoticeAdapter(), ActivityNotice.class);
        builder.registerAdapter(new ImageLinkJsonAdapter(), LinkCard.class);
        builder.registerAdapter(new GiftAdapter(), Reward2.class);
        builder.registerAdapter(new ListPageAdapter(), Group3.class);
        builder.registerAdapter(new StreamPageAdapter(), ForUItem.class);
        builder.registerAdapter(new SimilarMediaJsonAdapter(), DonationNotification.class);
        builder.registerAdapter(new NotificationAdapter(), UserInfo2.class);
        builder.registerAdapter(new PlaceAdapter(), TypedPayload.class);
        builder.registerAdapter(new ItemTypeAdapter(), NotificationItem3.class);
        builder.registerAdapter(new GroupSettingAdapter(), GroupApprovalSettings.class);
        builder.registerAdapter(new ExplainStatusAdapter(), ShowState.class);
        builder.registerAdapter(new UserInfoAdapter(), NotificationGroupDefault.class);
        builder.registerAdapter(new UserProfileAdapter(), DiaryPost.class);
        builder.registerAdapter(new DiaryInfoAdapter(), DiaryInfo.class);
        builder.registerAdapter(new QuestPageAdapter(), Quest.class);
        builder.registerAdapter(new CheckItemJsonAdapter(), QuestItem.class);
        // Capacity covers both factory lists plus the three date factories that may be added
        // below, so the list never has to grow. With 10 factories and 2 hierarchy factories it is
        // 15.
        int size = builder.factories.size();
        int capacity = builder.hierarchyFactories.size() + size + 3;
        ArrayList list = new ArrayList<>(capacity);
        list.addAll(builder.factories);
        // Reversing puts the most recently registered factory first. The reversal is done on a
        // copy, so builder.factories keeps registration order and is also passed on unchanged.
        Collections.reverse(list);
        ArrayList hierarchyFactories = builder.hierarchyFactories;
        // Hierarchy factories are copied and reversed the same way, then appended after all plain
        // factories. As a result, every plain factory comes before every hierarchy factory in the
        // list.
        ArrayList hierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(hierarchy);
        list.addAll(hierarchy);
        int dateStyle = builder.dateStyle;
        int timeStyle = builder.timeStyle;
        // Date adapters are only added when both styles differ from the default style 2
        if (dateStyle != 2 && timeStyle != 2) {
            // The three adapters share the same styles and differ only in the date type:
            // java.util.Date, java.sql.Timestamp and java.sql.Date. They are added last, after
            // both factory groups.
            DateAdapter dateAdapter = new DateAdapter(dateStyle, timeStyle, Date.class);
            DateAdapter timestampAdapter = new DateAdapter(dateStyle, timeStyle, Timestamp.class);
            DateAdapter sqlDateAdapter = new DateAdapter(dateStyle, timeStyle, java.sql.Date.class);
            list.add(new ClassFactory(Date.class, dateAdapter));
            list.add(new ClassFactory(Timestamp.class, timestampAdapter));
            list.add(new ClassFactory(java.sql.Date.class, sqlDateAdapter));
        }
        // Receives both of the builder's lists in registration order and the combined, reordered
        // list.
        return new Serializer(builder.excluder, builder.namingPolicy, builder.instanceCreators, builder.serializeNulls,
                builder.longPolicy, builder.factories, builder.hierarchyFactories, list);
    }

    // HolderCallback
    @Override public void clearHolder() {
        // Locks the same slot monitor as setHolder.
        synchronized ((CallSlot) target) { ((CallSlot) target).current = null; }
    }
    /**
     * The cast happens before locking, so a holder of the wrong type fails without taking the
     * monitor. begin runs while the slot's monitor is held, and clearHolder needs the same
     * monitor. So current cannot be cleared between assignment and begin.
     */
    @Override public void setHolder(Object holder) {
        ActiveCall h = (ActiveCall) holder;
        synchronized ((CallSlot) target) {
            ((CallSlot) target).current = h;
            ((CallSlot) target).current.begin();
        }
    }

    // WriterTask
    @Override public void writeTo(OutputSink writer) {
        // target must be a Payload; it is handed to the writer as is.
        writer.write((Payload) target);
    }

    // StatePermutation: unrolled bit-mixing round over the words of the cipher state
    @Override public void permuteState(byte[] src, byte[] dst) {
        CipherState state = (CipherState) target;
        // X and H are never written in this method, so t1 to t7 can be computed once up front and
        // still be valid where they are used near the end.
        int t1 = state.X;
        int t2 = state.H;
        int t3 = t1 & t2;
        int t4 = ~t1;
        int t5 = t2 & t4;
        int t6 = ~t5 & t2;
        int t7 = t1 | t2;
        int t9 = state.X0;
        int o = state.o;
        int t10 = t9 ^ o;
        int t11 = state.P0;
        int x0 = state.x0;
        int g = state.g;
        int t12 = ~g;
        // n0 and Z are read here with the values left by the previous call. Z is replaced right
        // below and n0 further down, so both writes must stay after this read.
        int t13 = (t11 ^ t10 ^ x0) & t12 ^ state.n0 ^ state.Z;
        state.Z = t13;
        // D, Z, f, r, d, x, a and g are updated by XOR with their own old value, so they carry
        // state from call to call. The other fields are simply replaced. Several of those, such as
        // O1 and M1, are read earlier in the call, so their replacement must come after that read.
        int t14 = t10 ^ state.J0 ^ state.F1 ^ state.w0 ^ state.D;
        state.D = t14;
        int b0 = state.b0;
        int t15 = ~b0;
        int t16 = t14 & t15;
        int n = state.n;
        int t17 = state.A0;
        int t18 = state.O0;
        int t19 = state.I1;
        int t20 = state.D0;
        int t21 = state.L;
        int y1 = state.y1;
        int t22 = state.D1 ^ ~y1 & n;
        int z0 = state.z0;
        int z1 = state.z1;
        int t23 = state.F0 ^ z1 & n ^ (n & t20 ^ z0) & t21;
        int h0 = state.h0;
        int t24 = h0 | t23;
        int t25 = state.K1;
        int t26 = t23 & h0;
        int t27 = state.J1 ^ ~t25 & n ^ (~n & t19 ^ t20) & t21;
        int t28 = state.G1;
        int t29 = t18 ^ ~t17 & n ^ ~(state.x1 ^ ~t28 & n) & t21;
        int t30 = ~h0 & t29 ^ t27 ^ state.a0;
        state.a0 = t30;
        int t31 = state.K0 ^ (t30 ^ g);
        int t32 = t30 | g;
        int t33 = state.S;
        int t34 = state.C;
        int s0 = state.s0;
        int t35 = ~(~t32 & t33) & t34 ^ s0;
        int t36 = t30 ^ t33;
        int t37 = ~t30 & g;
        int t38 = ~t34;
        int t39 = t37 & t38;
        int i0 = state.i0;
        int u0 = state.u0;
        int t40 = t33 & t37;
        int p1 = state.p1;
        int t41 = t30 & g;
        int t42 = t33 & t41;
        int t43 = state.E1;
        int t44 = state.e1 ^ t30;
        int t45 = t44 & t38;
        int t46 = t12 & t30;
        int t47 = g | t46;
        int t48 = state.B0;
        int t49 = state.K;
        int t50 = t35 ^ ~(p1 ^ ~t37 & t33) & i0 ^ (t36 ^ t33 & t47 & t34 ^ i0 & t39) & t49 ^ state.f;
        state.f = t50;
        int t51 = ~t50;
        int t52 = t13 & t51;
        int t53 = t50 | t13;
        int t54 = t53 & t51;
        int t55 = t13 ^ t50;
        int t56 = ~(t13 & t50);
        int t57 = t50 & t56;
        int t58 = t14 & t51;
        int t59 = t50 | t14;
        state.n0 = t58;
        int t60 = state.r = ~((t41 ^ t40) & t38 ^ ~t46 & t33 ^ state.Q0) & t49
                ^ (t36 ^ t47 & t38 ^ ~(t43 ^ (t30 ^ t42 | t34)) & i0) ^ state.r;
        int t61 = s0 ^ (t32 ^ t42 | t34) ^ (t47 ^ t40 ^ t45) & i0 ^ ~(t44 ^ (t46 ^ t40) & t34 ^ i0 & t45) & t49 ^ state.d;
        state.d = t61;
        int t62 = state.J;
        int t63 = ~t62;
        int t64 = t61 & t63;
        int t65 = t61 & t62;
        int t66 = state.x = ~(t37 ^ u0 ^ i0 & ~(t47 ^ t48)) & t49 ^ (t31 ^ ~((t46 ^ t33 & t46) & t34) & i0) ^ state.x;
        int t67 = t27 ^ h0 & ~t29 ^ state.k0;
        state.k0 = t67;
        int t68 = state.M;
        int t69 = t68 & t67;
        int c0 = state.c0;
        int t70 = ~t67;
        int t71 = c0 & t70;
        int t72 = state.E;
        int t73 = ~t72;
        int t74 = state.H1;
        int t75 = state.C0;
        int s1 = state.s1;
        int t76 = c0 ^ t67;
        int t77 = state.b1 ^ t76;
        int t78 = t68 & t76;
        int t79 = state.U0;
        int a = state.a;
        int t80 = ~t76 & t68 ^ c0;
        int t81 = t67 ^ t68 & t70;
        int t82 = state.G0;
        int t83 = ~(t79 ^ (t71 ^ t78) & t72) & a;
        int t84 = state.H0 ^ ~t82 & t67;
        int t85 = state.R0;
        int t86 = state.L0;
        int t87 = state.F = (~t85 & t67 ^ t86) & a ^ (s1 & t67 ^ t75) ^ state.F;
        int t88 = (t86 ^ state.g1 & t70) & a ^ (t74 & t70 ^ t75) ^ state.B;
        state.B = t88;
        int t89 = t67 | c0;
        int t90 = state.Z0 ^ t89;
        int t91 = t88 | t57;
        int t92 = state.I0 ^ t90;
        int t93 = (t90 ^ t68 & t71 & t73) & a;
        int t94 = t71 ^ t68 & t89;
        int t95 = t94 & t72;
        int t96 = t88 | t62;
        int t97 = state.U;
        int t98 = ~t97;
        int t99 = t89 & t70;
        int t100 = ~t99 & t68;
        int t101 = ~t100 & t72;
        int t102 = ~c0 & t67 & t68;
        int t103 = ~(t94 ^ (t71 ^ t100) & t73) & a;
        // The new h0 folds in the local h0 captured before this point. t24, t26, t30 and t67 have
        // already used the old value.
        int t104 = state.h0 = (~t77 & t72 ^ t80 ^ ~(t80 ^ ~(t89 ^ t78) & t72) & a) & t98
                ^ ((~(t99 ^ t102) & t72 ^ t80) & a ^ ((state.t0 ^ t99 | t72) ^ t77)) ^ h0;
        state.A1 = t84 ^ ~(~state.A1 & t67 ^ state.f1) & a ^ n;
        int r0 = state.r0;
        int o0 = state.o0;
        int m1 = state.m1;
        int t105 = state.k1 ^ ~m1 & t67 ^ ~(r0 & t67 ^ o0) & a ^ state.P;
        state.P = t105;
        int y0 = state.y0;
        int t106 = state.C1;
        int t107 = t106 ^ (t105 | t7);
        int t108 = t1 ^ (t105 | y0);
        int t109 = ~t105;
        int t110 = t2 & t109;
        int t111 = t3 ^ t110;
        int t112 = t106 ^ (t105 | t5);
        int t113 = t6 ^ t106 & t109;
        int t114 = y0 & t109;
        int t115 = t106 ^ t105;
        int t116 = t1 ^ (t105 | t1);
        int t117 = t1 & t109;
        int t118 = t3 ^ t117;
        int t119 = t5 & t109;
        int t120 = t105 | t106;
        int t121 = t1 ^ t117;
        int t122 = t106 ^ t114;
        int t123 = t1 ^ t110;
        int t124 = t105 | t2;
        int t125 = c0 & t67;
        int t126 = ~t125 & t67;
        int w1 = state.w1;
        int t127 = t125 ^ t68;
        int t128 = t127 ^ t72 ^ t93 ^ (t97 | t92 ^ a & (t78 ^ t125 & t72)) ^ state.j0;
        state.j0 = t128;
        int t129 = t68 & t125 ^ t89;
        int t130 = state.l = (t97 | t127 ^ (t125 ^ t69 | t72) ^ t83) ^ (t73 & t125 ^ t129 ^ t103) ^ state.l;
        int t131 = t129 ^ t95 ^ ~(t102 ^ t126 ^ t101) & a ^ ((t69 ^ ~(t126 ^ w1) & t72) & a ^ (t81 ^ t72 & t70)) & t98
                ^ state.j;
        state.j = t131;
        int t132 = t60 | t131;
        int t133 = ~t60;
        int t134 = t22 ^ t21 & ~(t28 ^ n & t19);
        int t135 = t131 & t133;
        int t136 = state.I ^ (t134 ^ t26);
        state.I = t136;
        int k = state.k;
        int t137 = t136 ^ k;
        int e0 = state.e0;
        int t138 = e0 & t137;
        int c = state.c;
        int t139 = t137 | c;
        int t140 = ~c;
        int t141 = (~t137 & e0 ^ t137) & t140;
        int t142 = state.A;
        int t143 = (k ^ t138) & t142;
        int t144 = t137 ^ e0;
        int t145 = ~t136;
        int t146 = k & t145;
        int t147 = e0 & t146;
        int t148 = ~k;
        int t149 = e0 & (t136 & t148);
        int t150 = t145 & e0;
        int t151 = ~(t149 ^ c & t149) & t142;
        int t152 = t136 | k;
        int t153 = ~t152 & e0;
        int t154 = t144 ^ (c | t153) ^ (t149 ^ t147 & t140) & t142;
        int t155 = t148 & t152;
        int t156 = e0 & t152 ^ (c | k ^ t147) ^ ~(t155 ^ t149 ^ (t146 ^ t138) & t140) & t142;
        int t157 = state.O1;
        int t158 = state.M1 ^ t157 & t136 ^ state.v;
        state.v = t158;
        int t159 = ~t14 & t158;
        state.O1 = t159 ^ t50;
        int t160 = t14 & t158;
        state.D1 = ~t160 & t158 ^ t58;
        state.B0 = t160 ^ t50;
        state.K1 = t160 ^ t160 & t51;
        int t161 = t50 | t158;
        state.Q0 = t14 ^ t161;
        state.M1 = ~t158 & t14 ^ t159 & t51;
        state.o1 = t158 & t51 ^ t158;
        int t162 = t14 ^ t158;
        int t163 = t158 | t14;
        state.x0 = t163 ^ t59;
        state.n1 = t158 ^ t163 & t51;
        state.l1 = t162 & t51 ^ t163;
        state.j1 = t161;
        state.B1 = t162 ^ t161;
        int t164 = t136 ^ t150;
        int t165 = c & t164 ^ t164;
        int s = state.s;
        int t166 = (~(t153 ^ (t164 | c)) & t142 ^ (~(t155 ^ t150) & c ^ t164)) & s ^ t156 ^ state.z;
        state.z = t166;
        int t167 = ~state.p0 & t136 ^ state.v1 ^ state.h;
        state.h = t167;
        int t168 = t14 & t167;
        state.v1 = t168 & t15 ^ t168;
        int t169 = b0 | t167;
        int t170 = t166 | t132;
        int t171 = ~t167;
        state.d1 = t14 & t171 ^ t169;
        int t172 = t128 & t167;
        int t173 = ~(t165 ^ (~t150 & c ^ t136) & t142) & s;
        int t174 = t154 ^ (t141 ^ ~(t149 ^ t150 & t140) & t142) & s ^ state.N;
        state.N = t174;
        int d0 = state.d0;
        int t175 = state.L1 = d0 ^ t174;
        int t176 = t167 & t15;
        int l0 = state.l0;
        int t177 = ~l0;
        int t178 = t128 & t174;
        int t179 = t167 ^ t174;
        int t180 = t179 ^ t128;
        int t181 = t175 & t177;
        int t182 = t174 | d0;
        int t183 = l0 | t174;
        int t184 = t174 & t171;
        int t185 = t184 ^ t178;
        int t186 = t174 ^ t128 & t184;
        int t187 = ~t184;
        int t188 = t66 & (t167 ^ t128 & t187);
        int t189 = ~t179 & t128 ^ t167;
        int t190 = t128 & (t167 & t174);
        int t191 = ~t174;
        int t192 = t167 & t191;
        int t193 = ~t192;
        int t194 = t128 & t193;
        int t195 = t179 ^ t194;
        int t196 = t128 & (t174 | t192);
        int t197 = t66 & (t184 ^ t196);
        int t198 = t128 & t192;
        int t199 = t66 & ~t198;
        int t200 = t66 & ~(t192 ^ t198);
        int t201 = t192 ^ t194;
        int t202 = t198 ^ t187 & t174;
        int t203 = t66 & (t174 ^ t178);
        int t204 = t179 ^ t198;
        int t205 = t167 | t174;
        int t206 = t205 ^ t194;
        int v0 = state.v0;
        int t207 = ~t205 & t128 ^ t174;
        int t208 = v0 & t136 ^ state.S0 ^ state.f0;
        state.f0 = t208;
        int t209 = t122 ^ (t208 | t120);
        int t210 = t208 & t63;
        int t211 = ~t88;
        int t212 = t210 ^ t210 & t211;
        int t213 = t212 | t61;
        int t214 = t61 & ~(t208 ^ (t88 | t210));
        int t215 = t122 ^ ~t116 & t208;
        int t216 = t112 ^ t208 & t4 ^ t61;
        int t217 = ~t208;
        int t218 = t115 ^ t124 & t217 ^ (t61 | t5 ^ t111 & t208);
        int t219 = ~t61;
        int t220 = (t119 ^ t208 & t115) & t219;
        int t221 = t212 ^ (t208 | t61);
        int t222 = state.K = (t108 ^ ~t117 & t208) & t61 ^ t215 ^ (t166 | t114 ^ t208 & t124 ^ (t61 | t123 & t208)) ^ t49;
        int t223 = t62 & t208;
        int t224 = t223 & t211;
        int t225 = t212 ^ t224 & t219;
        int t226 = t208 ^ t62;
        int t227 = t121 & t208;
        int t228 = t226 ^ t88 ^ t214;
        int t229 = ~t166;
        int t230 = t62 & t217;
        int t231 = t62 & ~t230;
        int t232 = t231 ^ t224;
        int t233 = t232 ^ t64;
        int t234 = t88 | t231;
        int t235 = t226 ^ t234 ^ t61 & (t226 ^ t224);
        int t236 = t231 ^ t96 ^ ~(t62 ^ t234) & t61;
        int t237 = t223 ^ t234;
        int t238 = t237 ^ t65;
        int t239 = t62 ^ t230 & t211;
        int t240 = t62 ^ (t61 | t239);
        int t241 = t230 ^ t88 ^ t64;
        int t242 = t226 ^ (t88 | t230);
        int t243 = t130 | t61 & t242;
        int t244 = t242 ^ t61 & t239;
        // a was read into a local before F, B, A1 and P were updated, and those updates use the
        // old value. Only here does the field take its new value.
        int t245 = state.a = t215 ^ (t112 ^ (t208 | t113)) & t219 ^ (t114 ^ t227 ^ (t107 ^ t227 | t61)) & t229 ^ a;
        int t246 = t208 | t62;
        int t247 = t246 ^ t213;
        int t248 = t246 ^ t224 ^ ~t232 & t61;
        int t249 = ~(t246 ^ t226 & t211) & t61 ^ t237;
        int t250 = t230 ^ (t88 | t208) ^ ~t246 & t61;
        int t251 = state.o = t216 ^ (t110 & t208 ^ t220 | t166) ^ o;
        state.b1 = t218 ^ ((t122 ^ t118 & t217) & t219 ^ t209) & t229 ^ s;
        int t252 = k & t136;
        int t253 = ~t252;
        int t254 = ~(t136 ^ (c | t252 ^ t149) ^ t143) & s;
        int t255 = e0 & t253;
        int t256 = t142 & ~(c & ~(t155 ^ e0 & ~(k & t253))) ^ (t144 ^ c & ~t255) ^ t173 ^ state.T;
        state.T = t256;
        int t257 = t167 & ~t256;
        int t258 = t14 & t257;
        int t259 = ~t257;
        int t260 = t14 & t259;
        state.w0 = t258 ^ t16;
        int t261 = t167 & t259;
        int t262 = t14 & ~t261;
        state.A0 = t261 ^ t176;
        state.y0 = (b0 | t261) ^ t261;
        int t263 = t257 ^ t168;
        int t264 = t256 ^ t167;
        state.K0 = t264 ^ t262 ^ t261 & t15;
        state.E0 = t14 & t256 ^ t264 ^ b0;
        int t265 = t256 & t167;
        int t266 = t14 & t265;
        state.P0 = (t265 ^ t262) & t15 ^ t258;
        int t267 = t167 | t256;
        state.G0 = b0 & ~(t267 ^ t266) ^ t263;
        int t268 = t256 & t171;
        int t269 = t14 & t268;
        // s was read into a local and used for z, N, T and b1. It is overwritten only after all of
        // those.
        state.s = t264 ^ t269 ^ t260 & t15;
        int t270 = t167 | t268;
        state.t0 = t263 & t15 ^ (t14 & ~t264 ^ t270);
        int t271 = t14 & ~t267 ^ t270;
        state.x1 = t267 ^ t258 ^ t271 & t15;
        state.k1 = t271 ^ b0 & ~(t267 ^ t269);
        state.r0 = t266 ^ (t270 ^ t260) & t15;
        state.y1 = (state.q0 = t14 & ~t268 ^ t257) ^ t169;
        int t272 = t152 ^ t255 ^ t139 ^ t151 ^ t254 ^ state.R;
        state.R = t272;
        int t273 = t272 & t52;
        int t274 = t88 | t273;
        int t275 = state.G1 = ~t53 & t272 & t211;
        int t276 = t272 & t50;
        int t277 = (t13 ^ t276) & t211;
        int t278 = t272 & t56;
        int t279 = t272 & t55;
        int t280 = t57 ^ t273 ^ t279 & t211 | t62;
        int t281 = ~(t57 ^ t279) & t88;
        int t282 = t52 ^ t278;
        int t283 = state.S0 = ~t55 & t272;
        int t284 = t276 ^ t53;
        int t285 = t57 ^ t272;
        state.J0 = t285;
        int t286 = state.e1 = t50 ^ t278 ^ (t88 | t285);
        int t287 = t53 & t272;
        int t288 = t287 & t211;
        int t289 = t52 ^ t287;
        state.p1 = t289;
        int t290 = state.o0 = (state.z0 = t285 ^ t289 & t211) ^ (t13 ^ t288) & t63;
        int t291 = t280 ^ (t274 ^ t289) ^ (t104 | t283 ^ t288) ^ state.u;
        state.u = t291;
        int t292 = ~t291;
        int t293 = t222 & t291;
        int t294 = state.D0 = t50 ^ t272 & t13;
        int t295 = t222 & t292;
        int t296 = t55 ^ t272;
        state.g1 = t296;
        state.I0 = ((~t284 & t88 ^ t296) & t63 ^ t275 | t104) ^ t290 ^ e0;
        // g likewise folds in the old g read at the top, which t12, t31, t32, t37, t41 and t47
        // have already used.
        int t297 = state.g = t88 & t284 ^ t285 ^ (t62 | t289 ^ t281) ^ ((t296 ^ t277 | t62) ^ t286) & ~t104 ^ g;
        state.U = (t282 ^ (t272 & t51 ^ t55 ^ t285 & t211 | t62) | t104)
                ^ (t294 ^ t91 ^ (t13 ^ (t50 ^ ~t54 & t272 | t88)) & t63) ^ t97;
        int t298 = state.V = t136 & ~state.r1 ^ state.t1 ^ state.V;
        int t299 = t134 ^ t24 ^ state.W;
        state.W = t299;
        int t300 = state.O;
        int t301 = t300 ^ t299;
        int t302 = state.G;
        int t303 = t302 & t301;
        int t304 = state.M0;
        int t305 = c & t303 ^ t304;
        int t306 = t301 ^ t302;
        int t307 = state.m0 ^ t306;
        int t308 = state.T0;
        int y = state.y;
        int t309 = ~y;
        int t310 = ~e0;
        int t311 = state.u1 ^ t299;
        state.C0 = (c & ~t311 ^ t304) & t309;
        int t312 = ~t299;
        int t313 = t300 | t299;
        int t314 = ((c & ~t306 ^ t308) & t309 ^ t299) & t310;
        int t315 = ~t313 & t302;
        int t316 = (t301 ^ t315) & t140;
        int t317 = ~t300 & t299;
        int t318 = ~t317;
        int t319 = state.J1 = t299 & t318;
        int t320 = t318 & t302;
        int t321 = (c & ~(t300 ^ t320) ^ (t315 ^ t299)) & t309;
        int t322 = t302 & t317 ^ t317 ^ c & t311 | y;
        int a1 = state.a1;
        int t323 = t320 ^ t301;
        int t324 = ~(c & ~t323 ^ t308) & y;
        int t325 = c & t323;
        int t326 = t300 & t312;
        state.T0 = t326;
        int t327 = (t326 ^ c & t326) & t309;
        int t328 = t299 | t326;
        state.a1 = t328;
        int t329 = t302 & t328;
        int t330 = (t305 ^ (t317 ^ a1 ^ c & ~(t312 & t302 ^ t313)) & t309) & t310
                ^ (t307 ^ ((t326 ^ t329) & t140 | y)) ^ state.t;
        state.t = t330;
        int t331 = ~t330;
        int t332 = state.S = t228 ^ t236 & t331 ^ t243 ^ t33;
        state.y = t244 ^ (t330 | t240) ^ (t130 | t249 ^ t233 & t331) ^ y;
        int t333 = ~t130;
        state.Q = t241 ^ (t330 | t238) ^ (t247 ^ (t330 | t250)) & t333 ^ state.Q;
        int t334 = (t225 ^ (t330 | t221)) & t333 ^ (t248 ^ t235 & t331) ^ t68;
        state.M = t334;
        int t335 = t297 & t334;
        state.h1 = t335;
        state.O0 = t335;
        state.d2 = t335 ^ t334;
        state.f2 = t251 | t334;
        state.F0 = t334 ^ t297 ^ t251;
        int t336 = t300 ^ t329;
        state.u1 = t336 ^ t316 ^ t322;
        int t337 = t325 ^ t336;
        int t338 = t337 ^ t321;
        int t339 = t337 ^ t324 ^ t314 ^ state.p;
        state.p = t339;
        int t340 = t195 ^ t339 & t202 ^ t199 ^ t87 & (t196 ^ ~t202 & t339 ^ t203) ^ t34;
        state.C = t340;
        int t341 = t340 | t291;
        int t342 = t222 & ~t341;
        state.Z0 = t291 ^ t342;
        int t343 = ~t340;
        int t344 = t222 & t343;
        state.T1 = t344;
        state.Y0 = t344;
        int t345 = ~t332;
        state.i1 = t340 & t345;
        state.W1 = t222 & t340;
        state.g2 = t340 & t291 ^ t295;
        state.z1 = t345 & (state.t1 = t344 ^ t340);
        int t346 = t291 & t343;
        int t347 = ~t346;
        state.c2 = t341 ^ t222 & t347;
        state.Q1 = t346 ^ t222;
        int t348 = t340 ^ t291;
        state.W0 = t348 ^ t293;
        state.m1 = t222 & ~(t291 & t347) ^ t348;
        state.X0 = t291 ^ t222 & ~t348;
        int t349 = t340 & t292;
        int t350 = t222 & t349;
        state.H1 = t340 ^ t350;
        state.X1 = (t291 | t349) ^ t342;
        state.E1 = t291 ^ t350;
        state.U0 = t340 ^ t295;
        state.G = t66 & (t128 ^ t172 & t339) ^ (t180 ^ ~t172 & t339) ^ t87 & ~(~t201 & t339 ^ t200) ^ t302;
        // c0 was read into a local and used throughout the F, B, h0 and j updates. Its new value
        // is written here and feeds N1 at once, masked by the complement of the new a.
        state.N1 = (state.c0 = t87 & (t66 & ~(t201 ^ (t174 | t339)) ^ ((t186 | t339) ^ t201))
                ^ (t204 ^ t339 & t193 ^ t66 & ~(t184 ^ t339 & t185)) ^ c0) & ~t245;
        state.Y = t87 & ~(t206 ^ t339 & t189 ^ t188) ^ (t207 ^ ~t190 & t339 ^ t197) ^ state.Y;
        int t351 = (e0 | t319 ^ c & (t328 ^ t303) ^ t327) ^ t338 ^ state.b;
        state.b = t351;
        int t352 = ~t351;
        int t353 = d0 & t352;
        state.L0 = t353 ^ t174;
        int t354 = t131 ^ t351;
        state.c1 = t354;
        int t355 = t60 | t354;
        state.w1 = t166 & (t354 ^ t132);
        int t356 = t354 & t133 ^ t354;
        state.R0 = l0 & ~(t356 ^ t170);
        state.U1 = t354 ^ t60;
        int t357 = t351 ^ t182 ^ t181;
        int t358 = t131 & t351;
        int t359 = l0 & (t356 & t166 ^ t358);
        int t360 = t166 | t358 ^ t60;
        int t361 = t358 ^ t135;
        state.S1 = t361 & t229 & l0;
        state.s1 = t166 & ~t361;
        state.a2 = ~t358 & t351;
        state.R1 = t131 ^ t358 & t133;
        int t362 = t174 | t351;
        state.b2 = l0 & ~(t353 ^ t362);
        int t363 = t351 | d0;
        state.Y1 = t363;
        int t364 = d0 ^ (t174 | t363);
        int t365 = t363 & t191;
        state.Z1 = t353 ^ t365;
        int t366 = t353 & t191 ^ t363;
        state.I1 = t365;
        int t367 = ~d0;
        int t368 = t363 & t367;
        state.s0 = l0 | t368;
        int t369 = t351 & t191;
        state.C1 = t369;
        state.f1 = l0 & ~(t174 | t368) ^ t369;
        int t370 = (state.N0 = t367 & t351) & t191;
        int t371 = t368 ^ t370;
        state.v0 = l0 | t371;
        int t372 = ~t298;
        state.P1 = (t371 ^ t183) & t372;
        state.F1 = t370;
        int t373 = t60 | t351;
        state.m0 = t362 & t177 ^ t369 | t298;
        state.u0 = (t298 | t366 ^ (l0 | t362)) ^ t357;
        int t374 = ~t131 & t351;
        int t375 = t351 & t133;
        int t376 = (t374 ^ t375) & t166 ^ t358;
        state.V0 = t2 & ~(t359 ^ t376);
        state.H0 = ((l0 | t368 ^ t369) ^ t364) & t372;
        state.p0 = t373;
        int t377 = t354 ^ t373;
        state.V1 = t2 & ~((t166 & ~(t374 ^ t355) ^ t377) & t177 ^ t376);
        state.n = t377 ^ t360 ^ l0;
        state.e2 = t375;
        int t378 = t351 | t131;
        state.r1 = t378;
        state.M0 = l0 & ~((t378 ^ t373) & t229 ^ t358);
        state.q1 = t378 & t352;
    }

    // MatchRule: 1 on a match, 0 on no match, -1 when the rule fails
    @Override public int matches(Object obj) {
        Element node = (Element) target;
        Rule ingredient = (Rule) obj;
        try {
            return ingredient.appliesTo(node) ? 1 : 0;
        } catch (RuleException e) {
            return -1;
        }
    }

    // Dispatch
    @Override public void dispatchTo(Object visitor) {
        switch (kind) {
            case 4: {
                String msg = (String) target;
                ((Reporter) visitor).report(msg);
                return;
            }
            case 8: {
                NamedEntry op = (NamedEntry) target;
                NameSink group = (NameSink) visitor;
                group.accept(op.name);
                return;
            }
            default: {
                TextBlock text = (TextBlock) target;
                TextPrinter printer = (TextPrinter) visitor;
                printer.print(text.content);
            }
        }
    }
}
