/*
 * Converts FFT output into band levels where only the loudest few bands rise above zero, then lays
 * those levels out as curve points across x from 0 to 1. getDegree sets how many bands can
 * survive, so subclasses move the floor by overriding it. toPoints calls computeLevels, so
 * overriding either one changes the points.
 */
package visualizer;

import android.graphics.Path;

import app.kotlin.Pair2;
import geometry2.BezierPoint;

import java.util.ArrayList;
import java.util.List;

public class FrequencyCurveVisualizer extends BaseVisualizer {
    public final Path path = new Path();
    public final int degree;

    public FrequencyCurveVisualizer() {
        degree = 3;
    }

    public int getDegree() {
        return degree;
    }

    @Override
    public float[] computeLevels(float[] fftData) {
        float[] data = new float[getBandFrequencies().length];
        int[] freqIndexBoundaries = new int[getBandFrequencies().length + 1];
        for (int i = 0; i < freqIndexBoundaries.length; i++) {
            int index;
            if (i == 0) index = 0;
            else {
                int bandFrequency = getBandFrequencies()[i - 1];
                index = fftData.length / 2 * bandFrequency / 20000;
            }
            freqIndexBoundaries[i] = index;
        }

        for (int i = 0; i < data.length; i++) {
            float sum = 0;
            for (int j = freqIndexBoundaries[i]; j < freqIndexBoundaries[i + 1]; j++) {
                float x = fftData[j * 2];
                float y = fftData[j * 2 + 1];
                sum = Math.max(sum, (float) Math.hypot(x, y));
            }
            data[i] = sum;
        }
        // Band indices sorted by level; the band ranked (degree + 1) from the top sets the floor
        List<Integer> indices = kotlin.collections.CollectionsKt.sortedWith(new kotlin.ranges.IntRange(0, data.length - 1), new IndexComparator<>(data));
        // Sorting is ascending, so with 30 bands and degree 3 position 26 holds the fourth-highest
        // band. That band and everything below it drop to 0, which leaves at most three above.
        // getDegree must be smaller than the band count, or the position is negative.
        int index = indices.get(data.length - (getDegree() + 1));
        float base = data[index];
        float max = 0f;
        for (int i = 0; i < data.length; i++) {
            data[i] = Math.max(0, data[i] - base);
            max = Math.max(max, (float) Math.pow(data[i], 0.75));
        }
        // When no band exceeds the floor, every level stays 0 and nothing is divided by zero.
        if (max == 0f) max = 1f;
        for (int i = 0; i < data.length; i++) {
            data[i] = (float) Math.pow(data[i], 0.75) / max;
        }
        return data;
    }

    public Pair2<List<BezierPoint>, List<BezierPoint>> toPoints(float[] fftData) {
        List<BezierPoint> points = new ArrayList<>(getBandFrequencies().length + 1);
        points.add(new BezierPoint(0f, 0f));
        float[] data = computeLevels(fftData);
        for (int i = 0, len = data.length; i < len; i++) {
            // Points start at (0, 0) and step 1/30 per band, ending at x = 1.
            points.add(new BezierPoint((1f + i) / getBandFrequencies().length, data[i]));
        }
        // The second list holds the control points, one pair per band: first the starts, then the
        // ends of the bands, so each band's curve runs straight from its start to its end.
        List<BezierPoint> controls = new ArrayList<>(points.subList(0, data.length));
        controls.addAll(points.subList(1, data.length + 1));
        return new Pair2<>(points, controls);
    }
}
