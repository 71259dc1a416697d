/*
 * Shows each string in suggestions as a single TextView row and reports a tapped row's text
 * through onSuggestionClick, which starts as the ProfileUsernameSetter given to the constructor.
 * onCreateViewHolder inflates a row and wraps its root TextView in a TextLabelBinding.
 * onBindViewHolder writes the text and installs a fresh click action holding that row's string.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextLabelBinding;
import app.ui.callbacks.ProfileUsernameSetter;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;

import java.util.ArrayList;

public final class UsernameSuggestionAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable, and the adapter never notifies itself, so whoever changes it must call a
     * notify method for RecyclerView to show the change.
     */
    public final ArrayList<String> suggestions;
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSuggestionClick;

    public UsernameSuggestionAdapter(ProfileUsernameSetter profileUsernameSetter) {
        ArrayList<String> arrayList = new ArrayList<>();
        this.suggestions = arrayList;
        this.onSuggestionClick = profileUsernameSetter;
    }

    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
        Object obj = this.suggestions.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "suggestionList[position]");
        String str = (String) obj;
        // binding.second and binding.first are the same TextView, because onCreateViewHolder
        // passes it as both.
        suggestionViewHolder.binding.second.setText(str);
        TextView root = suggestionViewHolder.binding.first;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        // A new action is installed on every bind, so a recycled row reports its current string
        // rather than the one it first showed.
        ViewUtils.setOnClick(root, new SuggestionClickAction(this, str));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_username_suggestion, parent,
                false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a TextView, or this cast fails.
        TextView textView = (TextView) view;
        return new SuggestionViewHolder(new TextLabelBinding(textView, textView));
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final TextLabelBinding binding;

        public SuggestionViewHolder(TextLabelBinding binding) {
            super(binding.first);
            this.binding = binding;
        }
    }
}
