/*
 * Binds a view that is itself a LottieAnimationView, without any child lookups. bind checks for
 * null, casts the given view and returns a binding that holds it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * root and lavLoading are the same LottieAnimationView; bind stores the one view in both fields.
 */
public final class LottieBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView root;

  @NonNull
  public final LottieAnimationView lavLoading;

  public LottieBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lavLoading) {
    this.root = rootView;
    this.lavLoading = lavLoading;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return root;
  }

  @NonNull
  public static LottieBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null, so this explicit check throws first, with the
    // message rootView. A non-null view of another class throws ClassCastException at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LottieAnimationView animation = (LottieAnimationView) rootView;

    return new LottieBinding((LottieAnimationView) rootView, animation);
  }
}
