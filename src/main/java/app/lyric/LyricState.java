package app.lyric;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

/**
 * The lyric a LyricView shows: its parsed lines and times, how they are shown (displayMode 1 line
 * by line, 0 row by row; alignment 1 centred), the singer icons, and the size of the laid-out
 * text.
 */
public final class LyricState {
    public final ArrayList<LyricLine> lines = new ArrayList<>();
    public Callback callback;
    public int syncMode;
    public int displayMode = 1;
    public int alignment;
    public int lyricSide;
    public long startTime;
    public long endTime;
    public boolean simple;
    public boolean preview;
    public View hostView;
    public float width;
    public float height;
    public float lineSpacing;
    public Bitmap genderBitmap;
    public Bitmap maleBitmap;
    public Bitmap femaleBitmap;
    public int genderIconSize;
    public int genderLyricOffset;
    public int genderTotalSize;

    public LyricState(int syncMode) {
        this.syncMode = syncMode;
    }

    public interface Callback {
        void onLineStart(int color, long time);

        void scrollTo(int y);
    }
}
