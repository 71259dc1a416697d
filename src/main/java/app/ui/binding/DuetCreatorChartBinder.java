/*
 * Builds a DuetCreatorChartItemBinding for one chart item view by looking up eighteen required
 * child views by ID in a fixed order. Each lookup runs only if the one before it found a view.
 * viewId is set to the ID about to be looked up just before each lookup. When all eighteen are
 * found the binding is returned; at the first miss, control falls out of the nesting and an
 * exception naming the missing ID is thrown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.DuetCreatorChartItem;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

import androidx.viewbinding.ViewBindings;
import app.binding.DuetCreatorChartItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base and implements Function0, so callers can hold it as a no-argument
 * function and call invoke to obtain the binding.
 */
public final class DuetCreatorChartBinder extends Lambda implements Function0 {

    /**
     * The item view whose children are searched; it is also passed as the binding's root and is
     * used to reach Resources for the error text.
     */
    public final DuetCreatorChartItem item;

    public DuetCreatorChartBinder(DuetCreatorChartItem item) {
        // Arity 0 passed to the Lambda base matches the no-argument invoke.
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        DuetCreatorChartItem item = this.item;
        // viewId always holds the ID of the lookup in progress, so after a failed lookup it names
        // exactly the view that was missing; starting it at the first ID keeps the message right
        // even if the very first lookup fails.
        int viewId = R.id.aivAvatar1;
        // findChildViewById returns null when no child with this ID exists; the cast assumes the
        // layout declares this ID as an AvatarImageView, and a view of another type would raise
        // ClassCastException instead of the missing-view message.
        AvatarImageView aivAvatar1 = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar1);
        if (aivAvatar1 != null) {
            viewId = R.id.aivAvatar2;
            AvatarImageView aivAvatar2 = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar2);
            if (aivAvatar2 != null) {
                viewId = R.id.aivAvatar3;
                AvatarImageView aivAvatar3 = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar3);
                if (aivAvatar3 != null) {
                    viewId = R.id.bgMyRank;
                    // bgMyRank is kept as a plain View, so a view of any type with this ID is
                    // accepted.
                    View bgMyRank = ViewBindings.findChildViewById(item, R.id.bgMyRank);
                    if (bgMyRank != null) {
                        viewId = R.id.ivMyAvatar;
                        ImageView ivMyAvatar = (ImageView) ViewBindings.findChildViewById(item, R.id.ivMyAvatar);
                        if (ivMyAvatar != null) {
                            viewId = R.id.level1;
                            LevelView level1 = (LevelView) ViewBindings.findChildViewById(item, R.id.level1);
                            if (level1 != null) {
                                viewId = R.id.level2;
                                LevelView level2 = (LevelView) ViewBindings.findChildViewById(item, R.id.level2);
                                if (level2 != null) {
                                    viewId = R.id.level3;
                                    LevelView level3 = (LevelView) ViewBindings.findChildViewById(item, R.id.level3);
                                    if (level3 != null) {
                                        viewId = R.id.txtMore;
                                        BlinkTextView txtMore = (BlinkTextView) ViewBindings.findChildViewById(item, R.id.txtMore);
                                        if (txtMore != null) {
                                            viewId = R.id.txtMyRank;
                                            TextView txtMyRank = (TextView) ViewBindings.findChildViewById(item, R.id.txtMyRank);
                                            if (txtMyRank != null) {
                                                viewId = R.id.txtName1;
                                                FitUsernameTextView txtName1 = (FitUsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName1);
                                                if (txtName1 != null) {
                                                    viewId = R.id.txtName2;
                                                    FitUsernameTextView txtName2 = (FitUsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName2);
                                                    if (txtName2 != null) {
                                                        viewId = R.id.txtName3;
                                                        FitUsernameTextView txtName3 = (FitUsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName3);
                                                        if (txtName3 != null) {
                                                            viewId = R.id.txtTitle;
                                                            TextView txtTitle = (TextView) ViewBindings.findChildViewById(item, R.id.txtTitle);
                                                            if (txtTitle != null) {
                                                                viewId = R.id.txtToday;
                                                                TextView txtToday = (TextView) ViewBindings.findChildViewById(item, R.id.txtToday);
                                                                if (txtToday != null) {
                                                                    viewId = R.id.vieBackground1;
                                                                    View vieBackground1 = ViewBindings.findChildViewById(item, R.id.vieBackground1);
                                                                    if (vieBackground1 != null) {
                                                                        viewId = R.id.vieBackground2;
                                                                        View vieBackground2 = ViewBindings.findChildViewById(item, R.id.vieBackground2);
                                                                        if (vieBackground2 != null) {
                                                                            viewId = R.id.vieBackground3;
                                                                            View vieBackground3 = ViewBindings.findChildViewById(item, R.id.vieBackground3);
                                                                            if (vieBackground3 != null) {
                                                                                // Arguments follow the lookup order with the root
                                                                                // item first; the constructor's parameter order must
                                                                                // match it, because several arguments share a type,
                                                                                // such as the three LevelViews, and a swap would
                                                                                // still compile.
                                                                                return new DuetCreatorChartItemBinding(item, aivAvatar1, aivAvatar2, aivAvatar3, bgMyRank, ivMyAvatar, level1, level2, level3, txtMore, txtMyRank, txtName1, txtName2, txtName3, txtTitle, txtToday, vieBackground1, vieBackground2, vieBackground3);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if level2 is missing, level1 was found and viewId was last set to R.id.level2,
        // so getResourceName returns that ID's full name in package:type/entry form, one ending in
        // id/level2.
        String resourceName = item.getResources().getResourceName(viewId);
        // A missing view fails the binder at once instead of yielding a partial binding; the
        // lookups after the missing one are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
