/*
 * Resolves eight child views of a hot record row from the item and hands them, with the item, to
 * HotRecordItemBinding. The lookups run in a fixed order on each invoke. The first one that
 * returns null ends the chain and is reported by its resource name in a NullPointerException, so
 * no partial binding is built.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.HotRecordItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.HotRecordItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HotRecordBinder extends Lambda implements Function0 {
    public final HotRecordItem item;

    /**
     * Only stores the item, so no view is checked until invoke runs.
     */
    public HotRecordBinder(HotRecordItem hotRecordItem) {
        super(0);
        this.item = hotRecordItem;
    }

    @Override
    public final Object invoke() {
        HotRecordItem item = this.item;
        // missingId moves to each id just before its lookup, so at the throw it names the first
        // view not found. For example, with aivAvatar and icoRanking present but rankingView
        // absent, the message ends in package:id/rankingView and later ids are never searched.
        int missingId = R.id.aivAvatar;
        // Each cast expects the widget class declared for that id in the layout. A view of another
        // class under the id raises ClassCastException instead of the missing-view error.
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar);
        if (avatarImageView != null) {
            missingId = R.id.icoRanking;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(item, R.id.icoRanking);
            if (imageView != null) {
                missingId = R.id.rankingView;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(item, R.id.rankingView);
                if (frameLayout != null) {
                    missingId = R.id.rivThumbnail;
                    RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivThumbnail);
                    if (roundedImageView != null) {
                        missingId = R.id.txtName;
                        UsernameTextView usernameTextView = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                        if (usernameTextView != null) {
                            missingId = R.id.txtRanking;
                            TextView textView = (TextView) ViewBindings.findChildViewById(item, R.id.txtRanking);
                            if (textView != null) {
                                missingId = R.id.txtTitle;
                                EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(item, R.id.txtTitle);
                                if (ellipsizedTextView != null) {
                                    missingId = R.id.txtViewer;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(item, R.id.txtViewer);
                                    if (textView2 != null) {
                                        // Arguments follow the lookup order after the root item
                                        // and must match the positions in HotRecordItemBinding's
                                        // constructor.
                                        return new HotRecordItemBinding(item, avatarImageView, imageView, frameLayout, roundedImageView, usernameTextView, textView, ellipsizedTextView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns a package:type/entry name. It throws Resources.NotFoundException
        // if the id is not defined in the item's resources.
        String resourceName = item.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
