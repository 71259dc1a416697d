/*
 * Edits the user's display name. It takes a UserBase from the required "extra_profile" extra,
 * prefills the text field, and saves through a DisplayNamePresenterImpl built on
 * DisplayNameUpdater with the app's music API. onCreate attaches the presenter, then wires the
 * back, clear and save clicks and a length watcher that shares the field, counter, save and clear
 * views through one UsernameBinding. The presenter answers through showTitle, which returns the
 * new name with RESULT_OK and finishes, or through showFailure, which hides loading and shows a
 * toast.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.api2.MusicApi;

import binding.DisplayNameBinding;

import app.ui.callbacks.DisplayNameBackClick;
import app.ui.callbacks.DisplayNameDialogAction;
import app.ui.callbacks.DisplayNameHideAction;
import app.ui.callbacks.DisplayNameSaveClick;
import app.ui.callbacks.EditDisplayNameClear;
import app.ui.callbacks.UsernameLengthWatcher;

import dagger.internal.Preconditions;
import app.binding.UsernameBinding;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.DisplayNamePresenterImpl;

import app.debug.LoadingDialog;

import app.social.DisplayNameUpdater;

import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util2.LoadingManager;

import app.model2.UserBase;

import app.presenter.DisplayNameView;

import app.view.NotificationSettingsView;

import app.util.ToastUtil;

import app.callback2.NotificationView;

import app.ui.view.ViewUtils;

public final class DisplayNameActivity extends BaseActivity implements NotificationView {

    public static final int DEFAULT_STATE = 0;

    /**
     * Creates the LoadingDialog through LoadingDialogFactory only on the first getValue, then
     * returns the same dialog.
     */
    public final Lazy<LoadingDialog> modelHolder = LazyKt.lazy(LoadingDialogFactory.INSTANCE);

    /**
     * Assigned in onCreate and added as a lifecycle observer before this activity is attached to
     * it.
     */
    public DisplayNameView presenter;

    /**
     * Set from the "extra_profile" extra; if that extra is missing the activity finishes before
     * any other setup.
     */
    public UserBase profile;

    /**
     * Assigned late in onCreate; showFailure, onStop and showTitle throw
     * UninitializedPropertyAccessException while it is null.
     */
    public LoadingManager loadingManager;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(com.garrato.karaoke.R.layout.activity_display_name, null, false);
        int i = com.garrato.karaoke.R.id.btnBack;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = com.garrato.karaoke.R.id.btnClear;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = com.garrato.karaoke.R.id.btnSave;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = com.garrato.karaoke.R.id.edtDisplayName;
                    EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (editText != null) {
                        i = com.garrato.karaoke.R.id.txtCountCharacter;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = com.garrato.karaoke.R.id.txtLimitCharacter;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
                                return new DisplayNameBinding((FrameLayout) view, imageView, imageView2, textView, editText, textView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showFailure(Throwable error) {
        int i;
        Intrinsics.checkNotNullParameter(error, "error");
        LoadingManager loadingManager2 = this.loadingManager;
        if (loadingManager2 != null) {
            loadingManager2.hide();
            if (error instanceof UnknownHostException) {
                NotificationSettingsView settings = ToastUtil.settings;
                i = com.garrato.karaoke.R.string.no_connection;
            } else {
                NotificationSettingsView settings2 = ToastUtil.settings;
                i = com.garrato.karaoke.R.string.error_unknown;
            }
            ToastUtil.showResource(i);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((DisplayNameBinding) getBinding()).root);
        setupFullScreen();
        Context context = ZkApp.appContext;
        MusicApi sessionStore = ZkApp.AppComponentHolder.get().getMusicApi();
        // Throws if the component returns no music API, before the presenter is built.
        Preconditions.checkNotNull(sessionStore);
        this.presenter = new DisplayNamePresenterImpl(new DisplayNameUpdater(sessionStore));
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        DisplayNameView displayNameView = this.presenter;
        if (displayNameView != null) {
            lifecycle.addObserver(displayNameView);
            DisplayNameView displayNameView2 = this.presenter;
            if (displayNameView2 != null) {
                displayNameView2.attachPresenter(this);
                // The profile extra is required. Without it finish() is called and setup stops.
                UserBase userBase = (UserBase) getIntent().getParcelableExtra("extra_profile");
                // unit stays null only when the extra is missing, which selects finish() below.
                Unit unit = null;
                if (userBase != null) {
                    this.profile = userBase;
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    finish();
                    return;
                }
                DisplayNameBinding displayNameBinding = (DisplayNameBinding) getBinding();
                ImageView imageView = displayNameBinding.btnBack;
                Intrinsics.checkNotNullExpressionValue(imageView, "btnBack");
                ViewUtils.onClick(imageView, new DisplayNameBackClick(this));
                EditText editText = displayNameBinding.edtDisplayName;
                Intrinsics.checkNotNullExpressionValue(editText, "edtDisplayName");
                // Only the last listener argument is given; the watcher receives the field,
                // character counter, save button and clear button bundled together.
                ViewUtils.addTextChangedListener(editText, null, null, new UsernameLengthWatcher(new UsernameBinding(displayNameBinding.rootView, displayNameBinding.edtDisplayName, displayNameBinding.txtCountCharacter, displayNameBinding.btnSave, displayNameBinding.btnClear)), 3);
                ImageView imageView2 = displayNameBinding.btnClear;
                Intrinsics.checkNotNullExpressionValue(imageView2, "btnClear");
                ViewUtils.onClick(imageView2, new EditDisplayNameClear(displayNameBinding));
                TextView textView = displayNameBinding.btnSave;
                Intrinsics.checkNotNullExpressionValue(textView, "btnSave");
                ViewUtils.onClick(textView, new DisplayNameSaveClick(displayNameBinding, this));
                // The loading manager is created only after the profile check, so it stays null on
                // the early finish() path.
                this.loadingManager = new LoadingManager(new DisplayNameDialogAction(this), new DisplayNameHideAction(this));
                TextView textView2 = ((DisplayNameBinding) getBinding()).edtDisplayName;
                UserBase userBase2 = this.profile;
                if (userBase2 != null) {
                    // The current name is prefilled and the save button starts disabled.
                    textView2.setText(userBase2.getDisplayName());
                    ((DisplayNameBinding) getBinding()).btnSave.setEnabled(false);
                    ((DisplayNameBinding) getBinding()).edtDisplayName.requestFocus();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onStop() {
        LoadingManager loadingManager2 = this.loadingManager;
        if (loadingManager2 != null) {
            loadingManager2.hide();
            super.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    @Override
    public final void showTitle(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        LoadingManager loadingManager2 = this.loadingManager;
        if (loadingManager2 != null) {
            loadingManager2.hide();
            Intent intent = new Intent();
            intent.putExtra("display_name", displayName);
            Unit unit = Unit.INSTANCE;
            setResult(-1, intent);
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }
}
