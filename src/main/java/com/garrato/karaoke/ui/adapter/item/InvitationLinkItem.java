/*
 * Shows the referral rule with a coin icon inside the text, the user's invitation link, and a
 * button that reports clicks to a ReferralCallback. bindRule formats the rule, swaps its marker
 * for an image span and sets the link text. onFinishInflate wires the button and clips the link
 * container to its outline. While no callback is set, clicks do nothing.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.view.ViewUtils;

import app.media.RecycledImageSpan;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

import app.kotlin.g_2;

import app.binding.InvitationLinkBinding;

import app.ui.binding.InvitationLinkBinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import b0.a_2;

public final class InvitationLinkItem extends ConstraintLayout {

    public InvitationLinkItem.ReferralCallback callback;
    public final g_2 binding;

    public InvitationLinkItem(Context context, AttributeSet attr) {
        super(context, attr, 0);
        binding = a_2.f(new InvitationLinkBinder(this));
    }

    private final InvitationLinkBinding getBinding() {
        return (InvitationLinkBinding) binding.a();
    }

    public void bindRule(int point, String invitationLink) {
        InvitationLinkBinding binding = this.getBinding();
        String fill = ViewUtils.getString(this, R.string.invitation_default_rule_title, point);
        // This is the index of the first "xx" marker in the formatted rule. The replace below
        // turns each marker into a single space, so this index then points at that space. For
        // example, "Earn xx per friend" has the marker at 5 and becomes "Earn   per friend" with a
        // space at 5.
        int coinPosition = StringsKt.indexOf(fill, "xx", 0, false);
        TextView textView = binding.txtGuide;
        SpannableString s = new SpannableString(StringsKt.replace(fill, "xx", " ", false));
        // The image span covers exactly that one space, so the coin drawable appears where the
        // marker was.
        s.setSpan(new RecycledImageSpan(getContext(), R.drawable.ic_coin_invitaion_reward), coinPosition, coinPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(s);
        binding.txtReferralLink.setText(invitationLink);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        InvitationLinkBinding binding = this.getBinding();
        BlinkTextView btnReferralLink = binding.btnReferralLink;

        // This adapts a click into a one-argument Kotlin function. invoke(Object) casts to View,
        // runs the View overload and returns Unit.
        final class ReferralClickListener extends Lambda implements Function1 {

            ReferralClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object param) {
                this.invoke((View) param);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(View it) {
                // The callback is read at click time, so a callback set after inflation still gets
                // clicks.
                ReferralCallback callback = getCallback();
                if (callback != null) {
                    callback.onReferralClick();
                }
            }
        }

        ViewUtils.setOnClick(btnReferralLink, new ReferralClickListener());

        // Clipping to the outline cuts the link container's contents to its background shape.
        binding.lytReferralLink.setClipToOutline(true);
    }

    public final ReferralCallback getCallback() {
        return callback;
    }

    public final void setCallback(ReferralCallback callback) {
        this.callback = callback;
    }

    /**
     * The host implements this to react to the referral button.
     */
    public interface ReferralCallback {

        void onReferralClick();
    }
}
