/*
 * Density whose two factors, S and b, both return 1.
 */
package scrolling;

import unit.Density;

public final class UnitDensity implements Density {
    @Override
    public final float S() {
        return 1.0f;
    }

    @Override
    public final float b() {
        return 1.0f;
    }
}
