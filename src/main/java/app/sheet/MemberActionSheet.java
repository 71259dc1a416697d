/*
 * Bottom sheet of role actions for a group member, driven by boolean arguments. Of promote, demote
 * and resign, at most one row stays visible, chosen in that priority order. The kick row is
 * decided independently by "can_kick". Rows left visible get click listeners built with an integer
 * and this sheet, and listener exposes the four action hooks to the host.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.RecordClickListener;
import app.ui.callbacks.ClickHandler2;
import app.ui.callbacks.ClickRouter2;
import app.ui.callbacks.ViewClickHandler;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;

public final class MemberActionSheet extends BaseBottomSheet {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set by the host. The code of this class never calls it directly.
     */
    public MemberActionListener listener;

    public interface MemberActionListener {
        void onPromote();
        
        void onDemote();
        
        void onResign();
        
        void onKick();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_member_action, container, false);
        // Lookups run in the order demote, kick, promote, resign, and missingId names the first
        // absent one in the exception.
        int missingId = R.id.rowDemote;
        LinearLayout rowDemote = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowDemote);
        if (rowDemote != null) {
            missingId = R.id.rowKick;
            LinearLayout rowKick = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowKick);
            if (rowKick != null) {
                missingId = R.id.rowPromote;
                LinearLayout rowPromote = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowPromote);
                if (rowPromote != null) {
                    missingId = R.id.rowResign;
                    LinearLayout rowResign = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowResign);
                    if (rowResign != null) {
                        LinearLayout root = (LinearLayout) view;

                        Bundle args = getArguments();
                        // Priority chain: can_promote wins over can_demote, which wins over
                        // can_resign. For example, with both can_promote and can_demote true, only
                        // promote is shown and only it gets a listener.
                        boolean canPromote = args != null && args.getBoolean("can_promote");
                        if (canPromote) {
                            rowPromote.setOnClickListener(new ViewClickHandler(4, this));
                            ViewUtils.hide(rowDemote);
                            ViewUtils.hide(rowResign);
                        } else {
                            Bundle args2 = getArguments();
                            boolean canDemote = args2 != null && args2.getBoolean("can_demote");
                            if (canDemote) {
                                rowDemote.setOnClickListener(new ClickRouter2(3, this));
                                ViewUtils.hide(rowPromote);
                                ViewUtils.hide(rowResign);
                            } else {
                                Bundle args3 = getArguments();
                                boolean canResign = args3 != null && args3.getBoolean("can_resign");
                                if (canResign) {
                                    rowResign.setOnClickListener(new RecordClickListener(3, this));
                                    ViewUtils.hide(rowPromote);
                                    ViewUtils.hide(rowDemote);
                                } else {
                                    // No role flag set, or no arguments at all: all three role
                                    // rows are hidden, leaving at most the kick row.
                                    ViewUtils.hide(rowPromote);
                                    ViewUtils.hide(rowDemote);
                                    ViewUtils.hide(rowResign);
                                }
                            }
                        }

                        Bundle args4 = getArguments();
                        // Kick is independent of the role chain, so for example demote and kick
                        // can appear together.
                        if (args4 != null && args4.getBoolean("can_kick")) {
                            rowKick.setOnClickListener(new ClickHandler2(3, this));
                        } else {
                            ViewUtils.hide(rowKick);
                        }

                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
