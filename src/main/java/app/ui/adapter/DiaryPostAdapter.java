/*
 * Extends GroupPostAdapter with a diary header row for view type 0 and hands every other type to
 * the parent. The header shows the post's day and, for posts created today, also the clock time.
 * DiaryPostHeaderDecoration adds vertical gaps by view type and extra bottom space under the last
 * row.
 */
package app.ui.adapter;

import android.graphics.Rect;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemGridBinding;
import app.model2.Post;
import app.presenter.CommentView2;
import app.ui.binding.FeedClickListener;
import app.ui.view.ViewUtils;
import format.NumberFormatter;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryPostAdapter extends GroupPostAdapter {
    /**
     * Same feed listener given to the parent constructor, kept here to wire clicks on the header
     * row and its more button.
     */
    public final View.OnClickListener clickListener3;

    /**
     * Holds the binding whose extra and footer fields are the header's date and time TextViews.
     */
    public final class DiaryPostViewHolder extends RecyclerView.ViewHolder {
        public final ItemGridBinding binding;

        public DiaryPostViewHolder(ItemGridBinding binding) {
            super(binding.getRootFrame());
            this.binding = binding;
        }
    }

    public DiaryPostAdapter(CommentView2 commentView2, LinearLayoutManager linearLayoutManager, RequestManager requestManager, FeedClickListener feedClickListener) {
        super(commentView2, linearLayoutManager, requestManager, Boolean.TRUE, true, feedClickListener);
        this.clickListener3 = feedClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder createItemHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only view type 0 is built here; any other type goes to GroupPostAdapter.
        if (i != 0) {
            return super.createItemHolder(parent, i);
        }
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diary_post_header, parent, false);
        // i2 tracks the ID currently being looked up, so if any required child is missing the
        // exception below names that exact view.
        int i2 = R.id.actionMore;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.actionMore);
        if (imageView != null) {
            i2 = R.id.txtDate;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txtDate);
            if (textView != null) {
                i2 = R.id.txtTime;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txtTime);
                if (textView2 != null) {
                    // The binding is only built once all three children exist; the root is cast to
                    // FrameLayout, so the layout root must be one.
                    ItemGridBinding itemGridBinding = new ItemGridBinding((FrameLayout) inflate, imageView, textView, textView2, 1);
                    View.OnClickListener onClickListener = this.clickListener3;
                    View root = itemGridBinding.getRootFrame();
                    Intrinsics.checkNotNullExpressionValue(root, "root");
                    // Both the whole header and the more icon share one listener; the listener can
                    // tell them apart by the view it receives.
                    ViewUtils.setClickListeners(onClickListener, root, imageView);
                    return new DiaryPostViewHolder(itemGridBinding);
                }
            }
        }
        // Reached only when a findChildViewById lookup above returned null; the thrown message
        // carries the resource name of that view.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.adapter.GroupPostAdapter
    public final void bindItem(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DiaryPostViewHolder) {
            // indices maps an adapter position to a pair whose second value is the index into
            // items, so header rows and data rows can be interleaved.
            Object obj = this.items.get(this.indices.get(i).getSecond().intValue());
            Intrinsics.checkNotNullExpressionValue(obj, "data[indices[position].second]");
            Post post = (Post) obj;
            DiaryPostViewHolder diaryPostViewHolder = (DiaryPostViewHolder) holder;
            ItemGridBinding itemGridBinding = diaryPostViewHolder.binding;
            // The post is stored as the row tag so the shared click listener can tell which post
            // was tapped.
            diaryPostViewHolder.itemView.setTag(post);
            // getCreatedTime is in seconds and the formatters take milliseconds, e.g. 90 becomes
            // 90000.
            long createdTime = post.getCreatedTime() * 1000;
            // Today's posts show the localized today label plus the clock time in the device's
            // time format; the method returns early so the older-post branch below does not run.
            if (NumberFormatter.isToday(createdTime)) {
                TextView txtDate = (TextView) itemGridBinding.extra;
                View root = itemGridBinding.getRootFrame();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                txtDate.setText(ViewUtils.getString(root, R.string.diary_today));
                TextView textView = (TextView) itemGridBinding.footer;
                Intrinsics.checkNotNullExpressionValue(textView, "txtTime");
                ViewUtils.showView(textView);
                ((TextView) itemGridBinding.footer).setText(DateFormat.getTimeFormat(root.getContext()).format(new Date(createdTime)));
                return;
            }
            ((TextView) itemGridBinding.extra).setText(NumberFormatter.formatDate(createdTime));
            TextView textView2 = (TextView) itemGridBinding.footer;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtTime");
            ViewUtils.hideView(textView2);
            return;
        }
        // Non-header holders are bound by the parent adapter.
        super.bindItem(holder, i);
    }

    /**
     * Sets vertical spacing by view type: headers get 8dp on top, type 8 gets 8dp above and below,
     * type 11 gets 8dp above, and the last row gets 68dp at the bottom.
     */
    public static final class DiaryPostHeaderDecoration extends RecyclerView.ItemDecoration {
        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            RecyclerView.ViewHolder childViewHolder = parent.findContainingViewHolder(view);
            if (childViewHolder != null) {
                int itemViewType = childViewHolder.getItemViewType();
                // Type 0 is the diary header; any other type not matched below gets no top or
                // bottom offset here.
                if (itemViewType != 0) {
                    if (itemViewType == 8) {
                        outRect.top = NumberFormatter.dpToPx(8);
                        outRect.bottom = NumberFormatter.dpToPx(8);
                    } else if (itemViewType == 11) {
                        outRect.top = NumberFormatter.dpToPx(8);
                    }
                } else {
                    // A position of 0 or the no-position value fails the greater-than-zero test
                    // and falls back to the 8dp top gap.
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // no top gap for a header that directly follows a type-11 item
                    outRect.top = childAdapterPosition > 0 ? (parent.getAdapter() != null && parent.getAdapter().getItemViewType(childAdapterPosition - 1) == 11) ? NumberFormatter.dpToPx(0) : NumberFormatter.dpToPx(8) : NumberFormatter.dpToPx(8);
                }
                // Checked after the type rules, so the 68dp bottom replaces any bottom set above,
                // e.g. a last row of type 8 ends with 68dp instead of 8dp.
                int bindingAdapterPosition = childViewHolder.getBindingAdapterPosition();
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (bindingAdapterPosition == (adapter != null ? adapter.getItemCount() : 0) - 1) {
                    outRect.bottom = NumberFormatter.dpToPx(68);
                }
            }
        }
    }
}
