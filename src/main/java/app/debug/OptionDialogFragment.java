/*
 * Dialog fragment whose popup-themed dialog follows four boolean arguments set by
 * OptionDialogFactory: dismiss on stop, on recreation, on outside touch and on back press.
 * onCreateDialog applies the touch and back flags, onCreate checks the recreation flag and onStop
 * checks the stop flag. Whatever View becomes the dialog's content is clipped to rounded corners,
 * and the window is made full width with a clear background. Back presses and dismissals are
 * reported through the onBackPressed and onDismissed function fields.
 */
package app.debug;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.garrato.karaoke.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rounded popup dialog fragment whose dismissal behaviour is set by argument flags.
 */
public class OptionDialogFragment extends DialogFragment {
    /**
     * Passed as the defaultsMask to newInstanceWithDefaults, 0 keeps both passed flags and sets
     * dismiss-on-back to false.
     */
    public static final int NO_FLAGS = 0b0;

    /**
     * Each callback starts as a shared no-op, so invoking one needs no null check until a caller
     * assigns its own.
     */
    public Function0<Unit> onHide = HideNoOp.INSTANCE;
    public Function0<Unit> onShow = ShowNoOp.INSTANCE;
    public Function0<Unit> onAction = ActionNoOp.INSTANCE;
    public Function0<Unit> onDismissed = DismissedNoOp.INSTANCE;
    public Function0<Unit> onBackPressed = BackPressedNoOp.INSTANCE;

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds nothing if a fragment with this tag is already in the manager, which keeps repeated
        // shows from stacking dialogs.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.add(0, this, tag);
            transaction.commit();
        }
    }

    public final void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.PopupDialogTheme) {
            @Override
            public final void onBackPressed() {
                // The base call cancels only when the dialog is cancelable, but the callback runs
                // on every back press.
                super.onBackPressed();

                OptionDialogFragment.this.onBackPressed.invoke();
            }

            @Override
            public final void setContentView(View view) {
                // Only the View overload is overridden, so content set from a layout id gets no
                // rounded outline.
                super.setContentView(view);

                ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);

                if (viewGroup != null) {
                    View childAt = viewGroup.getChildAt(0);

                    if (childAt != null) {
                        childAt.setOutlineProvider(new DialogOutlineProvider());
                        childAt.setClipToOutline(true);
                    }
                }

                Window window = getWindow();

                if (window != null) {
                    window.setLayout(-1, -2);
                }

                Window window2 = getWindow();

                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        };

        Bundle arguments = getArguments();

        dialog.setCanceledOnTouchOutside(arguments != null && arguments.getBoolean("dismiss_on_out_touch"));

        Bundle arguments2 = getArguments();

        setCancelable(arguments2 != null && arguments2.getBoolean("dismiss_on_back_pressed"));

        // This is the dialog the fragment already held, not the one built above, which the
        // fragment takes only once it is returned.
        Dialog currentDialog = getDialog();

        if (currentDialog != null) {
            currentDialog.setCancelable(isCancelable());
        }

        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved state means the fragment is being recreated, for example after a configuration
        // change; dismissAllowingStateLoss avoids failing when state is already saved.
        if (savedInstanceState != null) {
            Bundle arguments = getArguments();

            if (arguments != null && arguments.getBoolean("dismiss_on_recreate")) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        onDismissed.invoke();
    }

    @Override
    public final void onStop() {
        super.onStop();

        Bundle arguments = getArguments();

        if (arguments != null && arguments.getBoolean("dismiss_on_stop")) {
            dismissAllowingStateLoss();
        }
    }

    /** Factory for creating OptionDialogFragment instances. */
    public static final class OptionDialogFactory {
        public static OptionDialogFragment newInstance(boolean dismissOnStop, boolean dismissOnRecreate, boolean dismissOnOutTouch, boolean dismissOnBackPressed) {
            OptionDialogFragment instance = new OptionDialogFragment();

            Bundle bundle = new Bundle();

            bundle.putBoolean("dismiss_on_stop", dismissOnStop);
            bundle.putBoolean("dismiss_on_recreate", dismissOnRecreate);
            bundle.putBoolean("dismiss_on_out_touch", dismissOnOutTouch);
            bundle.putBoolean("dismiss_on_back_pressed", dismissOnBackPressed);

            instance.setArguments(bundle);

            return instance;
        }

        // Bits 2, 4 and 8 of the mask select the default for the matching flag.
        public static OptionDialogFragment newInstanceWithDefaults(boolean dismissOnRecreate, boolean dismissOnOutTouch, int defaultsMask) {
            // dismissOnStop is always false and dismiss-on-back takes no argument; for example,
            // mask 10 (2|8) gives stop false, recreate false, out-touch as passed and back true.
            return newInstance(false, (defaultsMask & 2) != 0 ? false : dismissOnRecreate, (defaultsMask & 4) != 0 ? false : dismissOnOutTouch, (defaultsMask & 8) != 0 ? true : false);
        }
    }
}
