/*
 * Describes one record for playback: its stream sources, volume scale, skip offset, logging ids
 * and at most one visual decoration, each decoration marked by its own has flag. Factory.create
 * fills it from a KaraokeRecord. It picks video or audio sources by record type, then one
 * decoration from the showSinger and hideDecoration options and the record's duet and display
 * types. Callers check hasSource before primarySource, which reads the HLS URL first and otherwise
 * the first list entry.
 */
package app.ui.snap;

import java.util.ArrayList;

import app.click.BackgroundImage;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;

public final class PlaySource {
    public String recordId = "";
    /**
     * Starts as ONE and changes only for a display type 1 record, where hasDisplay is also set.
     */
    public BackgroundImage displayType;
    public Sources source;
    public float scaleVolume;
    public String coverUrl;
    public boolean hasCover;
    /**
     * The singer and gradient pair, set only for non-video records built with showSinger; no has
     * flag accompanies it.
     */
    public kotlin.Pair<? extends Object, String[]> singerGradient;
    public boolean hasDisplay;
    public kotlin.Pair<Integer, ? extends Object> waveInfo;
    public boolean hasWave;
    public kotlin.Triple<? extends Object, ? extends Object, Integer> duetInfo;
    public boolean hasDuet;
    public float ratio;
    public boolean hasRatio;
    public Integer logSrcId;
    public long skipOffset;
    public KaraokeRecord.ExtraInfo extraInfo;

    static {
        new Factory();
    }

    /**
     * Defaults are BackgroundImage.ONE, no HLS URL, an empty source list and volume scale 1.0, so
     * hasSource is false until sources are set.
     */
    public PlaySource() {
        ArrayList<String> sourceUrls = new ArrayList<>();
        this.displayType = BackgroundImage.ONE;
        this.source = new Sources(null, sourceUrls);
        this.scaleVolume = 1.0f;
    }

    public static final class Sources {
        public String hlsUrl;
        public ArrayList<String> sourceUrls;

        public Sources(String hlsUrl, ArrayList<String> lstSource) {
            this.hlsUrl = hlsUrl;
            this.sourceUrls = lstSource;
        }
    }

    public static final class Factory {
        public static PlaySource create(KaraokeRecord karaokeRecord, boolean showSinger, boolean hideDecoration, Integer logSrcId, int defaultMask) {
            // Set bits of the mask reset the optional arguments to their defaults
            if ((defaultMask & 2) != 0) {
                showSinger = false;
            }
            if ((defaultMask & 4) != 0) {
                hideDecoration = false;
            }
            if ((defaultMask & 8) != 0) {
                logSrcId = null;
            }
            PlaySource playSource = new PlaySource();
            // Type 2 takes the video HLS URL and the quality-ordered video list, with only a ratio
            // as decoration. Every other type takes audio sources and at most one of the
            // decorations below.
            if (karaokeRecord.getType() == 2) {
                String hlsVideoSource = karaokeRecord.getSrc().getHLSVideoSource();
                ArrayList<String> videoSourcesByQualityOrder = karaokeRecord.getSrc().getVideoSourcesByQualityOrder();
                playSource.source = new Sources(hlsVideoSource, videoSourcesByQualityOrder);
                // The ratio is kept unless showSinger is false and hideDecoration is true.
                if (showSinger || !hideDecoration) {
                    playSource.hasRatio = true;
                    playSource.ratio = karaokeRecord.getRatio();
                }
            } else {
                String hlsAudioSource = karaokeRecord.getSrc().getHLSAudioSource();
                ArrayList<String> audioSourcesByQualityOrder = karaokeRecord.getSrc().getAudioSourcesByQualityOrder();
                playSource.source = new Sources(hlsAudioSource, audioSourcesByQualityOrder);
                // showSinger wins over every other decoration; without it, a true hideDecoration
                // leaves all decorations unset.
                if (showSinger) {
                    UserProfile2 singer = karaokeRecord.getSinger();
                    String[] gradient = karaokeRecord.getGradient();
                    playSource.singerGradient = new kotlin.Pair<>(singer, gradient);
                } else if (!hideDecoration) {
                    if (karaokeRecord.getDuetType() == 2) {
                        KaraokeRecord duetCreator = karaokeRecord.getDuetCreator();
                        // The first element is null without a duet creator. For the second,
                        // avatarId 2 gives the record's cover image and any other value gives its
                        // singer.
                        playSource.duetInfo = new kotlin.Triple<>(duetCreator != null ? duetCreator.getImgCover() : null, karaokeRecord.getAvatarId() != 2 ? karaokeRecord.getSinger() : karaokeRecord.getImgCover(), karaokeRecord.getLyricSide());
                        playSource.hasDuet = true;
                    } else {
                        // Display types other than 1, 3 and 4 set no decoration and leave every
                        // flag false.
                        int displayType = karaokeRecord.getDisplayType();
                        if (displayType == 1) {
                            int displayId = karaokeRecord.getDisplayId();
                            playSource.displayType = BackgroundImage.BackgroundImageLookup.fromIndex(displayId);
                            playSource.hasDisplay = true;
                        } else if (displayType == 3) {
                            Integer waveId = karaokeRecord.getWaveId();
                            int avatarId = karaokeRecord.getAvatarId();
                            // avatarId 0 pairs the wave id with null, 1 pairs it with the singer,
                            // and any other value pairs it with the thumbnail.
                            playSource.waveInfo = new kotlin.Pair<>(waveId, avatarId != 0 ? avatarId != 1 ? karaokeRecord.getImgThumbnail() : karaokeRecord.getSinger() : null);
                            playSource.hasWave = true;
                        } else if (displayType == 4) {
                            playSource.coverUrl = karaokeRecord.getImgCover();
                            playSource.hasCover = true;
                        }
                    }
                }
            }
            playSource.skipOffset = karaokeRecord.getSkipOffset();
            playSource.scaleVolume = karaokeRecord.getScaleVolume();
            String recordId = karaokeRecord.getRecordId();
            // Throws NullPointerException when the record has no id, so every PlaySource built
            // here carries a non-null id.
            kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
            playSource.recordId = recordId;
            playSource.logSrcId = logSrcId;
            playSource.extraInfo = karaokeRecord.getExtraInfo();
            return playSource;
        }

        public Factory() {
        }
    }

    public final boolean hasSource() {
        Sources sources = this.source;
        // XOR with true negates isEmpty, so this is true when an HLS URL exists or the list has at
        // least one entry.
        return sources.hlsUrl != null || (sources.sourceUrls.isEmpty() ^ true);
    }

    public final String primarySource() {
        Sources sources = this.source;
        String hlsUrl = sources.hlsUrl;
        if (hlsUrl == null) {
            // Throws IndexOutOfBoundsException when the list is also empty, which is why hasSource
            // is checked first.
            Object first = sources.sourceUrls.get(0);
            return (String) first;
        }
        return hlsUrl;
    }
}
