/*
 * Inflates a purchase list item and binds its buy button and product label. inflate builds the
 * item detached from the list, resolves both children through k_2.f, and tags the binding with
 * kind 1, which makes getRoot cast the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBinding;

public final class SkuItemBinding implements ViewBinding {

    // Selects the layout type the root is cast to in getRoot()
    public final int kind;
    public final ViewGroup root;
    public final View buyButton;
    public final View product;

    /**
     * kind picks the cast in getRoot: 0 expects a RelativeLayout root and any other value expects
     * a LinearLayout. A mismatched root and kind throws ClassCastException when getRoot runs, not
     * here.
     */
    public SkuItemBinding(@NonNull ViewGroup root, @NonNull View buyButton, @NonNull View product, int kind) {
        this.kind = kind;
        this.root = root;
        this.buyButton = buyButton;
        this.product = product;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (kind) {
            case 0:
                return (RelativeLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    @NonNull
    public static SkuItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @NonNull RecyclerView parent) {
        View root = inflater.inflate(R.layout.item_sku, parent, false);
        // The result is cast to TextView, and a null result means the view is missing, so the
        // method throws with the id's resource name.
        TextView buyButton = (TextView) k_2.f(root, R.id.btnBuy);
        if (buyButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(R.id.btnBuy)));
        }
        TextView product;
        if ((product = (TextView) k_2.f(root, R.id.product)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(R.id.product)));
        }

        // The root cast here and kind 1 must agree, since both assume a LinearLayout root.
        return new SkuItemBinding((LinearLayout) root, buyButton, product, 1);
    }

}
