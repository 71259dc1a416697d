/*
 * Shows the comment thread of a group post (type 2) or a diary post (type 3) in a fragment, with
 * an info header above it and loading and error overlays. An intent with an object id takes the
 * fetch path: the presenter is fed the ids, and onResult installs the fragment once a Post
 * arrives. An intent with a PostRef source installs the fragment directly in onCreate. The
 * presenter and loadingManager are assigned in onCreate, and later calls depend on them. Saved
 * state keeps the presenter's payload and content under "parent_data" and "object_data" so a
 * recreated activity can hand them back to the presenter.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.p_2;

import app.ui.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.CommentThreadHelperPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import app.binding.ActivityCommentThreadBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;

import app.model.PostRef;
import app.model2.Group2;
import app.model2.Post;
import app.model2.UserProfile2;

import app.di.component.AppComponent;
import app.di.component.MainUseCaseFactory;
import app.util2.LoadingManager;
import app.error.AppUtils;
import app.presenter.DataLifecycle;
import app.feed.CommentThreadFragment;
import app.callback2.ResultCallback;
import app.feed.CommentThreadFragment.CommentThreadHost;
import app.feed.CommentThreadFragment.CommentThreadFactory;
import app.intent.IntentFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.net.UnknownHostException;

/**
 * Activity màn hình chi tiết bình luận.
 */
public final class CommentThreadActivity extends BaseActivity implements ResultCallback, CommentThreadHost {

    /**
     * Builds the two launch intents; onCreate picks its path from which extras these put in.
     */
    public static final class IntentHelper {

        /**
         * Fetch-path intent. onCreate takes the fetch path only when the object id is non-null, so
         * a null id falls through to the source path, which needs ARG_COMMENT_SOURCE and throws
         * without it.
         */
        public static Intent createIntent(Context context, String transactionId,
                                          int type,
                                          String id,
                                          String commentId,
                                          String mentionId) {
            Intent intent = IntentFactory.createIntent(context, CommentThreadActivity.class, ARG_PARENT_ID, transactionId);
            intent.putExtra(ARG_OBJECT_TYPE, type);
            intent.putExtra(ARG_OBJECT_ID, id);
            intent.putExtra(ARG_COMMENT_ID, commentId);
            intent.putExtra(ARG_MENTION_ID, mentionId);
            return intent;
        }

        /**
         * Source-path intent. It has no object id extra, so onCreate builds the fragment straight
         * from the source; isMentionReply reaches the fragment only on this path, as onResult
         * passes false.
         */
        @NonNull
        public static Intent createSourceIntent(
                Context context, String transactionId, @NonNull PostRef source,
                @Nullable String commentId, @Nullable String mentionId,
                boolean isMentionReply) {
            // Fails on a null source before any extra is written.
            Intrinsics.checkNotNullParameter(source, "source");
            Intent intent = new Intent(context, CommentThreadActivity.class);
            intent.putExtra(ARG_PARENT_ID, transactionId);
            intent.putExtra(ARG_COMMENT_SOURCE, source);
            intent.putExtra(ARG_COMMENT_ID, commentId);
            intent.putExtra(ARG_MENTION_ID, mentionId);
            intent.putExtra(ARG_MENTION_REPLY, isMentionReply);
            return intent;
        }
    }

    /**
     * Keys shared by IntentHelper, onCreate and onResult; a key changed on one side alone is read
     * back as null, 0 or false.
     */
    private static final String ARG_PARENT_ID = "parent_id";

    private static final String ARG_OBJECT_TYPE = "object_type";

    private static final String ARG_OBJECT_ID = "object_id";

    private static final String ARG_COMMENT_ID = "comment_id";

    private static final String ARG_MENTION_ID = "mention_id";

    private static final String ARG_MENTION_REPLY = "mention_reply";

    private static final String ARG_COMMENT_SOURCE = "comment_source";

    // region Delegate
    // region Binding
    public final Lazy<LottieBinding> loadingBinding = LazyKt.lazy(new Function0<LottieBinding>() {
        // Built on first use from the activity binding's loading view, so it must not be read
        // before the binding exists.
        @Override
        public LottieBinding invoke() {
            return LottieBinding.bind(((ActivityCommentThreadBinding) getBinding3()).loading.getRoot());
        }
    });

    /**
     * Built lazily in the same way from the included error view; getErrorBinding reads it.
     */
    public final Lazy<ErrorLayoutBinding> errorBinding = LazyKt.lazy(new Function0<ErrorLayoutBinding>() {
        @Override
        public ErrorLayoutBinding invoke() {
            return ErrorLayoutBinding.bind(((ActivityCommentThreadBinding) getBinding3()).error.getRoot());
        }
    });
    // endregion

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; each required child is then checked in order, and the first
        // one missing ends the chain. For example, if lytInfo is absent, id is R.id.lytInfo when
        // the exception is built, so its resource name appears in the message. btnBack, btnInfo
        // and lytHeader are checked but not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_comment_thread, null, false);
        // Each lookup records its id first so a missing view can be reported by name
        int id = R.id.btnBack;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
            id = R.id.btnInfo;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnInfo) != null) {
                id = R.id.error;
                View errorView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.error);
                if (errorView != null) {
                    ErrorLayoutBinding error = ErrorLayoutBinding.bind(errorView);
                    id = R.id.loading;
                    View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading);
                    if (loadingView != null) {
                        LottieBinding loading = LottieBinding.bind(loadingView);
                        id = R.id.lytFragment;
                        FrameLayout lytFragment = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytFragment);
                        if (lytFragment != null) {
                            id = R.id.lytHeader;
                            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                                id = R.id.lytInfo;
                                FrameLayout lytInfo = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytInfo);
                                if (lytInfo != null) {
                                    id = R.id.txtInfo;
                                    TextView txtInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtInfo);
                                    if (txtInfo != null) {
                                        return new ActivityCommentThreadBinding((FrameLayout) view, error, loading,
                                                lytFragment, lytInfo, txtInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, and id then holds the id of the view that was not
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // endregion

    @Nullable
    public DataLifecycle presenter;

    /**
     * Assigned in onCreate; each use reads it into a local and throws an uninitialized-property
     * exception if it is still null.
     */
    @Nullable
    public LoadingManager loadingManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before any code below touches bindings or views.
        setContentView(((ActivityCommentThreadBinding) getBinding3()).getRoot());
        setupFullScreen();

        // Presenter
        {
            // The presenter is built around the home use case from the app-wide component.
            AppComponent appComponent = ZkApp.AppComponentHolder.getComponent();
            MainUseCaseFactory useCaseFactory = new MainUseCaseFactory(new p_2(), appComponent);
            this.presenter = new CommentThreadHelperPresenterImpl(useCaseFactory.provideHomeUseCase());
        }

        // Registered as a lifecycle observer and attached to this activity before the intent is
        // handled, so applyResult and notifyResult below run on an attached presenter.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);

        // region Loading
        {
            // Shows the animation and hides the error layout, so a retry clears an earlier error
            // from view.
            final class ShowLoading extends Lambda<Unit> implements Function0<Unit> {

                ShowLoading() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    LottieAnimationView lavLoading = loadingBinding.getValue().lavLoading;
                    Intrinsics.checkNotNullExpressionValue(lavLoading, "loadingBinding.lavLoading");
                    ViewUtils.visible(lavLoading);
                    ErrorLayout errorLayout = getErrorBinding().lytError;
                    Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                    ViewUtils.gone(errorLayout);
                    return Unit.INSTANCE;
                }
            }

            // Hides only the animation; the error layout is left in whatever state onError or
            // onResult left it.
            final class HideLoading extends Lambda<Unit> implements Function0<Unit> {

                HideLoading() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    LottieAnimationView lavLoading = loadingBinding.getValue().lavLoading;
                    Intrinsics.checkNotNullExpressionValue(lavLoading, "loadingBinding.lavLoading");
                    ViewUtils.gone(lavLoading);
                    return Unit.INSTANCE;
                }
            }

            // Wraps the show and hide actions; onStart, setLoading, onError, onResult and retry
            // all go through it.
            loadingManager = new LoadingManager(new ShowLoading(), new HideLoading());
            // Retry handler for the error layout: it resets the presenter and shows the loader,
            // which also hides the error layout.
            final class RetryLoad extends Lambda<Unit> implements Function0<Unit> {

                RetryLoad() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    getPresenter().reset();
                    final LoadingManager loadingManager = CommentThreadActivity.this.loadingManager;
                    if (loadingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                        throw null;
                    }
                    loadingManager.show();
                    return Unit.INSTANCE;
                }
            }

            ErrorLayout errorLayout = getErrorBinding().lytError;
            errorLayout.setRetryListener(new RetryLoad());
        }
        // endregion

        Unit handled = null;
        // A non-null object id selects the fetch path; otherwise the source path below runs.
        String stringExtra = getIntent().getStringExtra(ARG_OBJECT_ID);
        if (stringExtra != null) {
            int intExtra = getIntent().getIntExtra(ARG_OBJECT_TYPE, 0);
            String stringExtra2 = getIntent().getStringExtra(ARG_PARENT_ID);
            // The parent id is applied only when the intent carries one; on first launch the saved
            // value is null.
            if (stringExtra2 != null) {
                getPresenter().applyResult(intExtra,
                        savedInstanceState != null ? savedInstanceState.get("parent_data") : null,
                        stringExtra2);
            }
            // Hands the object id to the presenter along with any content restored from saved
            // state.
            getPresenter().notifyResult(intExtra,
                    savedInstanceState != null ? savedInstanceState.get("object_data") : null,
                    stringExtra);
            // On first launch the argument is null. For types 2 and 3, showInfo returns early on
            // anything that is not a Post, so the header stays hidden until onResult.
            showInfo(savedInstanceState != null ? savedInstanceState.get("object_data") : null);
            handled = Unit.INSTANCE;
        }
        // Source path, taken when no object id was given.
        if (handled == null) {
            // The fragment is added only on first creation; after recreation the fragment manager
            // restores it, so this avoids a second instance.
            if (savedInstanceState == null) {
                int containerId = ((ActivityCommentThreadBinding) getBinding3()).lytFragment.getId();
                Parcelable parcelableExtra = getIntent().getParcelableExtra(ARG_COMMENT_SOURCE);
                // A source-path intent without a PostRef fails here.
                Intrinsics.checkNotNull(parcelableExtra);
                CommentThreadFragment fragment = CommentThreadFragment.CommentThreadFactory.newInstance(
                        (PostRef) parcelableExtra,
                        getIntent().getStringExtra(ARG_COMMENT_ID),
                        getIntent().getStringExtra(ARG_MENTION_ID),
                        getIntent().getBooleanExtra(ARG_MENTION_REPLY, false)
                );
                getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
            }
            // Tells the presenter the type carried by the source, together with the parent id and
            // any restored "object_data".
            DataLifecycle lifecycle = getPresenter();
            Parcelable parcelableExtra = (PostRef) getIntent().getParcelableExtra(ARG_COMMENT_SOURCE);
            Intrinsics.checkNotNull(parcelableExtra);
            int type = ((PostRef) parcelableExtra).getType();
            String stringExtra2 = getIntent().getStringExtra(ARG_PARENT_ID);
            lifecycle.applyResult(type, savedInstanceState != null ? savedInstanceState.get("object_data") : null, stringExtra2);
        }
    }

    /**
     * Keys must match those read in onCreate; the presenter's payload and content are stored so a
     * recreated activity can pass them back.
     */
    @Override
    public final void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        AppUtils.putBundleValue(outState, "parent_data", getPresenter().getPayload());
        AppUtils.putBundleValue(outState, "object_data", getPresenter().getContent());
    }

    /**
     * When an id is known but no content is loaded yet, as on a first fetch-path start, the
     * presenter is reset and the loader shown. refresh runs on every start either way.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if ((getPresenter().getId() != null) && (getPresenter().getContent() == null)) {
            getPresenter().reset();
            final LoadingManager loadingManager = this.loadingManager;
            if (loadingManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            loadingManager.show();
        }
        getPresenter().refresh();
    }

    /**
     * System back is routed to finishToMain instead of the default finish.
     */
    @Override
    public final void onBackPressed() {
        this.finishToMain();
    }

    /**
     * View-taking variant with the same effect as system back.
     */
    public final void onBackPressed(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.finishToMain();
    }

    /**
     * Opens the full post screen for the current type, then finishes. Any type other than 2 or 3
     * throws before finish is reached.
     */
    public final void onInfoPressed(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent;
        switch (getPresenter().getType()) {
            // Group posts need the presenter label as the group id; without it nothing is opened,
            // but the activity still finishes.
            case 2: {
                String groupId = getPresenter().getLabel();
                if (groupId == null) {
                    break;
                }
                Object content = getPresenter().getContent();
                String id;
                Post post = content instanceof Post ? (Post) content : null;
                // Prefers the id of the loaded Post and falls back to the presenter's id; if both
                // are missing, intent is null and nothing starts.
                intent = post != null ? GroupPostActivity.Companion.newIntent(this, post.getId(),
                        groupId, false, null, null, false) :
                        ((id = getPresenter().getId()) != null) ? GroupPostActivity.Companion.newIntent(this, id,
                                groupId, false, null, null, false) : null;
                if (intent != null) {
                    startActivity(intent);
                }
                break;
            }
            // Diary posts need no group id; the choice of id follows the same fallback as type 2.
            case 3: {
                Object content = getPresenter().getContent();
                String id;
                Post post = content instanceof Post ? (Post) content : null;
                intent = post != null ? DiaryPostActivity.Companion.newIntent(this, post.getId(), false, null, null, true) :
                        ((id = getPresenter().getId()) != null) ? DiaryPostActivity.Companion.newIntent(this, id, false, null, null, true) :
                                null;
                if (intent != null) {
                    startActivity(intent);
                }
                break;
            }
            default:
                throw new IllegalStateException();
        }
        // Reached for types 2 and 3 whether or not an activity was started.
        finish();
    }

    @Override
    public void onCommentBoxClosed() {

    }

    /**
     * Moves the header up with the list: an offset of 40 gives a translationY of -40. Nothing
     * happens while the header is not visible.
     */
    @Override
    public void onScrollOffsetChanged(float offset) {
        FrameLayout lytInfo = ((ActivityCommentThreadBinding) getBinding3()).lytInfo;
        Intrinsics.checkNotNullExpressionValue(lytInfo, "binding.lytInfo");
        if (ViewUtils.isVisible(lytInfo)) {
            ((ActivityCommentThreadBinding) getBinding3()).lytInfo.setTranslationY(-offset);
        }
    }

    /**
     * Reserves room above the first item for the header. A 120px header plus a 16px padding
     * dimension gives outRect.top = 136. While the header is hidden, outRect is left as passed in.
     */
    @Override
    public void applyItemOffset(@NotNull Rect outRect) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        FrameLayout lytInfo = ((ActivityCommentThreadBinding) getBinding3()).lytInfo;
        Intrinsics.checkNotNullExpressionValue(lytInfo, "binding.lytInfo");
        if (ViewUtils.isVisible(lytInfo)) {
            int first = ((ActivityCommentThreadBinding) getBinding3()).lytInfo.getHeight();
            first += getResources().getDimensionPixelSize(R.dimen.item_vertical_list_padding);
            outRect.top = first;
        }
    }

    /**
     * A true value repeats the onStart logic: reset and show the loader when content is still
     * missing, then refresh. A false value leaves everything unchanged.
     */
    @Override
    public void setLoading(boolean visible) {
        if (visible) {
            if ((getPresenter().getId() != null) && (getPresenter().getContent() == null)) {
                getPresenter().reset();
                final LoadingManager loadingManager = this.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.show();
            }
            getPresenter().refresh();
        }
    }

    /**
     * A DNS failure (UnknownHostException) picks the no-connection view; any other throwable picks
     * the generic load error. The loader is hidden in both cases.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof UnknownHostException) {
            getErrorBinding().lytError.showNoConnection();
        } else {
            getErrorBinding().lytError.showLoadError();
        }
        final LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.hide();
    }

    /**
     * Only types 2 and 3 are accepted, and data is cast to Post, so any other object throws
     * ClassCastException. Each call replaces the fragment with a fresh one built from the result,
     * with mention reply off.
     */
    @Override
    public void onResult(int type, @NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        switch (type) {
            case 2:
            case 3: {
                PostRef source = new PostRef((Post) data, type);
                int containerId = ((ActivityCommentThreadBinding) getBinding3()).lytFragment.getId();
                CommentThreadFragment fragment = CommentThreadFactory.newInstance(
                        source,
                        getIntent().getStringExtra(ARG_COMMENT_ID),
                        getIntent().getStringExtra(ARG_MENTION_ID),
                        false
                );
                getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
                // The header text is set before the error layout and loader are hidden, so the
                // thread appears with its header in place.
                showInfo(data);
                ErrorLayout errorLayout = getErrorBinding().lytError;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ViewUtils.gone(errorLayout);
                final LoadingManager loadingManager = this.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.hide();
                break;
            }
            default:
                // Any other type is rejected with IllegalArgumentException.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Always returns true; the callback is not invoked here.
     */
    @Override
    public boolean runAfterLogin(@NotNull Function0<Unit> callback) {
        return true;
    }

    /**
     * Replies are allowed only for group posts whose payload is a Group2 with role 1 or 2. A
     * missing or different payload, and any other type, gives false.
     */
    @Override
    public boolean canReply() {
        boolean result;
        switch (getPresenter().getType()) {
            case 2: {
                Object payload = getPresenter().getPayload();
                Group2 group = payload instanceof Group2 ? (Group2) payload : null;
                if (group != null) {
                    int role = group.getRole();
                    result = ((role == 1) || (role == 2));
                } else {
                    result = false;
                }
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }

    /**
     * Fills the header text for the current type and then makes it visible. Data that is not a
     * Post returns early and leaves the header as it was. A post without an owner or profile
     * passes null as the format argument.
     */
    public final void showInfo(Object data) {
        String message2;
        switch (getPresenter().getType()) {
            case 2: {
                Post post = data instanceof Post ? (Post) data : null;
                if (post != null) {
                } else {
                    return;
                }
                TextView txtInfo = ((ActivityCommentThreadBinding) getBinding3()).txtInfo;
                Intrinsics.checkNotNullExpressionValue(txtInfo, "binding.txtInfo");
                Object[] args = new Object[1];
                Post.PostOwner owner = post.getOwner();
                UserProfile2 profile = owner != null ? owner.getProfile() : null;
                Object ownerName = profile != null ? profile.getDisplayName() : null;
                args[0] = ownerName;
                // Used only as the message of the null check below.
                String message = "getString(\n             \u2026layName\n                )";
                message2 = getString(R.string.comment_thread_info, args);
                Intrinsics.checkNotNullExpressionValue(message2, message);
                ViewUtils.setText(txtInfo, message2);
                break;
            }
            case 3: {
                Post post = data instanceof Post ? (Post) data : null;
                if (post != null) {
                } else {
                    return;
                }
                TextView txtInfo = ((ActivityCommentThreadBinding) getBinding3()).txtInfo;
                Intrinsics.checkNotNullExpressionValue(txtInfo, "binding.txtInfo");
                Object[] args = new Object[1];
                Post.PostOwner owner = post.getOwner();
                Object ownerName;

                UserProfile2 profile = owner != null ? owner.getProfile() : null;
                ownerName = profile != null ? profile.getDisplayName() : null;
                args[0] = ownerName;
                String message = "getString(R.string.comme\u2026er?.profile?.displayName)";
                // Diary posts use their own string resource, with the same single owner-name
                // argument.
                message2 = getString(R.string.comment_thread_info_diary, args);
                Intrinsics.checkNotNullExpressionValue(message2, message);
                ViewUtils.setText(txtInfo, message2);
                break;
            }
            default:
                // Any type other than 2 or 3 throws IllegalStateException, including a call from
                // onCreate with restored data.
                throw new IllegalStateException();
        }
        // Made visible only after the text is set; from then on onScrollOffsetChanged and
        // applyItemOffset take effect.
        FrameLayout lytInfo = ((ActivityCommentThreadBinding) getBinding3()).lytInfo;
        Intrinsics.checkNotNullExpressionValue(lytInfo, "binding.lytInfo");
        ViewUtils.visible(lytInfo);
    }

    // region Delegate
    public final ErrorLayoutBinding getErrorBinding() {
        return this.errorBinding.getValue();
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate assigns the presenter,
     * as the lazy bindings' callers would if used that early.
     */
    public final DataLifecycle getPresenter() {
        DataLifecycle dataLifecycle = this.presenter;
        if (dataLifecycle != null) {
            return dataLifecycle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

}
