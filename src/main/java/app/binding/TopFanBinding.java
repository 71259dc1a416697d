/*
 * Holds four views under a FrameLayout root and exposes three of them under extra names: lytTopFan
 * and container alias topFanLayout, recyclerView aliases lstTopFan, and button aliases btnTopFan.
 * Each alias is the same object as its source, so a change made through either name affects the
 * same view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class TopFanBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final View btnTopFan;
  public final OverScrollableRecyclerView lstTopFan;
  public final FrameLayout topFanLayout;
  public final FrameLayout lytTopFan;
  public final FrameLayout container;
  public final OverScrollableRecyclerView recyclerView;
  public final View button;

  public TopFanBinding(FrameLayout rootView, View btnTopFan, OverScrollableRecyclerView lstTopFan, FrameLayout topFanLayout) {
    this.rootView = rootView;
    this.btnTopFan = btnTopFan;
    this.lstTopFan = lstTopFan;
    this.topFanLayout = topFanLayout;
    this.lytTopFan = topFanLayout;
    this.container = topFanLayout;
    this.recyclerView = lstTopFan;
    this.button = btnTopFan;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
