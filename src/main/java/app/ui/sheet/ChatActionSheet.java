/*
 * Builds the content of a bottom sheet from its layout, binds the two action rows and shows each
 * row only when its argument flag allows it. The view lookups run in order, and the first one that
 * fails ends the build with a NullPointerException naming the missing ID.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.sheet.BaseBottomSheet;
import app.ui.binding.GenericClickListener;
import app.ui.callbacks.ActionClickListener;
import app.ui.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet with the mention and remove actions for a chat row.
 */
public final class ChatActionSheet extends BaseBottomSheet {

    public static final int NO_ID = 0;

    public interface ChatActionListener {
        void onMentionClick();
        void onRemoveClick();
    }

    public ChatActionListener listener;

    @Override
    public final View createContentView(LayoutInflater inflater,
                                        ViewGroup container,
                                        Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(com.garrato.karaoke.R.layout.bottom_sheet_chat_action, container, false);
        // Holds the ID being looked up, so the error at the end names whichever required view was
        // not found.
        int missingId = com.garrato.karaoke.R.id.rowMention;
        View rowMention = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.rowMention);
        if (rowMention != null) {
            missingId = com.garrato.karaoke.R.id.rowRemove;
            View rowRemove = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.rowRemove);
            if (rowRemove != null) {
                // The layout root itself is returned, so it must be a LinearLayout or this cast
                // fails.
                LinearLayout layout = (LinearLayout) root;
                Bundle args = getArguments();
                // With no arguments bundle, or with a key absent, the flag is false and its row is
                // hidden.
                boolean canMention = args != null && args.getBoolean("can_mention");
                boolean canRemove = args != null && args.getBoolean("can_remove");

                // A row that is not allowed is hidden and also gets no click listener.
                if (canMention) {
                    rowMention.setOnClickListener(new ActionClickListener(1, this));
                } else {
                    ViewUtils.hide(rowMention);
                }
                if (canRemove) {
                    rowRemove.setOnClickListener(new GenericClickListener(2, this));
                } else {
                    ViewUtils.hide(rowRemove);
                }
                Intrinsics.checkNotNullExpressionValue(layout, "inflate(inflater, contai\u2026        }\n\n        }.root");
                return layout;
            }
        }
        // Reached only when a lookup returned null; getResourceName supplies the full resource
        // name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
