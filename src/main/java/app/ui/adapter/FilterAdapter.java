package app.ui.adapter;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FilterItem;

import org.jetbrains.annotations.NotNull;

import app.device.DeviceCapabilities;
import app.media.FilterPresets;
import app.ui.view.ViewUtils;
import decoration.CameraFilterDecoration;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter hiển thị danh sách filter/overlay.
 * <p>
 * Khi chọn một filter, sẽ callback {@link FilterSelectListener}.
 */
public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept types in enum declaration order, filtered by device tier and by overlay mode; fixed
     * after construction.
     */
    public final List<FilterPresets.FilterType> filters;
    public final CameraFilterDecoration config;
    public final boolean overlayOnly;
    /**
     * Starts at 0 (Java default), so the first item shows as selected until the user picks
     * another.
     */
    public int selectedIndex;
    public FilterSelectListener listener;

    /**
     * Callback khi user chọn filter.
     */
    public interface FilterSelectListener {
        void onFilterSelected(FilterPresets.FilterType filter);
    }

    /**
     * Constructor khởi tạo adapter, lọc các filter phù hợp device/ overlay.
     */
    public FilterAdapter(CameraFilterDecoration config, boolean overlayOnly) {
        this.config = config;
        this.overlayOnly = overlayOnly;

        List<FilterPresets.FilterType> allowedFilters = new ArrayList<>();
        for (FilterPresets.FilterType filter : FilterPresets.FilterType.values()) {
            // A filter is kept only if levelCount >= device tier; levelCount 3 shows on tiers 1–3
            // and is hidden on tiers 4 and 5.
            int level = filter.getLevelCount();

            // Hạng thiết bị: 1 là mạnh nhất, 5 là yếu nhất; filter chỉ giữ lại khi levelCount >= hạng.
            int sdkInt;
            boolean topTier;
            // Tier 1 needs all four: SDK at most one below targetSdk, ramBytes above 5.5E9,
            // cpuHz at least 2.3E9, and at least 8 cores.
            synchronized (DeviceCapabilities.lock) {
                sdkInt = Build.VERSION.SDK_INT;
                topTier = sdkInt >= DeviceCapabilities.targetSdk - 1 && DeviceCapabilities.ramBytes > 5.5E09F
                        && DeviceCapabilities.cpuHz >= 2.3E09F && DeviceCapabilities.coreCount >= 8;
            }
            int deviceLevel;
            if (topTier) {
                deviceLevel = 1;
            } else {
                boolean upperTier;
                synchronized (DeviceCapabilities.lock) {
                    // Tier 2 relaxes tier 1 to SDK two below targetSdk and frequency about 2.1E9;
                    // memory and core limits are unchanged.
                    upperTier = sdkInt >= DeviceCapabilities.targetSdk - 2 && DeviceCapabilities.ramBytes > 5.5E09F
                            && DeviceCapabilities.cpuHz >= 2.0999999E09F && DeviceCapabilities.coreCount >= 8;
                }
                if (upperTier) {
                    deviceLevel = 2;
                } else if (DeviceCapabilities.isHighEnd()) {
                    deviceLevel = 3;
                } else {
                    synchronized (DeviceCapabilities.lock) {
                        // Tier 4 needs memory above 2.5E9, frequency above 1.5E9 and at least 4
                        // cores; anything weaker is tier 5.
                        deviceLevel = DeviceCapabilities.ramBytes > 2.5E09F && DeviceCapabilities.cpuHz > 1.5E09F
                                && DeviceCapabilities.coreCount >= 4 ? 4 : 5;
                    }
                }
            }

            // Ids 7, 11, 12, 13 and 15 are always left out, whatever the tier.
            if (level >= deviceLevel && !ArraysKt.contains(new Integer[]{7, 11, 12, 13, 15}, filter.getId())) {
                allowedFilters.add(filter);
            }
        }

        this.filters = new ArrayList<>();
        for (FilterPresets.FilterType filter : allowedFilters) {
            // When overlayOnly is true only the four overlay types pass; when false every type
            // except those four passes.
            boolean matches = ArraysKt.contains(new Integer[]{
                    FilterPresets.FilterType.OVERLAY_NONE.getId(),
                    FilterPresets.FilterType.OVERLAY_LOVE.getId(),
                    FilterPresets.FilterType.OVERLAY_NEON.getId(),
                    FilterPresets.FilterType.OVERLAY_FILM.getId()}, filter.getId()) == overlayOnly;
            if (matches) {
                this.filters.add(filter);
            }
        }
    }

    /**
     * Trả về số lượng filter/overlay trong adapter.
     */
    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * Tạo ViewHolder mới khi adapter cần item view mới.
     */
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        FilterViewHolder holder = new FilterViewHolder((FilterItem) ViewUtils.inflate(parent, R.layout.item_filter), (RecyclerView) parent);
        // One callback per holder; it reads the holder's position at click time, so it stays valid
        // after rebinding.
        holder.item.setCallback(new FilterItemCallback(holder, this));
        if (overlayOnly) {
            holder.item.setSelectedStyle();
        }
        return holder;
    }

    /**
     * Bind dữ liệu filter vào item tại vị trí position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder vh = (FilterViewHolder) holder;
        FilterPresets.FilterType filter = filters.get(position);
        // Only the item at selectedIndex is bound as selected.
        boolean selected = position == selectedIndex;
        vh.item.bind(filter, selected);
    }

    /**
     * ViewHolder cho mỗi filter/overlay item.
     */
    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final FilterItem item;
        public final RecyclerView parent;

        public FilterViewHolder(@NonNull FilterItem view, @NonNull RecyclerView p) {
            super(view);
            item = view;
            parent = p;
        }
    }
}
