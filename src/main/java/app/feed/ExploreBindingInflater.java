/*
 * Inflates the explore screen layout and wraps its views in an ExploreBinding, acting as the
 * inflater function ExploreFragment2 passes to BindingFragment. Each required child is looked up
 * in turn, and the first one missing aborts with a NullPointerException naming its resource.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.ExploreBinding;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;
import com.garrato.karaoke.ui.widget.tablayout.PageBar;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Shared stateless instance handed to the ExploreFragment2 superclass constructor.
    */
   public static final ExploreBindingInflater INSTANCE = new ExploreBindingInflater();

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      LayoutInflater inflater = (LayoutInflater) o;
      ViewGroup group = (ViewGroup) o1;
      boolean attachToParent = (Boolean) o2;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflated unattached so the view is added by hand only when attachToParent is true, in
      // which case group must be non-null.
      View view = inflater.inflate(R.layout.fragment_main_explore, group, false);
      if (attachToParent) {
         group.addView(view);
      }

      // missingId always holds the ID about to be looked up, so a failed lookup reports that view;
      // for example a missing pager yields the resource name of pagerExplore.
      int missingId = R.id.btnSearch;
      ImageView btnSearch = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnSearch);
      if (btnSearch != null) {
         // The inflated root is cast to FrameLayout and passed as both the first and third
         // constructor argument.
         FrameLayout root = (FrameLayout) view;
         missingId = R.id.lytExploreHeader;
         FrameLayout header = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytExploreHeader);
         if (header != null) {
            missingId = R.id.lytExplorePageBar;
            PageBar pageBar = (PageBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytExplorePageBar);
            if (pageBar != null) {
               missingId = R.id.pagerExplore;
               NonSwipeableViewPager pager = (NonSwipeableViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pagerExplore);
               if (pager != null) {
                  return new ExploreBinding(root, btnSearch, root, header, pageBar, pager);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public ExploreBindingInflater() {
      // Arity 3 plus the owner class, name and signature of the referenced inflate function.
      super(3, ExploreBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garrato/karaoke/databinding/FragmentMainExploreBinding;", 0);
   }
}
