/*
 * Builds a DiaryShareGroupItemBinding for a DiaryShareGroupItem view when invoked. It finds four
 * required child views inside the item and passes them, with the item as root, to the binding's
 * constructor. Each call repeats the lookups and returns a new binding. If any of the views is
 * absent, it throws rather than returning a partial binding.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.DiaryShareGroupItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.DiaryShareGroupItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiaryShareGroupItemBinder extends Lambda implements Function0 {
    public final DiaryShareGroupItem item;

    @Override
    public final Object invoke() {
        DiaryShareGroupItemBinding binding;
        DiaryShareGroupItem item = this.item;
        // viewId always holds the ID being looked up, so after a failed lookup it names the first
        // missing view. For example, if btnSelect and rivGroup are found but txtGroupName is not,
        // the message names txtGroupName.
        int viewId = R.id.btnSelect;
        TextView tS = (TextView) ViewBindings.findChildViewById(item, R.id.btnSelect);
        if (tS != null) {
            viewId = R.id.rivGroup;
            RoundedImageView rG = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivGroup);
            if (rG != null) {
                viewId = R.id.txtGroupName;
                UsernameTextView tGN = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtGroupName);
                if (tGN != null) {
                    viewId = R.id.txtMembers;
                    TextView tM = (TextView) ViewBindings.findChildViewById(item, R.id.txtMembers);
                    if (tM != null) {
                        binding = new DiaryShareGroupItemBinding(
                            item,
                            tS,
                            rG,
                            tGN,
                            tM
                        );
                        return binding;
                    }
                }
            }
        }
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DiaryShareGroupItemBinder(DiaryShareGroupItem item) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.item = item;
    }
}
