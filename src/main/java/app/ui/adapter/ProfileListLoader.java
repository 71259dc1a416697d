/*
 * Rx Single source that rebuilds a SearchAdapter2's rows from new type and data lists and emits
 * one DiffUtil result comparing the old rows with the new ones.
 */
package app.ui.adapter;

import app.diff.StringPairDiffCallback;
import java.util.ArrayList;
import androidx.recyclerview.widget.DiffUtil;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileListLoader implements SingleOnSubscribe<DiffUtil.DiffResult> {

    public final SearchAdapter2 adapter;

    public final ArrayList newArrayType;

    public final ArrayList newArrayData;

    public ProfileListLoader(SearchAdapter2 adapter, ArrayList newArrayType, ArrayList newArrayData) {
        this.adapter = adapter;
        this.newArrayType = newArrayType;
        this.newArrayData = newArrayData;
    }

    @Override
    public final void subscribe(SingleEmitter<DiffUtil.DiffResult> emitter) {
        SearchAdapter2 searchAdapter2 = this.adapter;
        ArrayList types = this.newArrayType;
        ArrayList data = this.newArrayData;
        Intrinsics.checkNotNullParameter(searchAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(types, "$newArrayType");
        Intrinsics.checkNotNullParameter(data, "$newArrayData");
        // Both lists are copied before buildItems runs, so the old side of the diff keeps the rows
        // as they were even if buildItems changes the adapter's lists.
        ArrayList oldTypes = new ArrayList(searchAdapter2.itemTypes);
        ArrayList oldItems = new ArrayList(searchAdapter2.items);
        searchAdapter2.buildItems(types, data);
        // The diff runs on whatever thread subscribes and is emitted once; callers use it to send
        // row changes to the adapter.
        emitter.onSuccess(DiffUtil.calculateDiff(new StringPairDiffCallback(oldTypes, oldItems, this.newArrayType, this.newArrayData)));
    }
}
