/*
 * Picks an A/B group name at random, weighted by two rates, using one shared Random.
 */
package qualador.aihuishouapp.recycle.common;

import java.util.Random;

/**
 * Random assignment of a user to an A/B test group.
 */
public class MathRandomUtil {

    private static final Random RANDOM = new Random();

    private MathRandomUtil() {
    }

    /**
     * "A" with probability rateA / (rateA + rateB), otherwise "B". Negative rates count as 0;
     * when both are 0 the two groups are equally likely. E.g. rates 20 and 80 give "A" for one
     * user in five.
     */
    public static String randomGroup(int rateA, int rateB) {
        int a = Math.max(0, rateA);
        int b = Math.max(0, rateB);
        // nextInt needs a positive bound, so rates that are both zero become 1 and 1, an even
        // split.
        if (a + b == 0) {
            a = 1;
            b = 1;
        }
        // nextInt(a + b) is uniform over 0 to a + b - 1; with rates 20 and 80, the values 0 to 19
        // give "A".
        return RANDOM.nextInt(a + b) < a ? "A" : "B";
    }
}
