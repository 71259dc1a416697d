/*
 * Holds a LinearLayout root and the SwitchView inside it, both supplied by a caller that already
 * has the views, so no lookup or null check happens. The constructor's arguments are positional:
 * switchView is the eleventh, after the root, seven layouts and two images, so callers must keep
 * that exact order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrato.karaoke.ui.widget.SwitchView;

import androidx.viewbinding.ViewBinding;

    public final class SwitchViewBinding implements ViewBinding {
        public final LinearLayout rootView;
        public final SwitchView switchView;

        public SwitchViewBinding(
            LinearLayout rootView,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            LinearLayout thirdLayout,
            LinearLayout fourthLayout,
            LinearLayout fifthLayout,
            ImageView firstImage,
            ImageView secondImage,
            LinearLayout sixthLayout,
            LinearLayout seventhLayout,
            SwitchView switchView,
            TextView firstText,
            TextView secondText,
            LinearLayout eighthLayout,
            LinearLayout ninthLayout) {
            this.rootView = rootView;
            this.switchView = switchView;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
