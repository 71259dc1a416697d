/*
 * Callback that receives a DiffUtil.DiffResult, installs new type and payload lists on an
 * InvitationAdapter, and then sends the diff's insert, remove, move and change notifications to
 * that adapter.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ListUpdateLambda extends Lambda implements Function1 {
    public final ArrayList<Object> payloads;
    public final ArrayList<Integer> ids;
    public final InvitationAdapter owner;

    public ListUpdateLambda(InvitationAdapter invitationAdapter, ArrayList<Integer> arrayList, ArrayList<Object> arrayList2) {
        super(1);
        this.owner = invitationAdapter;
        // The list passed as ids becomes the adapter's arrayType and the second list its
        // arrayData; both are stored as given.
        this.ids = arrayList;
        this.payloads = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        DiffUtil.DiffResult d2 = (DiffUtil.DiffResult) obj;
        InvitationAdapter invitationAdapter = this.owner;
        // Both lists are assigned before d2.dispatchUpdatesTo runs, so the adapter already holds the new data when
        // that call uses it.
        invitationAdapter.arrayType = this.ids;
        invitationAdapter.arrayData = this.payloads;
        d2.dispatchUpdatesTo(invitationAdapter);
        return Unit.INSTANCE;
    }
}
