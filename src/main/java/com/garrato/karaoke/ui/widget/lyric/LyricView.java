/*
 * A scrolling karaoke lyric widget. loadLyrics parses word-timed JSON or LRC text into a fresh
 * LyricState of timed lines and words. onMeasure wraps each line's words into rows and stacks the
 * lines vertically. onDraw colors each word by playback progress, draws singer icons and asks the
 * state callback to scroll to the active line or row. onDraw does nothing until onMeasure has set
 * state.hostView and loadLyrics has set state.callback, so the expected order is load, layout,
 * then setProgress calls that trigger redraws.
 */
package com.garrato.karaoke.ui.widget.lyric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import app.attribution.AttrIds;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.error.AppUtils;
import androidx.core.graphics.drawable.DrawableKt;
import app.lyric.FontSize;
import app.lyric.GenderDrawTask;
import app.lyric.LyricAttributeReader;
import app.lyric.LyricLine;
import app.lyric.LyricRequestLayout;
import app.lyric.LyricRow;
import app.lyric.LyricState;
import app.lyric.LyricUpdateConsumer;
import app.lyric.LyricWord;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import app.ui.callbacks.ClickRouter2;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lyrics are drawn directly on this ScrollView's canvas, using each line's and row's stored top
 * offset. The single child, an overlay view added after inflation, is measured to the full content
 * height so it sets the scroll range.
 */
public final class LyricView extends ScrollView {

    public static final int MODE_DEFAULT = 0;
    public final Paint paint;
    /**
     * Indexed by onDraw as 0 solo, 1 duet, 2 none, 3 male, 4 female, 5 together, in the order they
     * are built below.
     */
    public final List<Integer> textColors;
    /**
     * Subtracted on both sides in getAvailableWidth, which decides where rows wrap.
     */
    public int horizontalPadding;
    public FontSize font;
    /**
     * Replaced by a new instance on every loadLyrics call with a non-null lyric, so anything held
     * in the old state, such as bitmaps and the host view, does not carry over.
     */
    public LyricState state;
    /**
     * Only stored and returned here; onDraw reports scrolling and line starts through
     * state.callback instead.
     */
    public LyricCallback callback;
    /**
     * Playback position in the same units as the word and line times, which the LRC parser
     * produces in milliseconds.
     */
    public long progress;
    /**
     * When false, the touch overrides return false, so this view neither scrolls nor intercepts.
     */
    public boolean scrollable;

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppUtils.withStyledAttributes(attrs, context, AttrIds.genderAttrs, new LyricAttributeReader(this));

        // setting
        setOverScrollMode(OVER_SCROLL_NEVER);

        // font
        font = FontSize.MEDIUM;

        // paint
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShadowLayer(1f, 1f, 1f, ViewUtils.getColor(this, R.color.lyric_shadow));
        // The size is reset from the current font on every reflow in onMeasure, so this only
        // covers drawing before the first layout.
        paint.setTextSize(ViewUtils.getDimension(this, font.textSizeRes));
        paint.setTypeface(ViewUtils.getAttrTypeface(this, R.attr.fontMedium));
        paint.setTextAlign(Paint.Align.LEFT);

        // color
        textColors = AppUtils.listOfElements(
                ViewUtils.getColor(this, R.color.lyric_solo),
                ViewUtils.getColor(this, R.color.lyric_duet),
                ViewUtils.getColor(this, R.color.lyric_none),
                ViewUtils.getColor(this, R.color.lyric_male),
                ViewUtils.getColor(this, R.color.lyric_female),
                ViewUtils.getColor(this, R.color.lyric_together));

        // initialize
        state = new LyricState(0);
        scrollable = true;
    }

    /**
     * The mask follows the pattern of default arguments: bit 4 resets idleMode to 0, and bits 8
     * and 16 drop displayMode and alignment so the parsed values stay. A null lyric leaves the
     * view unchanged. Mode 1 is JSON and any other mode is LRC. Any Throwable that escapes, such
     * as an IOException from readLine, is rethrown unchecked through sneakyThrow.
     */
    public static void loadLyrics(LyricView lyricView, int mode, String lyric, int idleMode, Integer displayMode, Integer alignment, int mask) {
        try {
            // the mask marks the optional arguments that take their defaults
            if ((mask & 4) != 0) {
                idleMode = 0;
            }
            Integer displayModeValue;
            if ((mask & 8) != 0) {
                displayModeValue = null;
            } else {
                displayModeValue = displayMode;
            }
            Integer alignmentValue;
            if ((mask & 16) != 0) {
                alignmentValue = null;
            } else {
                alignmentValue = alignment;
            }
            if (lyric != null) {
                LyricState lyricState = new LyricState(0);
                lyricState.callback = new LyricRequestLayout(lyricView);
                // Only 0 and 1 are accepted. onDraw uses syncMode as the number of rows or lines
                // the scroll target lags behind the current one.
                if (idleMode == 0 || idleMode == 1) {
                    lyricState.syncMode = idleMode;
                }
                lyricView.state = lyricState;
                if (mode == 1) {
                    // JSON lyric with timing for every word
                    BufferedReader bufferedReader = new BufferedReader(new StringReader(lyric), 8192);
                    // Lines are added straight into the new state's list, so a partial parse is
                    // visible until the catch below clears it.
                    ArrayList<LyricLine> lineList = lyricView.state.lines;
                    try {
                        String readAllText = AppUtils.readAllText(bufferedReader);
                        JSONArray jsonLines = new JSONArray(readAllText);
                        int length = jsonLines.length();
                        for (int lineIndex = 0; lineIndex < length; lineIndex++) {
                            JSONObject jsonLine = jsonLines.getJSONObject(lineIndex);
                            ArrayList<LyricWord> words = new ArrayList<>();
                            JSONArray jsonWords = jsonLine.getJSONArray("l");
                            // A line with more than one timed entry switches to row-by-row display
                            // (mode 0). An explicit displayMode argument still overrides this
                            // after parsing.
                            if (jsonWords.length() > 1) {
                                lyricView.state.displayMode = 0;
                            }
                            int wordCount = jsonWords.length();
                            for (int wordIndex = 0; wordIndex < wordCount; wordIndex++) {
                                JSONObject jsonWord = jsonWords.getJSONObject(wordIndex);
                                String string = jsonWord.getString("d");
                                String trimmed = StringsKt.trim(string).toString();
                                // Every whitespace-separated part gets the whole entry's s and e
                                // times. For example, an entry "a b" with s=1000 and e=2000 yields
                                // two words that both fill from 1000 to 2000.
                                for (String part : new Regex("\\s+").split(trimmed, 0)) {
                                    long start = jsonWord.getLong("s");
                                    long end = jsonWord.getLong("e");
                                    words.add(new LyricWord(start, end, part));
                                }
                            }
                            // Singer defaults to 0. The value -2 is used below for placeholder
                            // lines, which onDraw colors and icons differently.
                            int singer = jsonLine.optInt("t", 0);
                            long lineStart = jsonLine.getLong("s");
                            long lineEnd = jsonLine.getLong("e");
                            lineList.add(new LyricLine(words, singer, lineStart, lineEnd));
                            // The gap checks run only once at least two lines exist. last is
                            // nulled for the first line so that the block is skipped.
                            Integer last = AppUtils.lastIndex(lineList);
                            boolean hasPrevious;
                            if (last.intValue() > 0) {
                                hasPrevious = true;
                            } else {
                                hasPrevious = false;
                            }
                            if (!hasPrevious) {
                                last = null;
                            }
                            if (last != null) {
                                int intValue = last.intValue();
                                long startTime = lineList.get(intValue).startTime;
                                long previousEnd = lineList.get(intValue - 1).endTime;
                                long gap = startTime - previousEnd;
                                // Example: previous line ends at 11000 with last word
                                // 10000..11000, and this line starts at 11200, so gap is 200. 40%
                                // of the word is 400 and 750-200 is 550, so the smaller shift of
                                // 400 sets both the word end and the line end to 10600.
                                if (gap < 750) {
                                    // shorten the previous line so it ends a little before this one starts
                                    LyricLine lyricLine = lineList.get(intValue - 1);
                                    LyricWord lyricWord = CollectionsKt.last(lyricLine.words);
                                    long wordEnd = lyricWord.endTime;
                                    lyricLine.endTime = lyricWord.endTime = wordEnd - Math.min((long) ((wordEnd - lyricWord.startTime) * 0.4f), 750 - gap);
                                }
                                // The end used here is the value read before any shortening. Both
                                // cases cannot apply to the same gap.
                                if (gap > 5000) {
                                    // a long pause gets a placeholder line
                                    String str = "\u00b7\u00b7\u00b7";
                                    // Inserted at the current line's index, so it sits between the
                                    // two lines at the previous end with zero length. Example:
                                    // previous end 20000 and next start 27000 gives a gap of 7000
                                    // and a placeholder at 20000. It is never inserted at index 0.
                                    lineList.add(intValue, new LyricLine(AppUtils.arrayListOf(new LyricWord(previousEnd, previousEnd, str)), -2, previousEnd, previousEnd));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any malformed entry discards every line, leaving an empty state that
                        // onMeasure and onDraw skip.
                        lineList.clear();
                    }
                    if (!lineList.isEmpty()) {
                        lyricView.state.startTime = CollectionsKt.first(lineList).startTime;
                        lyricView.state.endTime = CollectionsKt.last(lineList).endTime;
                    }
                } else {
                    // LRC lyric, one "[mm:ss.xx]text" entry per line
                    BufferedReader bufferedReader = new BufferedReader(new StringReader(lyric), 8192);
                    ArrayList<LyricLine> lineList = lyricView.state.lines;
                    String readLine;
                    do {
                        readLine = bufferedReader.readLine();
                        if (readLine != null) {
                            // Only the first bracket pair is read, so one timestamp per line is
                            // supported. Lines without brackets throw in substring and are skipped
                            // by the catch.
                            int open = StringsKt.indexOf(readLine, "[", 0, false);
                            int close = StringsKt.indexOf(readLine, "]", 0, false);
                            long time;
                            String text;
                            try {
                                String timeText = readLine.substring(open + 1, close);
                                // Colons become dots, so "01:23.45" splits into 01, 23 and 45,
                                // giving 60000 + 23000 + 45*10 = 83450 ms. Tag lines such as
                                // "[ar:...]" fail Integer parsing and are skipped. The continue
                                // jumps to the loop test, which passes because readLine is
                                // non-null.
                                List parts = StringsKt.split(timeText.replace(":", "."), new String[]{"."}, false, 0);
                                int minutes = Integer.valueOf((String) parts.get(0)).intValue() * 60 * 1000;
                                time = Integer.valueOf((String) parts.get(1)).intValue() * 1000 + minutes
                                        + Integer.valueOf((String) parts.get(2)).intValue() * 10L;
                                String rest = readLine.substring(close + 1, readLine.length());
                                text = StringsKt.trim(rest).toString();
                            } catch (Exception e) {
                                continue;
                            }
                            // A timestamp ends the previous line and all its words, unless a bare
                            // timestamp has already ended it. A timestamp with no text still does
                            // this, so the last line ends at the next entry or end marker, or keeps
                            // start == end if it is last.
                            if (!lineList.isEmpty() && CollectionsKt.last(lineList).endTime == CollectionsKt.last(lineList).startTime) {
                                CollectionsKt.last(lineList).endTime = time;
                                Iterator<LyricWord> iterator = CollectionsKt.last(lineList).words.iterator();
                                while (iterator.hasNext()) {
                                    iterator.next().endTime = time;
                                }
                            }
                            // Only non-empty text creates a line. Its words start and end at the
                            // same time until a later timestamp ends them.
                            if (text.length() > 0) {
                                ArrayList<LyricWord> words = new ArrayList<>();
                                for (String part : new Regex("\\s+").split(text, 0)) {
                                    words.add(new LyricWord(time, time, part));
                                }
                                lineList.add(new LyricLine(words, 0, time, time));
                            }
                            int lastIndex = AppUtils.lastIndex(lineList);
                            // The previous line has usually just been ended at this same time,
                            // making the gap 0. Example: "[00:10.00]a", then a bare "[00:12.00]",
                            // then "[00:20.00]b" ends a at 12000. b starts 8000 later, so a
                            // placeholder goes in at 12000.
                            if (text.length() > 0 && lastIndex > 0) {
                                long startTime = lineList.get(lastIndex).startTime;
                                long previousEnd = lineList.get(lastIndex - 1).endTime;
                                if (startTime - previousEnd > 5000) {
                                    // a long pause gets a placeholder line
                                    String str = "\u00b7\u00b7\u00b7";
                                    lineList.add(lastIndex, new LyricLine(AppUtils.arrayListOf(new LyricWord(previousEnd, previousEnd, str)), -2, previousEnd, previousEnd));
                                }
                            }
                        }
                    } while (readLine != null);
                    if (!lineList.isEmpty()) {
                        lyricView.state.startTime = CollectionsKt.first(lineList).startTime;
                        lyricView.state.endTime = CollectionsKt.last(lineList).endTime;
                    }
                }
                // Explicit arguments win over whatever the parse chose.
                if (displayModeValue != null) {
                    lyricView.state.displayMode = displayModeValue;
                }
                if (alignmentValue != null) {
                    lyricView.state.alignment = alignmentValue;
                }
                // Forces onMeasure to wrap and position the new lines.
                lyricView.requestLayout();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does anything only when alignment is 1. The tinted background bitmap is built once per state
     * at genderTotalSize square. The draw task then runs on the io scheduler and its result is
     * consumed on the main thread with drawableId and this state.
     */
    public final void loadGenderIcon(int drawableId, Object previousBitmap) {
        LyricState lyricState = state;
        if (lyricState.alignment == 1) {
            if (lyricState.genderBitmap == null) {
                lyricState.genderIconSize = ViewUtils.getDimensionPixelSize(this, R.dimen.record_lyric_gender_size);
                lyricState.genderLyricOffset = ViewUtils.getDimensionPixelSize(this, R.dimen.record_lyric_gender_lyric);
                lyricState.genderTotalSize = ViewUtils.getDimensionPixelSize(this, R.dimen.record_lyric_gender_total);
                Drawable drawableRes = ViewUtils.getDrawableRes(this, R.drawable.mic_gender);
                int genderTotalSize = lyricState.genderTotalSize;
                lyricState.genderBitmap = DrawableKt.toBitmap(drawableRes, genderTotalSize, genderTotalSize, Bitmap.Config.ARGB_8888);
            }
            GenderDrawTask genderDrawTask = new GenderDrawTask(previousBitmap, lyricState, this);
            Single.create(genderDrawTask).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LyricUpdateConsumer(drawableId, lyricState, this));
        }
    }

    /**
     * Start of the first word of the first line, or 0 with no lines. The first line is never a
     * placeholder, because those are inserted at index 1 or later.
     */
    public final long getIntroTime() {
        LyricState lyricState = state;
        return lyricState.lines.isEmpty() ? 0L : CollectionsKt.first(CollectionsKt.first(lyricState.lines).words).startTime;
    }

    /**
     * Time between the last word's end and the state end. Example: end 180000 and last word end
     * 175000 give 5000. LRC parsing sets both from the same timestamp, so it usually gives 0
     * there.
     */
    public final long getOutroTime() {
        LyricState lyricState = state;
        return lyricState.lines.isEmpty() ? 0L : lyricState.endTime - CollectionsKt.last(CollectionsKt.last(lyricState.lines).words).endTime;
    }

    /**
     * The method works in three passes. It finds the current line and any countdown target from
     * progress, draws the visible lines, then picks a scroll target and passes it to
     * state.callback.scrollTo.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        LyricState lyricState = state;
        long progress = this.progress;
        List<Integer> textColors = this.textColors;
        if (lyricState.hostView != null && lyricState.callback != null) {
            ArrayList<LyricLine> lines = lyricState.lines;
            if (lines != null && !lines.isEmpty()) {
                // start time of the line whose countdown is shown, 0 when none
                long countdownTime = lyricState.startTime;
                int currentLine;
                boolean scrollToLine;
                findLine:
                {
                    // Before the first line, no line is current. The countdown stays only within
                    // 5000 of the first start: with start 12000, progress 8000 keeps it and 6000
                    // clears it.
                    if (progress > countdownTime) {
                        if (progress > CollectionsKt.last(lyricState.lines).startTime) {
                            currentLine = AppUtils.lastIndex(lyricState.lines);
                            countdownTime = 0L;
                        } else {
                            int lastIndex = AppUtils.lastIndex(lyricState.lines);
                            // Scans consecutive pairs (index, index+1). The loop step reuses
                            // currentLine, which at that point holds index+1.
                            for (int index = 0; index < lastIndex; index = currentLine) {
                                long lineStart = lyricState.lines.get(index).startTime + 1L;
                                currentLine = index + 1;
                                // Matches when progress lies in (start of line index, start of the
                                // next line].
                                if (progress <= lyricState.lines.get(currentLine).startTime && lineStart <= progress) {
                                    // Past the end of line index and within 5000 of the next
                                    // start. After a pause longer than 5000, the next line becomes
                                    // current, its start becomes the countdown, and the view
                                    // scrolls to it. After a shorter pause, line mode keeps line
                                    // index and row mode moves on to the next line.
                                    if (progress > lyricState.lines.get(index).endTime
                                            && progress > lyricState.lines.get(currentLine).startTime - 5000L) {
                                        if (lyricState.lines.get(currentLine).startTime - lyricState.lines.get(index).endTime > 5000L) {
                                            countdownTime = lyricState.lines.get(currentLine).startTime;
                                            scrollToLine = true;
                                        } else {
                                            if (lyricState.displayMode == 1) {
                                                currentLine = index;
                                            }
                                            scrollToLine = false;
                                            countdownTime = 0L;
                                        }
                                    } else {
                                        currentLine = index;
                                        scrollToLine = false;
                                        countdownTime = 0L;
                                    }
                                    // Also scroll when the current line itself came after a pause
                                    // of more than 5000 since its predecessor ended.
                                    if (index != 0 && index == currentLine
                                            && lyricState.lines.get(index).startTime - lyricState.lines.get(index - 1).endTime > 5000L) {
                                        scrollToLine = true;
                                    }
                                    // The labeled break skips the scrollToLine reset at the end of
                                    // the block, so the value chosen above survives. Every other
                                    // path falls through to that reset.
                                    break findLine;
                                }
                            }
                            // Fallback when no pair brackets progress.
                            countdownTime = 0L;
                            currentLine = -1;
                        }
                    } else {
                        if (progress <= countdownTime - 5000L) {
                            countdownTime = 0L;
                        }
                        currentLine = -1;
                    }
                    scrollToLine = false;
                }
                int currentRow;
                // The current row is the last row whose start is before progress. It stays 0 when
                // no line is current.
                if (currentLine >= 0) {
                    currentRow = 0;
                    int index = 0;
                    for (LyricRow row : lyricState.lines.get(currentLine).rows) {
                        if (progress > row.startTime) {
                            currentRow = index;
                        }
                        index++;
                    }
                } else {
                    currentRow = 0;
                }
                Iterator<LyricLine> iterator = lyricState.lines.iterator();
                int lineIndex = 0;
                while (iterator.hasNext()) {
                    int nextIndex = lineIndex + 1;
                    LyricLine line = iterator.next();
                    View hostView = lyricState.hostView;
                    // skip the lines scrolled out above the view
                    if (!(hostView.getScrollY() > line.top + line.height)) {
                        canvas.save();
                        canvas.translate(0.0F, line.top);
                        int sungColor;
                        // Color for sung text: none in simple mode, solo when lyricSide is 0, and
                        // duet otherwise.
                        if (lyricState.simple) {
                            sungColor = textColors.get(2);
                        } else if (lyricState.lyricSide == 0) {
                            sungColor = textColors.get(0);
                        } else {
                            sungColor = textColors.get(1);
                        }
                        // Color for unsung text by lyricSide and singer. With side -1, singer 1 is
                        // male, 2 is female and any other is together. With side 1, singer 2 drops
                        // to none. With side 2, singer 1 drops to none and 2 is female. Any other
                        // side uses none for every line.
                        int side = lyricState.lyricSide;
                        int colorIndex;
                        if (side != -1) {
                            if (side != 1) {
                                if (side != 2) {
                                    colorIndex = 2;
                                } else {
                                    int singer = line.singer;
                                    if (singer == 1) {
                                        colorIndex = 2;
                                    } else if (singer == 2) {
                                        colorIndex = 4;
                                    } else {
                                        colorIndex = 5;
                                    }
                                }
                            } else {
                                int singer = line.singer;
                                if (singer == 1) {
                                    colorIndex = 3;
                                } else if (singer == 2) {
                                    colorIndex = 2;
                                } else {
                                    colorIndex = 5;
                                }
                            }
                        } else {
                            int singer = line.singer;
                            if (singer == 1) {
                                colorIndex = 3;
                            } else if (singer == 2) {
                                colorIndex = 4;
                            } else {
                                colorIndex = 5;
                            }
                        }
                        int lineColor = textColors.get(colorIndex);
                        // 0x80ffffff makes the color half transparent
                        if (!lyricState.simple) {
                            // Outside preview, lines that have not started yet are dimmed, except
                            // the first line and the current one. Simple mode dims every line.
                            if (!lyricState.preview && (progress < line.startTime && lineIndex > 0 && lineIndex != currentLine)) {
                                lineColor &= 0x80ffffff;
                            }
                        } else {
                            lineColor &= 0x80ffffff;
                        }
                        int lyricSide = lyricState.lyricSide;
                        if (lyricSide == 1 || lyricSide == 2) {
                            int singer = line.singer;
                            // The expression swaps 1 and 2 and leaves other singers as they are,
                            // so it dims only lines of the other part. For example, side 1 dims
                            // singer 2's lines.
                            if (lyricSide == (singer != 1 ? singer != 2 ? singer : 1 : 2)) {
                                lineColor &= 0x80ffffff;
                            }
                            // An icon is drawn for the first line and wherever the singer changes
                            // from the previous line. Placeholder lines get none after the first.
                            if (lineIndex == 0 || singer != -2 && singer != lyricState.lines.get(lineIndex - 1).singer) {
                                int lineSinger = line.singer;
                                Bitmap icon;
                                // Singer 1 uses the male bitmap and singer 2 the female one. Other
                                // singers use the bitmap of the chosen side, or no icon when no
                                // side is chosen.
                                if (lineSinger != 1) {
                                    if (lineSinger != 2) {
                                        int currentSide = lyricState.lyricSide;
                                        if (currentSide == 1) {
                                            icon = lyricState.maleBitmap;
                                        } else if (currentSide != 2) {
                                            icon = null;
                                        } else {
                                            icon = lyricState.femaleBitmap;
                                        }
                                    } else {
                                        icon = lyricState.femaleBitmap;
                                    }
                                } else {
                                    icon = lyricState.maleBitmap;
                                }
                                if (icon != null) {
                                    // The icon sits left of the centered first row and is centered
                                    // on it vertically. Example: canvas 1080 wide and row 600 wide
                                    // give a left edge of 240 minus the offset and total size.
                                    float freeWidth = canvas.getWidth() - line.rows.get(0).width;
                                    float two = 2;
                                    float left = freeWidth / two - lyricState.genderLyricOffset - lyricState.genderTotalSize;
                                    float top = (line.rows.get(0).height - lyricState.genderTotalSize) / two;
                                    Bitmap background = lyricState.genderBitmap;
                                    Paint paint = new Paint();
                                    // SRC_IN keeps the background's shape but paints it in the
                                    // line color.
                                    paint.setColorFilter(new PorterDuffColorFilter(lineColor, PorterDuff.Mode.SRC_IN));
                                    canvas.drawBitmap(background, left, top, paint);
                                    // Centers the icon inside its larger background.
                                    float inset = (lyricState.genderTotalSize - lyricState.genderIconSize) / 2;
                                    canvas.drawBitmap(icon, left + inset, top + inset, null);
                                }
                            }
                        }
                        // Called on every draw pass while this line is the countdown target, not
                        // just once.
                        if (countdownTime == line.startTime) {
                            lyricState.callback.onLineStart(lineColor, countdownTime);
                        }
                        // Placeholder lines always use the none color: dimmed before they are
                        // passed, full once passed.
                        if (line.singer == -2) {
                            lineColor = textColors.get(2) & 0x80ffffff;
                            sungColor = textColors.get(2);
                        } else if (lineIndex == currentLine && lyricState.displayMode == 1) {
                            lineColor = sungColor;
                        }
                        canvas.save();
                        for (LyricRow row : line.rows) {
                            canvas.save();
                            // Alignment 1 centers the row. Any other value draws it from x 0.
                            if (row.alignment == 1) {
                                canvas.translate((canvas.getWidth() - row.width) / 2, 0.0F);
                            }
                            for (LyricWord word : row.words) {
                                if (progress <= word.startTime) {
                                    word.paint.setColor(lineColor);
                                    canvas.drawText(word.text, 0.0F, word.baseline, word.paint);
                                } else if (progress < word.endTime) {
                                    // partly sung: the sung color is drawn over the clipped left part
                                    canvas.save();
                                    word.paint.setColor(lineColor);
                                    canvas.drawText(word.text, 0.0F, word.baseline, word.paint);
                                    float wordWidth = word.width;
                                    long wordStart = word.startTime;
                                    // The clip grows with progress. Example: a 200 px word from
                                    // 1000 to 2000 at progress 1250 shows 50 px in the sung color.
                                    // The divisor is positive here because start < progress < end.
                                    canvas.clipRect(0.0F, 0.0F, (float) Math.rint(wordWidth * (progress - wordStart) / (word.endTime - wordStart)), word.height);
                                    word.paint.setColor(sungColor);
                                    canvas.drawText(word.text, 0.0F, word.baseline, word.paint);
                                    canvas.restore();
                                } else {
                                    word.paint.setColor(sungColor);
                                    canvas.drawText(word.text, 0.0F, word.baseline, word.paint);
                                }
                                // Advances to the next word's x position, relative to the row's
                                // start.
                                canvas.translate(word.width + row.spacing, 0.0F);
                            }
                            canvas.restore();
                            // The row saves are restored first, so each row starts at the line's x
                            // origin.
                            canvas.translate(0.0F, row.height);
                        }
                        canvas.restore();
                        canvas.restore();
                        View host = lyricState.hostView;
                        float scrollY = host.getScrollY();
                        float lineTop = line.top;
                        // stop once the lines are below the visible area
                        if (scrollY < lineTop - lyricState.hostView.getHeight()) {
                            break;
                        }
                    }
                    lineIndex = nextIndex;
                }
                LyricState.Callback callback;
                float scrollTarget;
                if (currentLine >= 0) {
                    int displayMode = lyricState.displayMode;
                    if (scrollToLine) {
                        if (displayMode == 1) {
                            callback = lyricState.callback;
                            scrollTarget = lyricState.lines.get(currentLine).top;
                        } else {
                            callback = lyricState.callback;
                            scrollTarget = lyricState.lines.get(currentLine).rows.get(Math.max(0, currentRow - lyricState.syncMode)).top;
                        }
                    } else if (displayMode == 1) {
                        callback = lyricState.callback;
                        currentLine = Math.max(0, currentLine - lyricState.syncMode);
                        scrollTarget = lyricState.lines.get(currentLine).top;
                    } else {
                        if (lyricState.syncMode == 1) {
                            if (currentRow > 0) {
                                currentRow--;
                            } else if (currentLine > 0) {
                                currentLine--;
                                currentRow = AppUtils.lastIndex(lyricState.lines.get(currentLine).rows);
                            }
                        }
                        callback = lyricState.callback;
                        scrollTarget = lyricState.lines.get(currentLine).rows.get(currentRow).top;
                    }
                } else {
                    // Before any line is current, the view stays at the first line.
                    callback = lyricState.callback;
                    currentLine = 0;
                    scrollTarget = lyricState.lines.get(currentLine).top;
                }
                callback.scrollTo((int) scrollTarget);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // This overlay is child 0, which onMeasure sizes exactly to the state's width and height.
        // Its clicks go through ClickRouter2 along with this view.
        View overlay = new View(getContext());
        overlay.setOnClickListener(new ClickRouter2(6, this));
        addView(overlay);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets events pass to the overlay child, so its click still works when
        // scrolling is off.
        return scrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }

    /**
     * Lines are wrapped again only when the state has no host view or the host's measured size
     * differs from the recorded width and height. Either way, the overlay child is then measured
     * to the recorded size.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LyricState lyricState = state;
        View hostView = lyricState.hostView;
        boolean changed;
        if (hostView != null && hostView.getMeasuredWidth() == (int) lyricState.width) {
            changed = lyricState.hostView.getMeasuredHeight() != (int) lyricState.height;
        } else {
            changed = true;
        }
        if (changed) {
            LyricState measureState = state;
            Paint paint = this.paint;
            FontSize font = this.font;
            ArrayList<LyricLine> lines = measureState.lines;
            // With no lines, nothing is laid out and hostView is not set here.
            if (lines != null && !lines.isEmpty()) {
                // Setting the host view here is what lets onDraw run.
                measureState.hostView = this;
                measureState.height = 0.0F;
                paint.setTextSize(getResources().getDimension(font.textSizeRes));
                measureState.lineSpacing = getResources().getDimension(font.lineSpacingRes);
                for (LyricLine line : measureState.lines) {
                    // Lines stack from the running total: each line's top is the height so far,
                    // and the total then grows by the line's height plus lineSpacing.
                    line.top = measureState.height;
                    line.rows.clear();
                    LyricRow row = new LyricRow(null);
                    row.prepare(this, paint, font);
                    row.top = line.top;
                    line.rows.add(row);
                    // wrap the words into rows that fit the available width
                    int size = line.words.size();
                    for (int index = 0; index < size; index++) {
                        LyricWord word = line.words.get(index);
                        word.prepare(this, paint, font);
                        // A word is added only if the row width, the word width and one spacing
                        // still fit in the available width.
                        if (row.width + word.width + row.spacing <= getAvailableWidth()) {
                            if (index == line.words.size() - 2) {
                                // the last two words stay together so the final word is never alone in its row
                                index++;
                                LyricWord nextWord = line.words.get(index);
                                nextWord.prepare(this, paint, font);
                                float rowWidth = row.width + word.width;
                                float spacing = row.spacing;
                                // Both words go on the current row if they fit with spacing.
                                // Otherwise both move to a new row. The break ends the loop
                                // because the last word has been used.
                                if (rowWidth + spacing + nextWord.width + spacing <= getAvailableWidth()) {
                                    row.addWord(word);
                                    row.addWord(nextWord);
                                    break;
                                }
                                LyricRow nextRow = new LyricRow(null);
                                nextRow.prepare(this, paint, font);
                                nextRow.top = row.top + row.height;
                                line.rows.add(nextRow);
                                nextRow.addWord(word);
                                nextRow.addWord(nextWord);
                                break;
                            }
                            row.addWord(word);
                        } else {
                            LyricRow nextRow = new LyricRow(null);
                            nextRow.prepare(this, paint, font);
                            nextRow.top = row.top + row.height;
                            line.rows.add(nextRow);
                            nextRow.addWord(word);
                            row = nextRow;
                        }
                    }
                    // The line's width is its widest row and its height is the sum of its row
                    // heights.
                    line.width = 0.0F;
                    line.height = 0.0F;
                    Iterator<LyricRow> iterator = line.rows.iterator();
                    while (iterator.hasNext()) {
                        LyricRow lineRow = iterator.next();
                        line.width = Math.max(line.width, lineRow.width);
                        line.height += lineRow.height;
                    }
                    Iterator<LyricRow> iterator1 = line.rows.iterator();
                    while (iterator1.hasNext()) {
                        // Every row takes the state alignment, which onDraw uses to center rows.
                        iterator1.next().alignment = measureState.alignment;
                    }
                    float height = measureState.height;
                    measureState.height = line.height + measureState.lineSpacing + height;
                }
                measureState.width = getMeasuredWidth();
                // Example: stacked height 3000, view height 800, last row 60 and spacing 20 give
                // 3000 + 800 - 60 - 20 = 3720.
                float height = measureState.height;
                // leave room so the last row can scroll to the top
                measureState.height = getMeasuredHeight() - CollectionsKt.last(CollectionsKt.last(measureState.lines).rows).height - measureState.lineSpacing + height;
            }
        }
        // The child is measured with EXACTLY specs so its height, not its content, sets the scroll
        // range.
        View childAt = getChildAt(0);
        if (childAt != null) {
            LyricState sizeState = state;
            ViewUtils.measureChild2(childAt, (int) sizeState.width, View.MeasureSpec.EXACTLY, (int) sizeState.height, View.MeasureSpec.EXACTLY);
        }
    }

    @Override
    public float getTopFadingEdgeStrength() {
        // Keeps any top fading edge from being drawn.
        return 0;
    }

    /**
     * Fonts are compared by id, so setting an equal font does nothing. Zeroing the recorded size
     * fails the size check in onMeasure, forcing a reflow at the new text size and spacing.
     * Without a host view, the font is only stored and used by the next layout.
     */
    public final void setFont(FontSize fontSize) {
        if (this.font.id != fontSize.id) {
            font = fontSize;
            LyricState lyricState = state;
            View hostView = lyricState.hostView;
            if (hostView != null) {
                lyricState.width = 0.0F;
                lyricState.height = 0.0F;
                hostView.requestLayout();
            }
        }
    }

    /**
     * Redraw only: the side changes colors and icons, not layout.
     */
    public final void setLyricSide(int value) {
        state.lyricSide = value;
        invalidate();
    }

    /**
     * Example: a measured width of 1080 with a padding of 48 leaves 984.
     */
    public final int getAvailableWidth() {
        return getMeasuredWidth() - (2 * horizontalPadding);
    }

    public final LyricCallback getCallback() {
        return callback;
    }

    public final void setCallback(LyricCallback lyricCallback) {
        callback = lyricCallback;
    }

    /**
     * No redraw is requested. The flag takes effect on the next draw.
     */
    public final void setPreview(boolean preview) {
        state.preview = preview;
    }

    /**
     * No redraw is requested. Simple mode's colors apply on the next draw.
     */
    public final void setSimple(boolean simple) {
        state.simple = simple;
    }

    public final FontSize getFont() {
        return font;
    }

    public final int getLyricSide() {
        return state.lyricSide;
    }

    public final long getProgress() {
        return progress;
    }

    /**
     * Redraws only when the value changes, so repeated equal updates cost nothing.
     */
    public final void setProgress(long value) {
        if (progress != value) {
            progress = value;
            invalidate();
        }
    }

    public final void setScrollable(boolean value) {
        if (scrollable != value) {
            scrollable = value;
            invalidate();
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and the original throwable propagates
        // unchanged. The method never returns, and its return type lets callers write throw.
        throw (T) thrown;
    }

    /**
     * This callback's onLineStart has the same parameters as the one onDraw calls on the state
     * callback: the line color and its start time.
     */
    public interface LyricCallback {
        void onClick();

        void onLineStart(int color, long time);
    }
}
