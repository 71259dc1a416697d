/*
 * Flattens a list of Event sections into one scrolling list with three row types. In rebuildItems,
 * type 0 is a section title, 1 is a normal banner and 2 is a highlighted banner. rebuildItems
 * fills the parallel lists items and itemTypes. getItemCount, getItemViewType and onBindViewHolder
 * read only those two lists and never read sections. After sections changes, rebuildItems must run
 * before the list is redrawn, and rebuildItems itself sends no change notification. Type 0 gets a
 * TitleViewHolder and every other type gets an ImageViewHolder; each holder's bind casts its entry
 * to the matching model.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import java.util.ArrayList;

import app.binding.RoundedImageBinding;
import app.binding.SingleContainerBinding;
import app.callback3.TextActions;
import app.model.list.Event;
import app.model2.Banner2;
import app.ui.view.ViewUtils;
import app.util.Dimens;

public final class EventSectionAdapter extends BaseSlotAdapter {
    public EventSectionListener listener;
    /**
     * Each entry is a Banner2 for types 1 and 2, or a Triple of bullet URL, title and colour
     * string for type 0. The entry at index i pairs with itemTypes at index i.
     */
    public ArrayList<Object> items;
    public ArrayList<Event> sections;
    public ArrayList<Integer> itemTypes;

    public interface EventSectionListener extends TextActions {
    }

    public final class ImageViewHolder extends SectionViewHolder {
        public final RoundedImageBinding binding;

        public ImageViewHolder(RoundedImageBinding roundedImageBinding) {
            super(roundedImageBinding.rootView);
            this.binding = roundedImageBinding;
        }

        @Override
        public final void bind(Object obj) {
            // The cast throws if the entry at this position is a title Triple, so items and
            // itemTypes must stay aligned.
            Banner2 banner2 = (Banner2) obj;
            RoundedImageView roundedImageView = this.binding.rootView;
            RoundedImageView.loadImage(roundedImageView, banner2.getImgBanner(), R.drawable.placeholder_rectangle, false, null, 12);
            RoundedImageView roundedImageView2 = this.binding.rootView;
            // The click passes the banner's deep link to onInfo. A null deep link or a missing
            // listener makes the tap do nothing.
            ViewUtils.setOnClick(roundedImageView2, new kotlin.jvm.functions.Function1() {

                @Override
                public final Object invoke(Object obj) {
                    View view = (View) obj;
                    String deepLink = banner2.getDeepLink();
                    if (deepLink != null) {
                        TextActions textActions = EventSectionAdapter.this.listener;
                        if (textActions != null) {
                            textActions.onInfo(deepLink);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
            ViewGroup.LayoutParams layoutParams = this.binding.rootView.getLayoutParams();
            int i = Dimens.screenWidth;
            View view = this.itemView;
            // The banner spans the screen minus the content padding on both sides. For example, a
            // 1080 px screen with 16 px padding gives 1080 - 32 = 1048.
            layoutParams.width = i - ViewUtils.getDimen(view, R.dimen.main_content_padding) * 2;
            // Highlighted banners get half the width as height, and others a fifth, using integer
            // division. A width of 1048 gives 524 or 209.
            this.binding.rootView.getLayoutParams().height = this.binding.rootView.getLayoutParams().width / (!banner2.isHighlight() ? 5 : 2);
        }
    }

    public abstract class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View view) {
            super(view);
        }

        public abstract void bind(Object obj);
    }

    public final class TitleViewHolder extends SectionViewHolder {
        public final int defaultColor;
        public final SingleContainerBinding binding;

        public TitleViewHolder(SingleContainerBinding singleContainerBinding) {
            super(singleContainerBinding.getContainer());
            this.binding = singleContainerBinding;
            LinearLayout container = singleContainerBinding.getContainer();
            // The fallback title colour is resolved once per holder and reused on every bind.
            this.defaultColor = ViewUtils.getColor(container, R.color.grayscale20);
        }

        @Override
        public final void bind(Object obj) {
            // The Triple order is fixed by rebuildItems: bullet image URL, title text, then a
            // colour string for Color.parseColor.
            kotlin.Triple titleData = (kotlin.Triple) obj;
            int i;
            String str = (String) titleData.getFirst();
            String str2 = (String) titleData.getSecond();
            String str3 = (String) titleData.getThird();
            RoundedImageView roundedImageView = (RoundedImageView) this.binding.first;
            // Recycled holders may have a hidden bullet from an earlier bind, so the non-null
            // branch shows the view again as well as loading the image.
            if (str != null) {
                RoundedImageView.loadImage(roundedImageView, str, R.drawable.placeholder_rectangle, false, null, 12);
                RoundedImageView roundedImageView2 = (RoundedImageView) this.binding.first;
                ViewUtils.show(roundedImageView2);
            } else {
                ViewUtils.hide(roundedImageView);
            }
            ((TextView) this.binding.second).setText(str2);
            TextView textView = (TextView) this.binding.second;
            // A malformed or missing colour string makes parseColor throw, and the title then uses
            // defaultColor.
            try {
                i = Color.parseColor(str3);
            } catch (Exception unused) {
                i = this.defaultColor;
            }
            textView.setTextColor(i);
        }
    }

    public EventSectionAdapter(int i) {
        super(5);
        this.sections = new ArrayList<>();
        this.itemTypes = new ArrayList<>();
        this.items = new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
        super.onBindViewHolder(sectionViewHolder, i);
        Object obj = this.items.get(i);
        sectionViewHolder.bind(obj);
    }

    @Override
    public final void onNearEnd() {
    }

    /**
     * Empty events are skipped, titles included. A section with a title adds one type-0 row before
     * its banners. For example, sections A (titled, banners a0 and plain a1 highlighted) and B
     * (empty) give types [0, 1, 2] and items [Triple, a0, a1].
     */
    public final void rebuildItems() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        ArrayList<Object> arrayList2 = new ArrayList<>();
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        for (Event event : this.sections) {
            if (!event.isEmpty()) {
                if (event.hasTitle()) {
                    arrayList.add(0);
                    Integer logSrcId2 = event.getLogSrcId();
                    arrayList3.add(Integer.valueOf(logSrcId2 != null ? logSrcId2.intValue() : 0));
                    arrayList2.add(new kotlin.Triple(event.getBullet(), event.getTitle(), event.getColorTitle()));
                }
                int size = event.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(Integer.valueOf(event.get(i).isHighlight() ? 2 : 1));
                    arrayList2.add(event.get(i));
                    Integer logSrcId = event.getLogSrcId();
                    arrayList3.add(Integer.valueOf(logSrcId != null ? logSrcId.intValue() : 0));
                }
            }
        }
        // Both lists are replaced by fresh ones, so readers never see a half-built list.
        this.itemTypes = arrayList;
        this.items = arrayList2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Only type 0 inflates the title layout. Types 1 and 2 share the image layout and differ
        // only in the height set during bind.
        if (i == 0) {
            View titleView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_event_title, recyclerView, false);
            int i2 = R.id.icoBullet;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(titleView, R.id.icoBullet);
            if (roundedImageView != null) {
                i2 = R.id.txtTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(titleView, R.id.txtTitle);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) titleView;
                    return new TitleViewHolder(new SingleContainerBinding(linearLayout, roundedImageView, textView, 1));
                }
            }
            // i2 holds the id that was being looked up, so the exception names the first child
            // view that is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(titleView.getResources().getResourceName(i2)));
        }
        View imageView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_card_image, recyclerView, false);
        if (imageView != null) {
            return new ImageViewHolder(new RoundedImageBinding((RoundedImageView) imageView));
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A shorter itemTypes list than items makes this throw IndexOutOfBoundsException for the
        // extra positions.
        Object obj = this.itemTypes.get(i);
        return ((Number) obj).intValue();
    }
}
