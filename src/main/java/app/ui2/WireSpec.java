/*
 * Immutable result of AppSupport.calculateWireSpec: the chosen size's label, diameter, ampacity
 * and voltage-drop fraction, plus an insulation class chosen from the voltage.
 */
package app.ui2;

/** A chosen copper wire: diameter in mm, current capacity in A, voltage drop as a fraction. */
public final class WireSpec {
    public final double diameter;
    public final String awgSize;
    public final double currentCapacity;
    public final double voltageDrop;
    /**
     * One of "300V", "600V", "1000V" or "Above 1000V".
     */
    public final String insulationRating;

    public WireSpec(double diameter, String awgSize, double currentCapacity, double voltageDrop, String insulationRating) {
        this.diameter = diameter;
        this.awgSize = awgSize;
        this.currentCapacity = currentCapacity;
        this.voltageDrop = voltageDrop;
        this.insulationRating = insulationRating;
    }
}
