package app.view;

import android.util.ArrayMap;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TagView extends BaseView {
    /**
     * Both callbacks are Function0 with onError first, so an error carries no cause.
     */
    void loadTags(ArrayList<String> tagList, qi.a_2<fi.l_2> onError, qi.a_2<fi.l_2> onComplete);

    void setTagCache(ArrayMap<String, String> cache);
}
