/*
 * RecyclerView adapter that shows each group as a brief row, followed by one extra "more" row at
 * the end. Clicks on a group row report its id to the GroupListener, and the "more" row reports a
 * request for more. The listener field is read when a click happens, not when the row is bound, so
 * it can be set or replaced later.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.GroupBriefItem;

import java.util.ArrayList;

import app.model2.Group2;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callbacks for the two row kinds. onTextPut receives the clicked group's id, and onTextGrow
     * fires for the trailing row.
     */
    public interface GroupListener {
        void onTextGrow();

        void onTextPut(String groupId);
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {

        public final GroupBriefItem binding;

        public GroupViewHolder(GroupBriefItem binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public final class MoreViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public MoreViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public ArrayList<Group2> groups;
    public GroupListener listener;

    /**
     * The argument is ignored. The group list starts empty, so the adapter initially shows only
     * the "more" row.
     */
    public GroupListAdapter(Object unused) {
        super();
        groups = new ArrayList<>();
    }

    public GroupListAdapter() {
        this(null);
    }

    @Override
    public final int getItemCount() {
        return groups.size() + 1; // for more item
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the index just past the last group is type 1. With three groups, positions 0 to 2
        // are groups and position 3 is the "more" row.
        return position == groups.size() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // The instanceof checks skip binding if a holder of the other kind arrives for this
            // position.
            if (holder instanceof GroupViewHolder) {
                var group = groups.get(position);
                var groupHolder = (GroupViewHolder) holder;

                groupHolder.binding.bindData(group);
                // The group object is captured at bind time. A click reports that group's id even
                // if the list changed later without rebinding.
                ViewUtils.setOnClick(holder.itemView, view -> {
                    var listener = this.listener;
                    if (listener != null) listener.onTextPut(group.getId());
                    return Unit.INSTANCE;
                });
            }
        } else {
            if (holder instanceof MoreViewHolder) {
                ViewUtils.setOnClick(holder.itemView, view -> {
                    var listener = this.listener;
                    if (listener != null) listener.onTextGrow();
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0 gets a "more" row holder.
        return viewType == 0 ? new GroupViewHolder((GroupBriefItem) ViewUtils.inflate(parent, R.layout.item_group_brief)) :
                new MoreViewHolder(ViewUtils.inflate(parent, R.layout.item_more_group));
    }
}
