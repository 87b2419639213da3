/*
 * Checks RealDoubleFFT on a synthetic two-tone signal by finding the two strongest bins below n/2
 * and comparing them with the tones' nearest bins.
 */
package com.qualador.official.phonechecksystem.business.test.runnable.micandspeaker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RealDoubleFFTTest {

    /**
     * After transform, bin k (k ≥ 1) holds its two components at 2k−1 and 2k, and its magnitude is
     * their hypotenuse. Bin 0 is never passed, because both searches start at 1.
     */
    private static double magnitude(double[] x, int bin) {
        return Math.hypot(x[2 * bin - 1], x[2 * bin]);
    }

    /** The mic test's case: 4096 samples at 44100 Hz of DTMF D (941 Hz + 1633 Hz). */
    @Test
    public void theStrongestBinsOfAToneAreItsFrequencies() {
        int n = 4096;
        double rate = 44100;
        double[] x = new double[n];
        for (int j = 0; j < n; j++) {
            x[j] = Math.sin(2 * Math.PI * 941 * j / rate) + Math.sin(2 * Math.PI * 1633 * j / rate);
        }
        new RealDoubleFFT(n).transform(x);
        int first = 1;
        for (int k = 2; k < n / 2; k++) {
            if (magnitude(x, k) > magnitude(x, first)) {
                first = k;
            }
        }
        // The second peak must lie more than two bins from the first, so the leakage around bin
        // 152 is not mistaken for the other tone.
        int second = 1;
        for (int k = 2; k < n / 2; k++) {
            if (Math.abs(k - first) > 2 && magnitude(x, k) > magnitude(x, second)) {
                second = k;
            }
        }
        // Bin k is k * 44100 / 4096 Hz: 152 is 1636.5 Hz, 87 is 936.7 Hz, the nearest bins.
        assertEquals(152, first);
        assertEquals(87, second);
    }
}
