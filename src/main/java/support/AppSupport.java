/*
 * Holds two unrelated parts: a static sizing routine that walks parallel size tables, and an
 * AnimatorListenerAdapter whose start and end events go to the hooks runStart and runEnd, which do
 * nothing here. mode is stored but never read in this class.
 */
package support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui2.WireSpec;

/**
 * The wire calculation, and the base of animation callbacks: runStart and runEnd are called when
 * the animation that it listens to starts and ends.
 */
public class AppSupport extends AnimatorListenerAdapter {
    // Copper sizes from AWG 14 to 4/0: the gauge number (1/0 to 4/0 as 0 to -3) and the 75 C
    // ampacity in amperes.
    private static final String[] AWG_SIZES = {"14", "12", "10", "8", "6", "4", "3", "2", "1", "1/0", "2/0", "3/0", "4/0"};
    /**
     * Parallel to AWG_SIZES, index for index; these numbers feed the AWG diameter formula below.
     */
    private static final int[] GAUGES = {14, 12, 10, 8, 6, 4, 3, 2, 1, 0, -1, -2, -3};
    /**
     * Ascending, so the first index that passes both tests is the smallest size that does.
     */
    private static final double[] AMPACITIES = {20, 25, 35, 50, 65, 85, 100, 115, 130, 150, 175, 200, 230};
    // Resistivity of copper in ohm metres.
    private static final double RESISTIVITY = 1.68e-8;

    public final int mode;

    public AppSupport(int mode) {
        this.mode = mode;
    }

    /**
     * Picks the smallest copper size whose ampacity covers the amperage and whose voltage drop,
     * V_drop = rho L I / A as a fraction of the voltage, stays within the standard's limit: 3 % for
     * USA, 5 % otherwise. Where no size meets both, the largest is given.
     */
    public static WireSpec calculateWireSpec(double voltage, double amperage, double distanceMeters, String standard) {
        // Zero or negative values are rejected before voltage is used as a divisor; distance is
        // not checked.
        if (voltage <= 0 || amperage <= 0) {
            throw new IllegalArgumentException("Voltage and amperage must be positive");
        }
        double limit = "USA".equals(standard) ? 0.03 : 0.05;
        int i = 0;
        double diameter;
        double drop;
        while (true) {
            // Example: 120 V, 15 A, 30 m, USA. Gauge 14 gives 0.127 × 92^(22/39) ≈ 1.628 mm, area
            // ≈ 2.081e-6 m², drop 1.68e-8 × 30 × 15 / 2.081e-6 / 120 ≈ 0.0303, above 0.03. Gauge
            // 12 gives ≈ 2.053 mm and a drop of ≈ 0.019, with 25 A ≥ 15 A, so 12 is chosen.
            diameter = 0.127 * Math.pow(92, (36 - GAUGES[i]) / 39.0);
            // Diameter is in mm, so mm² × 1e-6 gives m².
            double area = Math.PI * diameter * diameter / 4 * 1e-6;
            drop = RESISTIVITY * distanceMeters * amperage / area / voltage;
            // At the last index the loop stops whatever the ampacity and drop, so 4/0 is returned
            // even if it fails both tests.
            if (i == AWG_SIZES.length - 1 || (AMPACITIES[i] >= amperage && drop <= limit)) {
                break;
            }
            i++;
        }
        // Limits are inclusive: 300 V gives "300V" and 301 V gives "600V".
        String rating = voltage <= 300 ? "300V" : voltage <= 600 ? "600V" : voltage <= 1000 ? "1000V" : "Above 1000V";
        return new WireSpec(diameter, AWG_SIZES[i], AMPACITIES[i], drop, rating);
    }

    public void runStart() {
    }

    public void runEnd() {
    }

    /**
     * Final, so subclasses override runStart and runEnd instead.
     */
    @Override
    public final void onAnimationStart(Animator animation) {
        runStart();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        runEnd();
    }
}
