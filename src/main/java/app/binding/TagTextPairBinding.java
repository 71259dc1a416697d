/*
 * Pairs two TagTextView instances supplied by the caller. The first doubles as the root returned
 * by getRoot, while the second is reachable only through its field.
 */
package app.binding;

import android.view.View;

import com.garrato.karaoke.ui.widget.textview.TagTextView;

import androidx.viewbinding.ViewBinding;

public final class TagTextPairBinding implements ViewBinding {
    public final TagTextView firstTag;
    public final TagTextView secondTag;

    public TagTextPairBinding(TagTextView firstTag, TagTextView secondTag) {
        this.firstTag = firstTag;
        this.secondTag = secondTag;
    }

    @Override
    public TagTextView getRoot() {
        return firstTag;
    }
}
