/*
 * Shows a group's bio screen with its description, member count, creation date and a leave button;
 * a presenter fetches the data and calls back into the view methods here. onCreate must run first,
 * because it builds the presenter that every other method reads through getPresenter, registers it
 * as a lifecycle observer, attaches this activity and passes in the intent extras. Taps on back,
 * members and leave are routed through onClick. The members screen is opened for a result, and an
 * OK result from it forces the stored role to 3 and reports xRole 3 to this screen's caller. On
 * back, a paid state replaces that result with xRole 5, and createBinding binds the layout by
 * hand, failing as soon as any expected child view is absent.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import app.callback2.SearchView;
import app.binding.ActivityGroupBioBinding;
import app.di.component.AppComponent;
import app.di.component.SearchUseCaseFactory;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import format.NumberFormatter;
import app.model2.Group3;
import app.api.ApiClient;
import app.presenter.SessionView2;
import app.stats.EventTracker;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.GroupBioPresenterImpl;

import java.text.SimpleDateFormat;

public final class GroupBioActivity extends BaseActivity implements SearchView, View.OnClickListener {
    /**
     * Assigned only in onCreate; read it through getPresenter, which throws
     * UninitializedPropertyAccessException while the field is still null.
     */
    public SessionView2 presenter;

    public final SessionView2 getPresenter() {
        SessionView2 presenter = this.presenter;
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound root becomes the content view before setupFullScreen runs and before the
        // presenter can push data into the bound child views.
        this.setContentView(((ActivityGroupBioBinding) this.getBinding()).rootView);
        this.setupFullScreen();
        AppComponent component = ZkApp.Companion.getAppComponent();
        // A fresh ApiClient and the app-wide component feed the factory, and the factory's search
        // use case is the presenter's only constructor argument.
        ApiClient module = new ApiClient();

        SearchUseCaseFactory factory = new SearchUseCaseFactory(module, component);
        this.presenter = new GroupBioPresenterImpl(factory.provideSearchUseCase());
        // Order matters: the presenter is assigned before these getPresenter calls, then observes
        // the lifecycle, then is attached to this view, and only after that does setExtras hand it
        // the launch extras.
        this.getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);

        this.getPresenter().setExtras(this.getIntent().getExtras());
        EventTracker.logEvent("group_bio");

        // Only these three views get this activity as their click listener, and onClick dispatches
        // on their ids.
        View[] arrayOfView = new View[]{((ActivityGroupBioBinding) this.getBinding()).actionBack, ((ActivityGroupBioBinding) this.getBinding()).btnMembers, ((ActivityGroupBioBinding) this.getBinding()).btnLeave};

        ViewUtils.setClickListeners(this, arrayOfView);
    }

    @Override
    public void onClick(View view) {
        // A null view leaves viewId null, so none of the branches below fire.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId != null && viewId == R.id.actionBack) {
            this.onBackPressed();
        } else if (viewId != null && viewId == R.id.btnMembers) {
            // The whole Group3 object travels under the key group_id rather than a string id, and
            // the caller's role is read from the same object.
            Group3 targetApp = this.getPresenter().getOrder();
            int category = this.getPresenter().getOrder().getRole();

            Intent intent = new Intent(this, GroupMemberActivity.class);
            intent.putExtra("group_id", targetApp);
            intent.putExtra("user_role", category);
            // Request code 568 is the one onActivityResult checks; results arriving with any other
            // code are ignored there.
            this.startActivityForResult(intent, 568);
            EventTracker.logEvent("group_bio_member");
        } else if (viewId != null && viewId == R.id.btnLeave) {
            // The prompt depends on the role: role 2 gets the first question and every other role
            // gets the second; the two button labels are fixed Vietnamese text.
            OptionDialogFragment dialog = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_info_fill, null, this.getPresenter().getOrder().getRole() == 2 ? "Thôi làm phó nhóm và rời nhóm?" : "Bạn muốn rời khỏi nhóm?", "Ở lại", "Rời nhóm", null, false, false, true);

            // A Function0 that the dialog stores in onShow; when invoked, it asks the presenter to
            // refreshOrder and returns Unit.
            final class LeaveConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                LeaveConfirmAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    GroupBioActivity.this.getPresenter().refreshOrder();
                    return kotlin.Unit.INSTANCE;
                }
            }

            dialog.onShow = new LeaveConfirmAction();
            // The dialog is shown on the activity's support fragment manager with no tag.
            FragmentManager childFragmentManager = this.getSupportFragmentManager();
            dialog.showDialog(childFragmentManager, null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or any other result from the members screen
        // changes nothing.
        if (requestCode == 568 && resultCode == -1) {
            // Setting role 3 and calling showCount(3) keeps the leave button visible, because
            // showCount shows it for roles 3 and 2; the caller then receives xRole 3 when this
            // screen finishes.
            this.getPresenter().getOrder().setRole(3);
            this.showCount(3);
            Intent output = new Intent();
            output.putExtra("xRole", 3);
            this.setResult(-1, output);
        }

    }

    @Override
    public final void onBackPressed() {
        // setResult must come before super.onBackPressed finishes the activity; when isPaid is
        // true, this xRole 5 result overwrites any xRole 3 result set in onActivityResult.
        if (this.getPresenter().isPaid()) {
            Intent output = new Intent();
            output.putExtra("xRole", 5);
            this.setResult(-1, output);
        }

        super.onBackPressed();
    }

    /**
     * The loading, refreshing, empty-state and load-finished callbacks have no effect on this
     * screen.
     */
    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void showNoData() {
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
    }

    @Override
    public final void onLoadFinished(Throwable e) {

    }

    @Override
    public final void showQuery(String fullBio) {
        ((ActivityGroupBioBinding) this.getBinding()).tvBio.setText(fullBio);

        Group gBio;
        // isBlank is true for empty or whitespace-only text, so a bio of "  " still sets the text
        // but hides the gBio group.
        if (!kotlin.text.StringsKt.isBlank(fullBio)) {

            gBio = ((ActivityGroupBioBinding) this.getBinding()).gBio;
            ViewUtils.show(gBio);
        } else {

            gBio = ((ActivityGroupBioBinding) this.getBinding()).gBio;
            ViewUtils.hide(gBio);
        }

    }

    @Override
    public final void hideNoData() {

    }

    @Override
    public final void showResults(Group3 results) {

        // The members group is shown or hidden from this flag alone, while the count and date
        // texts below are set either way.
        if (results.isHideMembers()) {
            Group members = ((ActivityGroupBioBinding) this.getBinding()).members;
            ViewUtils.hide(members);
        } else {
            Group members = ((ActivityGroupBioBinding) this.getBinding()).members;
            ViewUtils.show(members);
        }

        ((ActivityGroupBioBinding) this.getBinding()).tvMembers.setText(NumberFormatter.formatCount(results.getNumOfMembers()));
        TextView tvCreatedTime = ((ActivityGroupBioBinding) this.getBinding()).tvCreatedTime;

        // A new formatter is made on each call, using the default locale and time zone, and prints
        // day/month/year.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern("dd/MM/yyyy");
        // format treats a number as milliseconds since the epoch, so the stored time is read as
        // seconds and multiplied by 1000; for example, 86400 becomes 86400000 ms, one day after
        // the epoch.
        tvCreatedTime.setText(dateFormat.format(results.getCreatedTime() * 1000));
    }

    @Override
    public final void showCount(int role) {
        // The leave button is shown only for roles 3 and 2; role 1 or 5, for example, hides it.
        if (kotlin.collections.ArraysKt.contains(new Integer[]{3, 2}, role)) {
            TextView btnLeave = ((ActivityGroupBioBinding) this.getBinding()).btnLeave;
            ViewUtils.show(btnLeave);
        } else {
            TextView btnLeave = ((ActivityGroupBioBinding) this.getBinding()).btnLeave;
            ViewUtils.hide(btnLeave);
        }

    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Each required child is looked up in turn, and viewId always holds the id last tried, so
        // the exception after the chain names the first child that is missing.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_group_bio, null, false);
        int viewId = R.id.actionBack;
        View found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (found != null) {
            ImageView actionBack = (ImageView) found;
            viewId = R.id.bgToolbar;
            found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (found != null) {
                View bgToolbar = found;
                viewId = R.id.btnLeave;
                found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                if (found != null) {
                    TextView btnLeave = (TextView) found;
                    viewId = R.id.btnMembers;
                    found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                    if (found != null) {
                        View btnMembers = found;
                        viewId = R.id.divider;
                        found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                        if (found != null) {
                            View divider = found;
                            viewId = R.id.gBio;
                            found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                            if (found != null) {
                                Group gBio = (Group) found;
                                viewId = R.id.ivMembers;
                                found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                // ivMembers, lbBarrier, lbCreatedTime, lbMembers and, further
                                // down, tvToolbar must exist in the layout, but they are not kept
                                // in the binding.
                                if (found != null) {
                                    viewId = R.id.lbBarrier;
                                    found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                    if (found != null) {
                                        viewId = R.id.lbCreatedTime;
                                        found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                        if (found != null) {
                                            viewId = R.id.lbMembers;
                                            found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                            if (found != null) {
                                                viewId = R.id.members;
                                                found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                if (found != null) {
                                                    Group members = (Group) found;
                                                    viewId = R.id.toolbar;
                                                    found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                    if (found != null) {
                                                        FrameLayout toolbar = (FrameLayout) found;
                                                        viewId = R.id.tvBio;
                                                        found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                        if (found != null) {
                                                            TextView tvBio = (TextView) found;
                                                            viewId = R.id.tvCreatedTime;
                                                            found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                            if (found != null) {
                                                                TextView tvCreatedTime = (TextView) found;
                                                                viewId = R.id.tvMembers;
                                                                found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                                if (found != null) {
                                                                    TextView tvMembers = (TextView) found;
                                                                    viewId = R.id.tvToolbar;
                                                                    found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (found != null) {
                                                                        // The layout's root must be a LinearLayout; any
                                                                        // other root type fails this cast with a
                                                                        // ClassCastException.
                                                                        LinearLayout root = (LinearLayout) rootView;
                                                                        ActivityGroupBioBinding binding = new ActivityGroupBioBinding(root, actionBack, bgToolbar, btnLeave, btnMembers, divider, gBio, members, toolbar, tvBio, tvCreatedTime, tvMembers);
                                                                        return binding;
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

        // Reached only when some lookup returned null, and the message carries that view's full
        // resource name.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
