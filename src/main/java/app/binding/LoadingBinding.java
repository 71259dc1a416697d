package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The loading component: its root is the animation itself, so lavLoading and animation are the
 * root view.
 */
public final class LoadingBinding implements ViewBinding {
  public final LottieAnimationView rootView;
  public final LottieAnimationView lavLoading;
  public final LottieAnimationView animation;

  public LoadingBinding(LottieAnimationView rootView) {
    this.rootView = rootView;
    this.lavLoading = rootView;
    this.animation = rootView;
  }

  public static LoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LoadingBinding((LottieAnimationView) rootView);
  }

  @Override
  public LottieAnimationView getRoot() {
    return rootView;
  }
}
