package app.db.mapper;

import he.AnimationEntity;
import he.AnimationItemEntity;
import he.BeatEntity;
import he.DeepLinkEntity;
import he.SourceEntity;
import he.TypedSourceEntity;

public interface AppDao {
    vh.a_2 getDrafts();

    vh.a_2 getFrames(String query);

    rh.f_2 insertBeat(SourceEntity source);

    rh.f_2 clearBeats();

    rh.f_2 deleteFrames(String query);

    rh.f_2 insertFrame(AnimationEntity frame);

    rh.f_2 insertDraft(BeatEntity draft);

    vh.a_2 getGifts(String query);

    rh.f_2 insertLevel(DeepLinkEntity level);

    rh.f_2 deleteDrafts(String query);

    rh.f_2 deleteGifts(String query);

    vh.a_2 getLyrics(String query);

    rh.f_2 deleteLevels(String query);

    vh.a_2 getLevels(String query);

    rh.f_2 insertLyric(TypedSourceEntity lyric);

    rh.f_2 clearLyrics();

    rh.f_2 deleteOldLyrics(int keep);

    rh.f_2 insertGift(AnimationItemEntity gift);

    vh.a_2 getBeats(String query);
}
