package app.lyric;

import java.util.ArrayList;

/**
 * One lyric line: its words, the singer (0 both or solo, 1 male, 2 female, -2 a pause
 * placeholder), its times, and the rows and place the view lays it out in.
 */
public final class LyricLine {
    public final ArrayList<LyricWord> words;
    public final int singer;
    public long startTime;
    public long endTime;
    public final ArrayList<LyricRow> rows = new ArrayList<>();
    public float top;
    public float width;
    public float height;

    public LyricLine(ArrayList words, int singer, long startTime, long endTime) {
        this.words = words;
        this.singer = singer;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
