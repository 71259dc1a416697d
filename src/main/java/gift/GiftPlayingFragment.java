package gift;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import anim.AnimationEndAction;
import app.binding.GiftPlayingBinding;
import app.click.ActionClickListener;
import app.device.DeviceCapabilities;
import format.NumberFormatter;
import app.media.AvatarLoaderKt;
import app.model2.Reward2;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

/**
 * Dialog fragment that shows a gift being played, with its image, name and quantity.
 */
public final class GiftPlayingFragment extends DialogFragment {
    
    /**
     * Default dismiss callback that does nothing.
     */
    public static final class DefaultDismissCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /** Singleton instance of the default dismiss callback. */
        public static final DefaultDismissCallback INSTANCE = new DefaultDismissCallback();
        
        public DefaultDismissCallback() {
            super(0);
        }
        
        @Override
        public final Object invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }
    
    /**
     * Callback function executed when this fragment is dismissed.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismissCallback = DefaultDismissCallback.INSTANCE;
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    /**
     * Creates the view for this fragment.
     *
     * Shows the gift described by the arguments with its quantity and fades the view in.
     *
     * @param layoutInflater The LayoutInflater object for inflating views
     * @param viewGroup The parent ViewGroup (can be null)
     * @param savedInstanceState Bundle containing fragment's saved state (can be null)
     * @return The root view for this fragment
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View inflate = layoutInflater.inflate(R.layout.bottom_sheet_iap_gift_playing, viewGroup, false);
        // Tracks the view currently being looked up, so the exception names the first missing ID.
        int missingId = R.id.imgGift;
        final RoundedImageView imgGift = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.imgGift);
        if (imgGift != null) {
            final LinearLayout linearLayout = (LinearLayout)inflate;
            missingId = R.id.txtName;
            final TextView txtName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txtName);
            if (txtName != null) {
                missingId = R.id.txtQuantity;
                final TextView txtQuantity = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txtQuantity);
                if (txtQuantity != null) {
                    missingId = R.id.vieHalo;
                    final View vieHalo = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.vieHalo);
                    if (vieHalo != null) {
                        final GiftPlayingBinding binding = new GiftPlayingBinding(linearLayout, imgGift, txtName, txtQuantity, vieHalo);
                        // Without arguments or a "gift" entry, the image and name stay unset, but
                        // the quantity and fade-in still happen.
                        final Bundle arguments = getArguments();
                        if (arguments != null) {
                            final Reward2 gift = (Reward2) arguments.getParcelable("gift");
                            if (gift != null) {
                                final Context context = linearLayout.getContext();
                                // The third argument asks for animated data only on devices that
                                // are not low-end.
                                AvatarLoaderKt.fetchAvatarData(context, gift.getId(), !DeviceCapabilities.isLowEnd(), new kotlin.jvm.functions.Function1() {
                                    @Override
                                    public final Object invoke(final Object throwable) {
                                        // This callback loads from the gift's own animation or
                                        // image. The other one shows the fetched drawable
                                        // directly.
                                        final RoundedImageView imageView = binding.imgGift;
                                        // Fall back to the still image when there is no animation or the device is low-end.
                                        String animation = gift.getAnimation();
                                        // Low-end devices are checked again here, so they always
                                        // get the still image even when an animation exists.
                                        if (animation == null || DeviceCapabilities.isLowEnd()) {
                                            animation = gift.getImage();
                                        }
                                        RoundedImageView.loadImage(imageView, animation, R.drawable.placeholder_gift, false, null, 12);
                                        return kotlin.Unit.INSTANCE;
                                    }
                                }, new kotlin.jvm.functions.Function1() {
                                    @Override
                                    public final Object invoke(final Object o) {
                                        final Drawable drawable = (Drawable) o;
                                        final RoundedImageView imageView = binding.imgGift;
                                        RoundedImageView.loadImage(imageView, drawable, 0, false, null, 14);
                                        return kotlin.Unit.INSTANCE;
                                    }
                                });
                                txtName.setText(gift.getName());
                            }
                        }
                        final Bundle amountArguments = getArguments();
                        if (amountArguments != null) {
                            // Bundle.getInt returns 0 for a missing "amount", so the text then
                            // reads "x" + formatted 0 + " ".
                            txtQuantity.setText("x" + NumberFormatter.format(amountArguments.getInt("amount")) + " ");
                        }
                        linearLayout.setOnClickListener(new ActionClickListener(7, this));
                        // The view starts fully transparent and fades in over 500 ms. The end
                        // action gets both the binding and this fragment.
                        linearLayout.setAlpha(0.0f);
                        linearLayout.animate().alpha(1.0f).setDuration(500L).withEndAction(new AnimationEndAction(1, binding, this)).start();
                        return linearLayout;
                    }
                }
            }
        }
        // Reached only when one of the four required views is missing from the layout.
        final String name = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Context context = requireContext();
        // Uses the subclass so its system UI layout flags are applied when the dialog is created.
        return new GiftPlayingDialog(context);
    }
    
    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs after the base dismissal. A fragment built without the factory keeps the no-op
        // default.
        this.onDismissCallback.invoke();
    }
    
    /**
     * Factory for creating GiftPlayingFragment instances.
     */
    public static final class Factory {
        /**
         * Creates a new instance of the gift playing fragment.
         *
         * @param reward The gift to display
         * @param n The quantity of the gift
         * @param onDismissCallback Callback executed when the fragment is dismissed
         * @return A configured GiftPlayingFragment instance
         */
        public static GiftPlayingFragment newInstance(final Reward2 reward, final int n, final kotlin.jvm.functions.Function0 onDismissCallback) {
            // Gift and amount go into the Bundle and survive re-creation by the system. The
            // callback is only a field, so a re-created fragment reverts to the no-op default.
            final GiftPlayingFragment fragment = new GiftPlayingFragment();
            final Bundle arguments = new Bundle();
            arguments.putParcelable("gift", reward);
            arguments.putInt("amount", n);
            fragment.setArguments(arguments);
            fragment.onDismissCallback = onDismissCallback;
            return fragment;
        }
    }
    
    /**
     * Dialog for the gift playing fragment that lets its content extend behind the system bars.
     */
    public static final class GiftPlayingDialog extends Dialog {
        public GiftPlayingDialog(final Context context) {
            super(context, R.style.BottomDialogTheme);
        }
        
        @Override
        public final void onCreate(final Bundle bundle) {
            // The flags are set after super.onCreate. Without a window, nothing is changed.
            super.onCreate(bundle);
            final Window window = this.getWindow();
            View decorView = null;
            if (window != null) {
                decorView = window.getDecorView();
            }
            if (decorView != null) {
                // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.setSystemUiVisibility(1280);
            }
        }
    }
}
