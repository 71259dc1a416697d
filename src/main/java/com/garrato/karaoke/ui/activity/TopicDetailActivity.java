/*
 * Shows a topic's header and a paged list of its beats, using a presenter that onCreate builds
 * from the app component's music API and account store. The topic comes in either as a parcelable
 * under "xTopic" or as a bare id under "xTopicId". If neither yields an id, the screen calls
 * finishToMain. The activity attaches itself to the presenter, and the ShareView callbacks update
 * the screen: showSharing refreshes the header, showSuggestions appends a page of beats, showError
 * shows the error state, and setLoading requests data. setLoading, onStart and showError each scan
 * the adapter's sections to learn whether anything has loaded yet, and they act only on that
 * answer. The header, loading and error views are bound lazily from the main binding, so they must
 * not be reached before createBinding has run.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.TopicDetailPresenterImpl;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.layout.BlurredBannerView;
import com.garrato.karaoke.ui.widget.layout.TopicLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import decoration.HotWaitDuetDecoration;

import app.ui.adapter.BeatListAdapter2;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.TopicDetailBinding;
import app.binding.TopicLayoutBinding;
import app.ui.callbacks.HideTopicDetailLoading;
import app.ui.callbacks.TopicDetailListener;
import app.ui.callbacks.TopicDetailLoadingAction;
import app.ui.callbacks.TopicDetailOverScrollListener;
import app.ui.callbacks.TopicDetailReloadAction;
import app.ui.callbacks.TopicDetailScrollListener;
import app.ui.callbacks.TopicDetailScrollListener2;
import app.callback2.ShareView;
import app.di.component.AppComponent;
import kotlin.jvm.functions.Function0;
import app.intent.IntentFactory;
import app.social.BeatListPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.util2.LoadingManager;
import app.media.AvatarLoaderKt;
import app.model2.Beat;
import app.model2.Topic;
import app.model2.TopicWithBeats;
import app.presenter.ItemView;
import app.karaoke.beatsheet.ShareBottomSheet;
import tasks.TopicInfoRunnable;
import androidx.viewbinding.ViewBinding;
import app.ui.view.ViewUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TopicDetailActivity extends BaseActivity implements ShareView {
    public static final int defaultValue = 0;
    /**
     * Assigned in onCreate and read through getPresenter, which throws if it is still unset.
     */
    public ItemView presenter;
    /**
     * Its sections are scanned by setLoading, onStart and showError to decide whether any beat has
     * arrived yet.
     */
    public BeatListAdapter2 adapter;
    /**
     * Kept so onScrollToTopPressed can read the first visible position.
     */
    public OverScrollableRecyclerView.LinearLayoutManager layoutManager;
    /**
     * Created in onCreate from separate show and hide actions, and each use checks first that it
     * has been set.
     */
    public LoadingManager loadingManager;
    /**
     * Holds either the intent's parcelable or a placeholder that carries only an id. showSharing
     * overwrites its fields in place, and bindTopicHeader tolerates null.
     */
    public Topic topic;
    /**
     * On first use, binds the header layout nested in the main binding, so it must not be read
     * before getBinding can return.
     */
    public final Lazy headerBinding;
    public final Lazy loadingBinding;
    /**
     * The error layout sits inside the header, so resolving this binding also resolves
     * headerBinding.
     */
    public final Lazy refreshBinding;

    /**
     * Only prepares the three lazy providers, and no view is touched until a getter is called.
     */
    public TopicDetailActivity() {
        final class HeaderBindingProvider extends Lambda implements Function0 {
            public HeaderBindingProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TopicLayoutBinding.bind(((TopicDetailBinding) TopicDetailActivity.this.getBinding()).lytHeader);
            }
        }
        headerBinding = LazyKt.lazy(new HeaderBindingProvider());
        final class LoadingBindingProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return LottieBinding.bind(((TopicDetailBinding) TopicDetailActivity.this.getBinding()).loading.root);
            }

            public LoadingBindingProvider() {
                super(0);
            }
        }
        loadingBinding = LazyKt.lazy(new LoadingBindingProvider());
        final class RefreshBindingProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                TopicDetailActivity activity = TopicDetailActivity.this;
                int defaultValue = TopicDetailActivity.defaultValue;
                return ErrorLayoutBinding.bind(activity.getHeaderBinding().errorLayout.rootView);
            }

            public RefreshBindingProvider() {
                super(0);
            }
        }
        refreshBinding = LazyKt.lazy(new RefreshBindingProvider());
    }

    /**
     * Inflates the layout without a parent and then looks up each required child in turn. id is
     * updated before each lookup, so the exception names the view that failed. For example, if
     * lstBeat is absent, id holds R.id.lstBeat when the chain falls through.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(com.garrato.karaoke.R.layout.activity_topic_detail, null, false);
        int id = com.garrato.karaoke.R.id.btnScrollToTop;
        ImageView btnScrollToTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.btnScrollToTop);
        if (btnScrollToTop != null) {
            id = com.garrato.karaoke.R.id.loading;
            View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.loading);
            if (loadingView != null) {
                LottieBinding loading = LottieBinding.bind(loadingView);
                id = com.garrato.karaoke.R.id.lstBeat;
                OverScrollableRecyclerView lstBeat = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                        com.garrato.karaoke.R.id.lstBeat);
                if (lstBeat != null) {
                    id = com.garrato.karaoke.R.id.lytHeader;
                    TopicLayout lytHeader = (TopicLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.lytHeader);
                    if (lytHeader != null) {
                        id = com.garrato.karaoke.R.id.vieBlurredBanner;
                        BlurredBannerView blurredBanner = (BlurredBannerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                com.garrato.karaoke.R.id.vieBlurredBanner);
                        if (blurredBanner != null) {
                            id = com.garrato.karaoke.R.id.vieRefreshController;
                            RefreshControllerView refreshController = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                    com.garrato.karaoke.R.id.vieRefreshController);
                            if (refreshController != null) {
                                // Reached only when all six lookups succeed. The root is cast to
                                // FrameLayout, so the layout's root must be one.
                                return new TopicDetailBinding((FrameLayout) root, btnScrollToTop, loading, lstBeat,
                                        lytHeader, blurredBanner, refreshController);
                            }
                        }
                    }
                }
            }
        }
        // Any lookup that returns null ends here, with id pointing at that view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A false argument is ignored, because hiding is handled by showError, showSharing and onStop.
     */
    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            BeatListAdapter2 adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList sections = adapter.sections;
            boolean isCollection = sections instanceof Collection;
            int allEmpty = 1;
            // Show the loading indicator only while no section has items yet.
            scan: {
                // The labeled block leaves allEmpty at 1 when there are no sections, or when the
                // iterator runs out while every PagedList is empty. The first non-empty section
                // ends the loop and sets allEmpty to 0. For example, sections [empty, 3 items]
                // give 0.
                if (!isCollection || !sections.isEmpty()) {
                    Iterator iterator = sections.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break scan;
                        }
                    } while (((PagedList) iterator.next()).isEmpty());
                    allEmpty = 0;
                }
            }
            if (allEmpty != 0) {
                // The refresh is requested before the spinner is shown.
                getPresenter().refreshData();
                LoadingManager loadingManager = this.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.showLoading();
            }
        }
    }

    /**
     * Called when loading fails. The list is hidden only when nothing has been loaded, and the
     * refresh animation and loading indicator are always cleared.
     */
    @Override
    public final void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        BeatListAdapter2 adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList sections = adapter.sections;
        boolean isCollection = sections instanceof Collection;
        // This is the same scan as in setLoading: allEmpty stays 1 only if no section holds an
        // item.
        int allEmpty = 1;
        scan: {
            if (!isCollection || !sections.isEmpty()) {
                Iterator iterator = sections.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break scan;
                    }
                } while (((PagedList) iterator.next()).isEmpty());
                allEmpty = 0;
            }
        }
        if (allEmpty != 0) {
            // An UnknownHostException, thrown when a host name cannot be resolved, selects the
            // no-connection state, and any other error selects the generic load error. Both apply
            // only when nothing is loaded, so a failure on a later page leaves the existing list
            // and its header untouched.
            if (throwable instanceof UnknownHostException) {
                getRefreshBinding().errorLayout.showNoConnection();
            } else {
                getRefreshBinding().errorLayout.showLoadError();
            }
        }
        // The refresh controller is restored only when it reports refreshing.
        if (((TopicDetailBinding) getBinding()).refreshController.isRefreshing()) {
            ((TopicDetailBinding) getBinding()).refreshController.restoreDrawableState();
        }
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.hideLoading();
        if (allEmpty != 0) {
            OverScrollableRecyclerView lstBeat = ((TopicDetailBinding) getBinding()).lstBeat;
            Intrinsics.checkNotNullExpressionValue(lstBeat, "binding.lstBeat");
            ViewUtils.hide(lstBeat);
        }
    }

    /**
     * Copies the current topic onto the header. Every read is null-safe, so a null topic leaves
     * blank text and the placeholder image. It is called from onCreate with the intent's topic and
     * again from showSharing after the fields have been updated.
     */
    public final void bindTopicHeader() {
        Topic topic = this.topic;
        String fallbackUrl = null;
        String shareUrl;
        if (topic != null) {
            shareUrl = topic.getShareUrl();
        } else {
            shareUrl = null;
        }
        // The ternary yields 0 for a usable URL, so the first branch shows the share button. A
        // null or "" URL hides it.
        if ((shareUrl != null && shareUrl.length() != 0 ? 0 : 1) == 0) {
            ImageView btnShareTopic = getHeaderBinding().btnShareTopic;
            Intrinsics.checkNotNullExpressionValue(btnShareTopic, "headerBinding.btnShareTopic");
            ViewUtils.show(btnShareTopic);
        } else {
            ImageView btnShareTopic = getHeaderBinding().btnShareTopic;
            Intrinsics.checkNotNullExpressionValue(btnShareTopic, "headerBinding.btnShareTopic");
            ViewUtils.hide(btnShareTopic);
        }
        TextView description = getHeaderBinding().description;
        Topic descriptionTopic = this.topic;
        description.setText(descriptionTopic != null ? descriptionTopic.getDescription() : null);
        TextView title = getHeaderBinding().title;
        Topic titleTopic = this.topic;
        title.setText(titleTopic != null ? titleTopic.getTitle() : null);
        // The title text is set but made fully transparent, and this method never raises the alpha
        // again.
        getHeaderBinding().title.setAlpha(0.0F);
        int loaderDefault = AvatarLoaderKt.ZERO_VALUE;
        // Glide bound to this activity ties the image requests to the activity's lifecycle.
        RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(this)");
        Topic thumbnailTopic = this.topic;
        String thumbnailUrl = thumbnailTopic != null ? thumbnailTopic.getImgThumbnail() : null;
        RoundedImageView rivBanner = getHeaderBinding().banner;
        Intrinsics.checkNotNullExpressionValue(rivBanner, "headerBinding.rivBanner");
        AvatarLoaderKt.loadRoundedImage(requestManager, thumbnailUrl, com.garrato.karaoke.R.drawable.placeholder_media_small, 0.0F,
                rivBanner);
        BlurredBannerView blurredBanner = ((TopicDetailBinding) getBinding()).blurredBanner;
        Topic bannerTopic = this.topic;
        // The same thumbnail URL feeds both the rounded banner and the blurred background.
        blurredBanner.loadImage(bannerTopic != null ? bannerTopic.getImgThumbnail() : fallbackUrl);
    }

    /**
     * Order matters here. The presenter is created and attached before any topic id reaches it.
     * The early return after finishToMain skips the header, adapter and loading manager setup.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((TopicDetailBinding) getBinding()).root);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent component = ZkApp.Companion.getComponent();
        MusicApi musicApi = component.musicApi();
        // checkNotNullFromComponent throws if the component supplies null for the account store.
        SessionSettings sessionSettings = dagger.internal.Preconditions.checkNotNullFromComponent(component.getAccountStore());
        BeatListPresenter interactor = new BeatListPresenter(sessionSettings, musicApi);
        presenter = new TopicDetailPresenterImpl(interactor);
        // The presenter both observes the activity's lifecycle and is attached as its view.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        Topic parcelableExtra = (Topic) getIntent().getParcelableExtra("xTopic");
        topic = parcelableExtra;
        String topicId;
        Unit loaded;
        // This path needs a topic with a non-null id. A topic without an id falls through to the
        // string extra, which then replaces the topic field.
        if (parcelableExtra != null && (topicId = parcelableExtra.getTopicId()) != null) {
            getPresenter().setTopicId(topicId);
            loaded = Unit.INSTANCE;
        } else {
            loaded = null;
        }
        if (loaded == null) {
            // Fall back to a bare topic id when no topic was passed.
            String stringExtra = getIntent().getStringExtra("xTopicId");
            Unit loadedById;
            if (stringExtra != null) {
                // The placeholder gets empty constructor fields and only its id set, so the header
                // shows blank text until showSharing fills it in.
                Topic newTopic = new Topic(null, null, null, null, null, null, 63, null);
                newTopic.setTopicId(stringExtra);
                topic = newTopic;
                getPresenter().setTopicId(stringExtra);
                loadedById = Unit.INSTANCE;
            } else {
                loadedById = null;
            }
            if (loadedById == null) {
                // Neither extra produced an id, so the screen leaves instead of loading.
                finishToMain();
                return;
            }
        }
        bindTopicHeader();
        TopicDetailLoadingAction showAction = new TopicDetailLoadingAction(this);
        HideTopicDetailLoading hideAction = new HideTopicDetailLoading(this);
        loadingManager = new LoadingManager(showAction, hideAction);
        OverScrollableRecyclerView lstBeat = ((TopicDetailBinding) getBinding()).lstBeat;
        Context context = lstBeat.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The layout manager is stored in a field for onScrollToTopPressed.
        lstBeat.setLayoutManager(layoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context));
        BeatListAdapter2 beatAdapter = new BeatListAdapter2(0);
        beatAdapter.listener = new TopicDetailListener(this, lstBeat);
        adapter = beatAdapter;
        lstBeat.setAdapter(beatAdapter);
        // Three hooks are attached: the recycler's own over-scroll listener list, a standard
        // scroll listener, and a scroll callback added through the static helper.
        lstBeat.listeners.add(new TopicDetailOverScrollListener(this, lstBeat));
        lstBeat.addOnScrollListener(new TopicDetailScrollListener2(this, lstBeat));
        OverScrollableRecyclerView.addScrollCallback(lstBeat, new TopicDetailScrollListener(this));
        Context decorationContext = lstBeat.getContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
        lstBeat.addItemDecoration(new HotWaitDuetDecoration(decorationContext, null));
        // The list starts below the header's banner and description, whose heights follow the width and the text.
        ((TopicDetailBinding) getBinding()).lytHeader.addOnLayoutChangeListener((header, l, t, r, b, oldL, oldT, oldR, oldB) ->
                lstBeat.setPadding(0, getHeaderBinding().description.getBottom(), 0, 0));
        // The error layout's retry button calls back into this activity through
        // TopicDetailReloadAction.
        getRefreshBinding().errorLayout.setRetryListener(new TopicDetailReloadAction(this));
    }

    /**
     * Mirrors setLoading(true). Whenever the activity starts with no beats loaded, it refreshes
     * and shows the spinner. It relies on onCreate having set adapter and loadingManager.
     */
    @Override
    public final void onStart() {
        super.onStart();
        BeatListAdapter2 adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList sections = adapter.sections;
        boolean isCollection = sections instanceof Collection;
        int allEmpty = 1;
        scan: {
            if (!isCollection || !sections.isEmpty()) {
                Iterator iterator = sections.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break scan;
                    }
                } while (((PagedList) iterator.next()).isEmpty());
                allEmpty = 0;
            }
        }
        if (allEmpty != 0) {
            getPresenter().refreshData();
            LoadingManager loadingManager = this.loadingManager;
            if (loadingManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            loadingManager.showLoading();
        }
    }

    /**
     * Receives fetched topic info. During a pull-to-refresh the controller is restored first. If
     * the result then carries no beats, only the spinner is hidden and the header stays as it was.
     * Otherwise the blurred banner's image is cleared and redrawn before bindTopicHeader asks it
     * to load the thumbnail again.
     */
    @Override
    public final void showSharing(TopicWithBeats topicInfo) {
        Intrinsics.checkNotNullParameter(topicInfo, "topicInfo");
        if (((TopicDetailBinding) getBinding()).refreshController.isRefreshing()) {
            ((TopicDetailBinding) getBinding()).refreshController.restoreDrawableState();
            PagedList<Beat> beats = topicInfo.getBeats();
            // Null or empty beats give 0 and take the early return. This check happens only while
            // refreshing.
            if ((beats != null && !beats.isEmpty() ? 1 : 0) == 0) {
                LoadingManager loadingManager = this.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.hideLoading();
                return;
            }
            BlurredBannerView blurredBanner = ((TopicDetailBinding) getBinding()).blurredBanner;
            blurredBanner.image = null;
            blurredBanner.invalidate();
        }
        Topic topic = this.topic;
        // The fetched fields are written into the existing topic, so later header binds and the
        // share sheet use them. When the topic is null, the fields are dropped.
        if (topic != null) {
            topic.setTitle(topicInfo.getTitle());
            topic.setTopicId(topicInfo.getTopicId());
            topic.setDescription(topicInfo.getDescription());
            topic.setImgThumbnail(topicInfo.getImgThumbnail());
            topic.setShareUrl(topicInfo.getShareUrl());
        }
        bindTopicHeader();
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.hideLoading();
        // Posting to the description view's message queue runs the runnable after the current
        // header update, on the UI thread.
        getHeaderBinding().description.post(new TopicInfoRunnable(1, this, topicInfo));
    }

    /**
     * Appends one page of beats as a new section and sends narrow change notifications instead of
     * reloading the whole list.
     */
    @Override
    public final void showSuggestions(PagedList<Beat> beats) {
        Intrinsics.checkNotNullParameter(beats, "beats");
        BeatListAdapter2 adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Counts are taken before and after the append. For example, with 10 items before and 15
        // after, the calls below receive 9, then 10 and 5.
        int oldCount = adapter.getItemCount();
        BeatListAdapter2 appendAdapter = this.adapter;
        if (appendAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        appendAdapter.appendSection(beats);
        BeatListAdapter2 countAdapter = this.adapter;
        if (countAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int newCount = countAdapter.getItemCount();
        RecyclerView.Adapter lastItemAdapter = this.adapter;
        if (lastItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The previous last row is rebound, and the new rows are announced as a range that starts
        // at the old count.
        lastItemAdapter.notifyItemChanged(oldCount - 1);
        RecyclerView.Adapter rangeAdapter = this.adapter;
        if (rangeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        rangeAdapter.notifyItemRangeInserted(oldCount, newCount - oldCount);
    }

    /**
     * Resolves the lazy error binding on first call, together with the header binding it depends
     * on.
     */
    public final ErrorLayoutBinding getRefreshBinding() {
        return (ErrorLayoutBinding) refreshBinding.getValue();
    }

    public final TopicLayoutBinding getHeaderBinding() {
        return (TopicLayoutBinding) headerBinding.getValue();
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has assigned the
     * presenter.
     */
    public final ItemView getPresenter() {
        ItemView presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    /**
     * Both the system back action and the view-taking overload below go through finishToMain.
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
     * Requires onCreate to have stored the layout manager. For example, at first visible position
     * 200 the list jumps to 50 and then smooth-scrolls to 0, while at position 30 it
     * smooth-scrolls from 30.
     */
    public final void onScrollToTopPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // Jump close to the top first so the smooth scroll stays short.
        if (layoutManager.findFirstVisibleItemPosition() > 50) {
            ((TopicDetailBinding) getBinding()).lstBeat.scrollToPosition(50);
        }
        ((TopicDetailBinding) getBinding()).lstBeat.smoothScrollToPosition(0);
    }

    /**
     * Opens SearchActivity on top of this screen without passing the topic.
     */
    public final void onSearchBeatPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        startActivity(new Intent(this, SearchActivity.class));
    }

    /**
     * Passes the topic's share URL, or null when there is no topic. The button is visible only
     * when bindTopicHeader found a non-empty URL.
     */
    public final void onShareTopicPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int initialMode = ShareBottomSheet.INITIAL_MODE;
        Topic topic = this.topic;
        ShareBottomSheet.Factory.withUrl(topic != null ? topic.getShareUrl() : null).show(getSupportFragmentManager(), null);
    }

    /**
     * Whenever the activity stops, it hides the spinner and restores a refreshing controller, so
     * neither stays in its active state.
     */
    @Override
    public final void onStop() {
        super.onStop();
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.hideLoading();
        if (((TopicDetailBinding) getBinding()).refreshController.isRefreshing()) {
            ((TopicDetailBinding) getBinding()).refreshController.restoreDrawableState();
        }
    }

    /**
     * Puts the id under "xTopicId", which onCreate reads only when no "xTopic" parcelable with an
     * id is present.
     */
    public static final class Launcher {
        public static Intent createIntent(Context context, String topicId) {
            return IntentFactory.createIntent(context, TopicDetailActivity.class, "xTopicId", topicId);
        }
    }
}
