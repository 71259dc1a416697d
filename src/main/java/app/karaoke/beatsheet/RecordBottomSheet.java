/*
 * Builds a bottom sheet of actions for one karaoke record. The header shows the singer avatar,
 * beat title, singer name and a rating line. The footer holds action rows: bookmark, feedback,
 * gift, duet invite, privacy, comment blocking, download request, and hiding a user or beat. The
 * Factory packs the record and three boolean flags into arguments, and onCreate reads them back
 * into fields, creates the rating presenter and marks the record bookmarked from locally stored
 * ids. The header and footer builders read those fields to decide what shows, and onDestroyView
 * drops both bindings.
 */
package app.karaoke.beatsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import dagger.internal.Preconditions;

import app.assets.MyAssetsManager;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.ClickRouter;
import app.ui.callbacks.MultiClickListener2;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.ShareRecordPresenterImpl;
import com.garrato.karaoke.ui.activity.GiftActivity;
import com.garrato.karaoke.ui.activity.InviteDuetActivity;
import com.garrato.karaoke.ui.widget.SwitchView;

import app.callback2.VolumeView;
import kotlin.Unit;
import app.binding.LayoutBsHeaderBinding;
import app.binding.SwitchViewBinding;
import app.di.component.AppComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.DispatchClickListener;
import app.ui.binding.DispatchClickListener2;
import app.ui.binding.GenericClickListener;
import app.media.AvatarLoaderKt;
import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.presenter.RatingView;
import app.social.RecordRatingPresenter;
import app.api2.SessionSettings;
import kotlin.text.StringsKt;
import app.ui.view.ViewUtils;

import java.util.ArrayList;

public final class RecordBottomSheet extends ShareBottomSheet implements VolumeView {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Creates a configured sheet; the argument keys written here are the ones onCreate reads back
     * into fields.
     */
    public static final class Factory {
        public static RecordBottomSheet newInstance(KaraokeRecord record, boolean yourself, boolean savedRecordScreen, boolean feedRecord, int flags) {
            // Each flag bit forces its boolean to false whatever value was passed: bit 4 clears
            // yourself, bit 8 clears savedRecordScreen and bit 16 clears feedRecord. For example,
            // flags 12 gives yourself false and savedRecordScreen false while feedRecord keeps its
            // argument; DEFAULT_FLAG 0 keeps all three.
            boolean isYourself = (flags & 4) != 0 ? false : yourself;
            boolean isSavedRecordScreen = (flags & 8) != 0 ? false : savedRecordScreen;
            boolean isFeedRecord = (flags & 16) != 0 ? false : feedRecord;
            Intrinsics.checkNotNullParameter(record, "record");
            RecordBottomSheet sheet = new RecordBottomSheet();
            sheet.contentSwipeable = true;
            Bundle bundle = new Bundle();
            bundle.putParcelable("xRecord", record);
            // The factory always stores false here, so sheets built through it start with readOnly
            // false.
            bundle.putBoolean("xReadOnly", false);
            bundle.putBoolean("xYourself", isYourself);
            bundle.putBoolean("xIsSavedRecordScreen", isSavedRecordScreen);
            bundle.putBoolean("xIsFeed", isFeedRecord);
            sheet.setArguments(bundle);
            return sheet;
        }
    }

    /**
     * Set by createHeaderView and cleared in onDestroyView; setSpeed checks it for null before
     * writing the rating text.
     */
    public LayoutBsHeaderBinding headerBinding;
    public boolean yourself;
    public boolean savedRecordScreen;
    public boolean feedRecord;
    public boolean readOnly;
    /**
     * Created in onCreate and called from createHeaderView, so the header must not be built before
     * onCreate has run.
     */
    public RatingView presenter;
    /**
     * Footer binding, kept from createFooterView until onDestroyView.
     */
    public SwitchViewBinding playerBinding;

    @Override
    public final View createHeaderView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without a record no header is produced, and the non-null checks below rely on this early
        // return.
        if(this.record == null) return null;

        LayoutBsHeaderBinding binding = LayoutBsHeaderBinding.inflate(inflater, container);
        RequestManager manager = Glide.with(this);
        Intrinsics.checkNotNullExpressionValue(manager, "with(this@RecordBottomSheet)");
        KaraokeRecord record = this.record;
        Intrinsics.checkNotNull(record);
        UserProfile2 profile = record.getSinger();
        ImageView imgThumb = binding.thumb;
        Intrinsics.checkNotNullExpressionValue(imgThumb, "thumb");
        AvatarLoaderKt.loadAvatar(manager, profile, imgThumb);

        TextView title = binding.title;
        KaraokeRecord record1 = this.record;
        Intrinsics.checkNotNull(record1);
        Beat vmBeatViewItem = record1.getBeat();
        // Both a missing beat and a beat with a null title show an empty string.
        title.setText(vmBeatViewItem == null || (vmBeatViewItem.getTitle()   == null) ? "" : vmBeatViewItem.getTitle());
        binding.subtitle.setMaxLines(1);
        TextView textView = binding.subtitle;
        KaraokeRecord record2 = this.record;
        Intrinsics.checkNotNull(record2);
        UserBase singer = record2.getSinger();
        textView.setText(singer == null || (singer.getDisplayName()   == null) ? "" : singer.getDisplayName());
        // The rating line is shown and a rating is requested only while the presenter reports
        // loading; otherwise the line is removed from the layout with GONE.
        if(presenter.isLoading()){
            binding.rating.setVisibility(View.VISIBLE);
            KaraokeRecord record3 = this.record;
            String recordId = record3 != null ? record3.getRecordId() : null;
            // A null or blank record id skips the request but leaves the rating line visible.
            if(recordId == null || StringsKt.isBlank(recordId)) {}else {
                presenter.getRecordRating(recordId);
            }
        } else{
            binding.rating.setVisibility(View.GONE);
        }
        headerBinding = binding;
        return binding.getRoot();
    }

    /**
     * Inflates the action footer, binds its required views, then sets visibility, icons, labels
     * and click listeners from the record and the flags read in onCreate.
     */
    @Override
    public final View createFooterView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_sheet_player, container, false);
        // Id of the first required view that is missing from the layout
        int missingId;
        // Each lookup first stores its id in missingId, so when a view is absent the break leaves
        // missingId naming exactly that view for the exception after the block.
        bind:
        {
            missingId = R.id.blockComment;
            LinearLayout blockComment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.blockComment);
            if (blockComment == null) break bind;
            missingId = R.id.bookmark;
            LinearLayout bookmark = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bookmark);
            if (bookmark == null) break bind;
            missingId = R.id.feedback;
            LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feedback);
            if (feedback == null) break bind;
            missingId = R.id.gift;
            LinearLayout gift = (LinearLayout) ViewBindings.findChildViewById(view, R.id.gift);
            if (gift == null) break bind;
            missingId = R.id.invite;
            LinearLayout invite = (LinearLayout) ViewBindings.findChildViewById(view, R.id.invite);
            if (invite == null) break bind;
            missingId = R.id.ivBookmark;
            ImageView ivBookmark = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBookmark);
            if (ivBookmark == null) break bind;
            missingId = R.id.ivGift;
            ImageView ivGift = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGift);
            if (ivGift == null) break bind;
            missingId = R.id.ivInvite;
            // The invite icon must be present, but it is not kept and the binding is created
            // without it.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivInvite) == null) break bind;
            missingId = R.id.privacy;
            LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(view, R.id.privacy);
            if (privacy == null) break bind;
            missingId = R.id.requestDownload;
            LinearLayout requestDownload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.requestDownload);
            if (requestDownload == null) break bind;
            missingId = R.id.swvBlockComment;
            SwitchView swvBlockComment = (SwitchView) ViewBindings.findChildViewById(view, R.id.swvBlockComment);
            if (swvBlockComment == null) break bind;
            missingId = R.id.tvBookmark;
            TextView tvBookmark = (TextView) ViewBindings.findChildViewById(view, R.id.tvBookmark);
            if (tvBookmark == null) break bind;
            missingId = R.id.txtPrivacy;
            TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrivacy);
            if (txtPrivacy == null) break bind;
            missingId = R.id.uninterestedBeat;
            LinearLayout uninterestedBeat = (LinearLayout) ViewBindings.findChildViewById(view, R.id.uninterestedBeat);
            if (uninterestedBeat == null) break bind;
            missingId = R.id.uninterestedUser;
            LinearLayout uninterestedUser = (LinearLayout) ViewBindings.findChildViewById(view, R.id.uninterestedUser);
            if (uninterestedUser == null) break bind;

            SwitchViewBinding binding = new SwitchViewBinding((LinearLayout) view, blockComment, bookmark, feedback,
                    gift, invite, ivBookmark, ivGift, privacy, requestDownload, swvBlockComment, tvBookmark,
                    txtPrivacy, uninterestedBeat, uninterestedUser);
            // For the singer's own record, feedback is hidden, and privacy and comment blocking
            // are offered unless the sheet was opened from the feed.
            if(yourself) {
                ViewUtils.hide(feedback);
                if(feedRecord) {
                    ViewUtils.hide(privacy);
                    ViewUtils.hide(blockComment);
                }else{
                    ViewUtils.show(privacy);
                    ViewUtils.show(blockComment);
                }

                KaraokeRecord record = this.record;
                KaraokeRecord record1 = this.record;
                // A null record counts as privacy 0, which takes the hiding branch.
                if((record == null ? 0 : record.getPrivacy()) != 2 && (record1 == null ? 0 : record1.getPrivacy()) != 3) {
                    // Invite and gift are only offered for public or unlisted records
                    ViewUtils.hide(invite);
                    ViewUtils.hide(gift);
                }else{
                    KaraokeRecord record2 = this.record;
                    // Even for a public or unlisted record, gift and invite need censor status 3;
                    // any other status hides both.
                    if((record2 == null ? 0 : record2.getCensorStatus()) == 3){
                        KaraokeRecord record3 = this.record;
                        // Duet type 1 offers a duet invite instead of a gift, so exactly one of
                        // the two rows is visible here.
                        if((record3 == null ? 0 : record3.getDuetType()) == 1){
                            ViewUtils.show(invite);
                            ViewUtils.hide(gift);
                        }else{
                            ViewUtils.show(gift);
                            ViewUtils.hide(invite);
                        }
                    }else{
                        ViewUtils.hide(invite);
                        ViewUtils.hide(gift);
                    }
                }
            }else {
                // For someone else's record, feedback is the only row shown among these five.
                ViewUtils.hide(invite);
                ViewUtils.show(feedback);
                ViewUtils.hide(privacy);
                ViewUtils.hide(blockComment);
                ViewUtils.hide(gift);
            }
            // Either flag alone hides bookmarking: own records and the saved-records screen never
            // offer it.
            if(yourself || savedRecordScreen) {
                ViewUtils.hide(bookmark);
            }else{
                ViewUtils.show(bookmark);
            }
            // The hide-user and hide-beat rows appear only for another singer's record opened from
            // the feed.
            if(feedRecord && !yourself) {
                ViewUtils.show(uninterestedUser);
                ViewUtils.show(uninterestedBeat);
            } else {
                ViewUtils.hide(uninterestedUser);
                ViewUtils.hide(uninterestedBeat);
            }
            KaraokeRecord record = this.record;
            // Everything below needs the record, so with no record the rows keep the visibility
            // set above but get no icons, labels or listeners.
            if(record != null) {
                int stringId;
                // In read-only mode the row always offers bookmarking, even when the record is
                // already bookmarked.
                if(record.isBookmarked() && !readOnly) {
                    ivBookmark.setImageResource(R.drawable.ic_bs_unbookmark);
                    stringId = R.string.bs_unbookmark;
                }
                else{
                    ivBookmark.setImageResource(R.drawable.ic_bs_bookmark);
                    stringId = R.string.bs_bookmark;
                }
                tvBookmark.setText(stringId);

                // The download request row keeps its layout visibility only when the record is
                // downloadable and the app config allows record downloads; failing either
                // condition hides it.
                if(record.isDownloadable()) {
                    AppComponent component = ZkApp.AppComponentHolder.get();
                    boolean recordDownload =
                            component.getAccountStore().getAppConfig().getCms().getRecord().getAllowDownload();
                    if(recordDownload) {
                    }else {
                        ViewUtils.hide(requestDownload);
                    }
                } else{
                    ViewUtils.hide(requestDownload);
                }
                // Theme value 2 from the app config switches the gift icon and clears its tint, so
                // the drawable shows its own colours.
                boolean master = ZkApp.AppComponentHolder.get().getAccountStore().getAppConfig().getCms().getMaster().getTheme() == 2;
                if(master) {
                    ivGift.setImageResource(2131231952);
                    ivGift.setImageTintList(null);
                } else{
                    ivGift.setImageResource(R.drawable.ic_bs_gift);
                }

                // Privacy values other than 1, 2 and 3 leave the label as inflated.
                int privacyMode = record.getPrivacy();
                switch(privacyMode) {
                    case 1:
                        txtPrivacy.setText(R.string.private_mode);
                        break;
                    case 2:
                        txtPrivacy.setText(R.string.public_mode);
                        break;
                    case 3:
                        txtPrivacy.setText(R.string.unlisted_mode);
                        break;
                }
                // Opens the gift screen with the record under the same "xRecord" key the sheet's
                // own arguments use, then hides the sheet.
                class GiftClickListener extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        Fragment fragment = RecordBottomSheet.this;
                        Context context = fragment.getContext();
                        Intrinsics.checkNotNullParameter(record, "record");
                        Intent createIntent = new Intent(context, GiftActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("xRecord", record);
                        createIntent.putExtras(bundle);
                        fragment.startActivity(createIntent);

                        RecordBottomSheet.this.hideSheet();
                        return Unit.INSTANCE;
                    }

                    public GiftClickListener() {
                        super(1);
                    }
                }
                ViewUtils.setOnClick(gift, new GiftClickListener());
                // The duet invite follows the same pattern: build the intent through
                // InviteDuetActivity.Launcher, start it, then hide the sheet.
                class InviteClickListener extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        Fragment fragment = RecordBottomSheet.this;
                        Intent intent = InviteDuetActivity.Launcher.newIntent(fragment.getContext(), record);
                        fragment.startActivity(intent);
                        RecordBottomSheet.this.hideSheet();
                        return Unit.INSTANCE;
                    }

                    public InviteClickListener() {
                        super(1);
                    }
                }
                ViewUtils.setOnClick(invite, new InviteClickListener());
                // The remaining rows use shared listener classes, each given an action code and
                // this sheet; the feedback listener also receives the record.
                bookmark.setOnClickListener(new ClickHandler(4, this));
                feedback.setOnClickListener(new DispatchClickListener(1, this, record));
                uninterestedUser.setOnClickListener(new DispatchClickListener2(3, this));
                uninterestedBeat.setOnClickListener(new MultiClickListener2(2, this));
                requestDownload.setOnClickListener(new ActionClickListener(2, this));
                privacy.setOnClickListener(new GenericClickListener(3, this));
                blockComment.setOnClickListener(new ClickRouter(4, this));
                // The switch shows checked when comments are not blocked, so its state reads as
                // comments allowed.
                SwitchView.setChecked$default(swvBlockComment, !record.isBlockedComment(), false, 6);
                swvBlockComment.setSwitchable(false);
            }
            // Stored even when the record was null and no listeners were attached.
            playerBinding = binding;
            return view;
        }
        // Reached only through a break above; the message carries the resource name of the first
        // required view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Prepares the presenter that the header uses and loads the flags that decide footer row
     * visibility.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ZkApp.AppComponentHolder.get();
        SessionSettings accountStore = appComponent.getAccountStore();

        // The presenter observes this fragment's lifecycle and reports back through this sheet,
        // which implements VolumeView.
        presenter = new ShareRecordPresenterImpl(new RecordRatingPresenter(accountStore, Preconditions.checkNotNullFromComponent(appComponent.getSessionStore())));
        getLifecycle().addObserver(presenter);
        presenter.attachPresenter(this);
        // dismiss() does not end this method; the argument reads below still run, and the bookmark
        // step guards against a null record itself.
        if(this.record == null) {
            dismiss();
        }
        // When there are no arguments, each of the four flags stays false.
        Bundle readOnlyArguments = getArguments();
        readOnly = readOnlyArguments != null && readOnlyArguments.getBoolean("xReadOnly");
        Bundle arguments = getArguments();
        yourself = arguments != null && arguments.getBoolean("xYourself");
        Bundle arguments1 = getArguments();
        savedRecordScreen = arguments1 != null && arguments1.getBoolean("xIsSavedRecordScreen");
        Bundle arguments2 = getArguments();
        feedRecord = arguments2 != null && arguments2.getBoolean("xIsFeed");

        KaraokeRecord record = this.record;
        if(record != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MyAssetsManager.Companion.getInstance(context);
            // Bookmark state comes from ids stored locally under "bookmark", not from the record
            // as received; the record is marked bookmarked only when its id appears in that list.
            ArrayList<String> assets = MyAssetsManager.readIds("bookmark");
            KaraokeRecord record1 = this.record;
            record.setBookmarked(CollectionsKt.contains(assets, record1 != null ? record1.getRecordId() : null));
        }
    }

    /**
     * Hides the sharing views when the record cannot be shared.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KaraokeRecord record = this.record;
        if(record != null) {
            String shareUrl = record.getShareUrl();
            // Any one of these conditions triggers releaseViews: a missing or blank share link,
            // censor status 2 or -3, or privacy 1.
            if (shareUrl == null || StringsKt.isBlank(shareUrl) || record.getCensorStatus() == 2
                    || record.getCensorStatus() == -3 || record.getPrivacy() == 1) {
                releaseViews();
            }
        }
    }

    /**
     * Writes the value into the header's rating line through the record_rating format string;
     * before the header exists or after onDestroyView, the call does nothing.
     */
    @Override
    public final void setSpeed(double speed) {
        LayoutBsHeaderBinding layoutBsHeaderBinding = headerBinding;
        TextView textView = layoutBsHeaderBinding != null ? layoutBsHeaderBinding.rating : null;
        if(textView != null)
            textView.setText(getString(R.string.record_rating, speed));
    }

    /**
     * Both bindings are cleared so they do not outlive the fragment's view; setSpeed's null check
     * relies on this.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        playerBinding = null;
        headerBinding = null;
    }
}
