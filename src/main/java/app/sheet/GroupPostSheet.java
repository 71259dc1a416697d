/*
 * Bottom sheet of actions on a group post: pin or unpin, kick, remove or report, and skip user.
 * createContentView inflates the layout, fails fast with the name of the first missing child, and
 * routes clicks on the five action rows to this sheet. It then shows or hides rows based on
 * boolean arguments and on the experimental-features setting. onClick forwards the tapped row's
 * view ID to onActionSelected and closes the sheet, so callers tell actions apart by view ID.
 */
package app.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupPostSheet extends BaseBottomSheet implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Receives the clicked row's view ID, for example R.id.bsPin. It may be null, in which case a
     * click only closes the sheet.
     */
    public Function1<? super Integer, Unit> onActionSelected;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_group_post, container, false);
        // missingId is advanced before each lookup so the thrown message names the view that was
        // not found.
        int missingId = R.id.bsKick;
        LinearLayout bsKick = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bsKick);
        if (bsKick != null) {
            missingId = R.id.bsPin;
            LinearLayout bsPin = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bsPin);
            if (bsPin != null) {
                missingId = R.id.bsRemove;
                LinearLayout bsRemove = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bsRemove);
                if (bsRemove != null) {
                    missingId = R.id.bsReport;
                    LinearLayout bsReport = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bsReport);
                    if (bsReport != null) {
                        missingId = R.id.bsSkipUser;
                        LinearLayout bsSkipUser = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bsSkipUser);
                        if (bsSkipUser != null) {
                            missingId = R.id.ivPin;
                            ImageView ivPin = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPin);
                            if (ivPin != null) {
                                missingId = R.id.tvPin;
                                TextView tvPin = (TextView) ViewBindings.findChildViewById(view, R.id.tvPin);
                                if (tvPin != null) {
                                    LinearLayout root = (LinearLayout) view;

                                    ViewUtils.setClickListeners(this, bsPin, bsKick, bsRemove, bsReport, bsSkipUser);

                                    Bundle args = getArguments();
                                    // With no arguments every flag reads false. The pin row shows
                                    // its not-pinned text and icon, report is shown, and remove,
                                    // kick and pin rows are hidden. Skip user still follows the
                                    // setting.
                                    boolean xPinned = args != null && args.getBoolean("xPinned");

                                    // The pin row doubles as unpin: only its text and icon switch
                                    // on xPinned. A click reports R.id.bsPin in both states.
                                    if (!xPinned) {
                                        tvPin.setText("Ghim bài viết");
                                        ivPin.setImageResource(R.drawable.ic_bs_pin);
                                    } else {
                                        tvPin.setText("Bỏ ghim bài viết");
                                        ivPin.setImageResource(R.drawable.ic_bs_unpin);
                                    }

                                    Context appContext = ZkApp.appContext;
                                    // Visibility of the skip-user row comes from the app-wide
                                    // experimental-features setting, not from the sheet's
                                    // arguments.
                                    boolean enabledSkipUser = ZkApp.Companion.getComponent().getSettings()
                                            .getAppSettings().getShowExperimentalFeatures();
                                    if (enabledSkipUser) {
                                        ViewUtils.show(bsSkipUser);
                                    } else {
                                        ViewUtils.hide(bsSkipUser);
                                    }

                                    Bundle args2 = getArguments();
                                    boolean xRemovable = args2 != null && args2.getBoolean("xRemovable");
                                    // Report and remove are mutually exclusive: a removable post
                                    // shows remove in place of report.
                                    if (xRemovable) {
                                        ViewUtils.hide(bsReport);
                                        ViewUtils.show(bsRemove);
                                    } else {
                                        ViewUtils.show(bsReport);
                                        ViewUtils.hide(bsRemove);
                                    }

                                    Bundle args3 = getArguments();
                                    boolean xCanKick = args3 != null && args3.getBoolean("xCanKick");
                                    // The kick row appears only when xCanKick is true.
                                    if (xCanKick) {
                                        ViewUtils.show(bsKick);
                                    } else {
                                        ViewUtils.hide(bsKick);
                                    }

                                    Bundle args4 = getArguments();
                                    boolean xCanBePinned = args4 != null && args4.getBoolean("xCanBePinned");
                                    // xCanBePinned governs the whole pin/unpin row regardless of
                                    // xPinned, so xPinned true with xCanBePinned false hides it.
                                    if (xCanBePinned) {
                                        ViewUtils.show(bsPin);
                                    } else {
                                        ViewUtils.hide(bsPin);
                                    }

                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // Forwards the raw view ID before hideSheet runs. The sheet is hidden on every click,
        // whether or not a callback is set.
        if (onActionSelected != null) {
            onActionSelected.invoke(v.getId());
        }
        hideSheet();
    }
}
