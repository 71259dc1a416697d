/*
 * Lets the user choose a username, prefilled and suggested by the server, and returns it to the
 * caller. onCreate builds a UsernameRepository and a ProfileUsernamePresenterImpl, which observes
 * the lifecycle and calls back through showSuggestions, onUsernameCreated and showError. onStart
 * asks for suggestions only while the suggestion adapter is empty and shows the loading manager,
 * and each of those three callbacks hides it again. Click and text-change handlers are wired to
 * the back, clear, save and input views, and Save starts disabled. A created username is sent back
 * in the "username" extra with RESULT_OK.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.MusicApi;
import app.binding.ProfileUsernameBinding;
import app.error2.GenericErrorI;
import app.model2.SuggestResponse;
import app.callback2.NotificationCallback;
import app.presenter.UsernameView;
import app.social.UsernameRepository;
import app.ui.adapter.UsernameSuggestionAdapter;
import app.ui.callbacks.ProfileUsernameBackAction;
import app.ui.callbacks.ProfileUsernameClearAction;
import app.ui.callbacks.ProfileUsernameSaveAction;
import app.ui.callbacks.ProfileUsernameScrollListener;
import app.ui.callbacks.ProfileUsernameSetter;
import app.ui.callbacks.ShowUsernameDialog;
import app.ui.callbacks.UsernameFilterHandler;
import app.ui.callbacks.UsernameSubmitAction;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import app.util2.LoadingManager;
import app.presenter.UsernameView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.ProfileUsernamePresenterImpl;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUsernameActivity extends BaseActivity implements NotificationCallback {
    public static final int $stable;
    public UsernameView presenter;
    public LoadingManager loadingManager;
    public UsernameSuggestionAdapter suggestAdapter;
    /**
     * Creates a LoadingDialog through ProfileUsernameFactory on first access.
     */
    public final Lazy helper$delegate = kotlin.LazyKt.lazy(ProfileUsernameFactory.INSTANCE);

    static {
        $stable = 0;
    }

    @Override
    public final void showSuggestion(SuggestResponse suggestion) {
        // Forwards to showSuggestions, so both entry points render suggestions the same way.
        showSuggestions(suggestion);
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onSuggestLoaded(SuggestResponse suggestion) {
    }

    @Override
    public final void onSuggestFailed(Throwable t) {
    }

    @Override
    public final void setError(Throwable error) {
    }

    @Override
    public final void showSuggestions(SuggestResponse suggestion) {
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // Throws if called before onCreate creates the loading manager.
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        // Loading is hidden first, whatever the response holds.
        loadingManager.hide();
        UsernameSuggestionAdapter usernameSuggestionAdapter = this.suggestAdapter;
        // Old suggestions are cleared before the new ones are added, so a second response replaces
        // the chips rather than adding to them.
        if (usernameSuggestionAdapter != null && !usernameSuggestionAdapter.suggestions.isEmpty()) {
            usernameSuggestionAdapter.suggestions.clear();
            usernameSuggestionAdapter.notifyDataSetChanged();
        }
        List<String> suggest = suggestion.getSuggest();
        // A null or empty list falls through to hiding the suggestion title and list.
        if (suggest != null && !suggest.isEmpty()) {
            // The first suggestion fills an empty field, the rest are listed below it
            if (((ProfileUsernameBinding) getBinding()).edtUsername.getText().toString().length() == 0) {
                // The cursor is placed after the inserted text, for example at 4 for "alex"; a
                // null entry gives position 0.
                String str = suggest.get(0);
                ((ProfileUsernameBinding) getBinding()).edtUsername.setText(str);
                ((ProfileUsernameBinding) getBinding()).edtUsername.setSelection(str != null ? str.length() : 0);
            }
            // Entries after the first go to the chip list and null ones are skipped. The first
            // entry is never listed, even when the field already had text. Example: for [a, b,
            // null, c] with an empty field, the field gets a and the list shows b and c.
            if (suggest.size() > 1) {
                for (String str2 : suggest.subList(1, suggest.size())) {
                    if (str2 != null) {
                        UsernameSuggestionAdapter usernameSuggestionAdapter2 = this.suggestAdapter;
                        if (usernameSuggestionAdapter2 != null) {
                            usernameSuggestionAdapter2.suggestions.add(str2);
                        }
                    }
                }
                RecyclerView.Adapter usernameSuggestionAdapter3 = this.suggestAdapter;
                if (usernameSuggestionAdapter3 != null) {
                    usernameSuggestionAdapter3.notifyDataSetChanged();
                }
            }
            UsernameSuggestionAdapter usernameSuggestionAdapter4 = this.suggestAdapter;
            // The title and list are shown when the adapter holds at least one entry. If there was
            // only one suggestion, or every later entry was null, execution falls through and both
            // are hidden.
            if (usernameSuggestionAdapter4 == null || !usernameSuggestionAdapter4.suggestions.isEmpty()) {
                TextView textView = ((ProfileUsernameBinding) getBinding()).txtTitleSuggest;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTitleSuggest");
                ViewUtils.show(textView);
                RecyclerView recyclerView = ((ProfileUsernameBinding) getBinding()).rcvSuggestUsername;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcvSuggestUsername");
                ViewUtils.show(recyclerView);
                return;
            }
        }
        TextView textView2 = ((ProfileUsernameBinding) getBinding()).txtTitleSuggest;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtTitleSuggest");
        ViewUtils.hide(textView2);
        RecyclerView recyclerView2 = ((ProfileUsernameBinding) getBinding()).rcvSuggestUsername;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rcvSuggestUsername");
        ViewUtils.hide(recyclerView2);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(com.garrato.karaoke.R.layout.activity_profile_username, null, false);
        // Same lookup pattern as the cover screen: i tracks the id being checked, so the exception
        // names the first missing view. toolbar, toolbarTitle, txtLimitCharacter and
        // txtRuleUsername are only checked for presence and are not kept.
        int i = com.garrato.karaoke.R.id.btnBack;
        ImageView btnBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.btnBack);
        if (btnBack != null) {
            i = com.garrato.karaoke.R.id.btnClear;
            ImageView btnClear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.btnClear);
            if (btnClear != null) {
                i = com.garrato.karaoke.R.id.btnSave;
                TextView btnSave = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.btnSave);
                if (btnSave != null) {
                    i = com.garrato.karaoke.R.id.edtUsername;
                    EditText edtUsername = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.edtUsername);
                    if (edtUsername != null) {
                        i = com.garrato.karaoke.R.id.rcvSuggestUsername;
                        RecyclerView rcvSuggestUsername = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.garrato.karaoke.R.id.rcvSuggestUsername);
                        if (rcvSuggestUsername != null) {
                            i = com.garrato.karaoke.R.id.scrollViewContent;
                            ScrollView scrollViewContent = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    com.garrato.karaoke.R.id.scrollViewContent);
                            if (scrollViewContent != null) {
                                i = com.garrato.karaoke.R.id.toolbar;
                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.toolbar)
                                        != null) {
                                    i = com.garrato.karaoke.R.id.toolbarTitle;
                                    if ((EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            com.garrato.karaoke.R.id.toolbarTitle) != null) {
                                        i = com.garrato.karaoke.R.id.txtCountCharacter;
                                        TextView txtCountCharacter = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                com.garrato.karaoke.R.id.txtCountCharacter);
                                        if (txtCountCharacter != null) {
                                            i = com.garrato.karaoke.R.id.txtErrorUsername;
                                            TextView txtErrorUsername = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    com.garrato.karaoke.R.id.txtErrorUsername);
                                            if (txtErrorUsername != null) {
                                                i = com.garrato.karaoke.R.id.txtLimitCharacter;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        com.garrato.karaoke.R.id.txtLimitCharacter) != null) {
                                                    i = com.garrato.karaoke.R.id.txtProfileLink;
                                                    TextView txtProfileLink = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            com.garrato.karaoke.R.id.txtProfileLink);
                                                    if (txtProfileLink != null) {
                                                        i = com.garrato.karaoke.R.id.txtRuleUsername;
                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                com.garrato.karaoke.R.id.txtRuleUsername) != null) {
                                                            i = com.garrato.karaoke.R.id.txtTitleSuggest;
                                                            TextView txtTitleSuggest = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    com.garrato.karaoke.R.id.txtTitleSuggest);
                                                            if (txtTitleSuggest != null) {
                                                                return new ProfileUsernameBinding((LinearLayout) view, btnBack,
                                                                        btnClear, btnSave, edtUsername, rcvSuggestUsername,
                                                                        scrollViewContent, txtCountCharacter, txtErrorUsername,
                                                                        txtProfileLink, txtTitleSuggest);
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
        // Example: if txtProfileLink is absent, i equals R.id.txtProfileLink here, and its
        // resource name ends the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ProfileUsernameBinding) getBinding()).root);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        MusicApi musicApi = ZkApp.Companion.getAppComponent().musicApi();
        // Fails at once if the component returns no MusicApi, before the repository is built.
        dagger.internal.Preconditions.checkNotNull(musicApi);
        UsernameRepository usernameRepository = new UsernameRepository(musicApi);
        this.presenter = new ProfileUsernamePresenterImpl(usernameRepository);
        Lifecycle lifecycle = getLifecycle();
        UsernameView usernamePresenter = this.presenter;
        if (usernamePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Observer registration and attachPresenter both happen here, before onStart can request
        // suggestions.
        lifecycle.addObserver(usernamePresenter);
        UsernameView usernamePresenter2 = this.presenter;
        if (usernamePresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        usernamePresenter2.attachPresenter(this);
        ShowUsernameDialog showUsernameDialog = new ShowUsernameDialog(this);
        ProfileUsernameSaveAction profileUsernameSaveAction = new ProfileUsernameSaveAction(this);
        // The loading manager is built from two callbacks that both take this activity.
        this.loadingManager = new LoadingManager(showUsernameDialog, profileUsernameSaveAction);
        ProfileUsernameSetter profileUsernameSetter = new ProfileUsernameSetter(this);
        // Tapping a suggestion is handled by ProfileUsernameSetter with this activity.
        UsernameSuggestionAdapter usernameSuggestionAdapter = new UsernameSuggestionAdapter(profileUsernameSetter);
        this.suggestAdapter = usernameSuggestionAdapter;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // 0 is FlexboxLayoutManager's row direction. Wrap is forced to 0 (no wrap), and
        // requestLayout runs only when that value actually changes.
        flexboxLayoutManager.setFlexDirection(0);
        if (flexboxLayoutManager.getFlexWrap() != 0) {
            flexboxLayoutManager.setFlexWrap(0);
            flexboxLayoutManager.requestLayout();
        }
        ((ProfileUsernameBinding) getBinding()).rcvSuggestUsername.setLayoutManager(flexboxLayoutManager);
        ((ProfileUsernameBinding) getBinding()).rcvSuggestUsername.setAdapter(usernameSuggestionAdapter);
        ((ProfileUsernameBinding) getBinding()).btnSave.setEnabled(false);
        ImageView imageView = ((ProfileUsernameBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnBack");
        ViewUtils.setClickListener(imageView, new ProfileUsernameBackAction(this));
        EditText editText = ((ProfileUsernameBinding) getBinding()).edtUsername;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.edtUsername");
        // Every text change in the field is passed to UsernameFilterHandler with this activity.
        ViewUtils.bindTextChanges(editText, null, null, (kotlin.jvm.functions.Function1) new UsernameFilterHandler(this), 3);
        ImageView imageView2 = ((ProfileUsernameBinding) getBinding()).btnClear;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnClear");
        ViewUtils.setClickListener(imageView2, new ProfileUsernameClearAction(this));
        TextView textView2 = ((ProfileUsernameBinding) getBinding()).btnSave;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnSave");
        // Save runs UsernameSubmitAction; the scroll view's scroll changes go to
        // ProfileUsernameScrollListener below.
        ViewUtils.setClickListener(textView2, new UsernameSubmitAction(this));
        ((ProfileUsernameBinding) getBinding()).scrollViewContent.setOnScrollChangeListener(new ProfileUsernameScrollListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        UsernameSuggestionAdapter usernameSuggestionAdapter = this.suggestAdapter;
        // Suggestions are requested only while the adapter is empty, so returning to the screen
        // keeps the current chips.
        if (usernameSuggestionAdapter != null && usernameSuggestionAdapter.suggestions.isEmpty()) {
            LoadingManager loadingManager = this.loadingManager;
            if (loadingManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            loadingManager.show();
            UsernameView usernamePresenter = this.presenter;
            if (usernamePresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            usernamePresenter.getUsernameSuggestion(null);
        }
        ((ProfileUsernameBinding) getBinding()).edtUsername.requestFocus();
    }

    @Override
    public final void onUsernameCreated(String username) {
        // Reached once the presenter reports the username as created; loading is hidden before the
        // result is set.
        Intrinsics.checkNotNullParameter(username, "username");
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.hide();
        Intent intent = new Intent();
        intent.putExtra("username", username);
        Unit unit = Unit.INSTANCE;
        // -1 is Activity.RESULT_OK; the caller reads the name from the "username" extra.
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void showError(Throwable throwable) {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.hide();
        // A null throwable only hides loading.
        if (throwable != null) {
            // A GenericErrorI also disables Save and shows the inline error text under the field.
            // Every non-null error is also shown as a toast.
            if (throwable instanceof GenericErrorI) {
                ((ProfileUsernameBinding) getBinding()).btnSave.setEnabled(false);
                TextView textView2 = ((ProfileUsernameBinding) getBinding()).txtErrorUsername;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtErrorUsername");
                ViewUtils.show(textView2);
            }
            ToastUtil.showError(throwable);
        }
    }

    @Override
    public final void onStop() {
        // Loading is hidden before super.onStop, so the indicator does not stay up while the
        // activity is stopped.
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.hide();
        super.onStop();
    }
}
