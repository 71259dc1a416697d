/*
 * Runs a group control panel whose rows lead to the members list, pending posts, pending
 * applicants and group settings. onCreate builds a GroupCpPresenterImpl from the shared search use
 * case factory, ties it to the lifecycle, attaches this activity and passes in the launch extras;
 * every other method reads the presenter through getPresenter. The presenter reports back either
 * through showLyrics, which shows or hides each row and its count from a GroupApprovalSettings, or
 * through showError, which toasts the failure. Row taps in onClick and the settings click action
 * each start another activity with ids and counts as extras, and none of them asks for a result.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback2.LyricsView;
import app.binding.ActivityGroupCpBinding;
import app.di.component.AppComponent;
import app.di.component.SearchUseCaseFactory;
import app.model2.GroupApprovalSettings;
import app.model2.Group3;
import app.model2.ShowState;
import app.api.ApiClient;
import presenter.GroupCpPresenter;
import app.util.ToastUtil;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.GroupCpPresenterImpl;

import java.util.ArrayList;

public final class GroupCpActivity extends BaseActivity implements LyricsView, View.OnClickListener {
    /**
     * Set once in onCreate; getPresenter throws UninitializedPropertyAccessException if the field
     * is read before that.
     */
    public GroupCpPresenter presenter;

    public final GroupCpPresenter getPresenter() {
        GroupCpPresenter presenter = this.presenter;
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((ActivityGroupCpBinding) this.getBinding()).rootView);
        this.setupFullScreen();
        AppComponent component = ZkApp.Companion.getAppComponent();
        ApiClient module = new ApiClient();

        SearchUseCaseFactory factory = new SearchUseCaseFactory(module, component);
        // The wiring order matters: assign the presenter, observe the lifecycle, attach this view,
        // and only then hand over the launch extras.
        this.presenter = new GroupCpPresenterImpl(factory.provideSearchUseCase());
        this.getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);

        this.getPresenter().setExtras(this.getIntent().getExtras());
        ActivityGroupCpBinding binding = (ActivityGroupCpBinding) this.getBinding();
        // rowSetting is not in this list, because showLyrics installs its click action, and only
        // when that row is shown.
        View[] views = new View[]{binding.actionBack, binding.rowMembers, binding.rowPendingPosts, binding.rowPendingMembers};

        ViewUtils.setClickListeners(this, views);
    }

    @Override
    public void onClick(View view) {
        // A null view leaves viewId null, so no branch below runs.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId != null && viewId == R.id.actionBack) {
            this.onBackPressed();
        } else if (viewId != null && viewId == R.id.rowMembers) {
            Group3 group = this.getPresenter().getAdapter();
            int role = this.getPresenter().getItemCount();

            // The group_id extra carries the whole Group3, and user_role comes from
            // getItemCount. This screen is started without a result, unlike from the bio screen.
            Intent intent = new Intent(this, GroupMemberActivity.class);
            intent.putExtra("group_id", group);
            intent.putExtra("user_role", role);
            this.startActivity(intent);
        } else if (viewId != null && viewId == R.id.rowPendingPosts) {
            // The pending-posts screen gets the group id and display name as two separate string
            // extras, xId and xName.
            String groupId = this.getPresenter().getGroupId();
            String groupName = this.getPresenter().getAdapter().getName();

            Intent intent = new Intent(this, GroupPendingPostActivity.class);
            intent.putExtra("xId", groupId);
            intent.putExtra("xName", groupName);
            this.startActivity(intent);
        } else if (viewId != null && viewId == R.id.rowPendingMembers) {
            String groupId = this.getPresenter().getGroupId();

            Intent intent = new Intent(this, GroupApplicantActivity.class);

            // The id goes into a Bundle under xGroup, and GroupApplicantActivity forwards that
            // whole extras bundle as its fragment's arguments.
            Bundle data = new Bundle();
            data.putString("xGroup", groupId);
            intent.putExtras(data);
            this.startActivity(intent);
        }
    }

    @Override
    public final void showLyrics(GroupApprovalSettings data) {
        // The members row follows the show flag alone, and its count text is updated only while
        // the row is shown.
        if (data.getShowListMembers()) {
            FrameLayout rowMembers = ((ActivityGroupCpBinding) this.getBinding()).rowMembers;
            ViewUtils.show(rowMembers);
            ((ActivityGroupCpBinding) this.getBinding()).txtMembers.setText(data.getMemberCount());
        } else {
            FrameLayout rowMembers = ((ActivityGroupCpBinding) this.getBinding()).rowMembers;
            ViewUtils.hide(rowMembers);
        }

        View divider;
        // divider1 is hidden only when both pending rows are hidden; for example, posts false with
        // members true still shows it.
        if (!data.getShowPendingPosts() && !data.getShowPendingMembers()) {
            divider = ((ActivityGroupCpBinding) this.getBinding()).divider1;
            ViewUtils.hide(divider);
        } else {
            divider = ((ActivityGroupCpBinding) this.getBinding()).divider1;
            ViewUtils.show(divider);
        }

        FrameLayout row;
        // Counts are turned into text with String.valueOf, so a count of 0 shows as "0" and does
        // not hide the row; only the flag decides visibility.
        if (data.getShowPendingPosts()) {
            row = ((ActivityGroupCpBinding) this.getBinding()).rowPendingPosts;
            ViewUtils.show(row);
            ((ActivityGroupCpBinding) this.getBinding()).txtPendingPosts.setText(String.valueOf(data.getPendingPostsCount()));
        } else {
            row = ((ActivityGroupCpBinding) this.getBinding()).rowPendingPosts;
            ViewUtils.hide(row);
        }

        if (data.getShowPendingMembers()) {
            row = ((ActivityGroupCpBinding) this.getBinding()).rowPendingMembers;
            ViewUtils.show(row);
            ((ActivityGroupCpBinding) this.getBinding()).txtPendingMembers.setText(String.valueOf(data.getPendingMembersCount()));
        } else {
            row = ((ActivityGroupCpBinding) this.getBinding()).rowPendingMembers;
            ViewUtils.hide(row);
        }

        // The settings row needs both the showSetting flag and at least one setting, so an empty
        // settings list hides the row and divider2 even when the flag is true.
        if (data.getShowSetting() && !data.getSettings().isEmpty()) {
            divider = ((ActivityGroupCpBinding) this.getBinding()).divider2;
            ViewUtils.show(divider);
            row = ((ActivityGroupCpBinding) this.getBinding()).rowSetting;
            ViewUtils.show(row);
            FrameLayout rowSetting = ((ActivityGroupCpBinding) this.getBinding()).rowSetting;

            // A one-argument function that captures this call's data, so a later tap opens
            // settings with the id, counts and list as they were at this call; the clicked
            // argument is ignored.
            final class SettingClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                SettingClickAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object clicked) {
                    Context context = GroupCpActivity.this;
                    String groupId = data.getId();
                    long pendingPostsCount = data.getPendingPostsCount();
                    long pendingMembersCount = data.getPendingMembersCount();
                    // putParcelableArrayList accepts only Parcelable elements, so ShowState must
                    // be Parcelable for this list to travel under xSetting.
                    ArrayList<ShowState> settings = data.getSettings();

                    Intent intent = new Intent(context, GroupSettingActivity.class);
                    Bundle bundle = new Bundle();
                    // The keys xGroup, xPendingPost and xApplicant carry the id as a string and
                    // the two pending counts as longs.
                    bundle.putString("xGroup", groupId);
                    bundle.putLong("xPendingPost", pendingPostsCount);
                    bundle.putLong("xApplicant", pendingMembersCount);
                    bundle.putParcelableArrayList("xSetting", settings);
                    intent.putExtras(bundle);
                    // Started from the activity context without asking for a result.
                    context.startActivity(intent);
                    return kotlin.Unit.INSTANCE;
                }
            }

            // Each time showLyrics shows the row, a new action bound to that call's data is set on
            // it.
            ViewUtils.setOnClick(rowSetting, new SettingClickAction());
        } else {
            divider = ((ActivityGroupCpBinding) this.getBinding()).divider2;
            ViewUtils.hide(divider);
            row = ((ActivityGroupCpBinding) this.getBinding()).rowSetting;
            ViewUtils.hide(row);
        }

    }

    @Override
    public final void showError(Throwable e) {
        // Presenter errors only raise a toast, and the rows keep whatever state the last
        // showLyrics left them in.
        ToastUtil.showError(e);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_group_cp, null, false);

        // The lookups run in order and each one overwrites viewId, so the exception below names
        // the first missing child.
        int viewId = R.id.actionBack;
        View found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (found != null) {
            ImageView actionBack = (ImageView) found;
            viewId = R.id.divider1;

            found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if (found != null) {
                View divider1 = found;
                viewId = R.id.divider2;

                found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                if (found != null) {
                    View divider2 = found;
                    viewId = R.id.rowMembers;

                    found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                    if (found != null) {
                        FrameLayout rowMembers = (FrameLayout) found;
                        viewId = R.id.rowPendingMembers;

                        found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                        if (found != null) {
                            FrameLayout rowPendingMembers = (FrameLayout) found;
                            viewId = R.id.rowPendingPosts;

                            found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                            if (found != null) {
                                FrameLayout rowPendingPosts = (FrameLayout) found;
                                viewId = R.id.rowSetting;

                                found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                if (found != null) {
                                    FrameLayout rowSetting = (FrameLayout) found;
                                    viewId = R.id.toolbar;
                                    found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

                                    // toolbar must exist in the layout but is not kept in the
                                    // binding.
                                    if (found != null) {
                                        viewId = R.id.txtMembers;
                                        found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                        if (found != null) {
                                            AppCompatTextView txtMembers = (AppCompatTextView) found;
                                            viewId = R.id.txtPendingMembers;
                                            found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                            if (found != null) {
                                                AppCompatTextView txtPendingMembers = (AppCompatTextView) found;
                                                viewId = R.id.txtPendingPosts;
                                                found = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                if (found != null) {
                                                    AppCompatTextView txtPendingPosts = (AppCompatTextView) found;
                                                    // The layout's root must be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    LinearLayout root = (LinearLayout) rootView;
                                                    ActivityGroupCpBinding binding = new ActivityGroupCpBinding(root, actionBack, divider1, divider2, rowMembers, rowPendingMembers, rowPendingPosts, rowSetting, txtMembers, txtPendingMembers, txtPendingPosts);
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

        // Reached only when a lookup returned null, and the message gives that view's full
        // resource name.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
