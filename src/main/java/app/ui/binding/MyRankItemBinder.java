/*
 * Builds a MyRankItemViewBinding for a MyRankItem view when invoked, looking up btnSeeAll,
 * rivAvatar, txtRank and vieBoard inside the item in that order. A new binding rooted at the item
 * is returned only if all four are found. Otherwise a NullPointerException names the first missing
 * one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.MyRankItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.MyRankItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyRankItemBinder extends Lambda implements Function0 {
    public final MyRankItem item;

    @Override
    public final Object invoke() {
        MyRankItemViewBinding binding;
        MyRankItem item = this.item;
        // Reassigned before each lookup so the failure message reports the ID that came back null.
        // With btnSeeAll present and rivAvatar absent, the message names rivAvatar and txtRank is
        // never searched.
        int viewId = R.id.btnSeeAll;
        TextView tSA = (TextView) ViewBindings.findChildViewById(item, R.id.btnSeeAll);
        if (tSA != null) {
            viewId = R.id.rivAvatar;
            RoundedImageView rA = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivAvatar);
            if (rA != null) {
                viewId = R.id.txtRank;
                TextView tR = (TextView) ViewBindings.findChildViewById(item, R.id.txtRank);
                if (tR != null) {
                    viewId = R.id.vieBoard;
                    // vieBoard is taken as a plain View, with no cast.
                    View vB = ViewBindings.findChildViewById(item, R.id.vieBoard);
                    if (vB != null) {
                        binding = new MyRankItemViewBinding(
                            item,
                            tSA,
                            rA,
                            tR,
                            vB);
                        return binding;
                    }
                }
            }
        }
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MyRankItemBinder(MyRankItem item) {
        super(0);
        this.item = item;
    }
}
