/*
 * Holds a recommended-beats screen's skip button, header text and the FrameLayout mainFrame. The
 * constructor stores them, and getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecommendationBeatsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView btnSkip;
  public final TextView header;
  public final FrameLayout mainFrame;

  public ActivityRecommendationBeatsBinding(LinearLayout rootView, TextView btnSkip, TextView header, FrameLayout mainFrame) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.header = header;
    this.mainFrame = mainFrame;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
