package callback;

import com.garrato.karaoke.ui.service.CreateHalfDuetService;

import java.io.File;

import app.util.FileUtil;
import io.reactivex.functions.Action;

/**
 * Download stage of CreateHalfDuetService run on the io scheduler: fetches record B's beat into the
 * beat cache unless it is already there.
 */
public final class IoDownloadAction implements Action {
    public final CreateHalfDuetService service;

    public IoDownloadAction(CreateHalfDuetService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.beatPath = FileUtil.beatFilePath(service.recordB.getBeatId());
        if (!new File(service.beatPath).exists()) {
            service.downloadFiles(service.beatPath, service.recordB.getBeatSource());
        }
    }
}
