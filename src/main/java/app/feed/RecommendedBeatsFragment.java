/*
 * Paged list of recommended beats: onCreate builds a presenter over a RecommendationBeatManager,
 * registers it as a lifecycle observer and attaches this view, and the presenter pushes results
 * back through showRecent, which replaces the list, and updateRecent, which appends a page.
 * createPagedAdapter creates the adapter those two methods use, so they throw if called before it.
 * onViewCreated passes the arguments to the presenter and styles the list with a fading edge and
 * item dividers. The inner adapter binds each Beat to a row with title, tag, optional sing count
 * and optional lyric.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.BeatItemBinding;
import app.binding.LoadingFragmentBinding;
import app.callback2.RecentView;
import app.di.component.AppComponent;
import app.model2.Beat;
import app.presenter.DeviceView;
import app.api2.MusicApi;
import app.social.RecommendationBeatManager;
import app.ui.adapter.PagedAdapter;
import app.ui.binding.HomeClickListener;
import app.ui.view.ViewUtils;
import format.NumberFormatter;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.RecommendationBeatsPresenterImpl;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecommendedBeatsFragment extends PagedListFragment implements RecentView {
    public static final int defaultValue = 0;
   public static final int $stable = 0;
   /**
    * Set in onCreate; getPresenter throws before that.
    */
   public DeviceView presenter;
   /**
    * Set by createPagedAdapter; showRecent and updateRecent throw until then.
    */
   public RecommendedBeatsFragment.RecommendedBeatsAdapter adapter;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      AppComponent component = ZkApp.Companion.getComponent();
      MusicApi sessionStore = component.getSessionStore();
      // The account store from the component is null-checked before the manager is built with it
      // and the session store.
      this.presenter = new RecommendationBeatsPresenterImpl(new RecommendationBeatManager(dagger.internal.Preconditions.checkNotNullFromComponent(component.getAccountStore()), sessionStore));
      // Observing the fragment lifecycle, not the view's, lets the presenter follow this fragment
      // from onCreate to onDestroy.
      getLifecycle().addObserver(getPresenter());
      getPresenter().attachPresenter(this);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // Arguments may be null when none were set and are passed to the presenter as they are.
      getPresenter().setExtras(getArguments());
      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ((LoadingFragmentBinding) binding).recyclerView.setVerticalFadingEdgeEnabled(true);
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ((LoadingFragmentBinding) binding).recyclerView.setFadingEdgeLength(NumberFormatter.dpToPx(56));
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Draws an inset divider below every item except the last one
      ((LoadingFragmentBinding) binding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
         // Horizontal inset applied to both ends of each divider, in pixels.
         public final int contentPadding;
         public final int dividerHeight;
         public Drawable divider;
         public final Rect bounds;

         {
            // Resources are read while onViewCreated runs, when the fragment is attached and its
            // context is available.
            this.contentPadding = RecommendedBeatsFragment.this.getContext().getResources().getDimensionPixelSize(R.dimen.main_content_padding);
            this.dividerHeight = RecommendedBeatsFragment.this.getContext().getResources().getDimensionPixelSize(R.dimen.main_divider_thin);
            Context context = RecommendedBeatsFragment.this.requireContext();
            // May be null, in which case onDraw draws nothing.
            this.divider = ContextCompat.getDrawable(context, R.drawable.bg_divider);
            // Reused for every child so no Rect is allocated per draw.
            this.bounds = new Rect();
         }

         @Override
         public final void onDraw(Canvas c, RecyclerView parent) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Drawable divider = this.divider;
            if (divider != null) {
               int left = this.contentPadding;
               int right = parent.getWidth() - this.contentPadding;
               int childCount = parent.getChildCount();

               for (int i = 0; i < childCount; ++i) {
                  View child = parent.getChildAt(i);
                  // -1 is RecyclerView.NO_POSITION, returned for holders being removed or not yet
                  // bound; those rows get no divider.
                  int position = parent.getChildViewHolder(child).getAdapterPosition();
                  if (position != -1) {
                     RecyclerView.Adapter adapter = parent.getAdapter();
                     int itemCount = adapter != null ? adapter.getItemCount() : 0;
                     // Example: with 5 items, positions 0 to 3 get a divider and position 4 does
                     // not; with 0 items none do.
                     if (position < itemCount - 1) {
                        if (parent.getLayoutManager() != null) {
                           // Bounds include decorations and margins; without a layout manager the
                           // rect keeps the previous child's values or stays zero.
                           parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
                        }

                        // Adding the rounded translationY lets the divider follow an animating
                        // row, e.g. bottom 300 with translation 12.4 gives 312, so the divider
                        // spans from 312 minus dividerHeight to 312.
                        int bottom = (int) ((float) this.bounds.bottom + (float) Math.rint(child.getTranslationY()));
                        divider.setBounds(left, bottom - this.dividerHeight, right, bottom);
                        divider.draw(c);
                     }
                  }
               }
            }
         }
      });
   }

   @Override
   public final void showRecent(ArrayList<Beat> beats) {
      Intrinsics.checkNotNullParameter(beats, "beats");
      PagedAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      // Replaces the whole list, whereas updateRecent appends a further page.
      adapter.replaceAll(beats);
   }

   @Override
   public final void onRefreshRequested() {
      getPresenter().hideKeyboard();
   }

   @Override
   public final void onRetryRequested() {
      getPresenter().focus();
   }

   @Override
   public final PagedAdapter<?> createPagedAdapter() {
      // The new adapter is stored in the field as it is returned, so later presenter callbacks
      // reach the instance the list uses.
      return this.adapter = new RecommendedBeatsFragment.RecommendedBeatsAdapter(getPresenter(), getLayoutManager(), new HomeClickListener(4, this));
   }

   @Override
   public final void loadNextPage() {
      // Loading the next page is delegated to the presenter's refreshState.
      getPresenter().refreshState();
   }

   public final DeviceView getPresenter() {
      DeviceView presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      return presenter;
   }

   @Override
   public final void updateRecent(ArrayList<Beat> beats) {
      Intrinsics.checkNotNullParameter(beats, "beats");
      PagedAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      adapter.appendAll(beats);
   }

   public final class RecommendedBeatsAdapter extends PagedAdapter<Beat> {
      public final View.OnClickListener onItemClickListener;

      public RecommendedBeatsAdapter(DeviceView presenter, LinearLayoutManager layoutManager, HomeClickListener onItemClickListener) {
         super(presenter, layoutManager);
         this.onItemClickListener = onItemClickListener;
      }

      @Override
      public final void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
         // Holders of any other type are left unbound.
         if (viewHolder instanceof RecommendedBeatsFragment.RecommendedBeatsAdapter.BeatViewHolder) {
            RecommendedBeatsFragment.RecommendedBeatsAdapter.BeatViewHolder holder = (RecommendedBeatsFragment.RecommendedBeatsAdapter.BeatViewHolder) viewHolder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "data[position]");
            Beat beat = (Beat) item;
            // Tagging the row with its beat ties the clicked view to the item it shows.
            holder.itemView.setTag(beat);
            holder.binding.beatTitle.setText(beat.getTitle());
            TagTextView beatTag = holder.binding.beatTag;
            Intrinsics.checkNotNullExpressionValue(beatTag, "binding.beatTag");
            String textType = beat.getTextType();
            String colorType = beat.getColorType();
            beatTag.applyLabel(textType, colorType, false);
            // Zero or negative counts hide the label instead of showing 0; both branches set
            // visibility because holders are recycled.
            if (beat.getNumOfSing() > 0) {
               holder.binding.singCount.setText(NumberFormatter.formatCount(beat.getNumOfSing()));
               TextView singCount = holder.binding.singCount;
               Intrinsics.checkNotNullExpressionValue(singCount, "binding.singCount");
               ViewUtils.show(singCount);
            } else {
               TextView singCount = holder.binding.singCount;
               Intrinsics.checkNotNullExpressionValue(singCount, "binding.singCount");
               ViewUtils.hide(singCount);
            }

            String shortLrc = beat.getShortLrc();
            // Null, empty or whitespace-only lyrics hide the lyric view; otherwise the text is set
            // and the view shown again for recycled rows.
            if (shortLrc == null || StringsKt.isBlank(shortLrc)) {
               EllipsizedTextView lyric = holder.binding.lyric;
               Intrinsics.checkNotNullExpressionValue(lyric, "binding.lyric");
               ViewUtils.hide(lyric);
            } else {
               holder.binding.lyric.setText(beat.getShortLrc());
               EllipsizedTextView lyric = holder.binding.lyric;
               Intrinsics.checkNotNullExpressionValue(lyric, "binding.lyric");
               ViewUtils.show(lyric);
            }
         }
      }

      @Override
      public final RecyclerView.ViewHolder createItemHolder(android.view.ViewGroup parent, int viewType) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommendation_beat, parent, false);
         // missingId tracks the lookup in progress so the exception names the absent child view.
         int missingId = R.id.beatTag;
         TagTextView beatTag = (TagTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.beatTag);
         if (beatTag != null) {
            missingId = R.id.beatTitle;
            EllipsizedTextView beatTitle = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.beatTitle);
            if (beatTitle != null) {
               missingId = R.id.btnSing;
               EllipsizedTextView btnSing = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnSing);
               if (btnSing != null) {
                  missingId = R.id.lyric;
                  EllipsizedTextView lyric = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lyric);
                  if (lyric != null) {
                     missingId = R.id.singCount;
                     TextView singCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.singCount);
                     if (singCount != null) {
                        BeatItemBinding itemBinding = new BeatItemBinding((LinearLayout) view, beatTag, beatTitle, btnSing, lyric, singCount);
                        RecyclerView.ViewHolder viewHolder = new RecommendedBeatsFragment.RecommendedBeatsAdapter.BeatViewHolder(itemBinding);
                        View.OnClickListener listener = this.onItemClickListener;
                        // The whole row and the sing button share one listener, so a click on
                        // either reaches the same handler.
                        if (listener != null) {
                           View[] views = new View[2];
                           View itemView = viewHolder.itemView;
                           Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                           views[0] = itemView;
                           views[1] = btnSing;
                           ViewUtils.setClickListeners(listener, views);
                        }

                        return viewHolder;
                     }
                  }
               }
            }
         }

         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      public final class BeatViewHolder extends RecyclerView.ViewHolder {
         public final BeatItemBinding binding;

         public BeatViewHolder(BeatItemBinding binding) {
            // The binding's root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
         }
      }
   }
}
