/*
 * Dialog fragment in which the user types a gift quantity. onCreateView inflates the layout, looks
 * up its four required children by ID and wires the listeners. A tap outside the typing row hides
 * the keyboard, taps on the row itself go to a no-op handler, and each edit runs InputValidator.
 * The confirm button starts disabled; QuantityConfirmListener passes the parsed quantity to
 * onQuantityChanged. onViewCreated posts a focus attempt that retries until the keyboard shows,
 * and creates the KeyboardReceiver, which onStart registers and onStop unregisters. onDestroyView
 * drops the binding.
 */
package gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.DialogFragment;
import app.binding.InputBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.KeyboardReceiver;
import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;

public final class GiftTypingSheet extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public InputBarBinding binding;
    /**
     * Stays null if onViewCreated finds no binding, which is why onStart and onStop check it.
     */
    public KeyboardReceiver keyboardAnimator;
    /**
     * Receives the confirmed quantity and can be replaced; it starts as a no-op, so confirming
     * before it is set does nothing.
     */
    public Function1<? super Integer, Unit> onQuantityChanged = NoOpIntListener.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        InputBarBinding inputBarBinding;
        View view;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view2 = layoutInflater.inflate(R.layout.bottom_sheet_iap_gift_typing, viewGroup, false);
        // i2 holds the ID being looked up, so the failure path below can name the view that was
        // missing.
        int i2 = R.id.btnInput;
        TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.btnInput);
        if (textView != null) {
            i2 = R.id.edtInput;
            EditText editText = (EditText) ViewBindings.findChildViewById(view2, R.id.edtInput);
            if (editText != null) {
                // The inflated root is itself the FrameLayout and is passed twice to
                // InputBarBinding.
                FrameLayout frameLayout2 = (FrameLayout) view2;
                i2 = R.id.lytTyping;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.lytTyping);
                if (linearLayout != null) {
                    i2 = R.id.touchOutside;
                    view = ViewBindings.findChildViewById(view2, R.id.touchOutside);
                    if (view != null) {
                        inputBarBinding = new InputBarBinding(frameLayout2, textView, editText, frameLayout2, linearLayout, view);
                        ViewUtils.setOnClick(view, new HideKeyboardOnClick(inputBarBinding));
                        ViewUtils.setOnClick(linearLayout, NoOpClickListener.INSTANCE);
                        ViewUtils.onTextChanged(editText, new InputValidator(inputBarBinding));
                        editText.setOnEditorActionListener(new SendOnDoneListener(inputBarBinding));
                        ViewUtils.setOnClick(textView, new QuantityConfirmListener(inputBarBinding, this));
                        // Stays disabled until InputValidator sees a positive integer without
                        // leading zeros.
                        ViewUtils.disable(textView);
                        this.binding = inputBarBinding;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "inflate(inflater, contai\u2026ing = this\n        }.root");
                        return frameLayout2;
                    }
                }
            }
        }
        // Reached when any required child is absent; i2 holds the first ID that failed.
        String resourceName = view2.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        // Supplies the themed dialog, so the window and decor setup from BottomSheetDialog applies
        // to this sheet.
        return new BottomSheetDialog(requireContext);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment keeps no reference to destroyed views; the listeners created in
        // onCreateView still hold the binding they were given.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        KeyboardReceiver keyboardReceiver = this.keyboardAnimator;
        if (keyboardReceiver != null) {
            keyboardReceiver.register();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        KeyboardReceiver keyboardReceiver = this.keyboardAnimator;
        if (keyboardReceiver != null) {
            keyboardReceiver.unregister();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        InputBarBinding inputBarBinding = this.binding;
        if (inputBarBinding != null) {
            // Posted so the first attempt runs after the view is attached and laid out.
            view.post(new WaitForFocusRunnable(inputBarBinding, view));
            // The slide listener moves the bar with the keyboard and can dismiss this sheet.
            this.keyboardAnimator = new KeyboardReceiver(this, new KeyboardSlideListener(inputBarBinding, this));
        }
    }
}
