/*
 * Binds a section title whose root view type is chosen by kind. inflate builds the view from
 * item_section_decor_title without attaching it, and stores the same view in both slots with kind
 * 1, so getRoot returns it as an AppCompatTextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBinding;

public final class SectionDecorTitleBinding implements ViewBinding {

    // 0: FrameLayout root, otherwise AppCompatTextView root
    public final int kind;
    public final View first;
    public final View second;

    /**
     * first is typed AppCompatTextView here but stored as a plain View field, and second takes any
     * View.
     */
    public SectionDecorTitleBinding(final AppCompatTextView first, final View second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        // The returned view is always first, and kind only picks the cast applied to it.
        switch (kind) {
            case 0:
                return (FrameLayout) first;
            default:
                return (AppCompatTextView) first;
        }
    }

    public static SectionDecorTitleBinding inflate(final LayoutInflater inflater,
                                                   RecyclerView root) {
        // false keeps the inflated view detached from root, which supplies only layout parameters.
        final View rootView = inflater.inflate(R.layout.item_section_decor_title, root, false);
        // A null result is reported as a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's top view to be an AppCompatTextView.
        return new SectionDecorTitleBinding((AppCompatTextView) rootView ,
              (AppCompatTextView) rootView, 1);
    }
}
