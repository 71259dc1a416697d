package app.lyric;

import com.garrato.karaoke.R;

/**
 * Lyric text sizes the player settings choose by id (PlayerSettings.lyricFontId, 2 by default).
 */
public enum FontSize {
    SMALL(1, R.dimen.record_lyric_text_small, R.dimen.record_lyric_spacing_small, R.string.font_size_small),
    MEDIUM(2, R.dimen.record_lyric_text_medium, R.dimen.record_lyric_spacing_medium, R.string.font_size_medium),
    LARGE(3, R.dimen.record_lyric_text_large, R.dimen.record_lyric_spacing_large, R.string.font_size_large);

    public final int id;
    public final int textSizeRes;
    public final int lineSpacingRes;
    /** The size's name as the settings show it. */
    public final int nameRes;

    FontSize(int id, int textSizeRes, int lineSpacingRes, int nameRes) {
        this.id = id;
        this.textSizeRes = textSizeRes;
        this.lineSpacingRes = lineSpacingRes;
        this.nameRes = nameRes;
    }
}
