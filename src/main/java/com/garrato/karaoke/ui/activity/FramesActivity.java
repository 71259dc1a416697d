/*
 * Shows a paged list of Banner frames and marks which one is active, using a FramesPresenterImpl
 * built in onCreate over a PostRepository. onCreate must run before anything else, because it
 * assigns the presenter, adapter and loadingManager that the getters require. onStart, and a user
 * refresh, request frames only while the adapter's list is empty, and they show the LoadingManager
 * when they do. The presenter answers through onDataLoaded, onError, onLoadError, onNoConnection
 * or onActiveChanged. The error layout is shown only when no rows exist, so a failure after rows
 * have loaded keeps them on screen.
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
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.FrameListAdapter;

import app.api2.MusicApi;
import app.api2.SessionSettings;

import app.ui.callbacks.FramesCallbacks;
import app.ui.callbacks.FramesLoadLambda;
import app.ui.callbacks.FramesLoadingAction;
import app.ui.callbacks.FramesLoadingErrorAction;
import app.ui.callbacks.FramesRefreshListener;
import app.ui.callbacks.FramesScrollListener;
import app.ui.callbacks.ScrollToTopListener;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.FramesPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import app.error.AppUtils;

import app.binding.ErrorLayoutBinding;
import databinding.FramesBinding;
import app.binding.LottieBinding;

import decoration.MainListItemDecoration;

import app.di.component.AppComponent;

import app.social.PostRepository;

import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.model.list.PagedList;

import app.util2.LoadingManager;

import app.model2.Banner;
import app.model2.UserInfo;

import app.presenter.FrameLifecycle;


import app.util.ToastUtil;

import app.ui.view.ViewUtils;

import app.callback2.ProgressCallback;

public final class FramesActivity extends BaseActivity implements ProgressCallback {
    /**
     * Created on the first getValue call, which must come after getBinding can return the inflated
     * tree.
     */
    public final Lazy loadingBinding = LazyKt.lazy(new Function0<LottieBinding>() {
        @Override
        public LottieBinding invoke() {
            return LottieBinding.bind(((FramesBinding) getBinding()).loading.root);
        }
    });
    public final Lazy errorBinding = LazyKt.lazy(new Function0<ErrorLayoutBinding>() {
        @Override
        public ErrorLayoutBinding invoke() {
            return ErrorLayoutBinding.bind(((FramesBinding) getBinding()).error.root);
        }
    });

    @Override
    public final ViewBinding createBinding() {
        // Checks each required child in a fixed order, and i always holds the id currently being
        // checked. For example, if txtTitle is absent, i equals R.id.txtTitle when the loop falls
        // through, and the exception names that id. btnBack, lytHeader and txtTitle are checked
        // for presence but are not passed into FramesBinding.
        View newInstance = getLayoutInflater().inflate(R.layout.activity_frames, null, false);
        int i = R.id.btnBack;
        if ((ImageView) ViewBindings.findChildViewById(newInstance, R.id.btnBack) != null) {
            i = R.id.btnScrollToTop;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(newInstance, R.id.btnScrollToTop);
            if (imageView2 != null) {
                i = R.id.error;
                View findView = ViewBindings.findChildViewById(newInstance, R.id.error);
                if (findView != null) {
                    ErrorLayoutBinding errorLayoutBinding = ErrorLayoutBinding.bind(findView);
                    i = R.id.loading;
                    View findView2 = ViewBindings.findChildViewById(newInstance, R.id.loading);
                    if (findView2 != null) {
                        LottieBinding lottieBinding = LottieBinding.bind(findView2);
                        i = R.id.lstFrame;
                        OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) ViewBindings.findChildViewById(newInstance, R.id.lstFrame);
                        if (overScrollableRecyclerView != null) {
                            i = R.id.lytHeader;
                            if ((LinearLayout) ViewBindings.findChildViewById(newInstance, R.id.lytHeader) != null) {
                                i = R.id.txtTitle;
                                if ((TextView) ViewBindings.findChildViewById(newInstance, R.id.txtTitle) != null) {
                                    i = R.id.vieRefreshController;
                                    RefreshControllerView refreshControllerView = (RefreshControllerView) ViewBindings.findChildViewById(newInstance, R.id.vieRefreshController);
                                    if (refreshControllerView != null) {
                                        return new FramesBinding((FrameLayout) newInstance, imageView2, errorLayoutBinding, lottieBinding, overScrollableRecyclerView, refreshControllerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = newInstance.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Returns the one binding that the lazy field creates and caches, which is separate from the
     * ErrorLayoutBinding built inside createBinding.
     */
    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding.getValue();
    }

    public FramesActivity() {
        super();
    }

    public FrameLifecycle presenter;


    public FrameListAdapter adapter;

    public LoadingManager loadingManager;

    public String title;

    /**
     * Throws an uninitialized-property exception if called before onCreate has assigned the
     * adapter; the two getters below behave the same way for their fields.
     */
    public final FrameListAdapter getAdapter() {
        FrameListAdapter frameAdapter = this.adapter;

        if (frameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        return frameAdapter;
    }

    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;

        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }

        return loadingManager;
    }

    public final FrameLifecycle getPresenter() {
        FrameLifecycle presenter = this.presenter;

        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return presenter;
    }

    /**
     * The system back action and the View-taking overload below both leave through finishToMain.
     */
    @Override
    public final void onBackPressed() {
        finishToMain();
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finishToMain();
    }

    /**
     * On success, the banner whose id equals str becomes active and every other banner becomes
     * inactive. Only rows whose flag actually changes are notified, with the payload "active". For
     * example, with A active, B, C and str equal to B's id, A and B are updated and notified, and
     * C is left alone. The row index comes from getArrayData, not from the position in the frames
     * list.
     */
    @Override
    public final void onActiveChanged(String str, Throwable th) {
        if (th == null) {
            for (Banner banner : getAdapter().getFrames().getItems()) {
                boolean active = banner.isActive();
                boolean z = Intrinsics.areEqual(banner.getId(), str);

                if (active != z) {
                    boolean z2 = Intrinsics.areEqual(banner.getId(), str);
                    banner.setActive(z2);
                    getAdapter().notifyItemChanged(getAdapter().getArrayData().indexOf(banner), AppUtils.singletonListOf("active"));
                }
            }
        } else {
            // On failure, no flag changes; only an error toast is shown.
            ToastUtil.showError(th);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before anything below reads views from the binding.
        setContentView(((FramesBinding) getBinding()).root);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent component = ZkApp.Companion.getAppComponent();
        SessionSettings sessionSettings = component.getSessionSettings();
        // checkNotNullFromComponent throws if the component returns null for this dependency.
        MusicApi musicApi = dagger.internal.Preconditions.checkNotNullFromComponent(component.getSessionStore());
        // The presenter is created before the adapter because the adapter is given the presenter's
        // model.
        presenter = new FramesPresenterImpl(new PostRepository(musicApi, sessionSettings));
        // Registering the presenter as a lifecycle observer and attaching this activity lets it
        // report back through the callbacks below.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        final FramesLoadingErrorAction framesLoadingErrorAction = new FramesLoadingErrorAction(this);
        FramesLoadingAction framesLoadingAction = new FramesLoadingAction(this);
        // Both actions receive this activity, so the LoadingManager's show and hide work on this
        // screen's views.
        loadingManager = new LoadingManager(framesLoadingErrorAction, framesLoadingAction);

        final OverScrollableRecyclerView lstFrame = ((FramesBinding) getBinding()).lstFrame;
        Context layoutContext = lstFrame.getContext();
        Intrinsics.checkNotNullExpressionValue(layoutContext, "context");

        int i = 0;

        lstFrame.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(layoutContext));

        UserInfo model = getPresenter().getModel();
        FrameListAdapter frameListAdapter = new FrameListAdapter(model);
        frameListAdapter.listener = new FramesCallbacks(this);
        this.adapter = frameListAdapter;

        lstFrame.setAdapter(frameListAdapter);
        // The list receives two listener types specific to OverScrollableRecyclerView, plus a
        // standard scroll listener that also holds this activity.
        OverScrollableRecyclerView.addScrollCallback(lstFrame, new FramesScrollListener(this));
        OverScrollableRecyclerView.addReleaseListener(lstFrame, new FramesRefreshListener(this));
        lstFrame.addOnScrollListener(new ScrollToTopListener(lstFrame, this));

        Context context = lstFrame.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        lstFrame.addItemDecoration(new MainListItemDecoration(context, i));

        // The retry button on the error layout runs FramesLoadLambda with this activity.
        getErrorBinding().errorLayout.setRetryListener(new FramesLoadLambda(this));
    }

    @Override
    public final void onDataLoaded(Pair<? extends PagedList<Banner>, String> pair) {
        PagedList<Banner> frames;
        Intrinsics.checkNotNullParameter(pair, "data");

        frames = pair.getFirst();
        title = pair.getSecond();

        if (((FramesBinding) getBinding()).vieRefreshController.isRefreshDrawableShowing()) {
            ((FramesBinding) getBinding()).vieRefreshController.restoreDrawableState();

            if (!frames.isEmpty()) {
                getAdapter().setFrames(frames);
                getAdapter().rebuildItems();
                getAdapter().notifyDataSetChanged();
            }
        } else if (getAdapter().getFrames().isEmpty()) {
            FrameListAdapter frameListAdapter = getAdapter();
            frameListAdapter.setFrames(frames);
            getAdapter().rebuildItems();
            getAdapter().notifyDataSetChanged();

            if (frames.isEmpty()) {
                getErrorBinding().errorLayout.setContent(Boolean.FALSE, R.drawable.ic_no_frame, R.string.frames_empty_title,
                        R.string.frames_empty_message, R.string.frame_get_more);
            } else {
                ErrorLayout errorLayout = getErrorBinding().errorLayout;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ViewUtils.hide(errorLayout);
            }
        } else {
            // Row counts are taken before and after the update for the two calls below. For
            // example, 10 rows before and 15 after give f(9) and i(10, 5).
            final int itemCount = getAdapter().getItemCount();
            // The merge uses id equality through SameIdChecker as its matching rule.
            getAdapter().getFrames().update(frames, SameIdChecker.INSTANCE);
            final int itemCount2 = getAdapter().getItemCount();
            getAdapter().notifyItemChanged(itemCount - 1);
            getAdapter().notifyItemRangeInserted(itemCount, itemCount2 - itemCount);
        }
        // Every branch ends by hiding the loading view.
        getLoadingManager().hide();
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");

        if (getAdapter().getFrames().isEmpty()) {
            if (th instanceof UnknownHostException) {
                getErrorBinding().errorLayout.showNoConnection();
            } else {
                getErrorBinding().errorLayout.showLoadError();
            }
        }


        // Resets the pull-to-refresh drawable whether or not rows exist, so it does not stay
        // spinning after a failure.
        if (((FramesBinding) getBinding()).vieRefreshController.isRefreshDrawableShowing()) {
            ((FramesBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void onLoadError() {
        if (getAdapter().getFrames().isEmpty()) {
            getErrorBinding().errorLayout.showLoadError();
        }


        if (((FramesBinding) getBinding()).vieRefreshController.isRefreshDrawableShowing()) {
            ((FramesBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void onNoConnection() {
        if (getAdapter().getFrames().isEmpty()) {
            getErrorBinding().errorLayout.showNoConnection();
        }


        if (((FramesBinding) getBinding()).vieRefreshController.isRefreshDrawableShowing()) {
            ((FramesBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void onRefresh(boolean fromUser) {
        if (!fromUser) {
            return;
        }

        if (getAdapter().getFrames().isEmpty()) {
            getPresenter().loadFrames(null);
            getLoadingManager().show();
        }
    }

    public final void onScrollToTopPressed(View view) {
        // Smooth-scrolls to the first row from whatever position the list is at.
        Intrinsics.checkNotNullParameter(view, "view");
        ((FramesBinding) getBinding()).lstFrame.smoothScrollToPosition(0);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (getAdapter().getFrames().isEmpty()) {
            getPresenter().loadFrames(null);
            getLoadingManager().show();
        }
    }

    @Override
    public final void onStop() {
        // Hides both loading indicators so neither is still showing when the activity becomes
        // visible again.
        super.onStop();
        getLoadingManager().hide();

        if (((FramesBinding) getBinding()).vieRefreshController.isRefreshDrawableShowing()) {
            ((FramesBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
    }
}
