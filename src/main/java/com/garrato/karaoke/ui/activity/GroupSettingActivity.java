/*
 * Shows a group's two approval settings, each as a row with a switch and an optional note, and
 * passes changes to a presenter. onCreate builds the presenter, registers it as a lifecycle
 * observer, attaches this activity and hands it the intent extras. The presenter then calls back
 * through showLists, setAllSelected and setSelectable to fill and update the switches. A tap on a
 * row opens a confirmation dialog whose hide callback inverts that row's switch, and the switch
 * listeners pass the reported value to the presenter. At each use the binding is fetched from
 * getBinding() and cast to GroupSettingBinding.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.GroupSettingPresenterImpl;
import com.garrato.karaoke.ui.widget.SwitchView;

import java.util.ArrayList;

import app.presenter.SettingsView;

import app.debug.PopupDialogFragment;

import app.debug.OptionDialogFragment;

import app.binding.GroupSettingBinding;

import app.callback2.ListSelectView;

import app.api.ApiClient;

import app.model2.ShowState;

import app.di.component.AppComponent;
import app.di.component.SearchUseCaseFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupSettingActivity extends BaseActivity implements ListSelectView, View.OnClickListener {
    public static final int $stable = 0;

    /**
     * Assigned only in onCreate, so it is null before then; every method below that calls
     * getPresenter() relies on onCreate having run first.
     */
    public SettingsView presenter;

    public final SettingsView getPresenter() {
        return presenter;
    }

    // Inflates the layout and binds its views, failing on the first missing one
    @NonNull
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root comes back detached and becomes the content view
        // in onCreate.
        View view = getLayoutInflater().inflate(R.layout.activity_group_setting, null, false);
        // id always holds the ID of the lookup about to run, so when a lookup returns null the
        // exception below names that view; for example, if divider is missing, the chain falls
        // through with id equal to R.id.divider.
        int id = R.id.actionBack;
        ImageView actionBack = (ImageView) ViewBindings.findChildViewById(view, R.id.actionBack);
        if (actionBack != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                id = R.id.memberApprovalNote;
                TextView memberApprovalNote = (TextView) ViewBindings.findChildViewById(view, R.id.memberApprovalNote);
                if (memberApprovalNote != null) {
                    id = R.id.postApprovalNote;
                    TextView postApprovalNote = (TextView) ViewBindings.findChildViewById(view, R.id.postApprovalNote);
                    if (postApprovalNote != null) {
                        id = R.id.rowMemberApproval;
                        FrameLayout rowMemberApproval = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rowMemberApproval);
                        if (rowMemberApproval != null) {
                            id = R.id.rowPostApproval;
                            FrameLayout rowPostApproval = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rowPostApproval);
                            if (rowPostApproval != null) {
                                id = R.id.swvMemberApproval;
                                SwitchView swvMemberApproval = (SwitchView) ViewBindings.findChildViewById(view, R.id.swvMemberApproval);
                                if (swvMemberApproval != null) {
                                    id = R.id.swvPostApproval;
                                    SwitchView swvPostApproval = (SwitchView) ViewBindings.findChildViewById(view, R.id.swvPostApproval);
                                    if (swvPostApproval != null) {
                                        id = R.id.toolbar;
                                        // The toolbar must exist for the binding to be built, but
                                        // it is not stored in the binding.
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                            return new GroupSettingBinding((LinearLayout) view, actionBack, divider,
                                                    memberApprovalNote, postApprovalNote, rowMemberApproval,
                                                    rowPostApproval, swvMemberApproval, swvPostApproval);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((GroupSettingBinding) getBinding()).rootView);
        setupFullScreen();
        Context context = ZkApp.context;
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        ApiClient apiClient = new ApiClient();
        SearchUseCaseFactory useCaseFactory = new SearchUseCaseFactory(apiClient, appComponent);
        // The presenter is given the search use case, built from a new ApiClient and the
        // application's component.
        presenter = new GroupSettingPresenterImpl(useCaseFactory.provideSearchUseCase());
        // Registered before attachPresenter, so the observer is brought up to the activity's
        // current lifecycle state and then follows its later changes.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // Extras are handed over after attachPresenter. getExtras() is null when the intent carries
        // none, and that null is passed through as is.
        getPresenter().setExtras(getIntent().getExtras());
        // Only these three views get this activity as their click listener; onClick tells them
        // apart by ID.
        ViewUtils.setClickListeners(this,
                ((GroupSettingBinding) getBinding()).actionBack,
                ((GroupSettingBinding) getBinding()).rowPostApproval,
                ((GroupSettingBinding) getBinding()).rowMemberApproval);
        SwitchView swvPostApproval = ((GroupSettingBinding) getBinding()).swvPostApproval;
        swvPostApproval.setSwitchable(false);
        // The post switch's reported state goes to setSyncEnabled, and the member switch's state
        // goes to setLoading below; neither listener touches the views.
        swvPostApproval.setOnSwitchedListener((switchView, isChecked) -> {
            getPresenter().setSyncEnabled(isChecked);
        });
        SwitchView swvMemberApproval = ((GroupSettingBinding) getBinding()).swvMemberApproval;
        swvMemberApproval.setOnSwitchedListener((switchView, isChecked) -> {
            getPresenter().setLoading(isChecked);
        });

        // Both switches end up with switchable set to false. The member switch gets this after its
        // listener is attached, and the post switch before.
        swvMemberApproval.setSwitchable(false);
    }

    @Override
    public void onClick(View v) {
        OptionDialogFragment dialogFragment;
        // A null view gives a null id, which matches no branch, so the click is ignored.
        @Nullable Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.actionBack) {
            // The back icon takes the same path as the system back button.
            onBackPressed();
        } else if (id != null && id == R.id.rowPostApproval) {
            // The dialog depends on the switch's state at tap time: the checked and unchecked
            // branches show different titles and messages but the same buttons, icon and flags.
            if (((GroupSettingBinding) getBinding()).swvPostApproval.checked) {
                // When the switch is checked, presenter.isSelected() picks which of the two
                // messages appears under the same title.
                if (getPresenter().isSelected()) {
                    dialogFragment = PopupDialogFragment.Factory.newInstance(
                            true,
                            R.drawable.ic_info_fill,
                            "Tắt kiểm duyệt bài viết?",
                            "Từ chối toàn bộ danh sách đang chờ duyệt hiện tại và tắt chế độ kiểm duyệt ở nhóm của bạn",
                            "Đồng ý",
                            "Đóng",
                            null,
                            false,
                            false,
                            true);
                    // The callback reads the switch again when it runs, so it inverts whatever
                    // state the switch has when the dialog hides, not the state seen when the row
                    // was tapped.
                    dialogFragment.onHide = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            SwitchView.setChecked$default(((GroupSettingBinding) getBinding()).swvPostApproval,
                                    !((GroupSettingBinding) getBinding()).swvPostApproval.checked, true, 4);
                            return Unit.INSTANCE;
                        }
                    };
                } else {
                    dialogFragment = PopupDialogFragment.Factory.newInstance(
                            true,
                            R.drawable.ic_info_fill,
                            "Tắt kiểm duyệt bài viết?",
                            "Bài viết đăng vào nhóm sẽ không cần phê duyệt",
                            "Đồng ý",
                            "Đóng",
                            null,
                            false,
                            false,
                            true);
                    dialogFragment.onHide = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            SwitchView.setChecked$default(((GroupSettingBinding) getBinding()).swvPostApproval,
                                    !((GroupSettingBinding) getBinding()).swvPostApproval.checked, true, 4);
                            return Unit.INSTANCE;
                        }
                    };
                }
            } else {
                dialogFragment = PopupDialogFragment.Factory.newInstance(
                            true,
                        R.drawable.ic_info_fill,
                        "Bật kiểm duyệt bài viết?",
                        "Bài viết đăng vào nhóm sẽ phải chờ phê duyệt",
                        "Đồng ý",
                        "Đóng",
                        null,
                        false,
                        false,
                            true);
                dialogFragment.onHide = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        SwitchView.setChecked$default(((GroupSettingBinding) getBinding()).swvPostApproval,
                                !((GroupSettingBinding) getBinding()).swvPostApproval.checked, true, 4);
                        return Unit.INSTANCE;
                    }
                };
            }
            // Every branch above assigns dialogFragment, so it is never null here; it is shown
            // with no tag.
            dialogFragment.show(getSupportFragmentManager(), null);
        } else if (id != null && id == R.id.rowMemberApproval) {
            // Mirrors the post-approval branch for the member switch, with presenter.isAvailable()
            // choosing the message when the switch is checked.
            if (((GroupSettingBinding) getBinding()).swvMemberApproval.checked) {
                if (getPresenter().isAvailable()) {
                    dialogFragment = PopupDialogFragment.Factory.newInstance(
                            true,
                            R.drawable.ic_info_fill,
                            "Tắt kiểm duyệt thành viên?",
                            "Từ chối toàn bộ danh sách đang chờ duyệt hiện tại và tắt chế độ kiểm duyệt ở nhóm của bạn",
                            "Đồng ý",
                            "Đóng",
                            null,
                            false,
                            false,
                            true);
                    // As with the post switch, the inverted value is computed when the dialog
                    // hides.
                    dialogFragment.onHide = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            SwitchView.setChecked$default(((GroupSettingBinding) getBinding()).swvMemberApproval,
                                    !((GroupSettingBinding) getBinding()).swvMemberApproval.checked, true, 4);
                            return Unit.INSTANCE;
                        }
                    };
                } else {
                    dialogFragment = PopupDialogFragment.Factory.newInstance(
                            true,
                            R.drawable.ic_info_fill,
                            "Tắt kiểm duyệt thành viên?",
                            "Thành viên vào nhóm sẽ không cần phê duyệt",
                            "Đồng ý",
                            "Đóng",
                            null,
                            false,
                            false,
                            true);
                    dialogFragment.onHide = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            SwitchView.setChecked$default(((GroupSettingBinding) getBinding()).swvMemberApproval,
                                    !((GroupSettingBinding) getBinding()).swvMemberApproval.checked, true, 4);
                            return Unit.INSTANCE;
                        }
                    };

                }
            } else {
                dialogFragment = PopupDialogFragment.Factory.newInstance(
                            true,
                        R.drawable.ic_info_fill,
                        "Bật kiểm duyệt thành viên?",
                        "Thành viên vào nhóm sẽ phải chờ phê duyệt",
                        "Đồng ý",
                        "Đóng",
                        null,
                        false,
                        false,
                            true);
                dialogFragment.onHide = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        SwitchView.setChecked$default(((GroupSettingBinding) getBinding()).swvMemberApproval,
                                !((GroupSettingBinding) getBinding()).swvMemberApproval.checked, true, 4);
                        return Unit.INSTANCE;
                    }
                };
            }
            // As above, each branch has assigned dialogFragment before it is shown.
            dialogFragment.show(getSupportFragmentManager(), null);
        }

    }

    @Override
    public final void showLists(@NonNull ArrayList<ShowState> showStates) {
        // The divider is only ever shown here, never hidden, and only when two or more states
        // arrive; an empty or single-entry list leaves it as it was.
        if (showStates.size() > 1) {
            ViewUtils.show(((GroupSettingBinding) getBinding()).divider);
        }
        for (ShowState showState : showStates) {
            // States whose getCanBeShow() is false are skipped. Rows are never hidden here, so a
            // row shown by an earlier call stays visible.
            if (showState.getCanBeShow()) {
                // Only type 1 (post row) and type 2 (member row) are handled; any other type falls
                // out of the switch with no effect. A later entry of the same type overwrites what
                // an earlier one set.
                switch (showState.getType()) {
                    case 1:
                        // Example: currentValue true and canBeChanged false shows the row with its
                        // switch checked, disables the row so it no longer takes taps, and dims
                        // the switch to 0.3 alpha. canBeChanged true leaves the row enabled at
                        // full alpha.
                        ViewUtils.show(((GroupSettingBinding) getBinding()).rowPostApproval);
                        ((GroupSettingBinding) getBinding()).swvPostApproval.setChecked(showState.getCurrentValue(),
                                false, false);
                        ((GroupSettingBinding) getBinding()).rowPostApproval.setEnabled(showState.getCanBeChanged());
                        ((GroupSettingBinding) getBinding()).swvPostApproval.setAlpha(showState.getCanBeChanged() ? 1f : .3f);
                        // When StringsKt.isBlank accepts the note, the note view keeps its previous text
                        // and visibility.
                        if (kotlin.text.StringsKt.isBlank(showState.getExplainNote())) {
                            break;
                        }
                        ((GroupSettingBinding) getBinding()).postApprovalNote.setText(showState.getExplainNote());
                        ViewUtils.show(((GroupSettingBinding) getBinding()).postApprovalNote);
                        break;
                    case 2:
                        // Same steps as type 1, applied to the member row, switch and note.
                        ViewUtils.show(((GroupSettingBinding) getBinding()).rowMemberApproval);
                        ((GroupSettingBinding) getBinding()).swvMemberApproval.setChecked(showState.getCurrentValue(),
                                false, false);
                        ((GroupSettingBinding) getBinding()).rowMemberApproval.setEnabled(showState.getCanBeChanged());
                        ((GroupSettingBinding) getBinding()).swvMemberApproval.setAlpha(showState.getCanBeChanged() ? 1f : .3f);
                        // A blank note leaves the member note view with its previous text and
                        // visibility.
                        if (kotlin.text.StringsKt.isBlank(showState.getExplainNote())) {
                            break;
                        }
                        ((GroupSettingBinding) getBinding()).memberApprovalNote.setText(showState.getExplainNote());
                        ViewUtils.show(((GroupSettingBinding) getBinding()).memberApprovalNote);
                        break;
                }

            }
        }
    }

    /**
     * Drives the member switch, not the post switch, from the presenter's value.
     */
    @Override
    public final void setAllSelected(boolean isAllSelected) {
        ((GroupSettingBinding) getBinding()).swvMemberApproval.setChecked(isAllSelected, true, false);
    }

    /**
     * Drives the post switch from the presenter's value.
     */
    @Override
    public final void setSelectable(boolean isSelectable) {
        ((GroupSettingBinding) getBinding()).swvPostApproval.setChecked(isSelectable, true, false);
    }


}
