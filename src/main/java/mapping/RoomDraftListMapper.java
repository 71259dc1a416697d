/*
 * Turns a list of BeatEntity rows into a new list of BeatClip objects in the same order. Each
 * row's stored beat text is parsed with Gson into a Beat, and all other fields are copied as they
 * are. An empty list gives an empty result.
 */
package mapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import he.BeatEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.Beat;
import app.model2.BeatClip;

import com.google.gson.Gson;

public final class RoomDraftListMapper extends Lambda implements Function1 {
    public static final RoomDraftListMapper INSTANCE = new RoomDraftListMapper();

    @Override
    public final Object invoke(Object obj) {
        List<BeatEntity> roomDrafts = (List) obj;
        // A null list is rejected before iteration starts.
        Intrinsics.checkNotNullParameter(roomDrafts, "roomDrafts");
        ArrayList arrayList = new ArrayList();
        Iterator it = roomDrafts.iterator();
        while (it.hasNext()) {
            BeatEntity beatEntity = (BeatEntity) it.next();
            // A null element is rejected, and that aborts the whole mapping, not just the one row.
            Intrinsics.checkNotNullParameter(beatEntity, "<this>");
            // The beat is stored as serialized text and parsed back here
            arrayList.add(new BeatClip(beatEntity.id, beatEntity.userId, new Gson().fromJson(beatEntity.beat, Beat.class), beatEntity.timestamp, beatEntity.duration, beatEntity.filePath, beatEntity.thumbPath, beatEntity.type, beatEntity.displayType, beatEntity.displayId, beatEntity.extraInfo));
        }
        // Returns a new list, so the input is never changed. A malformed beat text makes fromJson
        // throw, and a null beat text yields a null Beat.
        return arrayList;
    }

    public RoomDraftListMapper() {
        super(1);
    }
}
