/*
 * Dialog fragment that builds a popup-themed dialog from the dialog_time_up layout, with a btnNext
 * button that dismisses it. Back presses and outside touches are turned off, so once show() has
 * added it under a free tag, the button is the user's way to close it, and every dismissal ends in
 * onDismissCallback.
 */
package app.debug;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.garrato.karaoke.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Non-cancelable dialog shown when the time is up.
 */
public final class TimeUpDialogFragment extends DialogFragment {
    public Function0<Unit> onDismissCallback = TimeUpNoOp.INSTANCE;

    @Override
    public final void show(FragmentManager fragmentManager, String popupKey) {
        // Adds the fragment only when the tag is unused, so a later show with the same tag adds no
        // second copy.
        if (fragmentManager.findFragmentByTag(popupKey) == null) {
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(0, this, popupKey);
            ft.commit();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.PopupDialogTheme);
        dialog.setContentView(R.layout.dialog_time_up);
        // The quiz goes on once the user has read it: dismissing counts the question as missed.
        dialog.findViewById(R.id.btnNext).setOnClickListener(v -> dismiss());

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent color drawable removes the window's own background so only the layout
            // is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog.setCanceledOnTouchOutside(false);

        setCancelable(false);

        // getDialog() returns whatever dialog the fragment held before; the new one is returned
        // below and is not yet held.
        Dialog d = getDialog();
        if (d != null) {
            d.setCancelable(false);
        }

        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the base dismissal on every dismiss, whether it comes from the button or
        // elsewhere.
        onDismissCallback.invoke();
    }
}
