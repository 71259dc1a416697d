/*
 * Turns interleaved FFT output into per-band levels from 0 to 1 and draws each level as a flat
 * line across its share of the canvas width. drawBars calls computeLevels on every frame, so a
 * subclass that overrides getBandFrequencies or computeLevels changes what is drawn. prepare and
 * release are empty hooks that subclasses can extend.
 */
package visualizer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.garrato.karaoke.player.visualizer.VisualizerView;

public class BaseVisualizer {
    public final Paint paint = new Paint() {{
        setFlags(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.STROKE);
        setColor(Color.WHITE);
    }};
    /**
     * Upper band edges in Hz: computeLevels divides each by 20000 to find its bin, so the last
     * band ends at the final FFT bin.
     */
    public final Integer[] bandFrequencies = new Integer[]{
            25, 32, 40, 50, 63, 80, 100, 125, 160, 200, 250, 315,
            400, 500, 630, 800, 1000, 1250, 1600, 2000, 2500,
            3150, 4000, 5000, 6300, 8000, 10000, 12500, 16000, 20000
    };

    public Integer[] getBandFrequencies() {
        return bandFrequencies;
    }

    public float[] computeLevels(float[] fftData) {
        float[] data = new float[getBandFrequencies().length];
        int[] freqIndexBoundaries = new int[getBandFrequencies().length + 1];
        for (int i = 0; i < freqIndexBoundaries.length; i++) {
            int index;
            if (i == 0) index = 0;
            else {
                int bandFrequency = getBandFrequencies()[i - 1];
                // Integer math, left to right: with 1024 FFT values, 512 * 25 / 20000 and 512 * 32
                // / 20000 are 0 and 512 * 40 / 20000 is 1, so the lowest bands can be empty and
                // stay at 0.
                index = fftData.length / 2 * bandFrequency / 20000;
            }
            freqIndexBoundaries[i] = index;
        }
        float max = 0f;
        for (int i = 0; i < data.length; i++) {
            float sum = 0;
            for (int j = freqIndexBoundaries[i]; j < freqIndexBoundaries[i + 1]; j++) {
                // Bins are stored as real/imaginary pairs, and each band keeps its largest
                // magnitude rather than a sum.
                float x = fftData[j * 2];
                float y = fftData[j * 2 + 1];
                sum = Math.max(sum, (float) Math.hypot(x, y));
            }
            data[i] = sum;
            // Levels are raised to the 0.75 power and divided by the highest, so they run from 0
            // to 1. A peak of 16 gives max 8 and a level of 1.
            max = Math.max(max, (float) Math.pow(data[i], 0.75));
        }

        // All-silent input would divide by zero; using 1 leaves every level at 0.
        if (max == 0f) max = 1f;
        for (int i = 0; i < data.length; i++) {
            data[i] = (float) Math.pow(data[i], 0.75) / max;
        }
        return data;
    }

    public void drawBars(Canvas canvas, float[] fftData) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        float[] data = computeLevels(fftData);
        // Integer division: 1080 pixels over 30 bands gives 36 each, and any remainder stays blank
        // on the right.
        int width = canvas.getWidth() / data.length;
        float startX = 0;
        for (float amplitude : data) {
            float startY = canvas.getHeight() * (1 - amplitude);
            float endX = startX + width;
            float endY = startY;
            canvas.drawLine(startX, startY, endX, endY, paint);
            startX = endX;
        }
    }

    @CallSuper
    public void prepare(@NonNull VisualizerView view) {
    }

    @CallSuper
    public void release() {
    }
}
