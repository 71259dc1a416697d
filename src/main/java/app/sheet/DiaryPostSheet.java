/*
 * Builds a bottom sheet with two rows, report and remove, and shows exactly one of them. Remove
 * appears when the "extra_is_owner" argument is true; otherwise report appears. A click on either
 * row passes the clicked view's id to clickListener and then closes the sheet. The content view is
 * assembled by hand, and it throws with the resource name of the first required row that the
 * inflated layout lacks.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrato.karaoke.R;

import app.ui.view.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryPostSheet extends BaseBottomSheet implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    public Function1<? super Integer, Unit> clickListener;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_sheet_diary_post, container, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing row: bsRemove, then bsReport.
        int i = R.id.bsRemove;
        LinearLayout removeLayout = (LinearLayout)androidx.viewbinding.ViewBindings
                .findChildViewById(view, R.id.bsRemove);
        if (removeLayout != null) {
            i = R.id.bsReport;
            LinearLayout reportLayout = (LinearLayout)androidx.viewbinding.ViewBindings
                    .findChildViewById(view, R.id.bsReport);
            if (reportLayout != null) {
                LinearLayout root = (LinearLayout)view;

                // One click handler serves both rows, and onClick tells them apart by view id.
                ViewUtils.setOnClickListeners(this, reportLayout, removeLayout);
                Bundle args = getArguments();
                // A missing arguments bundle or a missing key both count as not owner, because
                // getBoolean defaults to false.
                if (args != null && args.getBoolean("extra_is_owner")) {
                    ViewUtils.show((View)removeLayout);
                    ViewUtils.hide((View)reportLayout);
                } else {
                    ViewUtils.hide((View)removeLayout);
                    ViewUtils.show((View)reportLayout);
                }
                Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         }\n        }.root");
                return (View)root;
            }
        }
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public void onClick(View v) {
        Function1<? super Integer, Unit> clickListener = this.clickListener;
        // With no listener set, a click only closes the sheet; the id passed is bsRemove or
        // bsReport.
        if (clickListener != null)
            clickListener.invoke(v != null ? Integer.valueOf(v.getId()) : null);
        // The sheet is hidden after the listener runs, whether or not a listener was set.
        hideSheet();
      }
}
