/*
 * Lists LocationModel entries by name using item_location_setting rows. On bind it gives each row
 * a ClickHandler holding this adapter and the bound location; OnLocationSelectedListener is the
 * callback type held in listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.LocationModel;

import com.garrato.karaoke.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingAdapter extends RecyclerView.Adapter {
    public final List<LocationModel> locations;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public OnLocationSelectedListener listener;

    public interface OnLocationSelectedListener {
        void onLocationSelected(LocationModel locationModel);
    }

    public LocationSettingAdapter(List<LocationModel> list) {
        super();
        // getItemCount reads this list's size on every call.
        this.locations = list;
    }

    @Override
    public final int getItemCount() {
        return this.locations.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location_setting, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new LocationViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LocationViewHolder locationViewHolder2 = (LocationViewHolder) viewHolder;
        LocationModel item = this.locations.get(i);
        String name = item.getName();
        TextView textView = locationViewHolder2.nameText;
        textView.setText(name);
        View view = locationViewHolder2.itemView;
        // A fresh handler on each bind means a recycled row reports its current item rather than
        // the one first bound.
        view.setOnClickListener(new ClickHandler(0, this, item));
    }

    public final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public LocationViewHolder(View view) {
            super(view);
            // Looked up once per holder, so each bind only sets text without searching the view
            // tree.
            this.nameText = (TextView) view.findViewById(R.id.tvLocation);
        }
    }
}
