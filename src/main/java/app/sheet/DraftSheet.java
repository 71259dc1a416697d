/*
 * Inflates the draft bottom sheet with three rows (delete, recap and submit) and gives each row
 * its own click listener. Each listener is built from an int code and this sheet. The sheet
 * dismisses itself during creation when its arguments carry no BeatClip under "xDraft". Like the
 * other sheets, the content view throws with the resource name of the first required row that is
 * absent.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrato.karaoke.R;

import app.model2.BeatClip;

import app.click.NavigationClickListener;
import app.click.ClickDispatcher;

import app.ui.binding.ItemClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DraftSheet extends BaseBottomSheet {
  public static final int DEFAULT_FLAG = 0;

  public Function1<? super Integer, Unit> clickListener;

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.bottom_sheet_draft, container, false);
    // i follows the lookup order delete, recap, submit, so the thrown message names the first row
    // that is not found.
    int i = R.id.delete;
    LinearLayout deleteLayout = (LinearLayout)androidx.viewbinding.ViewBindings
        .findChildViewById(view, R.id.delete);
    if (deleteLayout != null) {
      i = R.id.recap;
      LinearLayout recapLayout = (LinearLayout)androidx.viewbinding.ViewBindings
          .findChildViewById(view, R.id.recap);
      if (recapLayout != null) {
        i = R.id.submit;
        LinearLayout submitLayout = (LinearLayout)androidx.viewbinding.ViewBindings
            .findChildViewById(view, R.id.submit);
        if (submitLayout != null) {
          LinearLayout root = (LinearLayout)view;
          // Submit, recap and delete each use a different listener class, and recap and delete
          // both pass code 3.
          NavigationClickListener submitListener = new NavigationClickListener(4, this);
          submitLayout.setOnClickListener((View.OnClickListener)submitListener);
          ClickDispatcher recapListener = new ClickDispatcher(3, this);
          recapLayout.setOnClickListener((View.OnClickListener)recapListener);
          ItemClickListener deleteListener = new ItemClickListener(3, this);
          deleteLayout.setOnClickListener((View.OnClickListener)deleteListener);
          Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         }\n        }.root");
          return (View)root;
        }
      }
    }
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // The clip is read only to check that it is present and is not kept. Both absent arguments and
    // a missing key give null.
    BeatClip clip = (BeatClip) (args != null ? args.getParcelable("xDraft") : null);
    // Dismissing here means no draft sheet stays open without a draft to act on.
    if (clip == null)
      dismiss();
  }
}
