/*
 * Builds a bottom sheet of comment actions whose rows are shown or hidden according to four
 * boolean arguments. Companion.create stores the flags can_report, can_remove, can_block and
 * can_unblock in the arguments Bundle. createContentView reads them back when the view is inflated
 * and attaches a click dispatcher, which receives this sheet, to each visible row. Block and
 * unblock exclude each other: at most one of the two rows stays visible, and block wins when both
 * flags are set. createDefault is a shortcut that never offers block or unblock and can switch off
 * report or remove through a flag bitmask.
 */
package app.comment.sheet;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

import app.sheet.BaseBottomSheet;
import app.ui.view.ViewUtils;
import app.ui.callbacks.ClickDispatcher4;
import app.ui.callbacks.WaitDuetClickDispatcher;
import app.ui.callbacks.ActivityClickListener;
import app.ui.callbacks.ViewClickListener2;
import kotlin.Pair;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

public final class CommentActionSheet extends BaseBottomSheet {
    /**
     * Flag value for createDefault that masks nothing, so canReport and canRemove pass through
     * unchanged.
     */
    public static final int NO_FLAGS = 0;
    /**
     * Receiver for the four actions declared in CommentActionListener; nothing in this class
     * assigns it.
     */
    public CommentActionListener listener;

    static {
        new Companion();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the view is returned rather than added to
        // container; the six rows below are looked up inside it.
        View inflate = inflater.inflate(R.layout.bottom_sheet_comment_action, container, false);
        // i always holds the id of the latest lookup, so when any lookup returns null the
        // exception at the end names exactly the view that was missing.
        int i = R.id.rowBlock;
        LinearLayout bindRowBlock = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
        if (bindRowBlock != null) {
            i = R.id.rowBlockTitle;
            TextView bindRowBlockTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (bindRowBlockTitle != null) {
                i = R.id.rowRemove;
                LinearLayout bindRowRemove = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (bindRowRemove != null) {
                    i = R.id.rowReport;
                    LinearLayout bindRowReport = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (bindRowReport != null) {
                        i = R.id.rowUnblock;
                        LinearLayout bindRowUnblock = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (bindRowUnblock != null) {
                            i = R.id.rowUnblockTitle;
                            TextView bindRowUnblockTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (bindRowUnblockTitle != null) {
                                // The layout's root view is cast to LinearLayout and returned as
                                // the sheet content.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                // A missing arguments Bundle counts as false for every flag, so a
                                // sheet created without create() shows no action rows.
                                BaseBundle arguments = getArguments();
                                boolean z = false;
                                if (arguments != null && arguments.getBoolean("can_report")) {
                                    z = true;
                                }
                                if (z) {
                                    bindRowReport.setOnClickListener(new WaitDuetClickDispatcher(5, this));
                                } else {
                                    ViewUtils.hide(bindRowReport);
                                }
                                BaseBundle arguments2 = getArguments();
                                boolean z2 = false;
                                if (arguments2 != null && arguments2.getBoolean("can_remove")) {
                                    z2 = true;
                                }
                                if (z2) {
                                    bindRowRemove.setOnClickListener(new ClickDispatcher4(4, this));
                                } else {
                                    ViewUtils.hide(bindRowRemove);
                                }
                                BaseBundle arguments3 = getArguments();
                                boolean z3 = false;
                                if (arguments3 != null && arguments3.getBoolean("can_block")) {
                                    z3 = true;
                                }
                                // can_block is checked before can_unblock, so with both true only
                                // the block row shows. Example: create(false, false, false, true)
                                // hides the block row and shows the unblock row.
                                if (z3) {
                                    bindRowBlock.setOnClickListener(new ViewClickListener2(5, this));
                                    ViewUtils.hide(bindRowUnblock);
                                } else {
                                    BaseBundle arguments4 = getArguments();
                                    if (arguments4 != null && arguments4.getBoolean("can_unblock")) {
                                        bindRowUnblock.setOnClickListener(new ActivityClickListener(3, this));
                                        ViewUtils.hide(bindRowBlock);
                                    } else {
                                        // Neither flag is set, so both rows are hidden.
                                        ViewUtils.hide(bindRowBlock);
                                        ViewUtils.hide(bindRowUnblock);
                                    }
                                }
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "inflate(inflater, contai\u2026         }\n        }.root");
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class Companion {
        /**
         * Packs the four flags into the arguments under the same keys createContentView reads.
         * Unlike constructor fields, fragment arguments survive recreation of the fragment.
         */
        public static CommentActionSheet create(boolean canReport, boolean canRemove, boolean canBlock, boolean canUnblock) {
            CommentActionSheet sheet = new CommentActionSheet();
            Bundle args = BundleKt.bundleOf(new Pair<>("can_report", Boolean.valueOf(canReport)), new Pair<>("can_remove", Boolean.valueOf(canRemove)), new Pair<>("can_block", Boolean.valueOf(canBlock)), new Pair<>("can_unblock", Boolean.valueOf(canUnblock)));
            sheet.setArguments(args);
            return sheet;
        }

        /**
         * Bit 1 of flags forces canReport to false and bit 2 forces canRemove to false; block and
         * unblock are always off. Example: createDefault(true, true, 2) shows the report row and
         * hides the remove row.
         */
        public static CommentActionSheet createDefault(boolean canReport, boolean canRemove, int flags) {
            if ((flags & 1) != 0) {
                canReport = false;
            }
            if ((flags & 2) != 0) {
                canRemove = false;
            }
            return create(canReport, canRemove, false, false);
        }
    }

    /**
     * Action callbacks, one for each row of the sheet.
     */
    public interface CommentActionListener {
        void onReport();

        void onRemove();

        void onBlock();

        void onUnblock();
    }
}
