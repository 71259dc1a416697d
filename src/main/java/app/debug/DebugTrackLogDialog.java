/*
 * Shows a debug dialog whose rows each pair a layout row with a SwitchView, one pair per tracking
 * event type. onCreateDialog inflates the layout, resolves every view through requireChild and
 * packs the views into a SettingsSwitchesBinding. It then builds the presenter from the app
 * component. For each of the nineteen pairs, it loads the switch from
 * presenter.getTrackingEvents(), attaches a row-click lambda that flips the switch, and attaches a
 * listener that passes the new state to a presenter setter. presenter must be set before that
 * wiring, because every listener reads the field when it fires.
 */
package app.debug;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import app.binding.SettingsSwitchesBinding;
import app.callback2.ContextHolder;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.DebugTrackLogPresenterImpl;
import com.garrato.karaoke.ui.widget.SwitchView;
import common.CommonUtils;
import app.di.component.AppComponent;
import app.di.component.ProfileUseCaseFactory;
import app.view.SettingsView2;
import app.presenter.ToggleView;
import app.ui.view.ViewUtils;

/**
 * Acts as the ContextHolder that attachPresenter receives, so the presenter reaches the dialog
 * only through that interface.
 */
public final class DebugTrackLogDialog extends DialogFragment implements ContextHolder {
    /**
     * Null until onCreateDialog runs. Each switch listener reads this field when it fires rather
     * than a captured copy, so replacing it redirects all later toggles.
     */
    public ToggleView presenter;
    /**
     * Reassigned on every onCreateDialog call. Each row-click lambda keeps the instance that was
     * current when the lambda was created.
     */
    public SettingsSwitchesBinding binding;

    /**
     * Runs the setup in a fixed order: inflate and bind the views, set the content and the window,
     * build and attach the presenter, then sync and wire the switches. A missing view id or a null
     * repository ends the call with a NullPointerException before any listener exists.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.DebugDialogTheme);
        // Inflated with no parent and not attached, so the root's layout parameters are not
        // resolved against a container here. setContentView attaches the root below.
        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_debug_track_log, null, false);
        // Every lookup goes through requireChild, so a layout that lacks any of these ids fails
        // here with the id's resource name, not later on a null view.
        LinearLayout aca = (LinearLayout) requireChild(view, R.id.ACA);
        SwitchView acaSwitch = (SwitchView) requireChild(view, R.id.ACASwitch);
        LinearLayout breakImpression = (LinearLayout) requireChild(view, R.id.breakImpression);
        SwitchView breakImpressionSwitch = (SwitchView) requireChild(view, R.id.breakImpressionSwitch);
        LinearLayout createDuet = (LinearLayout) requireChild(view, R.id.createDuet);
        SwitchView createDuetSwitch = (SwitchView) requireChild(view, R.id.createDuetSwitch);
        LinearLayout giftRecordOpened = (LinearLayout) requireChild(view, R.id.giftRecordOpened);
        SwitchView giftRecordOpenedSwitch = (SwitchView) requireChild(view, R.id.giftRecordOpenedSwitch);
        LinearLayout iabOpened = (LinearLayout) requireChild(view, R.id.iabOpened);
        SwitchView iabOpenedSwitch = (SwitchView) requireChild(view, R.id.iabOpenedSwitch);
        LinearLayout impression = (LinearLayout) requireChild(view, R.id.impression);
        SwitchView impressionSwitch = (SwitchView) requireChild(view, R.id.impressionSwitch);
        LinearLayout lastA52 = (LinearLayout) requireChild(view, R.id.lastA52);
        SwitchView lastA52Switch = (SwitchView) requireChild(view, R.id.lastA52Switch);
        LinearLayout listen = (LinearLayout) requireChild(view, R.id.listen);
        SwitchView listenSwitch = (SwitchView) requireChild(view, R.id.listenSwitch);
        LinearLayout notificationOpened = (LinearLayout) requireChild(view, R.id.notificationOpened);
        SwitchView notificationOpenedSwitch = (SwitchView) requireChild(view, R.id.notificationOpenedSwitch);
        LinearLayout notificationReceived = (LinearLayout) requireChild(view, R.id.notificationReceived);
        SwitchView notificationReceivedSwitch = (SwitchView) requireChild(view, R.id.notificationReceivedSwitch);
        LinearLayout permissionLocation = (LinearLayout) requireChild(view, R.id.permissionLocation);
        SwitchView permissionLocationSwitch = (SwitchView) requireChild(view, R.id.permissionLocationSwitch);
        LinearLayout playSourceFailed = (LinearLayout) requireChild(view, R.id.playSourceFailed);
        SwitchView playSourceFailedSwitch = (SwitchView) requireChild(view, R.id.playSourceFailedSwitch);
        LinearLayout preloadSourceFailed = (LinearLayout) requireChild(view, R.id.preloadSourceFailed);
        SwitchView preloadSourceFailedSwitch = (SwitchView) requireChild(view, R.id.preloadSourceFailedSwitch);
        LinearLayout promoteClick = (LinearLayout) requireChild(view, R.id.promoteClick);
        SwitchView promoteClickSwitch = (SwitchView) requireChild(view, R.id.promoteClickSwitch);
        LinearLayout promoteImps = (LinearLayout) requireChild(view, R.id.promoteImps);
        SwitchView promoteImpsSwitch = (SwitchView) requireChild(view, R.id.promoteImpsSwitch);
        LinearLayout screenViewOpened = (LinearLayout) requireChild(view, R.id.screenViewOpened);
        SwitchView screenViewOpenedSwitch = (SwitchView) requireChild(view, R.id.screenViewOpenedSwitch);
        LinearLayout share = (LinearLayout) requireChild(view, R.id.share);
        SwitchView shareSwitch = (SwitchView) requireChild(view, R.id.shareSwitch);
        LinearLayout sing = (LinearLayout) requireChild(view, R.id.sing);
        LinearLayout singDuet = (LinearLayout) requireChild(view, R.id.singDuet);
        SwitchView singDuetSwitch = (SwitchView) requireChild(view, R.id.singDuetSwitch);
        SwitchView singSwitch = (SwitchView) requireChild(view, R.id.singSwitch);
        // The inflated root itself must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout root = (FrameLayout) view;
        // The arguments follow the constructor's parameter order, mostly row then switch. The last
        // four are sing, singDuet, singDuetSwitch, singSwitch. Swapping two views of the same type
        // still compiles but attaches rows to the wrong switches.
        binding = new SettingsSwitchesBinding(root, aca, acaSwitch, breakImpression,
                breakImpressionSwitch, createDuet, createDuetSwitch, giftRecordOpened, giftRecordOpenedSwitch,
                iabOpened, iabOpenedSwitch, impression, impressionSwitch, lastA52,
                lastA52Switch, listen, listenSwitch, notificationOpened, notificationOpenedSwitch,
                notificationReceived, notificationReceivedSwitch, permissionLocation, permissionLocationSwitch,
                playSourceFailed, playSourceFailedSwitch, preloadSourceFailed, preloadSourceFailedSwitch,
                promoteClick, promoteClickSwitch, promoteImps, promoteImpsSwitch,
                screenViewOpened, screenViewOpenedSwitch, share, shareSwitch,
                sing, singDuet, singDuetSwitch, singSwitch);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // getWindow can return null, so each window change is guarded on its own.
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window sizedWindow = dialog.getWindow();
        if (sizedWindow != null) {
            // Width fills the parent and height wraps the content, so the dialog grows with its
            // rows.
            sizedWindow.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.AppComponentHolder.getAppComponent();
        // CommonUtils(3) and the app component go into ProfileUseCaseFactory. Its component yields
        // the SettingsView2 that the presenter wraps.
        CommonUtils module = new CommonUtils(3);
        ProfileUseCaseFactory factory = new ProfileUseCaseFactory(module, appComponent);
        SettingsView2 interactor = factory.component.getFeedbackRepository();
        // Throws NullPointerException if the component returned null, so the presenter is never
        // built around a missing repository.
        dagger.internal.Preconditions.checkNotNull(interactor);
        DebugTrackLogPresenterImpl presenterImpl = new DebugTrackLogPresenterImpl(interactor);
        this.presenter = presenterImpl;
        // Hands this dialog to the presenter as its ContextHolder before any switch is synced or
        // wired.
        presenter.attachPresenter(this);

        final SettingsSwitchesBinding b = binding;
        if (b == null) return dialog;

        // Sync each switch with the current settings and attach listeners.
        {
            // Each block follows one pattern. The row lambda flips the switch, setChecked loads
            // the stored value, and only then is the listener attached. As a result, loading the
            // value never reaches the listener set in the same block.
            ViewUtils.setOnClick(b.row8, new ListenRowClick(b));
            // The initial load passes false and 6, while the row lambdas pass true and 4, so
            // loading and tapping differ in those two arguments to SwitchView.setChecked.
            SwitchView.setChecked(b.toggle8, presenter.getTrackingEvents().getListen(), false, 6);
            b.toggle8.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    // Each block pairs one getTrackingEvents getter with one presenter setter by
                    // hand, here getListen with setSubtitles. Changing which setting a switch
                    // controls means editing both lines of its block.
                    presenter.setSubtitles(isOn);
                }
            });

            // Row and switch numbers need not match: row18 drives toggle19 here, and row19 drives
            // toggle18 in a later block.
            ViewUtils.setOnClick(b.row18, new SingRowClick(b));
            SwitchView.setChecked(b.toggle19, presenter.getTrackingEvents().getSing(), false, 6);
            b.toggle19.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setLocationEnabled(isOn);
                }
            });

            ViewUtils.setOnClick(b.row17, new ShareRowClick(b));
            SwitchView.setChecked(b.toggle17, presenter.getTrackingEvents().getShare(), false, 6);
            b.toggle17.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setSyncEnabled(isOn);
                }
            });

            ViewUtils.setOnClick(b.row6, new ImpressionRowClick(b));
            SwitchView.setChecked(b.toggle6, presenter.getTrackingEvents().getImpression(), false, 6);
            b.toggle6.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setAutoSave(isOn);
                }
            });

            // The blocks run in an order unrelated to the row numbers, and each block touches only
            // its own row and switch.
            ViewUtils.setOnClick(b.row2, new BreakImpressionRowClick(b));
            SwitchView.setChecked(b.toggle2, presenter.getTrackingEvents().getBreakImpression(), false, 6);
            b.toggle2.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setConfirmDelete(isOn);
                }
            });

            // SingDuetRowClick is attached to row19 and flips toggle18, which is the switch loaded
            // from getSingDuet.
            ViewUtils.setOnClick(b.row19, new SingDuetRowClick(b));
            SwitchView.setChecked(b.toggle18, presenter.getTrackingEvents().getSingDuet(), false, 6);
            b.toggle18.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setNotifications(isOn);
                }
            });

            ViewUtils.setOnClick(b.row3, new CreateDuetRowClick(b));
            SwitchView.setChecked(b.toggle3, presenter.getTrackingEvents().getCreateDuet(), false, 6);
            b.toggle3.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setBackgroundPlay(isOn);
                }
            });

            ViewUtils.setOnClick(b.row10, new NotificationReceivedRowClick(b));
            SwitchView.setChecked(b.toggle10, presenter.getTrackingEvents().getNotificationReceived(), false, 6);
            b.toggle10.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setDownloadOnly(isOn);
                }
            });

            ViewUtils.setOnClick(b.row9, new NotificationOpenedRowClick(b));
            SwitchView.setChecked(b.toggle9, presenter.getTrackingEvents().getNotificationOpened(), false, 6);
            b.toggle9.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setAutoUpdate(isOn);
                }
            });

            ViewUtils.setOnClick(b.row7, new LastA52RowClick(b));
            SwitchView.setChecked(b.toggle7, presenter.getTrackingEvents().getLastA52(), false, 6);
            b.toggle7.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setShowTips(isOn);
                }
            });

            ViewUtils.setOnClick(b.row11, new PermissionLocationRowClick(b));
            SwitchView.setChecked(b.toggle11, presenter.getTrackingEvents().getPermissionLocation(), false, 6);
            b.toggle11.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setLargeText(isOn);
                }
            });

            ViewUtils.setOnClick(b.row5, new IabOpenedRowClick(b));
            SwitchView.setChecked(b.toggle5, presenter.getTrackingEvents().getIabOpened(), false, 6);
            b.toggle5.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setHighQuality(isOn);
                }
            });

            ViewUtils.setOnClick(b.row13, new PreloadSourceFailedRowClick(b));
            SwitchView.setChecked(b.toggle13, presenter.getTrackingEvents().getPreloadSourceFailed(), false, 6);
            b.toggle13.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setAutoplayNext(isOn);
                }
            });

            ViewUtils.setOnClick(b.row12, new PlaySourceFailedRowClick(b));
            SwitchView.setChecked(b.toggle12, presenter.getTrackingEvents().getPlaySourceFailed(), false, 6);
            b.toggle12.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setWifiOnly(isOn);
                }
            });

            ViewUtils.setOnClick(b.row4, new GiftRecordOpenedRowClick(b));
            SwitchView.setChecked(b.toggle4, presenter.getTrackingEvents().getGiftRecordOpened(), false, 6);
            b.toggle4.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setCompactList(isOn);
                }
            });

            ViewUtils.setOnClick(b.row16, new ScreenViewOpenedRowClick(b));
            SwitchView.setChecked(b.toggle16, presenter.getTrackingEvents().getScreenViewOpened(), false, 6);
            b.toggle16.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setPrivateMode(isOn);
                }
            });

            ViewUtils.setOnClick(b.row15, new PromoteImpsRowClick(b));
            SwitchView.setChecked(b.toggle15, presenter.getTrackingEvents().getPromoteImps(), false, 6);
            b.toggle15.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setShowBadges(isOn);
                }
            });

            ViewUtils.setOnClick(b.row14, new PromoteClickRowClick(b));
            SwitchView.setChecked(b.toggle14, presenter.getTrackingEvents().getPromoteClick(), false, 6);
            b.toggle14.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setReduceMotion(isOn);
                }
            });

            ViewUtils.setOnClick(b.row1, new AcaRowClick(b));
            // For example, if getAca() returns true, toggle1 starts checked. A tap on row1 then
            // runs AcaRowClick, which sets toggle1 to false.
            SwitchView.setChecked(b.toggle1, presenter.getTrackingEvents().getAca(), false, 6);
            b.toggle1.setOnSwitchedListener(new SwitchView.OnSwitchedListener() {
                @Override
                public final void onSwitched(SwitchView switchView, boolean isOn) {
                    presenter.setAnalytics(isOn);
                }
            });
        }

    // Returns the dialog, with binding and presenter kept in fields for later reads such as
    // getPresenter.
    return dialog;
    }

    /**
     * Returns null before onCreateDialog has run.
     */
    public final ToggleView getPresenter() {
        return presenter;
    }

    // Finds a required child of the inflated layout and fails with its resource name when it is absent.
    private static View requireChild(View root, int id) {
        // Searches the descendants of root, not root itself, and yields null when none of them has
        // the id.
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // getResourceName gives the package:type/entry form, and it throws
            // Resources.NotFoundException if the id is not a resource at all.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }
}
