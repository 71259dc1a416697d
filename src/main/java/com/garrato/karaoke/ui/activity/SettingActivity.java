/*
 * Shows the settings screen and keeps its rows in step with stored preferences, server config and
 * presenter data. onCreate assembles the presenter from the app component, registers it with the
 * lifecycle, hands it this activity and wires one click listener per row; the privacy rows are
 * wired and made visible only when the presenter reports isEnabled(). Each onResume re-reads the
 * mute mode and asks the presenter for duet privacy and cache size, which arrive through the two
 * inner observers. The presenter pushes config and player settings back through applyConfig and
 * applySettings, and repeated taps on the title open a debug dialog.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import dagger.internal.Preconditions;

import app.click.ActionClickListener;
import app.click.ClickActionListener;
import app.click.NavigationClickListener;
import app.click.RequestClickListener;

import com.ironsource.mediationsdk.IronSource;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.SettingPresenterImpl;
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;
import com.garrato.karaoke.ui.widget.SwitchView;

import app.util.ApiConfig;

import kotlin.Unit;

import app.view.LoginView;

import databinding.SettingBinding;

import app.debug.DebugDialogFragment;
import app.debug.DebugTrackLogDialog;

import app.di.component.AppComponent;
import app.di.component.SettingsFactory;

import format.NumberFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.callbacks.ActivityClickListener;
import app.ui.callbacks.BlockedUsersOpener;
import app.ui.callbacks.ClickDispatcher5;
import app.ui.callbacks.ItemClickListener;
import app.ui.callbacks.SettingSwitchListener;
import app.ui.callbacks.ViewClickListener2;

import app.lyric.FontSize;

import app.model2.AppConfig;
import app.model2.PlayerSettings;

import app.presenter.ProfileView3;

import runnable.TapResetRunnable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api2.SessionSettings;
import app.api2.RequestFactory;

import text.StringUtils;

import app.social.DraftListPresenter;
import app.social.RecordingSettings;

import app.ui.view.ViewUtils;

import app.callback2.EqualizerCallback;

public final class SettingActivity extends BaseAdsActivity implements EqualizerCallback {
    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in onCreate; read it through getPresenter(), which throws if it is still unset.
     */
    public ProfileView3 presenter59;
    /**
     * Created on the thread that constructs the activity, so the tap-reset callbacks posted to it
     * run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Counts title taps since the last debug dialog opened; it goes back to 0 each time the dialog
     * opens.
     */
    public int titleTapCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root becomes the content view, so all later getBinding3() lookups refer to
        // the views on screen.
        setContentView(((SettingBinding)getBinding3()).root);
        setupFullScreen();

        Context context = ZkApp.appContext;
        final AppComponent appComponent = ZkApp.AppComponentHolder.getAppComponent();

        final ApiConfig apiConfig = new ApiConfig(4);
        final SettingsFactory factory = new SettingsFactory(apiConfig, appComponent);

        // Each component getter result is checked with Dagger's Preconditions, which throws a
        // NullPointerException at this point instead of passing null into a constructor.
        final SessionSettings accountStoreManager = factory.component.getAccountStore();
        Preconditions.checkNotNull(accountStoreManager);

        final RecordingSettings recordingSettings = new RecordingSettings(accountStoreManager);

        LoginView cacheHolder = factory.component.getCacheHolder();
        Preconditions.checkNotNull(cacheHolder);

        RequestFactory preferences = factory.component.getPreferences();
        Preconditions.checkNotNull(preferences);
        // The account store is fetched a second time for DraftListPresenter; whether it is the
        // same instance depends on the component.
        SessionSettings accountStoreManager2 = factory.component.getAccountStore();
        Preconditions.checkNotNull(accountStoreManager2);

        final DraftListPresenter draftListPresenter = new DraftListPresenter(preferences, accountStoreManager2);

        // The presenter receives the recording settings, the cache holder and the draft list
        // presenter built above.
        this.presenter59 = new SettingPresenterImpl(recordingSettings, cacheHolder, draftListPresenter);

        // Registered as a lifecycle observer before being given this activity, so it receives
        // lifecycle events from here on.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);

        ((SettingBinding)getBinding3()).rowNotification.setOnClickListener(
                (View.OnClickListener)new ActivityClickListener(0, this));
        ((SettingBinding)getBinding3()).swvNotification.setOnSwitchedListener(new SettingSwitchListener(this));
        ((SettingBinding)getBinding3()).rowMuteMode.setOnClickListener((View.OnClickListener)new ViewClickListener2(2, this));
        ((SettingBinding)getBinding3()).rowFontSize.setOnClickListener((View.OnClickListener)new ClickDispatcher5(1, this));

        // When the presenter is not enabled, the privacy rows get no click listeners and keep
        // whatever visibility the layout gives them.
        if (getPresenter().isEnabled()) {
            ((SettingBinding)getBinding3()).rowManageComment.setOnClickListener(
                    (View.OnClickListener)new ItemClickListener(0, this));
            ((SettingBinding)getBinding3()).rowDuetPrivacy.setOnClickListener(
                    (View.OnClickListener)new ActionClickListener(2, this));
            FrameLayout rowManageBlockUsers = ((SettingBinding)getBinding3()).rowManageBlockUsers;
            Intrinsics.checkNotNullExpressionValue(rowManageBlockUsers, "binding.rowManageBlockUsers");
            // The block-users row uses ViewUtils.setOnClickAction instead of a plain
            // View.OnClickListener like the other rows.
            ViewUtils.setOnClickAction(rowManageBlockUsers, new BlockedUsersOpener(this));

            View vieDividerPrivacy = ((SettingBinding)getBinding3()).vieDividerPrivacy;
            Intrinsics.checkNotNullExpressionValue(vieDividerPrivacy, "binding.vieDividerPrivacy");
            ViewUtils.show(vieDividerPrivacy);

            FrameLayout blockUsers = ((SettingBinding)getBinding3()).rowManageBlockUsers;
            Intrinsics.checkNotNullExpressionValue(blockUsers, "binding.rowManageBlockUsers");
            ViewUtils.show(blockUsers);

            FrameLayout manageComment = ((SettingBinding)getBinding3()).rowManageComment;
            Intrinsics.checkNotNullExpressionValue(manageComment, "binding.rowManageComment");
            ViewUtils.show(manageComment);

            TextView txtTitlePrivacy = ((SettingBinding)getBinding3()).txtTitlePrivacy;
            Intrinsics.checkNotNullExpressionValue(txtTitlePrivacy, "binding.txtTitlePrivacy");
            ViewUtils.show(txtTitlePrivacy);

            FrameLayout rowDuetPrivacy = ((SettingBinding)getBinding3()).rowDuetPrivacy;
            Intrinsics.checkNotNullExpressionValue(rowDuetPrivacy, "binding.rowDuetPrivacy");
            ViewUtils.show(rowDuetPrivacy);
        }

        ((SettingBinding)getBinding3()).rowDeleteCache.setOnClickListener((View.OnClickListener)new ClickActionListener(1, this));
        ((SettingBinding)getBinding3()).rowRequestBeat.setOnClickListener((View.OnClickListener)new RequestClickListener(this, 1));
        ((SettingBinding)getBinding3()).rowAppVersion.setOnClickListener(
                (View.OnClickListener)new NavigationClickListener(1, this));

        TextView txtAppVersion = ((SettingBinding)getBinding3()).txtAppVersion;
        // The version text is a fixed string set here, not read from the package info.
        txtAppVersion.setText("23.03");
    }

    @Override
    public final void onResume() {
        super.onResume();

        int muteModeTextResId;
        // The mute mode comes from a static field on PlaylistVideoHolder, so a change made
        // elsewhere shows up on the next resume.
        int muteMode = PlaylistVideoHolder.muteMode;
        // Values 0, 1 and 2 pick a label; any other value leaves the previous text in place.
        switch (muteMode) {
            case 2:
                muteModeTextResId = R.string.mute_mode_always;
                ((SettingBinding)getBinding3()).txtMuteMode.setText(muteModeTextResId);
                break;
            case 0:
                muteModeTextResId = R.string.mute_mode_none;
                ((SettingBinding)getBinding3()).txtMuteMode.setText(muteModeTextResId);
                break;
            case 1:
                muteModeTextResId = R.string.mute_mode_first;
                ((SettingBinding)getBinding3()).txtMuteMode.setText(muteModeTextResId);
                break;
        }

        if (getPresenter().isEnabled()) {
            // Duet privacy is fetched only when the privacy rows are enabled, matching the wiring
            // in onCreate; the answer arrives in DuetPrivacyObserver.
            getPresenter().loadDuetPrivacy(new DuetPrivacyObserver());
        }

        // The cache size is refetched on every resume, so the row reflects deletions made since
        // the screen was last shown; the answer arrives in CacheSizeObserver.
        getPresenter().loadCacheSize(new CacheSizeObserver());
    }

    public final void doOnTitlePressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The left side always compares equal, so a tap is ignored and not counted whenever the
        // presenter's isVisible() is false.
        if ("release".contentEquals("release") && !getPresenter().isVisible()) {
            return;
        }

        // Every fifth tap on the title opens the debug dialog
        if (++titleTapCount >= 5) {
            // Resetting before the dialog opens means the next burst of taps again needs five to
            // open it.
            titleTapCount = 0;

            final DebugDialogFragment debugDialog = new DebugDialogFragment();
            // Wraps the track-log dialog launch as a Kotlin Function0 so that it can be passed to
            // the debug dialog below.
            final class ShowDebugDialogAction extends Lambda implements Function0 {
                public ShowDebugDialogAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // Shows the track-log dialog with no tag, using this activity's fragment
                    // manager.
                    new DebugTrackLogDialog().show(getSupportFragmentManager(), null);
                    return Unit.INSTANCE;
                }
            }
            // The track-log dialog launch is handed to the debug dialog through setDismissAction.
            debugDialog.setDismissAction(new ShowDebugDialogAction());

            debugDialog.show(getSupportFragmentManager(), null);
        }

        // Every tap removes all pending callbacks on this handler and posts a fresh one, so only
        // the TapResetRunnable from the last tap in a burst runs, 300 ms after that tap.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new TapResetRunnable(3, this), 300L);
    }

    @Override
    public final void applyConfig(AppConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The link is read through the cms and extra objects of the config, so neither may be
        // null.
        String requestBeatLink = config.getCms().getExtra().getRequestBeatLink();

        // A null or blank link hides the request-beat row; this method never shows the row again
        // once it is hidden.
        if (requestBeatLink == null || StringUtils.isBlank(requestBeatLink)) {
            FrameLayout rowRequestBeat = ((SettingBinding)getBinding3()).rowRequestBeat;
            Intrinsics.checkNotNullExpressionValue(rowRequestBeat, "binding.rowRequestBeat");
            ViewUtils.hide(rowRequestBeat);
        }
    }

    @Override
    public final void applySettings(PlayerSettings setting) {
        Intrinsics.checkNotNullParameter(setting, "setting");

        TextView txtFontSize = ((SettingBinding)getBinding3()).txtFontSize;
        // Looks up the stored font id in FontSize by its id field, stopping at the first match in
        // declaration order.
        int lyricFontId = setting.getLyricFontId();
        FontSize[] fontSizes = FontSize.values();

        FontSize matchLyricFontSize = null;
        int index = 0;
        while (index < fontSizes.length) {
            if (fontSizes[index].id == lyricFontId) {
                matchLyricFontSize = fontSizes[index];
                break;
            }
            index++;
        }

        // An id that matches no FontSize, for example one that is no longer defined, falls back to
        // MEDIUM so the row always shows a label.
        if (matchLyricFontSize == null) matchLyricFontSize = FontSize.MEDIUM;
        txtFontSize.setText(matchLyricFontSize.nameRes);

        SwitchView swvNotification = ((SettingBinding)getBinding3()).swvNotification;
        Intrinsics.checkNotNullExpressionValue(swvNotification, "binding.swvNotification");
        // The switch is set from the saved notification flag so it matches the stored setting.
        SwitchView.setChecked$default(swvNotification, setting.getNotificationEnabled(), false, 6);
    }

    @Override
    public final IronSource.AD_UNIT[] getAdUnits() {
        // This screen asks its ad base class for rewarded video only.
        return new IronSource.AD_UNIT[] { IronSource.AD_UNIT.REWARDED_VIDEO };
    }

    public final ProfileView3 getPresenter() {
        ProfileView3 presenter = this.presenter59;
        if (presenter == null) {
            // Throws if called before onCreate has assigned the presenter; the throw null that
            // follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent; setContentView in onCreate attaches it later.
        View iView = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // rowId always holds the view being looked up, so the exception names the first missing
        // view.
        int rowId = R.id.btnBack;
        ImageView btnBackBox = (ImageView) ViewBindings.findChildViewById(iView, R.id.btnBack);

        if (btnBackBox != null) {
            rowId = R.id.lytHeader;
            LinearLayout lytHeaderBox = (LinearLayout) ViewBindings.findChildViewById(iView, R.id.lytHeader);

            if (lytHeaderBox != null) {
                rowId = R.id.rowAppVersion;
                FrameLayout rowAppVersionBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowAppVersion);

                if (rowAppVersionBox != null) {
                    rowId = R.id.rowDeleteCache;
                    FrameLayout rowDeleteCacheBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowDeleteCache);

                    if (rowDeleteCacheBox != null) {
                        rowId = R.id.rowDuetPrivacy;
                        FrameLayout rowDuetPrivacyBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowDuetPrivacy);

                        if (rowDuetPrivacyBox != null) {
                            rowId = R.id.rowFontSize;
                            FrameLayout rowFontSizeBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowFontSize);

                            if (rowFontSizeBox != null) {
                                rowId = R.id.rowManageBlockUsers;
                                FrameLayout rowManageBlockUsersBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowManageBlockUsers);

                                if (rowManageBlockUsersBox != null) {
                                    rowId = R.id.rowManageComment;
                                    FrameLayout rowManageCommentBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowManageComment);

                                    if (rowManageCommentBox != null) {
                                        rowId = R.id.rowMuteMode;
                                        FrameLayout rowMuteModeBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowMuteMode);

                                        if (rowMuteModeBox != null) {
                                            rowId = R.id.rowNotification;
                                            FrameLayout rowNotificationBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowNotification);

                                            if (rowNotificationBox != null) {
                                                rowId = R.id.rowRequestBeat;
                                                FrameLayout rowRequestBeatBox = (FrameLayout) ViewBindings.findChildViewById(iView, R.id.rowRequestBeat);

                                                if (rowRequestBeatBox != null) {
                                                    rowId = R.id.swvNotification;
                                                    SwitchView swvNotificationBox = (SwitchView) ViewBindings.findChildViewById(iView, R.id.swvNotification);

                                                    if (swvNotificationBox != null) {
                                                        rowId = R.id.txt;
                                                        ImageView txtBox = (ImageView) ViewBindings.findChildViewById(iView, R.id.txt);

                                                        if (txtBox != null) {
                                                            rowId = R.id.txtAppVersion;
                                                            AppCompatTextView txtAppVersionBox = (AppCompatTextView) ViewBindings.findChildViewById(iView, R.id.txtAppVersion);

                                                            if (txtAppVersionBox != null) {
                                                                rowId = R.id.txtBlockUser;
                                                                ImageView txtBlockUserBox = (ImageView) ViewBindings.findChildViewById(iView, R.id.txtBlockUser);

                                                                if (txtBlockUserBox != null) {
                                                                    rowId = R.id.txtDeleteCache;
                                                                    AppCompatTextView txtDeleteCacheBox = (AppCompatTextView) ViewBindings.findChildViewById(iView, R.id.txtDeleteCache);

                                                                    if (txtDeleteCacheBox != null) {
                                                                        rowId = R.id.txtDuetPrivacy;
                                                                        AppCompatTextView txtDuetPrivacyBox = (AppCompatTextView) ViewBindings.findChildViewById(iView, R.id.txtDuetPrivacy);

                                                                        if (txtDuetPrivacyBox != null) {
                                                                            rowId = R.id.txtFontSize;
                                                                            AppCompatTextView txtFontSizeBox = (AppCompatTextView) ViewBindings.findChildViewById(iView, R.id.txtFontSize);

                                                                            if (txtFontSizeBox != null) {
                                                                                rowId = R.id.txtMuteMode;
                                                                                AppCompatTextView txtMuteModeBox = (AppCompatTextView) ViewBindings.findChildViewById(iView, R.id.txtMuteMode);

                                                                                if (txtMuteModeBox != null) {
                                                                                    rowId = R.id.txtRequestBeat;
                                                                                    AppCompatTextView txtRequestBeatBox = (AppCompatTextView) ViewBindings.findChildViewById(iView, R.id.txtRequestBeat);

                                                                                    if (txtRequestBeatBox != null) {
                                                                                        rowId = R.id.txtTitle;
                                                                                        TextView txtTitleBox = (TextView) ViewBindings.findChildViewById(iView, R.id.txtTitle);

                                                                                        if (txtTitleBox != null) {
                                                                                            rowId = R.id.txtTitlePrivacy;
                                                                                            TextView txtTitlePrivacyBox = (TextView) ViewBindings.findChildViewById(iView, R.id.txtTitlePrivacy);

                                                                                            if (txtTitlePrivacyBox != null) {
                                                                                                rowId = R.id.vieDividerPrivacy;
                                                                                                View vieDividerPrivacyBox = ViewBindings.findChildViewById(iView, R.id.vieDividerPrivacy);

                                                                                                if (vieDividerPrivacyBox != null) {
                                                                                                    // btnBack, lytHeader, txt, txtBlockUser,
                                                                                                    // txtRequestBeat and txtTitle must exist but are not
                                                                                                    // kept. The layout root must be a FrameLayout, or
                                                                                                    // the cast throws.
                                                                                                    return new SettingBinding((FrameLayout)iView, rowAppVersionBox, rowDeleteCacheBox, rowDuetPrivacyBox, rowFontSizeBox, rowManageBlockUsersBox, rowManageCommentBox, rowMuteModeBox, rowNotificationBox, rowRequestBeatBox, swvNotificationBox, txtAppVersionBox, txtDeleteCacheBox, txtDuetPrivacyBox, txtFontSizeBox, txtMuteModeBox, txtTitlePrivacyBox, vieDividerPrivacyBox);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(iView.getResources().getResourceName(rowId)));
    }

    // Shows the duet privacy level: 0 public, 10 private, anything else friends only
    private final class DuetPrivacyObserver extends Lambda implements Function1 {
        /**
         * Takes one argument: the duet privacy value passed in by the presenter's loadDuetPrivacy.
         */
        public DuetPrivacyObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            // The value arrives as a boxed Number and is read as an int.
            int duetPrivacy = ((Number) value).intValue();

            int txtDuetPrivacyTextResId;
            if (duetPrivacy != 0) {
                if (duetPrivacy != 10) {
                    txtDuetPrivacyTextResId = R.string.duet_privacy_friend;
                } else {
                    txtDuetPrivacyTextResId = R.string.duet_privacy_private;
                }
            } else {
                txtDuetPrivacyTextResId = R.string.duet_privacy_public;
            }
            ((SettingBinding)getBinding3()).txtDuetPrivacy.setText(txtDuetPrivacyTextResId);

            // Unit is returned because this object serves as a Kotlin Function1 that returns Unit.
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the cache size from the presenter's loadCacheSize and shows it on the delete-cache
     * row.
     */
    private final class CacheSizeObserver extends Lambda implements Function1 {
        public CacheSizeObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            // The value is read as a long, and NumberFormatter.formatSize turns it into the
            // displayed text.
            long cacheSize = ((Number)value).longValue();
            ((SettingBinding)getBinding3()).txtDeleteCache.setText((CharSequence)
                    NumberFormatter.formatSize(cacheSize));
            return Unit.INSTANCE;
        }
    }
}
