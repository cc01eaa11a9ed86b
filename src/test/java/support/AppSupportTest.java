/*
 * Plain JVM unit tests of AppSupport.calculateWireSpec. They pick inputs that fall on each
 * decision: ampacity, the voltage-drop limit of each standard, the largest-size fallback, the
 * insulation tiers and the refusal of non-positive values.
 */
package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AppSupportTest {
    private static String size(double voltage, double amperage, double meters, String standard) {
        return AppSupport.calculateWireSpec(voltage, amperage, meters, standard).awgSize;
    }

    @Test
    public void smallestSizeWhoseAmpacityCoversTheCurrent() {
        // 30 A needs AWG 10, the smallest size whose 35 A capacity covers it.
        assertEquals("10", size(240, 30, 1, "USA"));
        assertEquals(35.0, AppSupport.calculateWireSpec(240, 30, 1, "USA").currentCapacity, 0);
    }

    @Test
    public void dropStaysWithinEachStandardsLimit() {
        // AWG 14 drops 3.03 % here: over the USA limit of 3 %, within IEC's 5 %.
        assertEquals("12", size(120, 15, 30, "USA"));
        assertEquals("14", size(120, 15, 30, "IEC"));
        assertEquals(0.0303, AppSupport.calculateWireSpec(120, 15, 30, "IEC").voltageDrop, 0.0001);
        // Doubling the run to 60 doubles AWG 14's drop to about 6.06 %, past IEC's 5 %, so AWG 12
        // is chosen.
        assertEquals("12", size(120, 15, 60, "IEC"));
    }

    @Test
    public void largestSizeWhenNoneMeetsBoth() {
        // No size carries 300 A, so the largest, 4/0 at about 11.68 mm, is returned.
        assertEquals("4/0", size(120, 300, 1, "USA"));
        assertEquals(11.68, AppSupport.calculateWireSpec(120, 300, 1, "USA").diameter, 0.01);
    }

    @Test
    public void insulationRatingTiers() {
        // Each tier's upper bound is inclusive: 300 gives 300V and 301 gives 600V, 1000 gives
        // 1000V and 1001 gives "Above 1000V".
        assertEquals("300V", AppSupport.calculateWireSpec(300, 10, 1, "IEC").insulationRating);
        assertEquals("600V", AppSupport.calculateWireSpec(301, 10, 1, "IEC").insulationRating);
        assertEquals("1000V", AppSupport.calculateWireSpec(1000, 10, 1, "IEC").insulationRating);
        assertEquals("Above 1000V", AppSupport.calculateWireSpec(1001, 10, 1, "IEC").insulationRating);
    }

    @Test
    public void voltageOrAmperageOfZeroOrLessIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> AppSupport.calculateWireSpec(0, 10, 1, "USA"));
        assertThrows(IllegalArgumentException.class, () -> AppSupport.calculateWireSpec(120, -1, 1, "USA"));
    }
}
