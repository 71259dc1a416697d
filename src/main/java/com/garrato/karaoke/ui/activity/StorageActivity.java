/*
 * Shows the sizes of two kinds of stored files, beats and drafts, each as a row with a size label
 * and a checkbox, and deletes the checked ones after confirmation. onCreate builds the presenter
 * from a record list loader and a draft list presenter, registers it as a lifecycle observer,
 * attaches this view, wires the row click handlers and leaves the delete button dimmed. The
 * presenter reports sizes through onBeatSizeChanged and onDraftSizeChanged and deletion results
 * through onBeatDeleted and onDraftDeleted. updateDeleteButton ties the delete button's state to
 * the two checkboxes, and onDeletePressed hands the work to the presenter from a confirmation
 * dialog's hide action.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.api2.RequestFactory;
import app.api2.SessionSettings;
import binding.StorageBinding;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.FeedbackCheckListener;
import app.ui.callbacks.StorageCheckListener;
import app.ui.callbacks.ViewClickHandler;
import dagger.internal.Preconditions;
import app.di.component.AppComponent;
import app.debug.PopupDialogFragment;
import format.NumberFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.presenter.BaseView2;
import app.presenter.LoadingView;
import app.util.ToastUtil;
import app.social.DraftListPresenter;
import app.social.RecordListLoader;
import app.callback2.SeekBarCallback;
import androidx.viewbinding.ViewBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.StoragePresenterImpl;

public final class StorageActivity extends BaseActivity implements SeekBarCallback {
    /**
     * Set once in onCreate; every read in this class checks it and throws an
     * uninitialized-property error if it is still null.
     */
    public LoadingView presenter;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_storage, null, false);
        // btnBack and lytHeader are only checked for presence and are not passed to
        // StorageBinding; i holds the id being searched, so the first missing view is named in the
        // exception below.
        int i = R.id.btnBack;
        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.btnDelete;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.lytHeader;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.rowBeatFile;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                    if (frameLayout != null) {
                        i = R.id.rowBeatFileCheck;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                        if (checkBox != null) {
                            i = R.id.rowDraftFile;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                            if (frameLayout2 != null) {
                                i = R.id.rowDraftFileCheck;
                                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                                if (checkBox2 != null) {
                                    i = R.id.txtBeatSize;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.txtDraftSize;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            return new StorageBinding((LinearLayout) inflate, textView, frameLayout, checkBox, frameLayout2, checkBox2, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Routes the back button view to the standard back handling.
        onBackPressed();
    }

    @Override
    public final void onBeatDeleted(boolean success) {
        // On success the beat row is reset to unchecked with its checkbox hidden and its size
        // shown as zero; unchecking also fires any change listener set in onBeatSizeChanged. On
        // failure only the cannot-delete toast shows and the row keeps its state.
        if (success) {
            ((StorageBinding) getBinding3()).rowBeatFileCheck.setChecked(false);
            CheckBox checkBox = ((StorageBinding) getBinding3()).rowBeatFileCheck;
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.rowBeatFileCheck");
            ViewUtils.hide(checkBox);
            ((StorageBinding) getBinding3()).txtBeatSize.setText(NumberFormatter.formatSize(0));
            ToastUtil.showResource(R.string.delete_cache_success);
            return;
        }
        ToastUtil.showResource(R.string.cannot_delete);
    }

    @Override
    public final void onBeatSizeChanged(long size) {
        // A positive size sets the checkbox's change listener; zero or a negative size hides the
        // checkbox and sets no listener. In both cases the label shows the formatted size.
        if (size > 0) {
            ((StorageBinding) getBinding3()).rowBeatFileCheck.setOnCheckedChangeListener(new StorageCheckListener(this));
        } else {
            CheckBox checkBox = ((StorageBinding) getBinding3()).rowBeatFileCheck;
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.rowBeatFileCheck");
            ViewUtils.hide(checkBox);
        }
        ((StorageBinding) getBinding3()).txtBeatSize.setText(NumberFormatter.formatSize(size));
    }

    public final void onDeletePressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Does nothing unless at least one row is checked; otherwise a confirmation dialog is
        // built, given its hide action and shown.
        if (((StorageBinding) getBinding3()).rowBeatFileCheck.isChecked() || ((StorageBinding) getBinding3()).rowDraftFileCheck.isChecked()) {
            PopupDialogFragment newInstance = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_trash, R.string.delete_file_title, R.string.delete_file_message, R.string.delete_file_positive, R.string.delete_file_negative, null, true, false, true);
            // Deletes whichever kinds of files are checked
            final class DeleteConfirmedAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // The checkboxes are read when the dialog hides, not when delete was pressed,
                    // and both branches can run: a checked beat box calls hideLoading and a
                    // checked draft box calls showLoading on the presenter.
                    if (((StorageBinding) StorageActivity.this.getBinding3()).rowBeatFileCheck.isChecked()) {
                        LoadingView storagePresenter = StorageActivity.this.presenter;
                        if (storagePresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        storagePresenter.hideLoading();
                    }
                    if (((StorageBinding) StorageActivity.this.getBinding3()).rowDraftFileCheck.isChecked()) {
                        LoadingView storagePresenter = StorageActivity.this.presenter;
                        if (storagePresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        storagePresenter.showLoading();
                    }
                    return Unit.INSTANCE;
                }

                public DeleteConfirmedAction() {
                    super(0);
                }
            }
            newInstance.onHide = new DeleteConfirmedAction();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            newInstance.show(supportFragmentManager, null);
        }
    }

    @Override
    public final void onDraftDeleted() {
        ((StorageBinding) getBinding3()).rowDraftFileCheck.setChecked(false);
        CheckBox checkBox = ((StorageBinding) getBinding3()).rowDraftFileCheck;
        Intrinsics.checkNotNullExpressionValue(checkBox, "binding.rowDraftFileCheck");
        ViewUtils.hide(checkBox);
        ((StorageBinding) getBinding3()).txtDraftSize.setText(NumberFormatter.formatSize(0));
        ToastUtil.showResource(R.string.delete_cache_success);
    }

    @Override
    public final void onDraftSizeChanged(long size) {
        // Same rule as for beats: only a positive size sets the checkbox listener, and anything
        // else hides the checkbox.
        if (size > 0) {
            ((StorageBinding) getBinding3()).rowDraftFileCheck.setOnCheckedChangeListener(new FeedbackCheckListener(this, 1));
        } else {
            CheckBox checkBox = ((StorageBinding) getBinding3()).rowDraftFileCheck;
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.rowDraftFileCheck");
            ViewUtils.hide(checkBox);
        }
        ((StorageBinding) getBinding3()).txtDraftSize.setText(NumberFormatter.formatSize(size));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((StorageBinding) getBinding3()).rootView);
        setupFullScreen();
        AppComponent appComponent = ZkApp.AppComponentHolder.get();
        // The preferences request factory is fetched twice, once for the record loader and once
        // for the draft presenter with the account store; Preconditions throws if the component
        // returns null for any of them.
        RequestFactory requestFactory = appComponent.getPreferences();
        Preconditions.checkNotNull(requestFactory);
        RecordListLoader recordListLoader = new RecordListLoader(requestFactory);
        RequestFactory requestFactory2 = appComponent.getPreferences();
        Preconditions.checkNotNull(requestFactory2);
        SessionSettings sessionSettings = appComponent.getAccountStore();
        Preconditions.checkNotNull(sessionSettings);
        DraftListPresenter draftListPresenter = new DraftListPresenter(requestFactory2, sessionSettings);
        this.presenter = new StoragePresenterImpl(recordListLoader, draftListPresenter);
        Lifecycle lifecycle = getLifecycle();
        LoadingView storagePresenter = this.presenter;
        if (storagePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        lifecycle.addObserver(storagePresenter);
        BaseView2 basePresenter = this.presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        basePresenter.attachPresenter(this);
        ((StorageBinding) getBinding3()).rowBeatFile.setOnClickListener(new ViewClickHandler(1, this));
        ((StorageBinding) getBinding3()).rowDraftFile.setOnClickListener(new ClickDispatcher(0, this));
        TextView textView = ((StorageBinding) getBinding3()).btnDelete;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnDelete");
        // Starts dimmed at 0.3 alpha, matching the launch state in which no box is checked;
        // updateDeleteButton changes it as boxes are ticked.
        textView.setAlpha(0.3f);
    }

    public final void updateDeleteButton() {
        TextView textView;
        // Enabled when either box is checked and disabled when neither is; onDeletePressed repeats
        // the same check, so pressing the button with nothing checked still does nothing.
        if (((StorageBinding) getBinding3()).rowBeatFileCheck.isChecked() || ((StorageBinding) getBinding3()).rowDraftFileCheck.isChecked()) {
            textView = ((StorageBinding) getBinding3()).btnDelete;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnDelete");
            ViewUtils.enable(textView);
            return;
        }
        textView = ((StorageBinding) getBinding3()).btnDelete;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnDelete");
        ViewUtils.disable(textView);
    }
}
