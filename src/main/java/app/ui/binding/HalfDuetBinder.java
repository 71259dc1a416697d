/*
 * Builds a HalfDuetItemBinding for one half-duet item view by looking up five required children in
 * a fixed order, each lookup guarded by the success of the one before. viewId tracks the lookup in
 * progress, so on the first null the thrown exception names that view's resource.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.HalfDuetItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBindings;
import app.binding.HalfDuetItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HalfDuetBinder extends Lambda implements Function0 {

    public final HalfDuetItem item;

    public HalfDuetBinder(HalfDuetItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        HalfDuetItem item = this.item;
        // Starting at btnJoin's ID keeps the error correct when the first lookup fails; btnJoin is
        // read as a TextView, so any TextView subclass in the layout fits.
        int viewId = R.id.btnJoin;
        TextView btnJoin = (TextView) ViewBindings.findChildViewById(item, R.id.btnJoin);
        if (btnJoin != null) {
            viewId = R.id.icoCamera;
            ImageView icoCamera = (ImageView) ViewBindings.findChildViewById(item, R.id.icoCamera);
            if (icoCamera != null) {
                viewId = R.id.rivAvatar;
                RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivAvatar);
                if (rivAvatar != null) {
                    viewId = R.id.txtDuetCount;
                    TextView txtDuetCount = (TextView) ViewBindings.findChildViewById(item, R.id.txtDuetCount);
                    if (txtDuetCount != null) {
                        viewId = R.id.txtName;
                        UsernameTextView txtName = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                        if (txtName != null) {
                            // Argument order matches the lookups, with the root first; btnJoin and
                            // txtDuetCount are both typed TextView, so swapping them would still
                            // compile.
                            return new HalfDuetItemBinding(item, btnJoin, icoCamera, rivAvatar, txtDuetCount, txtName);
                        }
                    }
                }
            }
        }
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
