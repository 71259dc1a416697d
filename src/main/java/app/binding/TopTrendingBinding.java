package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class TopTrendingBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnScrollToTop;
  public final View recyclerView;
  public final View toolbarBackground;
  public final View toolbarTitle;

  public TopTrendingBinding(View rootView, ImageView btnScrollToTop, View recyclerView, View toolbarBackground, View toolbarTitle) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.recyclerView = recyclerView;
    this.toolbarBackground = toolbarBackground;
    this.toolbarTitle = toolbarTitle;
  }

  public static TopTrendingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopTrendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopTrendingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnScrollToTop;
      ImageView btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      return new TopTrendingBinding(rootView, btnScrollToTop, recyclerView, toolbarBackground, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
