/*
 * Holds the views of a search screen: a FilterBar, cancel and clear controls, the
 * EllipsizedHintEditText query field, a search icon, nested error and loading bindings, two
 * OverScrollableRecyclerView lists, lytCompletion and lytSuggestion, a ViewPager of results, and a
 * search-hint FrameLayout with its label. The constructor stores eleven child views and two nested
 * bindings as passed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.tablayout.FilterBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * rootView and lytRoot are separate FrameLayout arguments; getRoot returns rootView only.
   */
  public final FrameLayout rootView;
  public final FilterBar barFilter;
  public final TextView btnCancel;
  public final ImageView btnClear;
  public final EllipsizedHintEditText edtSearch;
  public final ErrorLayoutBinding error;
  /**
   * icoSearch is a plain View, so only View methods apply to it.
   */
  public final View icoSearch;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lytCompletion;
  public final ViewPager lytResult;
  public final FrameLayout lytRoot;
  public final FrameLayout lytSearchHint;
  public final OverScrollableRecyclerView lytSuggestion;
  public final EllipsizedTextView txtSearchHint;

  public SearchActivityBinding(FrameLayout rootView, FilterBar barFilter, TextView btnCancel, ImageView btnClear, EllipsizedHintEditText edtSearch, ErrorLayoutBinding error, View icoSearch, LottieBinding loading, OverScrollableRecyclerView lytCompletion, ViewPager lytResult, FrameLayout lytRoot, FrameLayout lytSearchHint, OverScrollableRecyclerView lytSuggestion, EllipsizedTextView txtSearchHint) {
    this.rootView = rootView;
    this.barFilter = barFilter;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.edtSearch = edtSearch;
    this.error = error;
    this.icoSearch = icoSearch;
    this.loading = loading;
    this.lytCompletion = lytCompletion;
    this.lytResult = lytResult;
    this.lytRoot = lytRoot;
    this.lytSearchHint = lytSearchHint;
    this.lytSuggestion = lytSuggestion;
    this.txtSearchHint = txtSearchHint;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
