/*
 * Wraps a HorizontalScrollView that serves as both the binding's only field and its root. There is
 * no inflate or bind, so the caller builds it from views it already holds and no null check is
 * made.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

    public final class ScrollerBinding implements ViewBinding {
        public final HorizontalScrollView scrollView;

        public ScrollerBinding(
            HorizontalScrollView scrollView,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            LinearLayout thirdLayout,
            LinearLayout fourthLayout,
            LinearLayout fifthLayout) {
            this.scrollView = scrollView;
        }

        @Override
        public HorizontalScrollView getRoot() {
            return scrollView;
        }
    }
