/*
 * Declares loading a tag list and setting a tag cache map.
 */
package app.view;

import android.util.ArrayMap;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TagView extends BaseView {
    /**
     * Both callbacks take no arguments, so neither receives data or the failure cause.
     */
    void loadTags(ArrayList<String> tagList, kotlin.jvm.functions.Function0<kotlin.Unit> onError, kotlin.jvm.functions.Function0<kotlin.Unit> onComplete);

    /**
     * The cache is an android.util.ArrayMap from string to string.
     */
    void setTagCache(ArrayMap<String, String> cache);
}
