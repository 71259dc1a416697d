/*
 * Binds the topic screen. bind takes a root already typed as TopicLayout and finds its back,
 * search and share buttons, error container, banner, description and title by id. The error
 * container is wrapped in a nested ErrorLayoutBinding. The first missing id stops the bind with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.layout.TopicLayout;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TopicLayoutBinding implements ViewBinding {
    /**
     * Declared as View even though the constructor only accepts a TopicLayout, so getRoot hands
     * back a plain View.
     */
    public final View rootView;
    public final ImageView btnBack;
    public final ImageView btnSearchBeat;
    public final ImageView btnShareTopic;
    /**
     * errorLayout is the nested binding built over the errorLayout child, while lytError is a
     * separate FrameLayout looked up under its own id.
     */
    public final ErrorLayoutBinding errorLayout;
    public final FrameLayout lytError;
    public final RoundedImageView banner;
    public final EllipsizedTextView description;
    public final EllipsizedTextView title;

    public TopicLayoutBinding(TopicLayout rootView, ImageView btnBack, ImageView btnSearchBeat,
            ImageView btnShareTopic, ErrorLayoutBinding errorLayout, FrameLayout lytError,
            RoundedImageView banner, EllipsizedTextView description, EllipsizedTextView title) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSearchBeat = btnSearchBeat;
        this.btnShareTopic = btnShareTopic;
        this.errorLayout = errorLayout;
        this.lytError = lytError;
        this.banner = banner;
        this.description = description;
        this.title = title;
    }

    /**
     * The parameter is already a TopicLayout, so no root cast is needed and a root of the wrong
     * type is rejected at compile time rather than at run time.
     */
    public static TopicLayoutBinding bind(TopicLayout view) {
        int id;
        id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.btnSearchBeat;
            ImageView btnSearchBeat = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnSearchBeat != null) {
                id = R.id.btnShareTopic;
                ImageView btnShareTopic = (ImageView) ViewBindings.findChildViewById(view, id);
                if (btnShareTopic != null) {
                    id = R.id.errorLayout;
                    View errorLayout = ViewBindings.findChildViewById(view, id);
                    if (errorLayout != null) {
                        // The nested binding is built immediately, before lytError and the later
                        // ids are checked, so anything ErrorLayoutBinding.bind throws surfaces
                        // first.
                        final ErrorLayoutBinding binding = ErrorLayoutBinding.bind(errorLayout);
                        id = R.id.lytError;
                        FrameLayout lytError = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (lytError != null) {
                            // Field names differ from the ids: rivBanner becomes banner,
                            // txtTopicDescription becomes description and txtTopicTitle becomes
                            // title.
                            id = R.id.rivBanner;
                            RoundedImageView banner = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                            if (banner != null) {
                                id = R.id.txtTopicDescription;
                                EllipsizedTextView description = (EllipsizedTextView) ViewBindings.findChildViewById(view, id);
                                if (description != null) {
                                    id = R.id.txtTopicTitle;
                                    EllipsizedTextView title = (EllipsizedTextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        return new TopicLayoutBinding(view, btnBack, btnSearchBeat, btnShareTopic, binding, lytError, banner, description, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with all three buttons and errorLayout found but lytError absent, id is
        // R.id.lytError and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
