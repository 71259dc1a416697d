package callback;

import com.garrato.karaoke.ui.service.CreateHalfDuetService;

import java.util.Collections;

import app.util.FileUtil;
import io.reactivex.functions.Action;

/**
 * Download stage of CreateHalfDuetService: fetches the record's media from the link it was started
 * with into a temporary file, .m4a for an audio record (type 1) and .mp4 otherwise.
 */
public final class DownloadAction implements Action {
    public final CreateHalfDuetService service;

    public DownloadAction(CreateHalfDuetService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.mediaPath = FileUtil.encodeFilePath(service.getRecordId() + (service.getRecordType() == 1 ? ".m4a" : ".mp4"));
        service.downloadFiles(service.mediaPath, Collections.singletonList(service.getSourcePath()));
    }
}
