package com.garrato.fft;

/**
 * Fourier transform of a real signal of a fixed power-of-two size. compute writes the spectrum's
 * bins as real and imaginary pairs (bin k at 2k and 2k+1), for as many bins as the output holds,
 * up to half the size.
 */
public final class FFTRHelper {
    public final int size;
    private float[] re;
    private float[] im;

    public FFTRHelper(int size) {
        if (size <= 0 || (size & (size - 1)) != 0) {
            throw new IllegalArgumentException("size must be a power of two: " + size);
        }
        this.size = size;
        this.re = new float[size];
        this.im = new float[size];
    }

    /** Samples beyond the size are left out; a shorter signal is padded with silence. */
    public synchronized void compute(float[] input, float[] output) {
        int n = size;
        if (re.length != n) {
            re = new float[n];
            im = new float[n];
        }
        int count = Math.min(n, input.length);
        System.arraycopy(input, 0, re, 0, count);
        java.util.Arrays.fill(re, count, n, 0f);
        java.util.Arrays.fill(im, 0f);
        // bit-reversal permutation, then iterative radix-2 butterflies
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                float t = re[i];
                re[i] = re[j];
                re[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            float wRe = (float) Math.cos(angle);
            float wIm = (float) Math.sin(angle);
            for (int i = 0; i < n; i += len) {
                float curRe = 1f;
                float curIm = 0f;
                for (int k = 0; k < len / 2; k++) {
                    int a = i + k;
                    int b = a + len / 2;
                    float bRe = re[b] * curRe - im[b] * curIm;
                    float bIm = re[b] * curIm + im[b] * curRe;
                    re[b] = re[a] - bRe;
                    im[b] = im[a] - bIm;
                    re[a] += bRe;
                    im[a] += bIm;
                    float nextRe = curRe * wRe - curIm * wIm;
                    curIm = curRe * wIm + curIm * wRe;
                    curRe = nextRe;
                }
            }
        }
        int bins = Math.min(n / 2, output.length / 2);
        for (int k = 0; k < bins; k++) {
            output[2 * k] = re[k];
            output[2 * k + 1] = im[k];
        }
    }

    /** Lets the work arrays go; a later compute makes new ones. */
    public synchronized void release() {
        re = new float[0];
        im = new float[0];
    }
}
