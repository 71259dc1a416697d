package j6;

import app.model2.LocalBeatInfo;
import app.model2.MediaSources;

import he.SourceEntity;
import he.TypedSourceEntity;

import io.reactivex.functions.BiFunction;

/**
 * Joins the stored beat row and the stored lyric row of one beat into the local beat info: the
 * beat's id, modified time and file, and the lyric's type and link.
 */
public final class ResultCombiner implements BiFunction<SourceEntity, TypedSourceEntity, LocalBeatInfo> {
    @Override
    public final LocalBeatInfo apply(SourceEntity beat, TypedSourceEntity lyric) {
        LocalBeatInfo info = new LocalBeatInfo();
        info.setBeatId(beat.id);
        info.setModifiedTime(beat.modified);
        MediaSources src = new MediaSources();
        src.putFileSource(beat.source);
        info.setSrc(src);
        info.setLyricType(lyric.type);
        info.setLyricLink(lyric.source);
        return info;
    }
}
