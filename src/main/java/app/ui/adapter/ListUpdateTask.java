/*
 * Reloads a SearchAdapter's rows into new lists and emits the DiffUtil result from the old rows to
 * the new ones, as an RxJava Single source. The diff therefore runs on whatever scheduler the
 * subscriber picks.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import app.diff.BeatMediaDiffCallback;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateTask implements SingleOnSubscribe {
    public ListUpdateTask(SearchAdapter owner, ArrayList newArrayType, ArrayList newArrayData) {
        this.owner = owner;
        this.newArrayType = newArrayType;
        this.newArrayData = newArrayData;
    }

    public final SearchAdapter owner;
    public final ArrayList newArrayType;
    public final ArrayList newArrayData;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        var adapter = owner;
        var newViewTypes = newArrayType;
        var newDetails = newArrayData;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(newViewTypes, "$newArrayType");
        Intrinsics.checkNotNullParameter(newDetails, "$newArrayData");

        // The old types and data are copied before loadData. This way the diff keeps the previous
        // rows even if loadData changes the adapter's own lists.
        ArrayList oldTypes = new ArrayList(adapter.getArrayType());
        ArrayList oldData = new ArrayList(adapter.itemData);

        // Passing non-null lists makes BeatListBuilder's loadData append rows to them and leave
        // the adapter's lists untouched. The caller must apply the new lists together with the
        // diff.
        adapter.loadData(newViewTypes, newDetails);
        emitter.onSuccess(DiffUtil.calculateDiff(new BeatMediaDiffCallback(oldTypes, oldData, newViewTypes, newDetails)));
    }
}
