/*
 * Shows the invitation reward history as a paged list and keeps its loading, empty, error and
 * login states in step with the presenter. onCreate builds the presenter and attaches it before
 * any view exists. onViewCreated then wires the adapter, pull-to-refresh, the over-scroll release
 * and the scroll-to-top button. Every request goes out through registerCallback, and the answer
 * lands in onHistoryLoaded or onError. The pendingRefresh flag ties a reload request to its
 * answer, so that answer replaces the rows on screen instead of being merged after them.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.InvitationHistoryPresenterImpl;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import app.binding.ErrorLayoutBinding;
import app.binding.FragmentInvitationHistoryBinding;
import app.binding.LottieBinding;
import app.callback2.ImageCallback;
import app.callback2.Lifecycle;
import app.di.component.AppComponent;
import app.di.component.UserUseCaseFactory;
import http2.ModuleHolder;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.RewardHistory;
import app.presenter.InvitationHistoryPresenter;
import app.ui.adapter.InvitationHistoryAdapter;
import app.ui.callbacks.MultiClickListener2;
import app.ui.view.ViewUtils;
import app.util2.LoadingManager;
import decoration.LineDividerDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.UnknownHostException;

/**
 * Paged invitation reward history. registerCallback(null) restarts from the first page, and
 * registerCallback(loadMore) asks for the page after it. Each result comes back through
 * onHistoryLoaded or onError.
 */
public final class InvitationHistoryFragment extends BindingFragment<FragmentInvitationHistoryBinding>
    implements ImageCallback, Lifecycle {

  public static final int INITIAL_OFFSET = 0;

  /**
   * Set in onCreate; getPresenter throws Kotlin's uninitialized-property exception if it is read
   * before then.
   */
  public InvitationHistoryPresenter presenter;
  /**
   * Set in onViewCreated; getAdapter throws if it is read earlier, for example from setLoading
   * before the view exists.
   */
  public InvitationHistoryAdapter adapter;
  public LinearLayoutManager layoutManager;
  /**
   * Built in onViewCreated together with its show and hide actions; getLoadingManager throws if it
   * is read before that.
   */
  public LoadingManager loadingManager;
  /**
   * The same instance is kept so that onDestroyView removes exactly the listener that
   * onViewCreated added.
   */
  public ScrollToTopListener onScrollListener;

  // Set while a pull-to-refresh or scroll-to-top reload is pending
  public boolean pendingRefresh;

  /**
   * The matching test passed to historyList.update when a later page is merged: two records match
   * when their history ids are equal. Intrinsics.areEqual also counts two null ids as equal.
   */
  public static final class HistoryIdComparator extends Lambda<Boolean>
      implements Function2<RewardHistory, RewardHistory, Boolean> {

    /**
     * Holds no state, so one shared instance serves every merge.
     */
    public static final HistoryIdComparator INSTANCE = new HistoryIdComparator();

    public HistoryIdComparator() {
      // The 2 is the lambda's arity, matching the two arguments of invoke.
      super(2);
    }

    @Override
    public final Boolean invoke(RewardHistory first, RewardHistory second) {
      return Intrinsics.areEqual(first.getHistoryId(), second.getHistoryId());
    }
  }

  /**
   * Shows the scroll-to-top button once the list has scrolled further than one view height and
   * hides it otherwise. It checks only when the scroll state changes, not on every scrolled pixel.
   * Example: on a list 1200 px tall, an offset of 1300 shows the button and an offset of 1200
   * hides it.
   */
  public static final class ScrollToTopListener extends RecyclerView.OnScrollListener {
    public final OverScrollableRecyclerView view;
    public final InvitationHistoryFragment fragment;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      if (view.computeVerticalScrollOffset() > view.getHeight()) {
        ImageView btnScrollToTop = fragment.binding.btnScrollToTop;
        ViewUtils.show(btnScrollToTop);
      } else {
        ImageView btnScrollToTop = fragment.binding.btnScrollToTop;
        ViewUtils.hide(btnScrollToTop);
      }
    }

    public ScrollToTopListener(OverScrollableRecyclerView view, InvitationHistoryFragment fragment) {
      this.view = view;
      this.fragment = fragment;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The presenter is created here rather than in onViewCreated, so it already exists when
    // setLoading or onResume call it.
    AppComponent appComponent = ZkApp.Companion.getAppComponent();
    UserUseCaseFactory factory = new UserUseCaseFactory(new ModuleHolder(), appComponent);
    presenter = new InvitationHistoryPresenterImpl(factory.provideUserUseCase());
    // Registering the presenter as a lifecycle observer lets it receive this fragment's lifecycle
    // events. attachPresenter then makes this fragment the target for onHistoryLoaded and onError.
    getLifecycle().addObserver(getPresenter());
    getPresenter().attachPresenter(this);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The show action also hides the error layout, so a retry or reload does not leave an old
    // error on screen while loading. The hide action touches only the animation.
    loadingManager = new LoadingManager(
        () -> {
          LottieAnimationView lavLoading = LottieBinding.bind(binding.loadingBinding.getRoot()).lavLoading;
          ViewUtils.show(lavLoading);

          ErrorLayout lytError = getErrorBinding().lytError;
          ViewUtils.hide(lytError);
          return Unit.INSTANCE;
        },
        () -> {
          LottieAnimationView lavLoading = LottieBinding.bind(binding.loadingBinding.getRoot()).lavLoading;
          ViewUtils.hide(lavLoading);
          return Unit.INSTANCE;
        }
    );

    OverScrollableRecyclerView recyclerView = binding.recyclerView;
    Context context = recyclerView.getContext();

    layoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);

    // The adapter asks for the next page through onNodeAdded, and the fragment passes the
    // LoadMoreInfo to the presenter unchanged.
    InvitationHistoryAdapter historyAdapter = new InvitationHistoryAdapter(0);
    historyAdapter.listener = new InvitationHistoryAdapter.HistoryListener() {
      @Override
      public final void onNodeAdded(LoadMoreInfo loadMore) {
        InvitationHistoryFragment.this.getPresenter().registerCallback(loadMore);
      }

      // The history rows raise neither of these.
      @Override
      public final void onNodeRemoved(app.model.list.PageCursor cursor) {
      }

      @Override
      public final void onClear() {
      }
    };
    adapter = historyAdapter;
    recyclerView.setAdapter(historyAdapter);

    // handlePull gets the top padding and drag delta of each over-scroll step and returns true
    // once the pull counts as a refresh. Only then is the first page requested, and pendingRefresh
    // marks the answer as a replacement.
    OverScrollableRecyclerView.addScrollCallback(recyclerView, (paddingTop, moveDelta) -> {
      if (binding.refreshController.handlePull(paddingTop, moveDelta)) {
        getPresenter().registerCallback(null);
        pendingRefresh = true;
      }
    });

    // Releasing an over-scroll calls the adapter's onNearEnd, separate from the pull handling
    // above.
    OverScrollableRecyclerView.addReleaseListener(recyclerView, () -> {
      this.getAdapter().onNearEnd();
    });
    onScrollListener = new ScrollToTopListener(recyclerView, this);
    recyclerView.addOnScrollListener(onScrollListener);

    LineDividerDecoration decoration = new LineDividerDecoration(recyclerView.getContext());
    recyclerView.addItemDecoration(decoration);

    ImageView btnScrollToTop = binding.btnScrollToTop;
    btnScrollToTop.setOnClickListener(new MultiClickListener2(3, this));
  }

  @Override
  public final void onDestroyView() {
    RecyclerView recyclerView = binding.recyclerView;
    ScrollToTopListener onScrollListener = this.onScrollListener;
    // Reached only if onViewCreated never ran for this view.
    if (onScrollListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onScrollListener");
    }
    recyclerView.removeOnScrollListener(onScrollListener);

    super.onDestroyView();
  }

  @Override
  public final void refreshCurrentPage() {
    // On an empty list nothing happens. Otherwise the list jumps to the top, hides the button and
    // asks for the first page again. pendingRefresh makes the result replace the current rows.
    if (getAdapter().getItemCount() > 0) {
      FragmentInvitationHistoryBinding historyBinding = binding;
      historyBinding.recyclerView.scrollToPosition(0);

      ImageView button = binding.btnScrollToTop;
      ViewUtils.hide(button);

      // Request to load new records
      getPresenter().registerCallback(null);
      pendingRefresh = true;
    }
  }

  @Override
  public final void setLoading(boolean visible) {
    // Only a true value while resumed, with an empty list and a ready presenter, starts a
    // first-page load and the spinner. A false value does nothing here; the spinner is hidden in
    // onHistoryLoaded, onError and onPause.
    if (isResumed() && visible && getAdapter().historyList.isEmpty() && getPresenter().isReady()) {
      getPresenter().registerCallback(null);
      getLoadingManager().show();
    }
  }

  @Override
  public final void onHistoryLoaded(PagedList<RewardHistory> section) {
    // Three cases. A pending reload replaces the list. A first answer into an empty list fills it
    // and then shows either the empty state or no error layout. Any other answer is merged after
    // the rows already shown.
    if (pendingRefresh) {
      pendingRefresh = false;
      RefreshControllerView ctl = binding.refreshController;
      // The refresh indicator is restored only while it is spinning, so a reload started from
      // refreshCurrentPage leaves it untouched.
      if (ctl.isRefreshing()) {
        ctl.restoreDrawableState();
      }

      // An empty reload keeps the rows already shown instead of blanking the list.
      if (!section.isEmpty()) {
        getAdapter().historyList = section;
        getAdapter().notifyDataSetChanged();
      }
    } else if (getAdapter().historyList.isEmpty()) {
      getAdapter().historyList = section;
      getAdapter().notifyDataSetChanged();

      // Show empty state
      if (section.isEmpty()) {
        ErrorLayout layout = getErrorBinding().lytError;
        ErrorLayout.setContentDefault(layout, Boolean.FALSE,
            R.drawable.ic_no_history,
            R.string.invitation_history_empty_title,
            R.string.invitation_history_empty_message,
            null, 16);
      } else {
        ErrorLayout layout = getErrorBinding().lytError;
        ViewUtils.hide(layout);
      }
    } else {
      // Example: with 20 rows shown and a page that adds 10, start is 20 and end is 30. Row 19,
      // the old last row, is redrawn and rows 20 to 29 are reported as inserted. If the merge adds
      // nothing, end - start is 0 and only the last row is redrawn.
      int start = getAdapter().getItemCount();

      // Merge the new page into the list
      getAdapter().historyList.update(section, HistoryIdComparator.INSTANCE);
      int end = getAdapter().getItemCount();

      getAdapter().notifyItemChanged(start - 1);
      getAdapter().notifyItemRangeInserted(start, end - start);
    }

    // Runs after every branch, so a first load, a reload and a merge all stop the spinner.
    getLoadingManager().hide();
  }

  @Override
  public final void onError(Throwable throwable) {
    // The error layout is filled only when nothing is on screen; if rows are already loaded, a
    // failed page or reload leaves them visible. An UnknownHostException, raised when a host name
    // cannot be resolved, selects the no-connection message. Every other failure gets the generic
    // load error.
    if (getAdapter().historyList.isEmpty()) {
      if (throwable instanceof UnknownHostException) {
        getErrorBinding().lytError.showNoConnection();
      } else {
        getErrorBinding().lytError.showLoadError();
      }
    }

    RefreshControllerView ctl = binding.refreshController;
    if (ctl.isRefreshing()) {
      ctl.restoreDrawableState();
    }

    getLoadingManager().hide();
    // Cleared so that the next successful answer goes to the first-load or merge branch rather
    // than replacing the list.
    pendingRefresh = false;
  }

  @Override
  public final void onResume() {
    super.onResume();

    // When the presenter is ready, an empty list starts a first-page load, and the error layout's
    // action repeats that load. Otherwise the error layout becomes a login prompt whose action
    // opens the login screen. The action is set again on every resume, so it follows any change in
    // readiness.
    if (getPresenter().isReady()) {
      if (getAdapter().historyList.isEmpty()) {
        getPresenter().registerCallback(null);
        getLoadingManager().show();
      }

      ErrorLayout layout = getErrorBinding().lytError;
      layout.setRetryListener(() -> {
        getPresenter().registerCallback(null);
        getLoadingManager().show();
        return Unit.INSTANCE;
      });
    } else {
      ErrorLayout layout = getErrorBinding().lytError;
      layout.setContent(Boolean.FALSE,
          R.drawable.ic_login_invitation,
          R.string.invitation_history_login_title,
          R.string.invitation_history_login_message,
          R.string.invitation_history_login_action);

      layout = getErrorBinding().lytError;
      layout.setRetryListener(() -> {
        Fragment fragment = this;
        fragment.startActivity(LoginActivity.Launcher.makeIntent(fragment.getContext(), 2));
        return Unit.INSTANCE;
      });
    }
  }

  @Override
  public final void onPause() {
    super.onPause();

    // A pending reload is dropped here, so an answer that arrives after the pause is handled as a
    // first load or a merge, not as a replacement.
    pendingRefresh = false;

    getLoadingManager().hide();

    RefreshControllerView ctl = binding.refreshController;
    if (ctl.isRefreshing()) {
      ctl.restoreDrawableState();
    }
  }

  public final void onReset() {

  }

  @Override
  public final void activate() {

  }

  @Override
  public final void deactivate() {

  }

  /**
   * Throws Kotlin's uninitialized-property exception if it is read before onViewCreated.
   */
  public final LoadingManager getLoadingManager() {
    LoadingManager loadingManager = this.loadingManager;
    if (loadingManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
    }

    return loadingManager;
  }

  /**
   * Throws if it is read before onViewCreated has created the adapter.
   */
  public final InvitationHistoryAdapter getAdapter() {
    InvitationHistoryAdapter adapter = this.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    return adapter;
  }

  /**
   * Binds the included error layout again on every call instead of keeping one binding.
   */
  public final ErrorLayoutBinding getErrorBinding() {
    return ErrorLayoutBinding.bind(binding.errorBinding.rootView);
  }

  /**
   * Throws if it is read before onCreate has created the presenter.
   */
  public final InvitationHistoryPresenter getPresenter() {
    InvitationHistoryPresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }

    return presenter;
  }

  public InvitationHistoryFragment() {
    super(InvitationHistoryBindingInflater.INSTANCE);
  }

  /**
   * Inflates the fragment layout, then looks up each required child in turn. It builds the binding
   * only when every child is found.
   */
  public static final class InvitationHistoryBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final InvitationHistoryBindingInflater INSTANCE = new InvitationHistoryBindingInflater();

    public InvitationHistoryBindingInflater() {
      super(3, FragmentInvitationHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garrato/karaoke/databinding/FragmentInvitationHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      // The layout is inflated without attaching, and the attachToParent argument alone decides
      // whether the root is added to the parent.
      View root = inflater.inflate(R.layout.fragment_invitation_history, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }

      // Id of the view being looked up, reported if it is missing
      int id = R.id.btnScrollToTop;
      ImageView btnScrollToTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnScrollToTop);
      if (btnScrollToTop != null) {
        id = R.id.componentLoading;
        View componentLoading = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.componentLoading);
        if (componentLoading != null) {
          LottieBinding loadingViewBinding = LottieBinding.bind(componentLoading);
          id = R.id.layoutError;
          View layoutError = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layoutError);
          if (layoutError != null) {
            ErrorLayoutBinding errorViewBinding = ErrorLayoutBinding.bind(layoutError);
            id = R.id.lstHistory;
            OverScrollableRecyclerView lstHistory = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.lstHistory);
            if (lstHistory != null) {
              // The root is cast to FrameLayout and passed twice: once as the binding's root and
              // once as one of its view fields.
              FrameLayout layout = (FrameLayout) root;
              id = R.id.vieRefreshController;
              RefreshControllerView refreshController = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.vieRefreshController);
              if (refreshController != null) {
                return new FragmentInvitationHistoryBinding(layout, btnScrollToTop, loadingViewBinding, errorViewBinding, lstHistory, layout, refreshController);
              }
            }
          }
        }
      }
      // Reached when any lookup returns null. id still holds the id of that view, so the message
      // names the first missing child.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
