/*
 * Runs the search screen, which has a text field, a suggestion list of history and trending
 * keywords, a completion list for the typed keyword, a three-page result pager (all sections,
 * beats, people) and shared loading and error overlays. onCreate builds the presenter, attaches
 * this activity to it and wires every adapter and listener, so the adapter, presenter,
 * loading-manager and receiver getters throw until it has run. Submitting a keyword goes through
 * showSearchResults, which resets the pages, shows loading and calls setQuery on the presenter.
 * showAllResults then fills and reveals the pager, or refreshAds shows the error layout instead.
 * onBackPressed undoes that reveal, and onStart/onStop and onCreate/onDestroy pair the
 * registration of the two receivers.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.BeatListBuilder;
import app.ui.adapter.InviteUserAdapter;
import app.ui.adapter.MediaIdComparator;
import app.ui.adapter.SearchAdapter;
import app.ui.adapter.SearchAdapter2;
import app.ui.adapter.SearchAllAdapter;
import app.ui.adapter.SingerIdComparison;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.ui.callbacks.ClickRouter;
import app.ui.callbacks.SearchListener2;
import app.ui.callbacks.SearchScrollListener2;
import app.ui.callbacks.RecordOrSearchRunnable;
import app.ui.callbacks.SearchFollowAction;
import app.ui.callbacks.SearchEditorActionListener;
import app.ui.callbacks.SearchCursorHandler;
import app.ui.callbacks.SearchLoadingAction;
import app.ui.callbacks.SearchLoadingAction2;
import app.ui.callbacks.SearchUserPageListener;
import app.ui.callbacks.SearchQueryAction;
import app.ui.callbacks.SearchListener;
import app.ui.callbacks.SearchTextChangeAction;
import app.ui.callbacks.SearchKeywordListener;
import app.ui.callbacks.SearchScrollListener;
import app.ui.callbacks.ViewClickListener;
import app.attribution.AppConfigHolder;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.SearchActivityBinding;
import decoration.BottomDividerDecoration;
import app.di.component.AppComponent;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.social.SearchPresenter;
import app.ui.KeyboardReceiver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.model.list.BreakSlotList;
import app.model.list.FuzzyPagedList;
import app.model.list.ItemSection;
import app.util2.LoadingManager;
import app.model2.SongDetail;
import app.model2.UserProfile2;
import app.home.pager.ExplorePagerAdapter;
import presenter.SearchView;
import app.broadcast.InteractionReceiver;
import app.stats.EventTracker;
import app.stats.StatLogger;
import app.util.ToastUtil;
import app.callback2.PlaylistCallback;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.SearchPresenterImpl;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.tablayout.FilterBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is also the search view given to the presenter in onCreate. Its overridden show,
 * update and refresh methods put data into the adapters this class owns and switch which layers of
 * the screen are visible.
 */
public final class SearchActivity extends BaseActivity implements PlaylistCallback {
    /**
     * Created in onCreate around a SearchCursorHandler. It is registered in onStart and
     * unregistered in onStop, and both of those throw if it is still null.
     */
    public KeyboardReceiver keyboardReceiver;
    /**
     * Adapter of lytSuggestion, fed by showHistory and showTrending. refresh checks its trending
     * list to decide whether to call clearResults again.
     */
    public SearchAdapter2 suggestionAdapter;
    /**
     * Adapter of lytCompletion. showCompletion replaces its list and puts the typed keyword first.
     */
    public SearchAdapter2 completionAdapter;
    /**
     * Pager adapter for lytResult that owns allAdapter, beatAdapter, peopleAdapter and their
     * recycler views. Every update method reaches the lists through it.
     */
    public ExplorePagerAdapter resultAdapter;
    /**
     * Created and attached in onCreate and also registered there as a lifecycle observer.
     * getPresenter throws until then.
     */
    public SearchView presenter;
    /**
     * Set to true by showSearchResults once a non-blank keyword is submitted.
     */
    public boolean hasSearched;
    /**
     * Created and registered in onCreate only while this field is null, and unregistered in
     * onDestroy.
     */
    public InteractionReceiver interactionReceiver;
    /**
     * Drives the loading overlay through the two SearchLoadingAction callbacks. showSearchResults
     * shows it, and showResults, onStop and onBackPressed hide it.
     */
    public LoadingManager loadingManager;
    /**
     * User id read from the presenter at the end of onCreate, and again after request 123 returns
     * RESULT_OK. updateProfiles passes it to the people adapter and throws if it was never set.
     */
    public String oldUserId;
    /**
     * Binding for the included loading layout, built on the first getValue call rather than in the
     * constructor, where the view binding is not yet read.
     */
    public final Lazy loadingBindingLazy;
    /**
     * Binding for the included error layout, built on first use through getErrorBinding and reused
     * afterwards, so every caller works on the same ErrorLayout.
     */
    public final Lazy errorBindingLazy;
    /**
     * Action run once after request 123 comes back with RESULT_OK. onActivityResult clears it
     * after any result for that request code.
     */
    public Function0<Unit> pendingAction;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Only sets up the two lazy bindings. Each lambda reads getBinding3 when its value is first
     * requested, not here.
     */
    public SearchActivity() {
        final class LoadingBindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Produces a second LottieBinding over the same loading root that createBinding
                // already bound for SearchActivityBinding.
                return LottieBinding.bind(((SearchActivityBinding) SearchActivity.this.getBinding3()).loading.root);
            }
            LoadingBindingInitializer() {
                super(0);
            }
        }
        this.loadingBindingLazy = LazyKt.lazy(new LoadingBindingInitializer());
        final class ErrorBindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Binds error.rootView, the included layout whose lytError is used by refresh,
                // showSearchResults, refreshAds and onBackPressed.
                return ErrorLayoutBinding.bind(((SearchActivityBinding) SearchActivity.this.getBinding3()).error.rootView);
            }
            ErrorBindingInitializer() {
                super(0);
            }
        }
        this.errorBindingLazy = LazyKt.lazy(new ErrorBindingInitializer());

    }

    /**
     * Inflates activity_search and looks up each required child by id, with one nested null check
     * per view. The first missing view makes the method fall out of the nest and throw, instead of
     * returning a partial binding.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and left unattached. onCreate attaches it by passing rootView
        // to setContentView.
        final View root = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // Holds the id of the view being looked up at each step, so when any lookup returns null
        // the chain falls through with missingId naming that first missing view. For example, a
        // layout lacking btnClear ends with missingId set to R.id.btnClear.
        int missingId = R.id.barFilter;
        final FilterBar barFilter = (FilterBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.barFilter);
        if (barFilter != null) {
            missingId = R.id.btnCancel;
            final TextView btnCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnCancel);
            if (btnCancel != null) {
                missingId = R.id.btnClear;
                final ImageView btnClear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnClear);
                if (btnClear != null) {
                    missingId = R.id.edtSearch;
                    final EllipsizedHintEditText edtSearch = (EllipsizedHintEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.edtSearch);
                    if (edtSearch != null) {
                        missingId = R.id.error;
                        final View loadError = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.error);
                        if (loadError != null) {
                            // The included error layout gets its own binding here, which becomes
                            // the error field of the activity binding.
                            final ErrorLayoutBinding loadErrorBinding = ErrorLayoutBinding.bind(loadError);
                            missingId = R.id.icoSearch;
                            final View search2 = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.icoSearch);
                            if (search2 != null) {
                                missingId = R.id.loading;
                                final View loadProgress = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.loading);
                                if (loadProgress != null) {
                                    // The included loading layout is likewise wrapped in a
                                    // LottieBinding for the loading field.
                                    final LottieBinding loadProgressBinding = LottieBinding.bind(loadProgress);
                                    missingId = R.id.lytCompletion;
                                    final OverScrollableRecyclerView overScroll = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.lytCompletion);
                                    if (overScroll != null) {
                                        missingId = R.id.lytHeader;
                                        final ConstraintLayout lytHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.lytHeader);
                                        if (lytHeader != null) {
                                            missingId = R.id.lytResult;
                                            final ViewPager lytResult = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.lytResult);
                                            if (lytResult != null) {
                                                // The root itself must be a FrameLayout. It is
                                                // passed both as the binding root and again later in
                                                // the argument list for the second root field.
                                                final FrameLayout view = (FrameLayout) root;
                                                missingId = R.id.lytSearchHint;
                                                final FrameLayout lytSearchHint = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.lytSearchHint);
                                                if (lytSearchHint != null) {
                                                    missingId = R.id.lytSuggestion;
                                                    final OverScrollableRecyclerView overScroll2 = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.lytSuggestion);
                                                    if (overScroll2 != null) {
                                                        missingId = R.id.txtSearchHint;
                                                        final EllipsizedTextView txtSearchHint = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.txtSearchHint);
                                                        if (txtSearchHint != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // lytHeader must exist but is not handed to the
                                                            // binding. The argument order must match the
                                                            // SearchActivityBinding constructor.
                                                            return new SearchActivityBinding(view, barFilter, btnCancel, btnClear, edtSearch, loadErrorBinding,
                                                                search2, loadProgressBinding, overScroll, lytResult, view, lytSearchHint,
                                                                overScroll2, txtSearchHint);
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
        // getResourceName gives the full package:type/entry name of the missing id, so the
        // exception message names the absent view.
        final String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Asks for confirmation before the save flag is applied to a profile. The dialog shows the
     * display name, or an empty string when it is null, together with the profile's isFriendly
     * flag.
     */
    @Override
    public final void showFollowConfirm(final UserProfile2 profile, final boolean save) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        final PopupDialogFragment.PopupDialogFactory factory = PopupDialogFragment.Factory;
        final String displayName = profile.getDisplayName();
        final OptionDialogFragment dialog = factory.createConfirmDialog(this, displayName == null ? "" : displayName, profile.isFriendly());
        final class FollowAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // When the dialog hides, the presenter receives the same profile and save flag
                // that were passed in, captured by this inner class.
                SearchActivity.this.getPresenter().setTrackSaved(profile, save);
                return Unit.INSTANCE;
            }
            FollowAction() {
                super(0);
            }
        }
        dialog.onHide = new FollowAction();
        final FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        dialog.showDialog(fragmentManager, null);
    }

    /**
     * Replaces the completion list only when the trimmed text in the search field still equals the
     * keyword the list was made for. A late reply for an older keyword is dropped: with the field
     * at "love", a reply for "lov" is ignored.
     */
    @Override
    public final void showCompletion(final String task, final List<String> list) {
        Intrinsics.checkNotNullParameter(task, "keyword");
        Intrinsics.checkNotNullParameter(list, "completion");
        final String string = StringsKt.trim(String.valueOf(((SearchActivityBinding) this.getBinding3()).edtSearch.getText())).toString();
        if (Intrinsics.areEqual(string, task)) {
            final SearchAdapter2 searchAdapter = this.completionAdapter;
            if (searchAdapter != null) {
                final String[] values = new String[]{task};
                // The keyword itself leads the list. For example, keyword "love" with completions
                // [love song, lovely] becomes [love, love song, lovely].
                final List<String> completions = new ArrayList<>(java.util.Arrays.asList(values));
                completions.addAll(list);
                searchAdapter.setCompletions(completions);
                final SearchAdapter2 searchAdapter2 = this.completionAdapter;
                if (searchAdapter2 != null) {
                    // Rebuilds the adapter's rows from the new list before the full data-set
                    // notification below.
                    searchAdapter2.buildItems(null, null);
                    final RecyclerView.Adapter adapter = this.completionAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Reached only when the adapter field is null, which it is before onCreate
                    // assigns it.
                    Intrinsics.throwUninitializedPropertyAccessException("completionAdapter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("completionAdapter");
            throw null;
        }
    }

    /**
     * Stores the history keywords on the suggestion adapter and then calls observeSearch on it, as
     * showTrending does for trending keywords.
     */
    @Override
    public final void showHistory(final List<String> history) {
        Intrinsics.checkNotNullParameter(history, "history");
        getSuggestionAdapter().setHistory(history);
        getSuggestionAdapter().observeSearch();
    }

    /**
     * Repeats the last work that is still on screen when connected is true. A false value does
     * nothing.
     */
    @Override
    public final void refresh(final boolean connected) {
        if (connected) {
            // If the suggestion list has no trending keywords, the presenter's clearResults is
            // called again, the same call onCreate makes at start.
            if (getSuggestionAdapter().getTrending().isEmpty()) {
                getPresenter().clearResults();
            }
            final OverScrollableRecyclerView lytCompletion = ((SearchActivityBinding) this.getBinding3()).lytCompletion;
            Intrinsics.checkNotNullExpressionValue(lytCompletion, "binding.lytCompletion");
            // If the completion list is on screen and the trimmed field text is non-empty, the
            // query is sent again through onQueryChanged. Blank text sends nothing.
            if (ViewUtils.isVisible(lytCompletion)) {
                final String string = StringsKt.trim(String.valueOf(((SearchActivityBinding) this.getBinding3()).edtSearch.getText())).toString();
                final boolean b = string.length() > 0;
                if (b) {
                    this.getPresenter().onQueryChanged(string);
                }
            }
            final ErrorLayout error = this.getErrorBinding().lytError;
            Intrinsics.checkNotNullExpressionValue(error, "errorBinding.lytError");
            // A visible error layout is replaced by a new search for the raw field text.
            // showSearchResults trims that text and ignores it when blank.
            if (ViewUtils.isVisible(error)) {
                this.showSearchResults(String.valueOf(((SearchActivityBinding) this.getBinding3()).edtSearch.getText()));
            }
        }
    }

    /**
     * Returns the pager adapter, throwing UninitializedPropertyAccessException before onCreate has
     * assigned it.
     */
    public final ExplorePagerAdapter getResultAdapter() {
        final ExplorePagerAdapter adapter = this.resultAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resultAdapter");
        throw null;
    }

    /**
     * Reports the outcome of a beat request for keyword with one of two dialogs. On a hit it shows
     * a success dialog whose message includes the keyword; otherwise it shows a failure dialog
     * whose action retries the same request.
     */
    @Override
    public final void showRequestBeatResult(final String keyword, final boolean isHit) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        if (isHit) {
            // Resize mode is switched on only on the success path, before its dialog is shown; the
            // failure path leaves it unchanged.
            this.setAdjustResize(true);
            final PopupDialogFragment.PopupDialogFactory factory = PopupDialogFragment.Factory;
            final OptionDialogFragment dialog = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_music_spark, R.string.request_beat_success_title, this.getString(R.string.request_beat_success_message, keyword), R.string.request_beat_success_action, null, null, true, false, true);
            final class RequestSuccessAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ((SearchActivityBinding) SearchActivity.this.getBinding3()).btnClear.performClick();
                    // On dismissal the search is cleared by simulating a tap on btnClear.
                    // EllipsizedHintPoster is then posted to the field, so it runs on a later pass
                    // of the main thread rather than inside the dismissal callback.
                    final EllipsizedHintEditText edtSearch = ((SearchActivityBinding) SearchActivity.this.getBinding3()).edtSearch;
                    edtSearch.post(new EllipsizedHintPoster(edtSearch));
                    return Unit.INSTANCE;
                }
                RequestSuccessAction() {
                    super(0);
                }
            }
            dialog.onDismissed = new RequestSuccessAction();
            final FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialog.showDialog(fragmentManager, null);
        }
        else {
            final PopupDialogFragment.PopupDialogFactory factory2 = PopupDialogFragment.Factory;
            final OptionDialogFragment dialog2 = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_error, R.string.request_beat_failed_title, R.string.request_beat_failed_message, R.string.request_beat_failed_action, R.string.request_beat_failed_dismiss, null, true, false, true);
            final class RetryRequestBeatAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Retries with the original keyword captured from the enclosing call.
                    SearchActivity.this.getPresenter().requestBeat(keyword);
                    return Unit.INSTANCE;
                }
                RetryRequestBeatAction() {
                    super(0);
                }
            }
            // The retry is attached to onHide, while the success path uses onDismissed.
            dialog2.onHide = new RetryRequestBeatAction();
            final FragmentManager fragmentManager2 = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager2, "supportFragmentManager");
            dialog2.showDialog(fragmentManager2, null);
        }
    }

    /**
     * Returns the lazily built error binding. The first call binds error.rootView, and later calls
     * reuse that binding.
     */
    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBindingLazy.getValue();
    }

    /**
     * Loads beats into the beat page. A null list clears the page, the first page is stored as the
     * adapter's list, and a later page is merged into the stored list with only the new rows
     * announced.
     */
    @Override
    public final void updateBeats(final FuzzyPagedList<SongDetail> e) {
        final ExplorePagerAdapter resultAdapter = this.getResultAdapter();
        if (e != null) {
            // Placeholder 2 is set on every non-null list, the same value updateSearchResults
            // writes over 16 in the all-page sections.
            e.setPlaceHolder(2);
        }
        if (e == null) {
            final BeatListBuilder beatAdapter = resultAdapter.beatAdapter;
            beatAdapter.mediaList = null;
            beatAdapter.loadData(null, null);
        }
        else {
            final BeatListBuilder beatAdapter2 = resultAdapter.beatAdapter;
            // A stored list means this is a further page. b is the row count before the merge.
            if (beatAdapter2.mediaList != null) {
                final int b = beatAdapter2.getItemCount();
                final BeatListBuilder beatAdapter3 = resultAdapter.beatAdapter;
                final BreakSlotList mediaList = beatAdapter3.mediaList;
                if (mediaList != null) {
                    // loadMoreInfo is kept only while the incoming page reports that more can be
                    // loaded; null ends paging.
                    beatAdapter3.loadMoreInfo = (e.canLoadMore() ? e.getLoadMoreInfo() : null);
                    // Merges into the existing list by MediaIdComparator. The incoming list object
                    // itself is not stored on this path.
                    mediaList.update(e, MediaIdComparator.INSTANCE);
                }
                resultAdapter.beatAdapter.loadData(null, null);
                final int b2 = resultAdapter.beatAdapter.getItemCount();
                // Example: 20 rows before and 35 after gives notifyItemChanged(19) for the
                // previous last row and notifyItemRangeInserted(20, 15) for the new rows.
                resultAdapter.beatAdapter.notifyItemChanged(b - 1);
                resultAdapter.beatAdapter.notifyItemRangeInserted(b, b2 - b);
                // Returns so the partial notifications above are not followed by
                // notifyDataSetChanged.
                return;
            }
            // First page: the list object is stored as is, and the whole page is rebound below.
            beatAdapter2.mediaList = e;
            beatAdapter2.loadData(null, null);
        }
        resultAdapter.beatAdapter.notifyDataSetChanged();
    }

    /**
     * Submits a search for keyword. After trimming, a blank keyword does nothing. Otherwise the
     * field, the hint row and all three result pages are reset, the pager is hidden behind the
     * loading overlay, and the presenter receives the query.
     */
    public final void showSearchResults(final String keyword) {
        final String string = StringsKt.trim(keyword).toString();
        final boolean b = string.length() > 0;
        if (b) {
            // A leading '@' opens the people page
            final int page = (string.charAt(0) == '@') ? 2 : 0;
            this.hasSearched = true;
            final EllipsizedHintEditText edtSearch = ((SearchActivityBinding) this.getBinding3()).edtSearch;
            Intrinsics.checkNotNullExpressionValue(edtSearch, "binding.edtSearch");
            // The keyboard is hidden before the field text is rewritten.
            ViewUtils.hideKeyboard(edtSearch);
            ((SearchActivityBinding) this.getBinding3()).edtSearch.setText(string);
            ((SearchActivityBinding) this.getBinding3()).edtSearch.setSelection(string.length());
            final TextView lytSearchHintText = ((SearchActivityBinding) this.getBinding3()).txtSearchHint;
            // The hint row reads the localized prefix followed by the keyword, coloured with the
            // theme's colorTextAction.
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.getString(R.string.see_all_results_for_keyword));
            final EllipsizedTextView txtSearchHint = ((SearchActivityBinding) this.getBinding3()).txtSearchHint;
            Intrinsics.checkNotNullExpressionValue(txtSearchHint, "binding.txtSearchHint");
            final int color = ViewUtils.getThemeColor(txtSearchHint, R.attr.colorTextAction);
            spannableStringBuilder.append(string, new ForegroundColorSpan(color), 17);
            lytSearchHintText.setText(spannableStringBuilder);
            final ImageView btnClear = ((SearchActivityBinding) this.getBinding3()).btnClear;
            Intrinsics.checkNotNullExpressionValue(btnClear, "binding.btnClear");
            ViewUtils.show(btnClear);
            final FilterBar barFilter = ((SearchActivityBinding) this.getBinding3()).barFilter;
            Intrinsics.checkNotNullExpressionValue(barFilter, "binding.barFilter");
            // The filter bar stays hidden until showResults(true) reveals it together with the
            // pager.
            ViewUtils.hide(barFilter);
            final ViewPager resultView = ((SearchActivityBinding) this.getBinding3()).lytResult;
            Intrinsics.checkNotNullExpressionValue(resultView, "binding.lytResult");
            final ExplorePagerAdapter resultAdapter = this.getResultAdapter();
            // Each of the three page adapters gets the same trimmed keyword.
            final SearchAdapter[] elements = { resultAdapter.allAdapter, resultAdapter.beatAdapter, resultAdapter.peopleAdapter };
            for (int i = 0; i < 3; ++i) {
                elements[i].setKeyword(string);
            }
            // Every page is scrolled back to its top, so a new search does not open partway down
            // an old list.
            for (final RecyclerView view : resultAdapter.recyclerViews) {
                view.scrollToPosition(0);
            }
            // The page is chosen without animation, since the pager is hidden right after.
            resultView.setCurrentItem(page, false);
            final ViewPager lytResult = ((SearchActivityBinding) this.getBinding3()).lytResult;
            Intrinsics.checkNotNullExpressionValue(lytResult, "binding.lytResult");
            // The pager and error layout stay hidden while loading. A later showResults(true) or
            // refreshAds decides what appears next.
            ViewUtils.hide(lytResult);
            final ErrorLayout errorLayout = this.getErrorBinding().lytError;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
            ViewUtils.hide(errorLayout);
            this.getLoadingManager().show();
            // The loading overlay is shown before the query is handed to the presenter.
            this.getPresenter().setQuery(string);
        }
    }

    /**
     * Returns the suggestion adapter, throwing UninitializedPropertyAccessException when onCreate
     * has not yet assigned it.
     */
    public final SearchAdapter2 getSuggestionAdapter() {
        final SearchAdapter2 adapter = this.suggestionAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("suggestionAdapter");
        throw null;
    }

    /**
     * Applies the same guard to the loading manager, which onCreate creates after both list
     * adapters.
     */
    public final LoadingManager getLoadingManager() {
        final LoadingManager manager = this.loadingManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    /**
     * Acts only on request code 123; other codes just reach the superclass.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                // After RESULT_OK the user id is read again from the presenter, and it must not be
                // null.
                final String userId = this.getPresenter().getUserId();
                Intrinsics.checkNotNullParameter(userId, "<set-?>");
                this.oldUserId = userId;
                final ExplorePagerAdapter resultAdapter = this.getResultAdapter();
                final String currentUserId = this.oldUserId;
                if (currentUserId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldUserId");
                    throw null;
                }
                // The people adapter receives the possibly new user id.
                resultAdapter.peopleAdapter.setKeyword2(currentUserId);
                // Only the first row whose user id matches is refreshed. With no stored list or no
                // match, nothing is notified.
                final ItemSection users = resultAdapter.peopleAdapter.users;
                if (users != null) {
                    final Iterable items = users.getItems();
                    if (items != null) {
                        int index = 0;
                        for (final Object item : items) {
                            final int next = index + 1;
                            // Overflow guard: the loop throws rather than wrapping the index past
                            // Integer.MAX_VALUE.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Every item is cast to UserProfile2, so the people list must hold
                            // only profiles.
                            if (Intrinsics.areEqual(((UserProfile2) item).getUserId(), currentUserId)) {
                                resultAdapter.peopleAdapter.notifyItemChanged(index);
                                break;
                            }
                            index = next;
                        }
                    }
                }
                // pendingAction runs only on RESULT_OK.
                final Function0<Unit> action = this.pendingAction;
                if (action != null) {
                    action.invoke();
                }
            }
            // Cleared for any result of request 123, so a cancelled flow cannot leave an action
            // behind for a later success.
            this.pendingAction = null;
        }
    }

    /**
     * Builds the whole screen. The order matters, because later steps call getters that throw
     * until the fields they read are assigned.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The inflated root is set as the content view before the binding's views are configured
        // below.
        this.setContentView(((SearchActivityBinding) this.getBinding3()).rootView);
        this.setupFullScreen();
        final AppComponent component = ZkApp.Companion.getComponent();
        final MusicApi musicApi = component.musicApi();
        // Throws if the component returns no account store, so the presenter is never built
        // without settings.
        final SessionSettings settings = dagger.internal.Preconditions.checkNotNullFromComponent(component.getAccountStore());
        final SearchPresenter interactor = new SearchPresenter(settings, musicApi);
        this.presenter = new SearchPresenterImpl(interactor);
        // The presenter is added as a lifecycle observer and then given this activity as its view.
        this.getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);
        final SearchCursorHandler keyboardListener = new SearchCursorHandler(this);
        // SearchCursorHandler is handed to the receiver as a two-argument function. The receiver
        // is registered only later, in onStart.
        this.keyboardReceiver = new KeyboardReceiver(this, (kotlin.jvm.functions.Function2) keyboardListener);
        final EllipsizedHintEditText edtSearch = ((SearchActivityBinding) this.getBinding3()).edtSearch;
        Intrinsics.checkNotNullExpressionValue(edtSearch, "binding.edtSearch");
        // Only the third callback slot is filled, with SearchTextChangeAction; the trailing 3 is
        // passed through as given.
        ViewUtils.addTextWatcher(edtSearch, null, null, new SearchTextChangeAction(this), 3);
        final EllipsizedHintEditText edtSearch2 = ((SearchActivityBinding) this.getBinding3()).edtSearch;
        Intrinsics.checkNotNullExpressionValue(edtSearch2, "binding.edtSearch");
        final SearchEditorActionListener imeAction = new SearchEditorActionListener(this);
        // The IME listener drops actionId and forwards only the view and the key event.
        ViewUtils.setImeActionListener(edtSearch2, (view, actionId, event) -> (Unit) imeAction.invoke(view, event));
        ((SearchActivityBinding) this.getBinding3()).btnClear.setOnClickListener(new ClickRouter(1, this));
        ((SearchActivityBinding) this.getBinding3()).btnCancel.setOnClickListener(new ViewClickListener(1, this));
        final OverScrollableRecyclerView lytSuggestion = ((SearchActivityBinding) this.getBinding3()).lytSuggestion;
        final Context context = lytSuggestion.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        lytSuggestion.addItemDecoration(new BottomDividerDecoration(context));
        lytSuggestion.addOnScrollListener(new SearchScrollListener(this));
        final Context context1 = lytSuggestion.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        lytSuggestion.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context1));
        // The suggestion adapter is stored in its field before showHistory and clearResults are
        // called, so any callback that reaches getSuggestionAdapter finds it set.
        final SearchAdapter2 suggestion = new SearchAdapter2();
        lytSuggestion.setAdapter(suggestion);
        suggestion.setListener(new SearchKeywordListener(this));
        this.suggestionAdapter = suggestion;
        this.getPresenter().showHistory();
        this.getPresenter().clearResults();
        ((SearchActivityBinding) this.getBinding3()).lytSearchHint.setOnClickListener(view -> this.showSearchResults(String.valueOf(((SearchActivityBinding) this.getBinding3()).edtSearch.getText())));
        // The completion list gets the same divider and linear layout as the suggestion list, but
        // its own scroll listener and item listener.
        final OverScrollableRecyclerView lytCompletion = ((SearchActivityBinding) this.getBinding3()).lytCompletion;
        final Context context2 = lytCompletion.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        lytCompletion.addItemDecoration(new BottomDividerDecoration(context2));
        lytCompletion.addOnScrollListener(new SearchScrollListener2(this));
        final Context context3 = lytCompletion.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        lytCompletion.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context3));
        final SearchAdapter2 completion = new SearchAdapter2();
        lytCompletion.setAdapter(completion);
        completion.setListener(new SearchListener2(this));
        this.completionAdapter = completion;
        final SearchLoadingAction loadingAction = new SearchLoadingAction(this);
        final SearchLoadingAction2 loadingAction2 = new SearchLoadingAction2(this);
        // The loading manager exists before the keyword extra below is posted, so
        // showSearchResults can use it.
        this.loadingManager = new LoadingManager(loadingAction, loadingAction2);
        final ViewPager lytResult = ((SearchActivityBinding) this.getBinding3()).lytResult;
        lytResult.addOnPageChangeListener(new SearchUserPageListener());
        final Context context4 = lytResult.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        final ExplorePagerAdapter pagerAdapter = new ExplorePagerAdapter(context4);
        // A single SearchListener serves the pager and all three page adapters.
        final SearchListener resultListener = new SearchListener(this, pagerAdapter, lytResult);
        pagerAdapter.listener = resultListener;
        pagerAdapter.allAdapter.listener = resultListener;
        pagerAdapter.peopleAdapter.listener = resultListener;
        pagerAdapter.beatAdapter.listener = resultListener;
        this.resultAdapter = pagerAdapter;
        lytResult.setAdapter(pagerAdapter);
        // With three pages, an offscreen limit of 2 keeps every page alive whichever one is
        // current.
        lytResult.setOffscreenPageLimit(2);
        final FilterBar barFilter = ((SearchActivityBinding) this.getBinding3()).barFilter;
        final ViewPager lytResult2 = ((SearchActivityBinding) this.getBinding3()).lytResult;
        Intrinsics.checkNotNullExpressionValue(lytResult2, "binding.lytResult");
        // The filter bar tabs follow the pager's pages.
        barFilter.setupWithViewPager(lytResult2);
        this.getErrorBinding().lytError.setRetryListener(new SearchQueryAction(this));
        // The null check keeps the follow receiver from being created and registered a second
        // time.
        if (this.interactionReceiver == null) {
            final SearchFollowAction followAction = new SearchFollowAction(this);
            final InteractionReceiver receiver = new InteractionReceiver(followAction);
            receiver.register(this);
            this.interactionReceiver = receiver;
        }
        EventTracker.logEvent("search_open");
        // A non-blank keyword extra is run through RecordOrSearchRunnable, posted on the root so
        // it runs after onCreate returns. Resize mode is then turned off.
        final String stringExtra = this.getIntent().getStringExtra("keyword");
        if (stringExtra != null && !StringsKt.isBlank(stringExtra)) {
            ((SearchActivityBinding) this.getBinding3()).lytRoot.post(new RecordOrSearchRunnable(this, stringExtra, 1));
            this.setAdjustResize(false);
        }
        // oldUserId is captured last and must not be null, because updateProfiles and
        // onActivityResult read it.
        final String userId = this.getPresenter().getUserId();
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.oldUserId = userId;
    }

    /**
     * Records the log source id of the section shown on the current result page.
     */
    public static final void recordLogSource(final SearchActivity searchActivity, final int n, final ExplorePagerAdapter explorePagerAdapter) {
        // The current page index picks the section: 2 is people, 1 is beats, 0 is the all page.
        // Any other index, a missing list or a null log source id returns without touching
        // StatLogger.
        final ViewPager lytResult = ((SearchActivityBinding) searchActivity.getBinding3()).lytResult;
        Integer logSrcId;
        switch (lytResult.getCurrentItem()) {
            case 2:
                final ItemSection users = explorePagerAdapter.peopleAdapter.users;
                if (users == null) {
                    return;
                }
                logSrcId = users.getLogSrcId();
                if (logSrcId == null) {
                    return;
                }
                break;
            case 1:
                final ItemSection mediaList = explorePagerAdapter.beatAdapter.mediaList;
                if (mediaList == null) {
                    return;
                }
                logSrcId = mediaList.getLogSrcId();
                if (logSrcId == null) {
                    return;
                }
                break;
            // On the all page, n selects the first section whose placeholder equals n. For
            // example, n=4 finds a section that updateSearchResults remapped from 17, or one that
            // already had 4.
            case 0:
                final Iterable items = explorePagerAdapter.allAdapter.items;
                if (items == null) {
                    return;
                }
                final Iterator iterator = items.iterator();
                Object next;
                while (true) {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    // Every item must be a FuzzyPagedList, or the cast throws.
                    final boolean found = ((FuzzyPagedList<?>) next).getPlaceHolder() == n;
                    if (found) {
                        break;
                    }
                }
                final ItemSection section = (FuzzyPagedList<?>) next;
                if (section == null) {
                    return;
                }
                logSrcId = section.getLogSrcId();
                if (logSrcId == null) {
                    return;
                }
                break;
            default:
                return;
        }
        final int intValue = logSrcId.intValue();
        final Integer value = intValue;
        // The static StatLogger field is overwritten, so the last recorded page wins.
        StatLogger.logSourceId = value;
    }

    /**
     * Feeds the all page. Each section's placeholder is remapped in place, then the list is
     * stored, or cleared for null, and the page is fully rebound.
     */
    @Override
    public final void updateSearchResults(final List<? extends FuzzyPagedList<?>> sections) {
        if (sections != null) {
            final Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                final ItemSection section = (FuzzyPagedList<?>) iterator.next();
                // Remapping 17 to 4, 16 to 2 and 40 to 6 changes the caller's objects. No target
                // value is also a source value, so each section changes at most once even though
                // the checks run one after another.
                if (section.getPlaceHolder() == 17) {
                    section.setPlaceHolder(4);
                }
                if (section.getPlaceHolder() == 16) {
                    section.setPlaceHolder(2);
                }
                if (section.getPlaceHolder() == 40) {
                    section.setPlaceHolder(6);
                }
            }
        }
        final ExplorePagerAdapter resultAdapter = this.getResultAdapter();
        if (sections == null) {
            final SearchAllAdapter allAdapter = resultAdapter.allAdapter;
            allAdapter.items = null;
            allAdapter.loadData(null, null);
        }
        else {
            final SearchAllAdapter allAdapter2 = resultAdapter.allAdapter;
            // The same list object is kept; the assignment makes no copy.
            allAdapter2.items = sections;
            allAdapter2.loadData(null, null);
        }
        // Both paths end with a full rebind of the all page.
        resultAdapter.allAdapter.notifyDataSetChanged();
    }

    /**
     * Stores trending keywords on the suggestion list and calls observeSearch, mirroring
     * showHistory.
     */
    @Override
    public final void showTrending(final List<String> trending) {
        Intrinsics.checkNotNullParameter(trending, "trending");
        getSuggestionAdapter().setTrending(trending);
        getSuggestionAdapter().observeSearch();
    }

    /**
     * Registers the keyboard receiver and focuses the search field. Throws if onCreate did not
     * create the receiver.
     */
    @Override
    public final void onStart() {
        super.onStart();
        final KeyboardReceiver receiver = this.keyboardReceiver;
        if (receiver != null) {
            receiver.register();
            ((SearchActivityBinding) this.getBinding3()).edtSearch.requestFocus();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardReceiver");
        throw null;
    }

    /**
     * Leaves search-input mode by hiding the loading, suggestion, completion and hint rows. With b
     * true the filter bar and pager are shown. With b false nothing is shown, which refreshAds
     * uses to leave only its error layout.
     */
    public final void showResults(final boolean b) {
        this.setAdjustResize(false);
        this.getLoadingManager().hide();
        final OverScrollableRecyclerView lytSuggestion = ((SearchActivityBinding) this.getBinding3()).lytSuggestion;
        Intrinsics.checkNotNullExpressionValue(lytSuggestion, "binding.lytSuggestion");
        ViewUtils.hide(lytSuggestion);
        final OverScrollableRecyclerView lytCompletion = ((SearchActivityBinding) this.getBinding3()).lytCompletion;
        Intrinsics.checkNotNullExpressionValue(lytCompletion, "binding.lytCompletion");
        ViewUtils.hide(lytCompletion);
        final FrameLayout lytSearchHint = ((SearchActivityBinding) this.getBinding3()).lytSearchHint;
        Intrinsics.checkNotNullExpressionValue(lytSearchHint, "binding.lytSearchHint");
        ViewUtils.hide(lytSearchHint);
        if (b) {
            final FilterBar barFilter = ((SearchActivityBinding) this.getBinding3()).barFilter;
            Intrinsics.checkNotNullExpressionValue(barFilter, "binding.barFilter");
            ViewUtils.show(barFilter);
            final ViewPager lytResult = ((SearchActivityBinding) this.getBinding3()).lytResult;
            Intrinsics.checkNotNullExpressionValue(lytResult, "binding.lytResult");
            ViewUtils.show(lytResult);
        }
    }

    /**
     * Passes the new save state to the result pages, keyed by user id. A profile without an id is
     * ignored.
     */
    @Override
    public final void updateFollowState(final UserProfile2 profile, final boolean save) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        final String userId = profile.getUserId();
        if (userId != null) {
            this.getResultAdapter().updateFollowState(userId, save);
        }
    }

    /**
     * Loads profiles into the people page with the same three paths as updateBeats. A null list
     * clears the page, the first page is stored, and a later page is merged with partial
     * notifications.
     */
    @Override
    public final void updateProfiles(final FuzzyPagedList<UserProfile2> e) {
        final ExplorePagerAdapter resultAdapter = this.getResultAdapter();
        if (e != null) {
            // Placeholder 4 matches the value updateSearchResults writes over 17.
            e.setPlaceHolder(4);
        }
        // oldUserId must be set even when e is null, since this check comes first.
        final String userId = this.oldUserId;
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oldUserId");
            throw null;
        }
        // Invite visibility is read again from the app config on every call.
        resultAdapter.peopleAdapter.showInvite = AppConfigHolder.appConfig.getCms().getMaster().getShowFriendInvitation();
        final InviteUserAdapter peopleAdapter;
        if (e == null) {
            peopleAdapter = resultAdapter.peopleAdapter;
            peopleAdapter.users = null;
        }
        else {
            peopleAdapter = resultAdapter.peopleAdapter;
            if (peopleAdapter.users != null) {
                // Example: 10 rows before and 25 after refreshes row 9 and inserts rows 10 to 24.
                final int b = peopleAdapter.getItemCount();
                final InviteUserAdapter peopleAdapter3 = resultAdapter.peopleAdapter;
                final BreakSlotList users = peopleAdapter3.users;
                if (users != null) {
                    // A null loadMoreInfo ends paging when the page reports no more.
                    peopleAdapter3.loadMoreInfo = (e.canLoadMore() ? e.getLoadMoreInfo() : null);
                    users.update(e, SingerIdComparison.INSTANCE);
                }
                resultAdapter.peopleAdapter.loadData(null, null);
                final int b2 = resultAdapter.peopleAdapter.getItemCount();
                resultAdapter.peopleAdapter.notifyItemChanged(b - 1);
                resultAdapter.peopleAdapter.notifyItemRangeInserted(b, b2 - b);
                return;
            }
            peopleAdapter.users = e;
            // Only the first page passes the user id to setKeyword2; merged pages keep the earlier
            // one.
            peopleAdapter.setKeyword2(userId);
        }
        peopleAdapter.loadData(null, null);
        resultAdapter.peopleAdapter.notifyDataSetChanged();
    }

    /**
     * Unregisters the keyboard receiver and hides loading before the superclass stop. Throws if
     * the receiver was never created.
     */
    @Override
    public final void onStop() {
        final KeyboardReceiver receiver = this.keyboardReceiver;
        if (receiver != null) {
            receiver.unregister();
            this.getLoadingManager().hide();
            super.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardReceiver");
        throw null;
    }

    /**
     * Shows the throwable as an error toast.
     */
    @Override
    public final void logError(final Throwable t) {
        Intrinsics.checkNotNullParameter(t, "throwable");
        ToastUtil.showError(t);
    }

    /**
     * A repeated launch either clears the current search, when the keyword extra is blank or
     * missing, or runs the new keyword the same way onCreate does.
     */
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        final String stringExtra;
        if (intent != null) {
            stringExtra = intent.getStringExtra("keyword");
        } else {
            stringExtra = null;
        }
        final boolean b2 = stringExtra == null || StringsKt.isBlank(stringExtra);
        if (b2) {
            final CharSequence text = ((SearchActivityBinding) this.getBinding3()).edtSearch.getText();
            // The clear tap is simulated only when the field has text, so an empty field is left
            // untouched.
            if (text != null && text.length() != 0) {
                ((SearchActivityBinding) this.getBinding3()).btnClear.performClick();
            }
        }
        else {
            // Posted as in onCreate, and resize mode is turned off.
            final RecordOrSearchRunnable recordOrSearchRunnable = new RecordOrSearchRunnable(this, stringExtra, 1);
            ((SearchActivityBinding) this.getBinding3()).lytRoot.post(recordOrSearchRunnable);
            this.setAdjustResize(false);
        }
    }

    /**
     * Handles a failed load. UnknownHostException shows the no-connection state and any other
     * error shows the generic load error, then showResults(false) hides the loading and input
     * rows.
     */
    @Override
    public final void refreshAds(final Throwable error) {
        final View lytResult = ((SearchActivityBinding) this.getBinding3()).lytResult;
        Intrinsics.checkNotNullExpressionValue(lytResult, "binding.lytResult");
        // An error is shown only while the results pager is hidden, so a failure after results
        // are on screen leaves those results in place.
        final boolean b4 = lytResult.getVisibility() != View.VISIBLE;
        if (b4) {
            if (error instanceof UnknownHostException) {
                this.getErrorBinding().lytError.showNoConnection();
            }
            else {
                this.getErrorBinding().lytError.showLoadError();
            }
            this.showResults(false);
        }
    }

    /**
     * Fills all three pages and only then reveals the pager, so it becomes visible with its
     * adapters already populated.
     */
    @Override
    public final void showAllResults(final List<? extends FuzzyPagedList<?>> list, final FuzzyPagedList<UserProfile2> userList, final FuzzyPagedList<SongDetail> beatList) {
        this.updateSearchResults(list);
        this.updateProfiles(userList);
        this.updateBeats(beatList);
        this.showResults(true);
    }

    /**
     * Returns the presenter, throwing until onCreate creates it.
     */
    public final SearchView getPresenter() {
        final SearchView presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * With results on screen, Back returns to the completion view: loading, error, filter bar and
     * pager are hidden, the completion and hint rows are shown, and the keyboard is raised.
     * Otherwise it leaves through finishToMain.
     */
    @Override
    public final void onBackPressed() {
        final ViewPager lytResult = ((SearchActivityBinding) this.getBinding3()).lytResult;
        Intrinsics.checkNotNullExpressionValue(lytResult, "binding.lytResult");
        if (ViewUtils.isShown(lytResult)) {
            this.getLoadingManager().hide();
            final ErrorLayout errorLayout = this.getErrorBinding().lytError;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
            ViewUtils.hide(errorLayout);
            final FilterBar barFilter = ((SearchActivityBinding) this.getBinding3()).barFilter;
            Intrinsics.checkNotNullExpressionValue(barFilter, "binding.barFilter");
            ViewUtils.hide(barFilter);
            final ViewPager lytResult2 = ((SearchActivityBinding) this.getBinding3()).lytResult;
            Intrinsics.checkNotNullExpressionValue(lytResult2, "binding.lytResult");
            ViewUtils.hide(lytResult2);
            final OverScrollableRecyclerView lytCompletion = ((SearchActivityBinding) this.getBinding3()).lytCompletion;
            Intrinsics.checkNotNullExpressionValue(lytCompletion, "binding.lytCompletion");
            ViewUtils.show(lytCompletion);
            final FrameLayout lytSearchHint = ((SearchActivityBinding) this.getBinding3()).lytSearchHint;
            Intrinsics.checkNotNullExpressionValue(lytSearchHint, "binding.lytSearchHint");
            ViewUtils.show(lytSearchHint);
            final EllipsizedHintEditText edtSearch = ((SearchActivityBinding) this.getBinding3()).edtSearch;
            Intrinsics.checkNotNullExpressionValue(edtSearch, "binding.edtSearch");
            ViewUtils.showKeyboard(edtSearch);
        } else {
            this.finishToMain();
        }
    }

    /**
     * Unregisters the follow receiver if onCreate created it, before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        final InteractionReceiver receiver = this.interactionReceiver;
        if (receiver != null) {
            receiver.unregister();
        }
        super.onDestroy();
    }
}
