package callback;

import com.garrato.karaoke.ui.service.CreateHalfDuetService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Upload result of CreateHalfDuetService: each item pairs the upload percent with the media id the
 * server gave; the id, once present, is what the half duet is created with.
 */
public final class UploadResultHandler extends Lambda<Unit> implements Function1<Pair<Integer, String>, Unit> {
    public final CreateHalfDuetService service;

    public UploadResultHandler(CreateHalfDuetService service) {
        super(1);
        this.service = service;
    }

    @Override
    public final Unit invoke(Pair<Integer, String> result) {
        String mediaId = result.getSecond();
        if (mediaId != null && !mediaId.isEmpty()) {
            service.getDuetRequest().setZmcId(mediaId);
        }
        return Unit.INSTANCE;
    }
}
