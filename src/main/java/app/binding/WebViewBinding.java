/*
 * Holds the views of an in-app web page: a WebView, a ProgressBar, a toolbar LinearLayout with an
 * ellipsized title, and back, full-screen close and full-screen refresh buttons, all under a
 * LinearLayout returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class WebViewBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView back;
  public final ImageView fullScreenClose;
  public final ImageView fullScreenRefresh;
  public final ProgressBar progressBar;
  public final LinearLayout toolbar;
  public final EllipsizedTextView toolbarTitle;
  public final WebView webView;

  /**
   * All seven child views are stored as passed; the three ImageView arguments, back, close and
   * refresh, share a type, so their order at the call site decides which field gets which button.
   */
  public WebViewBinding(LinearLayout rootView, ImageView back, ImageView fullScreenClose, ImageView fullScreenRefresh, ProgressBar progressBar, LinearLayout toolbar, EllipsizedTextView toolbarTitle, WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.fullScreenClose = fullScreenClose;
    this.fullScreenRefresh = fullScreenRefresh;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
