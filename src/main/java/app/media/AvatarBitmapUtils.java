/*
 * Draws default avatar bitmaps as a two-color linear gradient, optionally with up to two white
 * initials centered on it. It also computes a power-of-two sample size for decoding large images.
 * The initials come from the first letters of the space-separated words in the text. The sum of
 * their char codes is reduced modulo the number of AvatarColors values and picks which code's
 * start and end colors form the gradient. Colors are resolved through the app context held by
 * ZkApp.AppComponentHolder.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.Log;

import app.record.RecordStatusMapper;
import app.util.ColorUtils;
import app.util.Dimens;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import com.garrato.karaoke.ZkApp;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarBitmapUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new AvatarBitmaps();
    }

    public static final class AvatarBitmaps {
        /**
         * Returns a new w by h ARGB_8888 bitmap, so w and h must be positive because
         * Bitmap.createBitmap rejects zero or negative sizes. Null or blank text is drawn as "#".
         */
        public static Bitmap createAvatarBitmap(int w, int h, String text, boolean withText) {
            boolean blank = true;
            String textToDraw = "#";
            if (text != null && !StringsKt.isBlank(text)) {
                blank = false;
            }
            if (!blank) {
                // Splits on single spaces, so runs of spaces produce empty parts, and those are
                // skipped below.
                List<String> parts = StringsKt.split(text, new String[]{" "}, false, 0);
                if (!parts.isEmpty()) {
                    // Only a word whose first character is in this pattern's letter set adds an
                    // initial; a word starting with a digit or punctuation adds nothing.
                    Pattern alphabetPattern = Pattern.compile("^[A-Za-z\u00c0\u00c1\u00c2\u00c3\u00c8\u00c9\u00ca\u00cc\u00cd\u00d2\u00d3\u00d4\u00d5\u00d9\u00da\u00dd\u00e0\u00e1\u00e2\u00e3\u00e8\u00e9\u00ea\u00ec\u00ed\u00f2\u00f3\u00f4\u00f5\u00f9\u00fa\u00fd\u0102\u0103\u0110\u0111\u0128\u0129\u0168\u0169\u01a0\u01a1\u01af\u01b0\u1ea0-\u1ef9]+$");
                    StringBuilder textSB = new StringBuilder();
                    int size = parts.size();
                    for (int i = 0; i < size; i++) {
                        if (((CharSequence) parts.get(i)).length() != 0) {
                            if (alphabetPattern.matcher(String.valueOf(StringsKt.first((CharSequence) parts.get(i)))).matches()) {
                                textSB.append(StringsKt.first((CharSequence) parts.get(i)));
                            }
                        }
                    }
                    // No initials falls back to "#", and more than two keep only the first and the
                    // last. For example, "red green blue" gives "rgb", which becomes "rb" and then
                    // "RB" after upper-casing below.
                    if (textSB.length() == 0) {
                        textSB.append("#");
                    } else if (textSB.length() > 2) {
                        char first = StringsKt.first(textSB);
                        char last = StringsKt.last(textSB);
                        textSB.setLength(0);
                        textSB.append(first);
                        textSB.append(last);
                    }
                    // Replace accented letters by their plain form and upper-case them
                    for (int i = 0; i < textSB.length(); i++) {
                        char it = textSB.charAt(i);
                        // binarySearch finds a character reliably only if ACCENTED_CHARS is
                        // sorted, and PLAIN_CHARS must line up with it index for index.
                        int ix = Arrays.binarySearch(ColorUtils.ACCENTED_CHARS, it);
                        textSB.setCharAt(i, Character.toUpperCase(ix >= 0 ? ColorUtils.PLAIN_CHARS[ix] : it));
                    }
                    textToDraw = textSB.toString();
                    Intrinsics.checkNotNullExpressionValue(textToDraw, "StringBuilder().apply(builderAction).toString()");
                }
            }
            int defaultValue = AvatarBitmapUtils.DEFAULT_VALUE;
            Log.e("a", text + " ----> " + textToDraw + " on " + Thread.currentThread() + ", w=" + w + ", h=" + h);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setOrientation(GradientDrawable.Orientation.TR_BL);
            int asciiValue = 0;
            // Sums the char codes of the drawn text, so "RB" gives 82 + 66 = 148 and "#" gives 35;
            // the remainder of that sum by the number of values is the index to match.
            int textLength = textToDraw.length();
            for (int i = 0; i < textLength; i++) {
                asciiValue += textToDraw.charAt(i);
            }
            int avatarIndex = asciiValue % AvatarColors.values().length;
            int[] colorValues = AvatarColors.values();
            int count = colorValues.length;
            int index = 0;
            // Searches the values for the first one whose status equals avatarIndex; if none
            // matches, it throws NoSuchElementException and no bitmap is made.
            while (true) {
                if (index >= count) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                int colorValue = colorValues[index];
                if (RecordStatusMapper.getStatus(colorValue) == avatarIndex) {
                    int[] iArr = new int[2];
                    // AvatarColors throws for codes outside 1 to 12, so only those codes can reach
                    // this point safely.
                    iArr[0] = ContextCompat.getColor(ZkApp.AppComponentHolder.getAppContext(), AvatarColors.getStartColor(colorValue));
                    iArr[1] = ContextCompat.getColor(ZkApp.AppComponentHolder.getAppContext(), AvatarColors.getEndColor(colorValue));
                    drawable.setColors(iArr);
                    // Type 0 is a linear gradient, which with TR_BL runs from the top-right corner
                    // to the bottom-left corner.
                    drawable.setGradientType(0);
                    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)");
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(new Rect(0, 0, w, h));
                    drawable.draw(canvas);
                    if (withText) {
                        Canvas bitmapCanvas = new Canvas(bitmap);
                        // Text height is 45% of the bitmap height and is drawn bold in opaque
                        // white, because -1 is 0xFFFFFFFF.
                        float textSize = h * 0.45f;
                        TextPaint paint = new TextPaint();
                        paint.setAntiAlias(true);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setColor(-1);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextSize(textSize);
                        paint.setTypeface(Typeface.DEFAULT_BOLD);
                        paint.setLetterSpacing(0.05f);
                        Rect textBound = new Rect();
                        paint.getTextBounds(textToDraw, 0, textToDraw.length(), textBound);
                        int defaultValue2 = AvatarBitmapUtils.DEFAULT_VALUE;
                        float x = w / 2.0f;
                        // The baseline sits half the glyph-box height below the center, which
                        // centers the box vertically; for example, h = 100 and a bound height of
                        // 32 give y = 66.
                        float y = (h / 2.0f) + (textBound.height() / 2.0f);
                        StringBuilder sb = new StringBuilder();
                        sb.append("drawText ");
                        sb.append(textToDraw);
                        sb.append(", x=");
                        sb.append(x);
                        sb.append(", y=");
                        sb.append(y);
                        sb.append(", textSize=");
                        sb.append(textSize);
                        Log.e("a", sb.toString());
                        bitmapCanvas.drawText(textToDraw, x, y, paint);
                    }
                    return bitmap;
                }
                index++;
            }
        }

        /**
         * Default mask: bit 1 sets text to null and bit 2 sets width to the screen width. Height
         * always equals width. Bit 8 forces withText to true.
         */
        public static Bitmap createAvatarBitmapWithDefaults$default(String str, int i, boolean z, int i2) {
            if ((i2 & 1) != 0) {
                str = null;
            }
            if ((i2 & 2) != 0) {
                i = Dimens.screenWidth;
            }
            return createAvatarBitmap(i, i, str, (i2 & 8) != 0 ? true : z);
        }

        /**
         * options must already hold the image size in outWidth and outHeight, as a bounds-only
         * decode leaves them.
         */
        public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;
            // An image no larger than the request in both dimensions returns 1, so it is decoded
            // at full size.
            if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (true) {
                    // Doubles the sample size while both halved sides still meet the request. For
                    // 4000x3000 with a 1000x1000 request, 2000 and 1500 pass at 1, while 1000 and
                    // 750 fail at 2, so the result is 2 and the image decodes at 2000x1500.
                    if (!(halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth)) {
                        break;
                    }
                    inSampleSize *= 2;
                }
            }
            return inSampleSize;
        }
    }
}
