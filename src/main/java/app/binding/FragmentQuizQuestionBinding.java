package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentQuizQuestionBinding implements ViewBinding {
  public final View rootView;
  public final View headerOverlay;
  public final View bottomOverlay;
  public final View btnX2;
  public final View btnChangeQuestion;
  public final View btn5050;
  public final View txtCountDown;

  public FragmentQuizQuestionBinding(View rootView, View headerOverlay, View bottomOverlay, View btnX2, View btnChangeQuestion, View btn5050, View txtCountDown) {
    this.rootView = rootView;
    this.headerOverlay = headerOverlay;
    this.bottomOverlay = bottomOverlay;
    this.btnX2 = btnX2;
    this.btnChangeQuestion = btnChangeQuestion;
    this.btn5050 = btn5050;
    this.txtCountDown = txtCountDown;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
