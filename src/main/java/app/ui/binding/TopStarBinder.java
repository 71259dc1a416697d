/*
 * Binds the three-slot top star layout. On invoke it searches the item for twenty-four child
 * views, eight kinds with one view per slot from 1 to 3, and passes them with the item to
 * ItemTopStarBinding. The search runs kind by kind, and slot by slot within each kind. The first
 * lookup that returns null ends the chain, is reported by its resource name in a
 * NullPointerException, and no partial binding is built. Nothing is cached between calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ItemTopStarBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.TopStarItem;
import com.garrato.karaoke.ui.widget.FireScoreView;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopStarBinder extends Lambda implements Function0 {
    /**
     * The root whose children are searched. It is also the first argument of the binding and the
     * source of resources for the error message.
     */
    public final TopStarItem item;

    /**
     * Construction only stores the item, so a layout that lacks a view fails later, at invoke, not
     * here.
     */
    public TopStarBinder(TopStarItem item) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.item = item;
    }

    /**
     * Each call repeats all twenty-four lookups and returns a new binding object.
     */
    @Override
    public final Object invoke() {
        TopStarItem item = this.item;
        // missingId always holds the id of the lookup in progress, so at the throw it is the first
        // id that came back null. For example, if all three avatars and btnFollow1 resolve but
        // btnFollow2 is absent, missingId is btnFollow2 and btnFollow3 onward are never looked up.
        int missingId = R.id.aivAvatar1;
        // findChildViewById searches the item's children and their descendants, not the item
        // itself, and returns the first match or null. If the item is not a ViewGroup, it returns
        // null at once, so aivAvatar1 is reported. The cast expects an AvatarImageView and throws
        // ClassCastException for any other class.
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar1);
        if (avatarImageView != null) {
            missingId = R.id.aivAvatar2;
            AvatarImageView avatarImageView2 = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar2);
            if (avatarImageView2 != null) {
                missingId = R.id.aivAvatar3;
                AvatarImageView avatarImageView3 = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar3);
                if (avatarImageView3 != null) {
                    // The three follow buttons must be ZoomableImageView, so a plain ImageView
                    // under these ids would fail the cast.
                    missingId = R.id.btnFollow1;
                    ZoomableImageView zoomableImageView = (ZoomableImageView) ViewBindings.findChildViewById(item, R.id.btnFollow1);
                    if (zoomableImageView != null) {
                        missingId = R.id.btnFollow2;
                        ZoomableImageView zoomableImageView2 = (ZoomableImageView) ViewBindings.findChildViewById(item, R.id.btnFollow2);
                        if (zoomableImageView2 != null) {
                            missingId = R.id.btnFollow3;
                            ZoomableImageView zoomableImageView3 = (ZoomableImageView) ViewBindings.findChildViewById(item, R.id.btnFollow3);
                            if (zoomableImageView3 != null) {
                                // Status icons only need to be ImageView, so any subclass passes
                                // the cast.
                                missingId = R.id.icoStatus1;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(item, R.id.icoStatus1);
                                if (imageView != null) {
                                    missingId = R.id.icoStatus2;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(item, R.id.icoStatus2);
                                    if (imageView2 != null) {
                                        missingId = R.id.icoStatus3;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(item, R.id.icoStatus3);
                                        if (imageView3 != null) {
                                            // These are the level views for slots 1 to 3. A
                                            // missing level1 is reported even if every later view
                                            // is also absent, because the chain stops at the first
                                            // null.
                                            missingId = R.id.level1;
                                            LevelView levelView = (LevelView) ViewBindings.findChildViewById(item, R.id.level1);
                                            if (levelView != null) {
                                                missingId = R.id.level2;
                                                LevelView levelView2 = (LevelView) ViewBindings.findChildViewById(item, R.id.level2);
                                                if (levelView2 != null) {
                                                    missingId = R.id.level3;
                                                    LevelView levelView3 = (LevelView) ViewBindings.findChildViewById(item, R.id.level3);
                                                    if (levelView3 != null) {
                                                        // Name views must be FitUsernameTextView. A plain
                                                        // TextView under txtName1 to txtName3 fails the cast
                                                        // before the null check is reached.
                                                        missingId = R.id.txtName1;
                                                        FitUsernameTextView fitUsernameTextView = (FitUsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName1);
                                                        if (fitUsernameTextView != null) {
                                                            missingId = R.id.txtName2;
                                                            FitUsernameTextView fitUsernameTextView2 = (FitUsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName2);
                                                            if (fitUsernameTextView2 != null) {
                                                                missingId = R.id.txtName3;
                                                                FitUsernameTextView fitUsernameTextView3 = (FitUsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName3);
                                                                if (fitUsernameTextView3 != null) {
                                                                    // The txtNew views accept any TextView.
                                                                    missingId = R.id.txtNew1;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(item, R.id.txtNew1);
                                                                    if (textView != null) {
                                                                        missingId = R.id.txtNew2;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(item, R.id.txtNew2);
                                                                        if (textView2 != null) {
                                                                            missingId = R.id.txtNew3;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(item, R.id.txtNew3);
                                                                            if (textView3 != null) {
                                                                                // Background views are taken as plain View with no
                                                                                // cast, so any widget class is accepted and only
                                                                                // absence fails.
                                                                                missingId = R.id.vieBackground1;
                                                                                View view = ViewBindings.findChildViewById(item, R.id.vieBackground1);
                                                                                if (view != null) {
                                                                                    missingId = R.id.vieBackground2;
                                                                                    View view2 = ViewBindings.findChildViewById(item, R.id.vieBackground2);
                                                                                    if (view2 != null) {
                                                                                        missingId = R.id.vieBackground3;
                                                                                        View view3 = ViewBindings.findChildViewById(item, R.id.vieBackground3);
                                                                                        if (view3 != null) {
                                                                                            // Score views must be FireScoreView.
                                                                                            // TopStarDuetCreatorBinder has no such lookups and
                                                                                            // ends at the backgrounds.
                                                                                            missingId = R.id.vieScore1;
                                                                                            FireScoreView fireScoreView = (FireScoreView) ViewBindings.findChildViewById(item, R.id.vieScore1);
                                                                                            if (fireScoreView != null) {
                                                                                                missingId = R.id.vieScore2;
                                                                                                FireScoreView fireScoreView2 = (FireScoreView) ViewBindings.findChildViewById(item, R.id.vieScore2);
                                                                                                if (fireScoreView2 != null) {
                                                                                                    // vieScore3 is the last check, so passing it means
                                                                                                    // every one of the twenty-four views was found.
                                                                                                    missingId = R.id.vieScore3;
                                                                                                    FireScoreView fireScoreView3 = (FireScoreView) ViewBindings.findChildViewById(item, R.id.vieScore3);
                                                                                                    if (fireScoreView3 != null) {
                                                                                                        // Constructor order is positional: the item, then
                                                                                                        // each kind in lookup order, with slots 1, 2 and 3
                                                                                                        // within each kind. Swapping two arguments of the
                                                                                                        // same type, such as level1 and level2, would still
                                                                                                        // compile but bind the wrong slot.
                                                                                                        return new ItemTopStarBinding(item, avatarImageView, avatarImageView2, avatarImageView3, zoomableImageView, zoomableImageView2, zoomableImageView3, imageView, imageView2, imageView3, levelView, levelView2, levelView3, fitUsernameTextView, fitUsernameTextView2, fitUsernameTextView3, textView, textView2, textView3, view, view2, view3, fireScoreView, fireScoreView2, fireScoreView3);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName yields a package:type/entry
        // name, for example one ending in id/vieScore3 when only that view is absent. It throws
        // Resources.NotFoundException for an id the resources do not define.
        String resourceName = item.getResources().getResourceName(missingId);
        // NullPointerException is the failure that callers see when the layout lacks a required
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
