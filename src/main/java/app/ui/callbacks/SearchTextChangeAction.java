/*
 * Reacts to each edit of the search box by switching the screen between three states. These are a
 * one-time skip after a search, an empty-query state with suggestions, and a typing state with
 * completions and a results hint. Every visible change goes through ViewUtils show or hide on the
 * activity's bindings. The typing state also hands the query to the presenter, and the hasSearched
 * flag shared with the activity is consumed here.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.SearchActivityBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.tablayout.FilterBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import java.util.ArrayList;

public final class SearchTextChangeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchActivity activity;

    public SearchTextChangeAction(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Editable editable = (Editable) obj;
        // When hasSearched is set, this edit is skipped entirely and the flag cleared, so only the
        // next edit is handled normally.
        if (this.activity.hasSearched) {
            this.activity.hasSearched = false;
        } else if (editable == null || editable.length() == 0) {
            // Completions are cleared by passing an empty list.
            this.activity.showCompletion(String.valueOf(editable), new ArrayList<>());
            OverScrollableRecyclerView suggestion = ((SearchActivityBinding) this.activity.getBinding3()).lytSuggestion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(suggestion, "binding.lytSuggestion");
            // Suggestions stay visible, while completions, hint, filter bar, results, error and
            // clear button are all hidden.
            ViewUtils.show(suggestion);
            OverScrollableRecyclerView completion = ((SearchActivityBinding) this.activity.getBinding3()).lytCompletion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completion, "binding.lytCompletion");
            ViewUtils.hide(completion);
            FrameLayout searchHint = ((SearchActivityBinding) this.activity.getBinding3()).lytSearchHint;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchHint, "binding.lytSearchHint");
            ViewUtils.hide(searchHint);
            FilterBar filterBar = ((SearchActivityBinding) this.activity.getBinding3()).barFilter;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterBar, "binding.barFilter");
            ViewUtils.hide(filterBar);
            ViewPager result = ((SearchActivityBinding) this.activity.getBinding3()).lytResult;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "binding.lytResult");
            ViewUtils.hide(result);
            ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
            ViewUtils.hide(errorLayout);
            ImageView clear = ((SearchActivityBinding) this.activity.getBinding3()).btnClear;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clear, "binding.btnClear");
            ViewUtils.hide(clear);
            // The loading indicator is hidden in both edit paths, so an indicator from an earlier
            // query does not stay on screen.
            this.activity.getLoadingManager().hide();
        } else {
            // Typing swaps suggestions for completions and shows the hint and clear button, while
            // results, filter bar and error stay hidden.
            OverScrollableRecyclerView suggestion = ((SearchActivityBinding) this.activity.getBinding3()).lytSuggestion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(suggestion, "binding.lytSuggestion");
            ViewUtils.hide(suggestion);
            OverScrollableRecyclerView completion = ((SearchActivityBinding) this.activity.getBinding3()).lytCompletion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completion, "binding.lytCompletion");
            ViewUtils.show(completion);
            FrameLayout searchHint = ((SearchActivityBinding) this.activity.getBinding3()).lytSearchHint;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchHint, "binding.lytSearchHint");
            ViewUtils.show(searchHint);
            FilterBar filterBar = ((SearchActivityBinding) this.activity.getBinding3()).barFilter;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterBar, "binding.barFilter");
            ViewUtils.hide(filterBar);
            ViewPager result = ((SearchActivityBinding) this.activity.getBinding3()).lytResult;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "binding.lytResult");
            ViewUtils.hide(result);
            ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
            ViewUtils.hide(errorLayout);
            ImageView clear = ((SearchActivityBinding) this.activity.getBinding3()).btnClear;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clear, "binding.btnClear");
            ViewUtils.show(clear);
            TextView textView = ((SearchActivityBinding) this.activity.getBinding3()).txtSearchHint;
            // The hint is the localized prefix followed by the typed keyword. For "abc" it reads
            // the prefix, then "abc" in the action colour.
            String string = this.activity.getString(R.string.see_all_results_for_keyword);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
            String keyword = editable.toString();
            BaseActivity baseActivity = this.activity;
            // Same view as textView above, used here only to resolve the theme colour.
            EllipsizedTextView ellipsizedTextView = ((SearchActivityBinding) baseActivity.getBinding3()).txtSearchHint;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ellipsizedTextView, "binding.txtSearchHint");
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, applied to the keyword only, so the
            // prefix keeps its normal colour.
            spannableStringBuilder.append(keyword, new ForegroundColorSpan(ViewUtils.getAttrColor(ellipsizedTextView, R.attr.colorTextAction)), 17);
            textView.setText(spannableStringBuilder);
            this.activity.getLoadingManager().hide();
            // The presenter receives the raw text on every non-empty edit, with no throttling
            // here.
            this.activity.getPresenter().onQueryChanged(editable.toString());
        }
        return kotlin.Unit.INSTANCE;
    }
}
