/*
 * Shows a gift list as GiftItem rows and marks one row as selected by its adapter position. Each
 * bound row gets a GiftScrollLambda as its click handler. That lambda shares the selection index,
 * the attached RecyclerView and the spacing decoration with this adapter, and it uses them to
 * change the selection and to scroll. When the base adapter reports that the end is near, it asks
 * the listener for the next page if the list allows more.
 */
package gift;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.GiftItem;

import app.callback3.NodeEvents;
import app.callback3.TextSubmitter;

import app.model.list.GiftList;

import app.model2.Reward2;

import app.ui.adapter.BaseSlotAdapter;

import app.ui.binding.DispatchClickListener2;

import app.ui.view.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GiftListAdapter extends BaseSlotAdapter {

  public interface GiftSelectionListener extends TextSubmitter, NodeEvents {
  }

  public static final class GiftViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final GiftItem giftItem;

    public GiftViewHolder(GiftItem giftItem) {
      super(giftItem);
      this.giftItem = giftItem;
    }
  }

  public final GiftList section;
  public final GiftSpacingDecoration divider;

  // receives gift picks and load-more requests
  public GiftSelectionListener listener;

  // attached list, used to scroll a picked gift into view
  public RecyclerView recyclerView;

  // adapter position of the picked gift
  public int selectedIndex;

  public GiftListAdapter(GiftList section, GiftSpacingDecoration divider) {
    super(10);
    Intrinsics.checkNotNullParameter(section, "section");
    Intrinsics.checkNotNullParameter(divider, "divider");
    this.section = section;
    this.divider = divider;
  }

  // region adapter methods
  @Override
  public int getItemCount() {
    return section.size();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // Keeps only the latest attached list. The scroll lambda asserts this is non-null, so a click
    // before attachment throws.
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final GiftItem giftItem = (GiftItem) ViewUtils.inflate(parent, R.layout.item_gift);
    return new GiftViewHolder(giftItem);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final GiftViewHolder viewHolder = (GiftViewHolder) holder;
    super.onBindViewHolder(viewHolder, position);

    final Reward2 gift = section.get(position);
    // selectedIndex starts at 0, so the first gift shows as picked until another row is clicked.
    final boolean selected = position == selectedIndex;
    // A new lambda per bind captures this row's position, so a click reports the position from the
    // row's last bind.
    final Function1<View, Unit> onScroll = new GiftScrollLambda(this, position);

    // bind data to action
    Intrinsics.checkNotNullParameter(gift, "gift");
    viewHolder.giftItem.bindData(gift, selected);
    // The listener is replaced on every bind, which keeps it in step with the recycled row's
    // current position.
    viewHolder.giftItem.setOnClickListener(new DispatchClickListener2(2, onScroll));
  }

  @Override
  public void onNearEnd() {
    // The request is sent only when the list says more can load and a listener is set.
    if (section.canLoadMore()) {
      NodeEvents cb = this.listener;
      if (cb != null) {
        cb.onNodeAdded(section.getLoadMoreInfo());
      }
    }
  }
  // endregion adapter methods

}
