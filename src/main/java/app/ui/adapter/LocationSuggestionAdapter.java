/*
 * Shows place suggestions as single-TextView rows from item_location_suggestion, and on each bind
 * attaches an ItemClickAction holding this adapter and the bound Place. The TwoTextBinding here
 * wraps one view twice, so title and subtitle are the same TextView.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoTextBinding;
import app.model2.Place;
import app.ui.callbacks.SubmitRecordLocationAction;
import app.ui.view.ViewUtils;

import android.view.LayoutInflater;
import com.garrato.karaoke.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSuggestionAdapter extends RecyclerView.Adapter {
    public final List<Place> places;
    /**
     * Holds the SubmitRecordLocationAction passed to the constructor, typed as a Place callback.
     */
    public Function1<? super Place, Unit> onPlaceClick;

    public LocationSuggestionAdapter(List list, SubmitRecordLocationAction cVar) {
        super();
        Intrinsics.checkNotNullParameter(list, "suggestionList");
        this.places = list;
        this.onPlaceClick = cVar;
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBinding binding;

        public SuggestionViewHolder(TwoTextBinding binding2) {
            // The holder's item view is titleText, which is the inflated root.
            super(binding2.titleText);
            this.binding = binding2;
        }
    }

    @Override
    public final int getItemCount() {
        return this.places.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_suggestion, parent, false);
        if (view == null) {
            final NullPointerException error = new NullPointerException("rootView");
            throw error;
        }
        // The layout's root must itself be a TextView; any other root fails this cast.
        final TextView textView = (TextView) view;
        // The same view fills both binding slots, so setting subtitleText below changes the root.
        return new SuggestionViewHolder(new TwoTextBinding(textView, textView));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuggestionViewHolder holderFinal = (SuggestionViewHolder) holder;
        Place place = places.get(position);
        Intrinsics.checkNotNullParameter(place, "place");
        holderFinal.binding.subtitleText.setText(place.getName());
        final TextView root = holderFinal.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        // Each bind attaches a new action, so a recycled row reports the place it now shows.
        ViewUtils.setClickListener(root, new ItemClickAction(this, place));
    }
}
