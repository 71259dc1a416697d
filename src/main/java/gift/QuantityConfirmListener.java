/*
 * Handles a tap on confirm. It parses the input text as a base-10 Int with an optional sign; any
 * invalid or overflowing text gives null. It then applies a limit of 999, showing a limit toast
 * for unparseable or larger values. When the sheet's arguments set for_duet and the quantity is
 * odd and positive, it rewrites the field and shows an even-quantity toast. Otherwise it passes
 * the quantity to onQuantityChanged and hides the keyboard.
 */
package gift;

import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;

import com.garrato.karaoke.R;

import app.binding.InputBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;
import app.util.ToastUtil;
import app.ui.view.ViewUtils;

public final class QuantityConfirmListener extends Lambda implements Function1 {
    public final InputBarBinding binding;
    public final GiftTypingSheet sheet;

    @Override
    public final Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public QuantityConfirmListener(InputBarBinding inputBarBinding, GiftTypingSheet giftTypingSheet) {
        super(1);
        this.binding = inputBarBinding;
        this.sheet = giftTypingSheet;
    }

    private void invoke(View view) {
        Integer num;
        CharSequence charSequence = ((EditText) this.binding.input).getText().toString();
        boolean z = true;
        // Empty text ends here with no toast and no callback.
        if (!(charSequence.length() > 0)) {
            charSequence = null;
        }
        if (charSequence != null) {
            CharsKt.checkRadix(10);
            int length = charSequence.length();
            num = null;
            // Digits are accumulated as a negative number so that Integer.MIN_VALUE fits without overflow
            parse:
            if (length != 0) {
                boolean z2;
                int i3;
                char charAt = charSequence.charAt(0);
                // i is the lowest allowed accumulated value: -Integer.MAX_VALUE for unsigned or
                // '+' input, and Integer.MIN_VALUE after '-'.
                int i = -2147483647;
                if (charAt < '0') {
                    // A single character below '0', such as a lone sign, is rejected.
                    if (length == 1) {
                        break parse;
                    }
                    if (charAt == '-') {
                        i = Integer.MIN_VALUE;
                        z2 = true;
                    } else if (charAt == '+') {
                        z2 = false;
                    } else {
                        break parse;
                    }
                    i3 = 1;
                } else {
                    z2 = false;
                    i3 = 0;
                }
                int i2 = 0;
                // i4 starts as a cheap bound and also marks that it has not yet been refined. The
                // first time i2 drops below it, it becomes i / 10. Falling below that as well
                // means the next multiply would overflow.
                int i4 = -59652323;
                while (i3 < length) {
                    int digit = Character.digit((int) charSequence.charAt(i3), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    if (i2 < i4) {
                        if (i4 != -59652323) {
                            break parse;
                        }
                        i4 = i / 10;
                        if (i2 < i4) {
                            break parse;
                        }
                    }
                    int i5 = i2 * 10;
                    // Rejects when subtracting the digit would go below i. For "2147483648", i2 is
                    // -214748364 and i5 is -2147483640, which is below i + 8 = -2147483639.
                    if (i5 < i + digit) {
                        break parse;
                    }
                    i2 = i5 - digit;
                    i3++;
                }
                // Unsigned input is negated back; with '-', the accumulated negative value is
                // already the result.
                num = z2 ? Integer.valueOf(i2) : Integer.valueOf(-i2);
            }
            if (num != null) {
                if (!(num.intValue() <= 999)) {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    BaseBundle arguments = this.sheet.getArguments();
                    // z stays true only when arguments exist and for_duet is set.
                    if (arguments == null || !arguments.getBoolean("for_duet")) {
                        z = false;
                    }
                    // Only an odd positive quantity in duet mode is blocked; zero, negative and
                    // even values pass.
                    if (!z || intValue % 2 <= 0) {
                        Function1 function1 = this.sheet.onQuantityChanged;
                        function1.invoke(intValue);
                        EditText editText = (EditText) this.binding.input;
                        Intrinsics.checkNotNullExpressionValue(editText, "edtInput");
                        ViewUtils.hideKeyboard(editText);
                        return;
                    }
                    ((EditText) this.binding.input).setText(String.valueOf(intValue >= 2 ? intValue - 1 : 2));
                    ToastUtil.showResource(R.string.gift_quantity_require_even);
                    return;
                }
                // The text parsed, but the value is above 999.
                ToastUtil.showResource(R.string.gift_quantity_limit);
                return;
            }
            // The text could not be parsed as an Int.
            ToastUtil.showResource(R.string.gift_quantity_limit);
        }
    }
}
