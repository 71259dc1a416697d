/*
 * Rebuilds a ProfileAdapter's rows from new type, data and log-source lists, then emits the
 * DiffUtil result between the old rows and the new ones. It runs as an RxJava Single source, so
 * the diff work happens on whatever scheduler the subscriber picks. The caller then receives the
 * result in onSuccess.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import app.diff.MixedContentDiffCallback;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayUpdateTask implements SingleOnSubscribe {
    public ArrayUpdateTask(ProfileAdapter owner, ArrayList newArrayType, ArrayList newArrayData, ArrayList newLogSrcIds) {
        this.owner = owner;
        this.newArrayType = newArrayType;
        this.newArrayData = newArrayData;
        this.newLogSrcIds = newLogSrcIds;
    }

    public final ProfileAdapter owner;
    public final ArrayList newArrayType;
    public final ArrayList newArrayData;
    public final ArrayList newLogSrcIds;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        var adapter = owner;
        var newArrayType = this.newArrayType;
        var newArrayData = this.newArrayData;
        var newArrayLogSrcId = this.newLogSrcIds;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(newArrayType, "$newArrayType");
        Intrinsics.checkNotNullParameter(newArrayData, "$newArrayData");
        Intrinsics.checkNotNullParameter(newArrayLogSrcId, "$newArrayLogSrcId");

        // Copies of viewTypes and items are taken before buildItems. This keeps the diff comparing
        // the pre-rebuild rows even if buildItems changes those same list instances in place.
        ArrayList oldArrayType = new ArrayList(adapter.viewTypes);
        ArrayList oldArrayData = new ArrayList(adapter.items);
        adapter.buildItems(newArrayType, newArrayData, newArrayLogSrcId);

        // MixedContentDiffCallback compares the snapshots against the lists passed to buildItems.
        // Those lists must hold the new rows by the time the diff runs.
        emitter.onSuccess(DiffUtil.calculateDiff(new MixedContentDiffCallback(oldArrayType, oldArrayData, newArrayType, newArrayData)));
    }
}
