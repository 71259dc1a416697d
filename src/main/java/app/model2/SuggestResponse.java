/*
 * Holds the suggestion strings Gson maps from a JSON field named suggest; the list stays null when
 * that field is missing.
 */
package app.model2;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class SuggestResponse {
    @SerializedName("suggest")
    private List<String> suggest;

    public final List<String> getSuggest() {
        return this.suggest;
    }

    public final void setSuggest(List<String> suggest) {
        this.suggest = suggest;
    }
}
