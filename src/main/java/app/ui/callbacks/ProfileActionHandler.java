/*
 * Implements the profile adapter's listener and turns each tap into navigation or presenter calls
 * on the profile activity. Most handlers read the activity's presenter first: its isLoggedIn
 * check, the player user or the user info. Then they start a screen, often through the deep link
 * router, and log an analytics event. Record taps check the record's status and either open the
 * player with a playlist or show the record's message dialog. Results that arrive later go through
 * the nested function objects, which capture the activity and act when the presenter invokes them.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.attribution.AppConfigHolder;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.karaoke.beatsheet.MyRecordSheet;
import app.karaoke.beatsheet.RecordBottomSheet;
import kotlin.Pair;
import kotlin.Unit;
import app.media.DeepLinks;
import app.media.MediaTypes;
import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model2.Banner;
import app.model2.KaraokeRecord;
import app.model2.LevelInfo2;
import app.model2.UserBase;
import app.model2.UserInfo;
import app.model2.UserProfile3;
import app.stats.EventTracker;
import app.stats.StatLogger;
import app.ui.adapter.ProfileAdapter2;
import app.util.Dimens;
import app.util.ToastUtil;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.DiaryActivity;
import com.garrato.karaoke.ui.activity.InviteDuetActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import com.garrato.karaoke.ui.activity.ProfileFollowActivity;
import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;
import com.garrato.karaoke.ui.activity.SingerFansActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;

import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import app.remote.PlayableRecordsFilter2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.records.RecordDataStatusKt;
import text.StringUtils;

import java.util.Iterator;
import java.util.Objects;

public final class ProfileActionHandler implements ProfileAdapter2.ProfileListener {
    /**
     * Profile screen that owns this handler; every callback reads its presenter and starts
     * activities through it.
     */
    public final ProfileActivity activity;

    public ProfileActionHandler(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void applyOptions(LevelInfo2 levelInfo) {
        String deepLink = levelInfo.getDeepLink();
        // A non-blank deep link takes priority. Only without one does the level id path run,
        // passing the id to the presenter with a LevelLinkCallback that opens whatever link comes
        // back.
        if (!(deepLink == null || StringUtils.isBlank(deepLink))) {
            Intent intent = DeepLinks.Router.resolveIntent(this.activity, Uri.parse(levelInfo.getDeepLink()), true);
            // The router may resolve no intent; nothing starts then, but the tap is still logged.
            if (intent != null) {
                this.activity.startActivity(intent);
            }
            EventTracker.logEvent("profileDetail_userLevel_tap");
        } else if (levelInfo.getLevelId() != null) {
            String levelId = levelInfo.getLevelId();
            Objects.requireNonNull(levelId);
            this.activity.getPresenter().sendRecord(levelId, new LevelLinkCallback(this.activity));
        }
    }

    @Override
    public final void visitItemAt(KaraokeRecord karaokeRecord, int i) {
        String str;
        ProfileActivity profileActivity = this.activity;
        // A position of -1 is rejected before any sheet is built or any event logged.
        if (i == -1) {
            return;
        }
        // When isLoggedIn holds, the sheet gets the record's pin state and a
        // ProfileRecordMenuAction bound to the position. Otherwise a RecordBottomSheet with a
        // ProfileMenuHandler is used, and the logged event name differs to match.
        if (profileActivity.getPresenter().isLoggedIn()) {
            MyRecordSheet newInstance = MyRecordSheet.Factory.newInstance(karaokeRecord, karaokeRecord.isPinned());
            newInstance.onItemSelected = new ProfileRecordMenuAction(i, karaokeRecord, profileActivity);
            newInstance.show(profileActivity.getSupportFragmentManager(), MyRecordSheet.class.getSimpleName());
            str = "my_profile_share_tap";
        } else {
            RecordBottomSheet newInstance2 = RecordBottomSheet.Factory.newInstance(karaokeRecord, false, false, false, 24);
            newInstance2.onItemSelected = new ProfileMenuHandler(karaokeRecord, profileActivity);
            // This sheet is shown with a null fragment tag, unlike the one above, which is tagged
            // with its class name.
            newInstance2.show(profileActivity.getSupportFragmentManager(), null);
            str = "other_profile_share_tap";
        }
        EventTracker.logEvent(str);
    }

    @Override
    public final void onRefresh() {
        String userId;
        ProfileActivity profileActivity = this.activity;
        UserBase player = profileActivity.getPresenter().getPlayer();
        // A missing player or user id leaves userId null, and the fans screen still opens with a
        // null creator_id extra.
        if (player == null || (userId = player.getUserId()) == null) {
            userId = null;
        }
        Intent intent = new Intent(profileActivity, SingerFansActivity.class);
        intent.putExtra("creator_id", userId);
        profileActivity.startActivity(intent);
        String str = this.activity.getPresenter().isLoggedIn() ? "iap_myProfile_topFan_tap" : "iap_otherProfile_topFan_tap";
        EventTracker.logEvent(str);
    }

    @Override
    public final void onFilter(String str) {
        // Unlike the link handling in applyOptions, the badge tap is logged even when the link is
        // null or blank.
        if (!(str == null || StringUtils.isBlank(str))) {
            Intent intent = DeepLinks.Router.resolveIntent(this.activity, Uri.parse(str), true);
            if (intent != null) {
                this.activity.startActivity(intent);
            }
        }
        EventTracker.logEvent("profileDetail_badge_tap");
    }

    @Override
    public final void onItemSent(KaraokeRecord record) {
        // The status enum is compared by ordinal. Only ordinals 3, 5 and 9 go on to the player.
        // Any other status shows a dialog with the record's message and reason and an OK button.
        int status = RecordDataStatusKt.toStatus(record).ordinal();
        if (status != 3 && status != 5 && status != 9) {
            PopupDialogFragment.PopupDialogFactory factory = PopupDialogFragment.factory;
            OptionDialogFragment dialog = factory.newInstance(true, null, record.getMessage(), record.getReason(), R.string.ok, null, null, false, false, true);
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            dialog.showDialog(supportFragmentManager, null);
            return;
        }
        ProfileActivity profileActivity = this.activity;
        ProfileAdapter2 profileAdapter2 = profileActivity.adapter;
        UserProfile3 userProfile3 = profileAdapter2.getCurrentBeat();
        // Without a current profile or its record page, nothing happens and no event is logged.
        if (userProfile3 != null) {
            PagedList<KaraokeRecord> records = userProfile3.getRecords();
            if (records != null) {
                // Unplayable records are removed from the live list before the copy is made. The
                // playlist and the index search below therefore both see only the remaining items,
                // in the same order.
                CollectionsKt.removeAll(records.getItems(), PlayableRecordsFilter2.UnplayableRecordPredicate.INSTANCE);
                if (!profileActivity.getPresenter().isLoggedIn()) {
                    EventTracker.logEvent("otherProfile_record_tap");
                }
                // Only a root-source screen writes the page's log source id into the shared
                // StatLogger field.
                if (profileActivity.isRootSource) {
                    Integer logSrcId = records.getLogSrcId();
                    StatLogger.logSourceId = logSrcId;
                }
                PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
                ScreenSource screenSource = ScreenSource.PROFILE_SONG;
                PagedList<KaraokeRecord> clone = records.clone();
                // Linear search by record id. Objects.equals lets two null ids match. If no item
                // matches, the loop ends with the index set to -1, and that value is still passed
                // to the player.
                Iterator<KaraokeRecord> it = records.getItems().iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (Objects.equals(it.next().getRecordId(), record.getRecordId())) {
                        break;
                    } else {
                        i++;
                    }
                }
                Bundle bundle = new Bundle();
                // The user_id extra here is filled from the presenter's getAvatar value.
                bundle.putString("user_id", profileActivity.getPresenter().getAvatar());
                profileActivity.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(profileActivity, screenSource, clone, i, bundle, false, true, records.getLogSrcId()));
            }
        }
    }

    @Override
    public final void onJump() {
        Context context = this.activity;
        // The insight link comes from app config. When it is unset or blank nothing opens, but the
        // tap is still logged.
        String str = AppConfigHolder.AppLinks.insightLink;
        if (!(str == null || StringUtils.isBlank(str))) {
            Uri parse = Uri.parse(str);
            Intent intent;
            // Links whose host equals the one compared here open in the in-app web view with xMode
            // false. Any other host goes to a system VIEW intent, and startActivity throws
            // ActivityNotFoundException if no app handles it.
            if (Intrinsics.areEqual(parse.getHost(), "links.example")) {
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("xLink", str);
                intent.putExtra("xMode", false);
            } else {
                intent = new Intent("android.intent.action.VIEW", parse);
            }
            context.startActivity(intent);
        }
        EventTracker.logEvent("profile_listen_count_tap");
    }

    @Override
    public final void onKick() {
        ProfileActivity profileActivity = this.activity;
        UserInfo info = profileActivity.getPresenter().getInfo();
        // Both onKick and onNext open the follow screen for the same user info. They differ only
        // in xStartPage (1 here, 0 in onNext) and in the event name. Without user info the screen
        // is skipped, but the event is still logged.
        if (info != null) {
            boolean isRootSource = profileActivity.isRootSource;
            Intent intent = new Intent(profileActivity, ProfileFollowActivity.class);
            intent.putExtra("xUser", info).putExtra("xStartPage", 1).putExtra("xRootSource", isRootSource);
            profileActivity.startActivity(intent);
        }
        EventTracker.logEvent("profile_following_tap");
    }

    @Override
    public final void onMark(String str) {
        Intent intent = DeepLinks.Router.resolveIntent(this.activity, Uri.parse(str), true);
        if (intent != null) {
            this.activity.startActivity(intent);
        }
    }

    @Override
    public final void onNext() {
        ProfileActivity profileActivity = this.activity;
        UserInfo info = profileActivity.getPresenter().getInfo();
        if (info != null) {
            boolean isRootSource = profileActivity.isRootSource;
            Intent intent = new Intent(profileActivity, ProfileFollowActivity.class);
            intent.putExtra("xUser", info).putExtra("xStartPage", 0).putExtra("xRootSource", isRootSource);
            profileActivity.startActivity(intent);
        }
        EventTracker.logEvent("profile_follower_tap");
    }

    @Override
    public final void flush() {
        ProfileActivity profileActivity = this.activity;
        UserBase player = profileActivity.getPresenter().getPlayer();
        String userId = player != null ? player.getUserId() : null;
        boolean isRootSource = this.activity.isRootSource;
        Intent intent2 = new Intent(profileActivity, ProfileWaitDuetActivity.class);
        // The extras use the keys userId and root_source rather than the xRootSource key the
        // follow screen receives; userId may be null.
        intent2.putExtras(BundleKt.bundleOf(new Pair("userId", userId), new Pair("root_source", Boolean.valueOf(isRootSource))));
        profileActivity.startActivity(intent2);
    }

    @Override
    public final void onUpdate() {
        ProfileActivity profileActivity = this.activity;
        profileActivity.startActivity(new Intent(profileActivity, ProfileUsernameActivity.class));
        EventTracker.logEvent("profile_username_add");
    }

    @Override
    public final void onBatchSent(PagedList pagedList, int i) {
        ScreenSource screenSource = ScreenSource.PROFILE_DUET_A;
        // The record at the given position decides the outcome. It uses the same status rule as
        // onItemSent, but here the page goes to the player as is, with no filtering or copy.
        KaraokeRecord karaokeRecord = (KaraokeRecord) pagedList.get(i);
        int status = RecordDataStatusKt.toStatus(karaokeRecord).ordinal();
        if (status == 3 || status == 5 || status == 9) {
            ProfileActivity profileActivity2 = this.activity;
            if (profileActivity2.isRootSource) {
                Integer logSrcId = pagedList.getLogSrcId();
                StatLogger.logSourceId = logSrcId;
            }
            PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
            UserBase player = profileActivity2.getPresenter().getPlayer();
            // Here user_id is the player's user id, not the getAvatar value that onItemSent sends.
            String userId = player != null ? player.getUserId() : null;
            Bundle extras = BundleKt.bundleOf(new Pair("user_id", userId));
            profileActivity2.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(profileActivity2, screenSource, pagedList, i, extras, false, true, pagedList.getLogSrcId()));
            return;
        }
        PopupDialogFragment.PopupDialogFactory factory = PopupDialogFragment.factory;
        OptionDialogFragment dialog = factory.newInstance(true, null, karaokeRecord.getMessage(), karaokeRecord.getReason(), R.string.ok, null, null, false, false, true);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        dialog.showDialog(supportFragmentManager, null);
    }

    @Override
    public final void publishText(String str) {
        // Null or blank links are ignored, and this handler logs no event in either case.
        if (!(str == null || StringUtils.isBlank(str))) {
            Intent intent = DeepLinks.Router.resolveIntent(this.activity, Uri.parse(str), true);
            if (intent != null) {
                this.activity.startActivity(intent);
            }
        }
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        // Loading the next page is left entirely to the presenter, given the load-more info as
        // received.
        this.activity.getPresenter().showList(loadMoreInfo);
    }

    @Override
    public final void onItemIndexed(KaraokeRecord record, Integer num) {
        // The DuetLauncher goes to the presenter's observeState, which decides when it runs; it
        // captures the record and its index for that later call.
        this.activity.getPresenter().observeState(new DuetLauncher(this.activity, record, num));
    }

    @Override
    public final void onBegin() {
        this.activity.getPresenter().refresh();
    }

    @Override
    public final void onCommit() {
        ProfileActivity profileActivity = this.activity;
        UserBase player = profileActivity.getPresenter().getPlayer();
        // The diary screen gets the player's user id, or null when there is no player.
        profileActivity.startActivity(DiaryActivity.IntentFactory.newIntent(profileActivity, player != null ? player.getUserId() : null));
    }

    @Override
    public final void onHide() {
        MediaTypes.MediaPicker.pickVideo(this.activity);
    }

    @Override
    public final void onInit() {
        if (this.activity.getPresenter().isLoggedIn()) {
            ProfileActivity profileActivity = this.activity;
            // The cover screen is opened only when isLoggedIn holds; its result returns to the
            // activity under request code 790.
            profileActivity.startActivityForResult(new Intent(profileActivity, ProfileCoverActivity.class), 790);
        }
    }

    @Override
    public final void onPrompt(String str) {
        ProfileActivity profileActivity = this.activity;
        // With a frame id, the presenter fetches the frame and is given both callbacks: one shows
        // the dialog with the frame's info URL, the other without. With null the dialog opens at
        // once without one.
        if (str != null) {
            profileActivity.getPresenter().fetchRecord(str, new FrameLoadedCallback(profileActivity), new FrameErrorCallback(profileActivity));
        } else {
            profileActivity.showFrameDialog(null, profileActivity.getPresenter().isLoggedIn());
        }
    }

    @Override
    public final void onValue(String str) {
        // Only a non-blank string is copied, then confirmed with a toast and logged.
        if (!(str == null || StringUtils.isBlank(str))) {
            Dimens.INSTANCE.copyToClipboard(str);
            ToastUtil.showResource(R.string.profile_copy_nickname);
            EventTracker.logEvent("profile_username_copy");
        }
    }

    /** The profile list sends no other events to this screen. */
    @Override
    public final void acceptBatch(PagedList<KaraokeRecord> batch) {
    }

    @Override
    public final void onBatchIndexed(PagedList<KaraokeRecord> pagedList, int position) {
    }

    @Override
    public final void visitObject(Object obj) {
    }

    @Override
    public final void onItemAdded(KaraokeRecord karaokeRecord) {
    }

    @Override
    public final void queueBatch(PagedList page) {
    }

    @Override
    public final void onItemReady(KaraokeRecord karaokeRecord) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }

    /** Shows the frame dialog with the loaded frame's info page. */
    public static final class FrameLoadedCallback extends Lambda implements Function1 {
        public final ProfileActivity activity;

        public FrameLoadedCallback(ProfileActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object o) {
            // The argument is cast to Banner, so a value of any other type throws
            // ClassCastException.
            Banner frame = (Banner) o;
            ProfileActivity profileActivity = this.activity;
            boolean isLoggedIn = profileActivity.getPresenter().isLoggedIn();
            profileActivity.showFrameDialog(frame.getInfoUrl(), isLoggedIn);
            return Unit.INSTANCE;
        }
    }

    /** Shows the frame dialog without an info page when loading fails. */
    public static final class FrameErrorCallback extends Lambda implements Function1 {
        public final ProfileActivity activity;

        public FrameErrorCallback(ProfileActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object o) {
            // The error value is ignored; the dialog simply opens without an info URL.
            ProfileActivity profileActivity = this.activity;
            profileActivity.showFrameDialog(null, profileActivity.getPresenter().isLoggedIn());
            return Unit.INSTANCE;
        }
    }

    /** Opens the duet invite screen on the own profile, otherwise the duet recording screen. */
    public static final class DuetLauncher extends Lambda implements Function0 {
        public final ProfileActivity activity;
        public final KaraokeRecord record;
        public final Integer position;

        public DuetLauncher(ProfileActivity activity, KaraokeRecord record, Integer position) {
            super(0);
            this.activity = activity;
            this.record = record;
            this.position = position;
        }

        @Override
        public final Object invoke() {
            Context context;
            Intent intent;
            // The isLoggedIn check picks the screen. True opens the invite screen for the record.
            // False opens the record-duet screen with the record, a null second argument and the
            // captured position.
            if (this.activity.getPresenter().isLoggedIn()) {
                context = this.activity;
                intent = InviteDuetActivity.Launcher.newIntent(context, this.record);
            } else {
                context = this.activity;
                intent = RecordDuetActivity.IntentFactory.createRecordIntent(context, this.record, null, this.position);
            }
            context.startActivity(intent);
            return Unit.INSTANCE;
        }
    }

    /** Opens the link received for a user level, if there is one. */
    public static final class LevelLinkCallback extends Lambda implements Function1 {
        public final ProfileActivity activity;

        public LevelLinkCallback(ProfileActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object o) {
            // The result is cast to String. A null or blank link is ignored without logging. A
            // non-blank one logs the same level tap event as applyOptions, even if the router
            // resolves no intent.
            String link = (String) o;
            if (!(link == null || StringUtils.isBlank(link))) {
                Intent intent = DeepLinks.Router.resolveIntent(this.activity, Uri.parse(link), true);
                if (intent != null) {
                    this.activity.startActivity(intent);
                }
                EventTracker.logEvent("profileDetail_userLevel_tap");
            }
            return Unit.INSTANCE;
        }
    }
}
