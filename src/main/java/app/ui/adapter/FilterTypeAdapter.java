/*
 * Shows a list of TypedName filters, one row each, with the name and a tick that is visible only
 * for items whose required flag is set. Rows come from item_filter_type_top_trending, and both
 * child views are looked up once per holder. Each bind attaches a FilterItemClickAction that
 * forwards the item to onItemClick.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchableRootBinding;
import app.model.TypedName;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTypeAdapter extends RecyclerView.Adapter {
    public final List<TypedName> items;
    /**
     * Mutable, and read by each FilterItemClickAction at click time rather than captured.
     */
    public Function1<? super TypedName, Unit> onItemClick;

    public FilterTypeAdapter(ArrayList newItems, Function1 callback) {
        super();
        // The list passed in is stored directly, not copied.
        items = newItems;
        onItemClick = callback;
    }

    public final class FilterTypeViewHolder extends RecyclerView.ViewHolder {
        public final SwitchableRootBinding binding;

        public FilterTypeViewHolder(SwitchableRootBinding binding2) {
            super((LinearLayout) binding2.rootView);
            binding = binding2;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_type_top_trending, parent, false);
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_type_top_trending, parent, false);
        // missingId tracks the view being looked up, so the exception names the first one absent.
        // With ivTick present and txtFilterType missing, the message names txtFilterType.
        int missingId = R.id.ivTick;
        final ImageView ivTick = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTick);
        if (ivTick != null) {
            missingId = R.id.txtFilterType;
            final TextView textFilter = (TextView) ViewBindings.findChildViewById(view, R.id.txtFilterType);
            if (textFilter != null) {
                return new FilterTypeViewHolder(new SwitchableRootBinding((LinearLayout) view, ivTick, textFilter, 1));
            }
        }
        final String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // A layout lacking either child fails here rather than later in bind.
        throw new NullPointerException(string);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterTypeViewHolder holder = (FilterTypeViewHolder) viewHolder;
        TypedName item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.binding.second).setText(item.name);
        // Both branches set the tick explicitly because a recycled holder keeps the visibility
        // from its previous item.
        if (item.required) {
            ImageView view = (ImageView) holder.binding.first;
            Intrinsics.checkNotNullExpressionValue(view, "binding.ivTick");
            ViewUtils.show(view);
        } else {
            ImageView view = (ImageView) holder.binding.first;
            Intrinsics.checkNotNullExpressionValue(view, "binding.ivTick");
            ViewUtils.hide(view);
        }
        LinearLayout root = (LinearLayout) holder.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        // A new listener on each bind replaces the old one, so a recycled row reports the item it
        // now shows.
        ViewUtils.setClickListener(root, new FilterItemClickAction(this, item));
    }
}
