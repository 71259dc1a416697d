package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentQuizQuestionBinding implements ViewBinding {
  public final View rootView;

  public FragmentQuizQuestionBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FragmentQuizQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQuizQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQuizQuestionBinding bind(View rootView) {
    return new FragmentQuizQuestionBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
