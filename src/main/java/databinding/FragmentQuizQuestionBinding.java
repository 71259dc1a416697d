/*
 * Gives typed access to the eighteen required views of the fragment_quiz_question layout. Control
 * runs from inflate, which builds the tree, to bind, which finds each child by id in a fixed
 * order, to the constructor, which stores them all in final fields. A missing child stops bind
 * with a NullPointerException that names its id, so a returned binding never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentQuizQuestionBinding implements ViewBinding {
  public final View rootView;
  public final ImageView icX2;
  public final AppBarLayout appBarLayout;
  public final ImageView btnX2;
  public final ImageView btnChangeQuestion;
  public final ImageView btn5050;
  public final TextView txtQuestionPosition;
  public final TextView txtToolbarQuestionPosition;
  public final TextView txtQuestionTitle;
  public final ImageView icDisc;
  public final TextView txtQuestionDesc;
  public final RecyclerView rcvOption;
  public final CircularProgressView cpbCountdown;
  public final ImageView btnClose;
  public final View headerOverlay;
  public final View bottomOverlay;
  public final TextView txtCountDown;
  public final View bgToolbar;
  public final View header;

  /**
   * The arguments are positional, and many share a type: six ImageView, five TextView and four
   * plain View. Swapping two of the same type still compiles and silently mislabels fields, so
   * bind must pass them in exactly this order.
   */
  public FragmentQuizQuestionBinding(View rootView, ImageView icX2, AppBarLayout appBarLayout, ImageView btnX2, ImageView btnChangeQuestion, ImageView btn5050, TextView txtQuestionPosition, TextView txtToolbarQuestionPosition, TextView txtQuestionTitle, ImageView icDisc, TextView txtQuestionDesc, RecyclerView rcvOption, CircularProgressView cpbCountdown, ImageView btnClose, View headerOverlay, View bottomOverlay, TextView txtCountDown, View bgToolbar, View header) {
    this.rootView = rootView;
    this.icX2 = icX2;
    this.appBarLayout = appBarLayout;
    this.btnX2 = btnX2;
    this.btnChangeQuestion = btnChangeQuestion;
    this.btn5050 = btn5050;
    this.txtQuestionPosition = txtQuestionPosition;
    this.txtToolbarQuestionPosition = txtToolbarQuestionPosition;
    this.txtQuestionTitle = txtQuestionTitle;
    this.icDisc = icDisc;
    this.txtQuestionDesc = txtQuestionDesc;
    this.rcvOption = rcvOption;
    this.cpbCountdown = cpbCountdown;
    this.btnClose = btnClose;
    this.headerOverlay = headerOverlay;
    this.bottomOverlay = bottomOverlay;
    this.txtCountDown = txtCountDown;
    this.bgToolbar = bgToolbar;
    this.header = header;
  }

  /**
   * This convenience form has no parent, so the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  public static FragmentQuizQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQuizQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout parameters but
    // returns the new root itself. That root is then added by hand only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQuizQuestionBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed. For
    // example, if txtQuestionTitle and header are both absent, the message names txtQuestionTitle,
    // since its lookup runs first and the block exits at once.
    missingId: {
      id = R.id.icX2;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id fails here with ClassCastException,
      // before the null check runs.
      ImageView icX2 = ViewBindings.findChildViewById(rootView, id);
      if (icX2 == null) {
        break missingId;
      }
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.btnX2;
      ImageView btnX2 = ViewBindings.findChildViewById(rootView, id);
      if (btnX2 == null) {
        break missingId;
      }
      id = R.id.btnChangeQuestion;
      ImageView btnChangeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeQuestion == null) {
        break missingId;
      }
      id = R.id.btn5050;
      ImageView btn5050 = ViewBindings.findChildViewById(rootView, id);
      if (btn5050 == null) {
        break missingId;
      }
      id = R.id.txtQuestionPosition;
      TextView txtQuestionPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionPosition == null) {
        break missingId;
      }
      id = R.id.txtToolbarQuestionPosition;
      TextView txtToolbarQuestionPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarQuestionPosition == null) {
        break missingId;
      }
      id = R.id.txtQuestionTitle;
      TextView txtQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTitle == null) {
        break missingId;
      }
      id = R.id.icDisc;
      ImageView icDisc = ViewBindings.findChildViewById(rootView, id);
      if (icDisc == null) {
        break missingId;
      }
      id = R.id.txtQuestionDesc;
      TextView txtQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionDesc == null) {
        break missingId;
      }
      id = R.id.rcvOption;
      RecyclerView rcvOption = ViewBindings.findChildViewById(rootView, id);
      if (rcvOption == null) {
        break missingId;
      }
      id = R.id.cpbCountdown;
      CircularProgressView cpbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cpbCountdown == null) {
        break missingId;
      }
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.headerOverlay;
      View headerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (headerOverlay == null) {
        break missingId;
      }
      id = R.id.bottomOverlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }
      id = R.id.txtCountDown;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }
      id = R.id.bgToolbar;
      View bgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbar == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This line is reached only when all eighteen lookups found a view, so every field of the
      // result is non-null.
      return new FragmentQuizQuestionBinding(rootView, icX2, appBarLayout, btnX2, btnChangeQuestion, btn5050, txtQuestionPosition, txtToolbarQuestionPosition, txtQuestionTitle, icDisc, txtQuestionDesc, rcvOption, cpbCountdown, btnClose, headerOverlay, bottomOverlay, txtCountDown, bgToolbar, header);
    }
    // getResourceName turns the numeric id into its package:id/entry form, and concat appends that
    // name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
