/*
 * Wraps a gift-giving panel view tree in one object whose final fields point at its child views,
 * so callers get typed views without looking them up by id. The static bind method looks up each
 * required child under the given root in a fixed order. It fails on the first child that is
 * absent, throwing a NullPointerException that names that child's resource. Two included sections
 * become their own binding objects. One is built by ErrorLayoutBinding.bind and one by
 * LottieBinding.bind. The options section is assembled here from its own children. The constructor
 * only stores what bind hands it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the same
 * views for its whole life; a new tree needs a new bind call.
 */
public final class GiftGivingViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView btnCoins;

    @NonNull
    public final TextView btnDonated;

    @NonNull
    public final ImageView btnFAQ;

    @NonNull
    public final AppCompatTextView btnPoints;

    @NonNull
    public final AppCompatTextView btnQuantity;

    /**
     * Holds the binding of the included error section, not the view itself; its own fields reach
     * the views inside that section.
     */
    @NonNull
    public final ErrorLayoutBinding error;

    @NonNull
    public final ImageView imgDiamondDuetA;

    @NonNull
    public final ImageView imgDiamondOwner;

    /**
     * Holds the binding of the included loading section, created by LottieBinding.bind from the
     * view with id loading.
     */
    @NonNull
    public final LottieBinding loading;

    @NonNull
    public final ViewPager lytGifts;

    /**
     * bind passes the root layout for this parameter as well, so giftLayout and root are the same
     * object.
     */
    @NonNull
    public final IAPGiftGivingLayout giftLayout;

    @NonNull
    public final TabLayout lytTabs;

    @NonNull
    public final LinearLayout lytUserDuetA;

    @NonNull
    public final LinearLayout lytUserOwner;

    @NonNull
    public final LinearLayout lytUsers;

    /**
     * Built in bind from the children of the options view rather than by a bind call on that view,
     * so its lookups and error messages come from this class.
     */
    @NonNull
    public final OptionsViewBinding optionsView;

    @NonNull
    public final RoundedImageView rivAvatarDuetA;

    @NonNull
    public final RoundedImageView rivAvatarOwner;

    @NonNull
    public final AppCompatTextView txtDiamondDuetA;

    @NonNull
    public final AppCompatTextView txtDiamondOwner;

    @NonNull
    public final AppCompatTextView txtStarDuetA;

    @NonNull
    public final AppCompatTextView txtStarOwner;

    @NonNull
    public final View vieLine;

    @NonNull
    public final View vieTickDuetA;

    @NonNull
    public final View vieTickOwner;

    /**
     * The view that was passed to bind, cast to IAPGiftGivingLayout; getRoot returns it.
     */
    @NonNull
    public final IAPGiftGivingLayout root;

    /**
     * Stores every argument as given without checks. The errorView and loadingView parameters land
     * in the fields named error and loading.
     */
    public GiftGivingViewBinding(
            @NonNull IAPGiftGivingLayout root,
            @NonNull AppCompatTextView btnCoins,
            @NonNull TextView btnDonated,
            @NonNull ImageView btnFAQ,
            @NonNull AppCompatTextView btnPoints,
            @NonNull AppCompatTextView btnQuantity,
            @NonNull ErrorLayoutBinding errorView,
            @NonNull ImageView imgDiamondDuetA,
            @NonNull ImageView imgDiamondOwner,
            @NonNull LottieBinding loadingView,
            @NonNull ViewPager lytGifts,
            @NonNull IAPGiftGivingLayout giftLayout,
            @NonNull TabLayout lytTabs,
            @NonNull LinearLayout lytUserDuetA,
            @NonNull LinearLayout lytUserOwner,
            @NonNull LinearLayout lytUsers,
            @NonNull OptionsViewBinding optionsView,
            @NonNull RoundedImageView rivAvatarDuetA,
            @NonNull RoundedImageView rivAvatarOwner,
            @NonNull AppCompatTextView txtDiamondDuetA,
            @NonNull AppCompatTextView txtDiamondOwner,
            @NonNull AppCompatTextView txtStarDuetA,
            @NonNull AppCompatTextView txtStarOwner,
            @NonNull View vieLine,
            @NonNull View vieTickDuetA,
            @NonNull View vieTickOwner) {
        this.root = root;
        this.btnCoins = btnCoins;
        this.btnDonated = btnDonated;
        this.btnFAQ = btnFAQ;
        this.btnPoints = btnPoints;
        this.btnQuantity = btnQuantity;
        this.error = errorView;
        this.imgDiamondDuetA = imgDiamondDuetA;
        this.imgDiamondOwner = imgDiamondOwner;
        this.loading = loadingView;
        this.lytGifts = lytGifts;
        this.giftLayout = giftLayout;
        this.lytTabs = lytTabs;
        this.lytUserDuetA = lytUserDuetA;
        this.lytUserOwner = lytUserOwner;
        this.lytUsers = lytUsers;
        this.optionsView = optionsView;
        this.rivAvatarDuetA = rivAvatarDuetA;
        this.rivAvatarOwner = rivAvatarOwner;
        this.txtDiamondDuetA = txtDiamondDuetA;
        this.txtDiamondOwner = txtDiamondOwner;
        this.txtStarDuetA = txtStarDuetA;
        this.txtStarOwner = txtStarOwner;
        this.vieLine = vieLine;
        this.vieTickDuetA = vieTickDuetA;
        this.vieTickOwner = vieTickOwner;
    }

    @Override
    @NonNull
    public IAPGiftGivingLayout getRoot() {
        // Returns the layout type rather than plain View, so callers can use IAPGiftGivingLayout
        // methods without a cast.
        return root;
    }

    /**
     * Callers must pass a view of class IAPGiftGivingLayout whose descendants carry all the ids
     * below. A missing id ends in NullPointerException, and a view of the wrong class ends in
     * ClassCastException at its cast.
     */
    public static GiftGivingViewBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when a break leaves the labelled block
        // the message can name exactly the view that was not found.
        int id;
        // Labelled block used as a jump target: each failed lookup breaks out of it to the throw
        // at its end, while success returns from inside it.
        missingId: {
            id = R.id.btnCoins;
            // findChildViewById searches the children of rootView and their descendants but not
            // rootView itself. It returns null when no such view exists, and that null is what
            // triggers the break.
            AppCompatTextView btnCoins = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCoins == null) {
                break missingId;
            }

            id = R.id.btnDonated;
            TextView btnDonated = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDonated == null) {
                break missingId;
            }

            id = R.id.btnFAQ;
            ImageView btnFAQ = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFAQ == null) {
                break missingId;
            }

            id = R.id.btnPoints;
            AppCompatTextView btnPoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPoints == null) {
                break missingId;
            }

            id = R.id.btnQuantity;
            AppCompatTextView btnQuantity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnQuantity == null) {
                break missingId;
            }

            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            // A nested bind can throw its own missing-view exception, naming an id inside the
            // error section rather than one listed here.
            ErrorLayoutBinding errorViewBinding = ErrorLayoutBinding.bind(error);

            id = R.id.imgDiamondDuetA;
            ImageView imgDiamondDuetA = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDiamondDuetA == null) {
                break missingId;
            }

            id = R.id.imgDiamondOwner;
            ImageView imgDiamondOwner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDiamondOwner == null) {
                break missingId;
            }

            id = R.id.imgStarDuetA;
            ImageView imgStarDuetA = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStarDuetA == null) {
                break missingId;
            }

            id = R.id.imgStarOwner;
            ImageView imgStarOwner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStarOwner == null) {
                break missingId;
            }

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            LottieBinding loadingViewBinding = LottieBinding.bind(loading);

            id = R.id.lytGifts;
            ViewPager lytGifts = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (lytGifts == null) {
                break missingId;
            }

            // The root is taken by a cast, not a lookup, because findChildViewById never matches
            // rootView itself. The cast runs only after every earlier id has been found, so a
            // missing btnCoins is reported before a root of the wrong class is noticed.
            IAPGiftGivingLayout root = (IAPGiftGivingLayout) rootView;

            id = R.id.lytTabs;
            TabLayout lytTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytTabs == null) {
                break missingId;
            }

            id = R.id.lytUserDuetA;
            LinearLayout lytUserDuetA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytUserDuetA == null) {
                break missingId;
            }

            id = R.id.lytUserOwner;
            LinearLayout lytUserOwner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytUserOwner == null) {
                break missingId;
            }

            id = R.id.lytUsers;
            LinearLayout lytUsers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytUsers == null) {
                break missingId;
            }

            id = R.id.options;
            // Only the options view is searched for under rootView; its seven children below are
            // searched for inside options.
            View options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }
            // a missing child of the options view is reported with that child's id
            int optionId;
            // Inner labelled block for the options children; breaking out of it skips the outer
            // throw's id and lands on the throw that uses optionId.
            missingOptionId: {
                optionId = R.id.btnOption1;
                TextView btnOption1 = (TextView) ViewBindings.findChildViewById(options, optionId);
                if (btnOption1 == null) {
                    break missingOptionId;
                }

                optionId = R.id.btnOption2;
                TextView btnOption2 = (TextView) ViewBindings.findChildViewById(options, optionId);
                if (btnOption2 == null) {
                    break missingOptionId;
                }

                optionId = R.id.btnOption3;
                TextView btnOption3 = (TextView) ViewBindings.findChildViewById(options, optionId);
                if (btnOption3 == null) {
                    break missingOptionId;
                }

                optionId = R.id.btnOption4;
                TextView btnOption4 = (TextView) ViewBindings.findChildViewById(options, optionId);
                if (btnOption4 == null) {
                    break missingOptionId;
                }

                optionId = R.id.btnOption5;
                TextView btnOption5 = (TextView) ViewBindings.findChildViewById(options, optionId);
                if (btnOption5 == null) {
                    break missingOptionId;
                }

                optionId = R.id.txtQuantity;
                TextView txtQuantity = (TextView) ViewBindings.findChildViewById(options, optionId);
                if (txtQuantity == null) {
                    break missingOptionId;
                }

                optionId = R.id.txtLimit;
                TextView txtLimit = (TextView) ViewBindings.findChildViewById(options, optionId);
                if (txtLimit == null) {
                    break missingOptionId;
                }

                // options is cast to LinearLayout and passed twice, as that binding's root and as
                // its next argument; a different class throws ClassCastException here.
                OptionsViewBinding optionsViewBinding = new OptionsViewBinding((LinearLayout) options,
                        (LinearLayout) options, btnOption1, btnOption2, btnOption3, btnOption4, btnOption5, txtQuantity, txtLimit);

                id = R.id.rivAvatarDuetA;
                RoundedImageView rivAvatarDuetA = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (rivAvatarDuetA == null) {
                    // Although written inside the inner block, break missingId leaves both blocks
                    // at once, skips the optionId throw and reports this id through the outer
                    // message.
                    break missingId;
                }

                id = R.id.rivAvatarOwner;
                RoundedImageView rivAvatarOwner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (rivAvatarOwner == null) {
                    break missingId;
                }

                id = R.id.txtDiamondDuetA;
                AppCompatTextView txtDiamondDuetA = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtDiamondDuetA == null) {
                    break missingId;
                }

                id = R.id.txtDiamondOwner;
                AppCompatTextView txtDiamondOwner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtDiamondOwner == null) {
                    break missingId;
                }

                id = R.id.txtStarDuetA;
                AppCompatTextView txtStarDuetA = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtStarDuetA == null) {
                    break missingId;
                }

                id = R.id.txtStarOwner;
                AppCompatTextView txtStarOwner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtStarOwner == null) {
                    break missingId;
                }

                id = R.id.vieLine;
                View vieLine = ViewBindings.findChildViewById(rootView, id);
                if (vieLine == null) {
                    break missingId;
                }

                id = R.id.vieTickDuetA;
                View vieTickDuetA = ViewBindings.findChildViewById(rootView, id);
                if (vieTickDuetA == null) {
                    break missingId;
                }

                id = R.id.vieTickOwner;
                View vieTickOwner = ViewBindings.findChildViewById(rootView, id);
                if (vieTickOwner == null) {
                    break missingId;
                }

                // root appears twice in this call, once as the root and once in the giftLayout
                // position, so both fields hold the same layout.
                return new GiftGivingViewBinding(root, btnCoins, btnDonated,
                        btnFAQ, btnPoints, btnQuantity, errorViewBinding, imgDiamondDuetA,
                        imgDiamondOwner, loadingViewBinding, lytGifts, root, lytTabs, lytUserDuetA,
                        lytUserOwner, lytUsers, optionsViewBinding, rivAvatarDuetA, rivAvatarOwner,
                        txtDiamondDuetA, txtDiamondOwner, txtStarDuetA, txtStarOwner, vieLine, vieTickDuetA,
                        vieTickOwner);
            }
            // Reached only by break missingOptionId, since every other path through the inner
            // block returns or breaks to the outer label. The local shares the label's name, which
            // Java allows because labels and variables are kept apart.
            String missingOptionId = options.getResources().getResourceName(optionId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingOptionId));
        }
        // getResourceName turns the id into its full resource name. For example, if btnDonated is
        // absent, id still holds R.id.btnDonated and the message ends with that resource's name.
        // An id unknown to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
