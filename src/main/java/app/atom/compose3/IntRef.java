/*
 * A mutable int box whose element field callers read and write directly. toString prints the value
 * followed by the identity hash in base 16.
 */
package app.atom.compose3;

import L4.A_2;

import app.encoding.F0_2;

public final class IntRef {
    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        F0_2.b(16);
        String num = Integer.toString(hashCode, 16);
        A_2.d(num, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + element + ")@" + num;
    }
}
