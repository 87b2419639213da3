/*
 * Builds the cos and sin tables once in the constructor, plus a bit-reversal table when n is a
 * power of two. transform computes the spectrum into the re and im work arrays with radix2 or
 * direct. It then packs bins 0 to n / 2 back into the caller's array.
 */
package com.qualador.official.phonechecksystem.business.test.runnable.micandspeaker;

/**
 * Forward Fourier transform of n real samples, done in place. The result uses the half-complex
 * layout: x[0] is the DC sum, x[2k - 1] and x[2k] are the real and imaginary parts of bin k
 * (1 <= k < n / 2 for even n), and for even n, x[n - 1] is the real Nyquist bin. Bin k is
 * sum over j of x[j] * exp(-2 * pi * i * j * k / n), not scaled. A power-of-two n uses a radix-2
 * FFT; any other n falls back to a direct transform.
 */
public class RealDoubleFFT {

    private final int n;
    /**
     * n & (n - 1) clears the lowest set bit, so it is 0 only for powers of two: 8 & 7 = 0 and 6 &
     * 5 = 4; n = 1 also counts.
     */
    private final boolean powerOfTwo;
    /**
     * cos and sin of 2 * pi * m / n for m in [0, n).
     */
    private final double[] cosTable;
    private final double[] sinTable;
    /**
     * For n = 8 (3 bits), index 1 (001) maps to 4 (100) and index 3 (011) maps to 6 (110).
     */
    private final int[] bitReversed;
    private final double[] re;
    private final double[] im;

    public RealDoubleFFT(int n) {
        if (n < 1) {
            throw new IllegalArgumentException("n must be positive: " + n);
        }
        this.n = n;
        this.powerOfTwo = (n & (n - 1)) == 0;
        cosTable = new double[n];
        sinTable = new double[n];
        for (int m = 0; m < n; m++) {
            double angle = 2 * Math.PI * m / n;
            cosTable[m] = Math.cos(angle);
            sinTable[m] = Math.sin(angle);
        }
        re = new double[n];
        im = new double[n];
        if (powerOfTwo) {
            int bits = Integer.numberOfTrailingZeros(n);
            bitReversed = new int[n];
            for (int i = 0; i < n; i++) {
                // Shifting by 32 is a no-op in Java, so n = 1 keeps index 0 explicitly.
                bitReversed[i] = bits == 0 ? 0 : Integer.reverse(i) >>> (32 - bits);
            }
        } else {
            bitReversed = null;
        }
    }

    /**
     * Transforms the first n values of x in place. Not thread-safe: one instance keeps its own
     * work arrays.
     */
    public void transform(double[] x) {
        if (x.length < n) {
            throw new IllegalArgumentException("array shorter than " + n + ": " + x.length);
        }
        if (powerOfTwo) {
            radix2(x);
        } else {
            direct(x);
        }
        // Results are written back only after the whole spectrum is in re and im, because the
        // packed output overwrites input samples. Example for n = 4 and x = [1, 0, 0, 0]: every
        // bin is 1 + 0i, which gives x = [1, 1, 0, 1].
        x[0] = re[0];
        for (int k = 1; 2 * k < n; k++) {
            x[2 * k - 1] = re[k];
            x[2 * k] = im[k];
        }
        // Odd n has no Nyquist bin: for n = 5 the loop above fills x[1] to x[4] and nothing more.
        if (n % 2 == 0 && n > 1) {
            x[n - 1] = re[n / 2];
        }
    }

    private void radix2(double[] x) {
        for (int i = 0; i < n; i++) {
            re[bitReversed[i]] = x[i];
            im[bitReversed[i]] = 0;
        }
        for (int size = 2; size <= n; size <<= 1) {
            int half = size >> 1;
            // Stride into the n-entry tables: j * (n / size) / n = j / size, so every stage reuses
            // the same tables.
            int step = n / size;
            for (int start = 0; start < n; start += size) {
                for (int j = 0; j < half; j++) {
                    // Twiddle exp(-2 * pi * i * j / size).
                    double wr = cosTable[j * step];
                    double wi = -sinTable[j * step];
                    int a = start + j;
                    int b = a + half;
                    double tr = wr * re[b] - wi * im[b];
                    double ti = wr * im[b] + wi * re[b];
                    // t holds w times the old b, so b becomes a - t and a becomes a + t, both from
                    // the old values.
                    re[b] = re[a] - tr;
                    im[b] = im[a] - ti;
                    re[a] += tr;
                    im[a] += ti;
                }
            }
        }
    }

    private void direct(double[] x) {
        // Only bins 0 to n / 2 are summed, which is all the packed output reads; each bin costs n
        // products.
        for (int k = 0; k <= n / 2; k++) {
            double sumRe = 0;
            double sumIm = 0;
            for (int j = 0; j < n; j++) {
                // j * k can exceed the int range for large n, so it is formed as a long before the
                // modulo; the remainder indexes the tables.
                int m = (int) ((long) j * k % n);
                sumRe += x[j] * cosTable[m];
                sumIm -= x[j] * sinTable[m];
            }
            re[k] = sumRe;
            im[k] = sumIm;
        }
    }
}
